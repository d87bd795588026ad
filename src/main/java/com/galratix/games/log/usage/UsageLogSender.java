/*
 * Sends usage logs for errors, events and SDK start-up through UsageLogApi, using one background
 * executor. Every message is built around the same static SdkInfo object, so values set by
 * sendInitLog, sendLoginSuccessEvent, setGameEngineVersion and setReceiptSdkInfo go out with each
 * later message. Call order matters: sendInitLog resets the auth type and receipt fields to
 * "unknown", so receipt info set before it is overwritten. All sendError overloads end in the
 * String version, and sendEvent overloads end in the String version.
 */
package com.galratix.games.log.usage;

import com.galratix.games.api.sdk.UsageLogApi;
import com.galratix.games.api.sdk.UsageLogRequestModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public class UsageLogSender {

    public enum Type {
        NATIVE,
        ANDROID_OLGID_NATIVE
    }

    /**
     * A single worker thread is passed to every request, so the tasks it runs are handled one at a
     * time in submission order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Shared mutable state: the setters below change this one object, and every model built
     * afterwards refers to it.
     */
    private static final UsageLogRequestModel.SdkInfo sdkInfo = new UsageLogRequestModel.SdkInfo();

    private UsageLogSender() {
    }

    private static UsageLogRequestModel.Error getError(String kind, String errorNumber, String httpStatus,
                                                       String rawJson) {
        UsageLogRequestModel.Error error = new UsageLogRequestModel.Error();
        error.setKind(kind);
        error.setErrorNumber(errorNumber);
        error.setHttpStatus(httpStatus);
        error.setRawJson(rawJson);
        return error;
    }

    private static UsageLogRequestModel.Event getEvent(String kind, String name) {
        UsageLogRequestModel.Event event = new UsageLogRequestModel.Event();
        event.setKind(kind);
        event.setName(name);
        return event;
    }

    public static void send(UsageLogRequestModel model) {
        // A null model is dropped without any error.
        if (model == null) {
            return;
        }

        UsageLogApi.Request request = new UsageLogApi.Request(model);
        request.execute(EXECUTOR);
    }

    /**
     * The int error number is turned into text, for example 404 becomes "404"; httpStatus and
     * rawJson stay null.
     */
    public static void sendError(ErrorKind kind, int errorNumber) {
        sendError(kind, Integer.toString(errorNumber), null, null);
    }

    public static void sendError(ErrorKind kind, int errorNumber, int httpStatus, String rawJson) {
        // kind.name() sends the enum constant name as the kind text.
        sendError(kind.name(), errorNumber, httpStatus, rawJson);
    }

    public static void sendError(ErrorKind kind, String errorNumber, String httpStatus, String rawJson) {
        sendError(kind.name(), errorNumber, httpStatus, rawJson);
    }

    public static void sendError(String kind, int errorNumber) {
        sendError(kind, Integer.toString(errorNumber), null, null);
    }

    public static void sendError(String kind, int errorNumber, int httpStatus, String rawJson) {
        // httpStatus is always converted, so a status of 0 is sent as "0" and never as null.
        sendError(kind, Integer.toString(errorNumber), Integer.toString(httpStatus), rawJson);
    }

    public static void sendError(String kind, String errorNumber, String httpStatus, String rawJson) {
        UsageLogRequestModel model = new UsageLogRequestModel();
        model.setSdkInfo(sdkInfo);
        model.setError(getError(kind, errorNumber, httpStatus, rawJson));
        send(model);
    }

    public static void sendEvent(EventKind kind, String name) {
        sendEvent(kind.name(), name);
    }

    public static void sendEvent(String kind, String name) {
        UsageLogRequestModel model = new UsageLogRequestModel();
        model.setSdkInfo(sdkInfo);
        model.setEvent(getEvent(kind, name));
        send(model);
    }

    public static void sendInitLog(String userId,
                                   String appId, String consumerKey,
                                   String sdkVersion, String type,
                                   boolean isSandbox, String environment,
                                   boolean isStandaloneAuthEnable,
                                   String playDevice) {
        sdkInfo.setUserId(userId);
        sdkInfo.setAppId(appId);
        sdkInfo.setConsumerKey(consumerKey);
        sdkInfo.setVersion(sdkVersion);
        sdkInfo.setType(type);
        sdkInfo.setSandbox(isSandbox);
        sdkInfo.setEnvironment(environment);
        sdkInfo.setUseStandaloneAuth(isStandaloneAuthEnable);
        // The auth type stays "unknown" until sendLoginSuccessEvent replaces it.
        sdkInfo.setAuthType("unknown");
        sdkInfo.setPlayDevice(playDevice);
        // Receipt fields are reset here, so setReceiptSdkInfo has to be called after sendInitLog
        // for its values to last.
        sdkInfo.setReceiptSdkType("unknown");
        sdkInfo.setReceiptSdkVersion("unknown");
        // The start-up message carries only SdkInfo, with no error or event.
        UsageLogRequestModel model = new UsageLogRequestModel();
        model.setSdkInfo(sdkInfo);
        send(model);
    }

    public static void sendLoginSuccessEvent(String authType) {
        UsageLogRequestModel model = new UsageLogRequestModel();
        // The auth type is saved on the shared info for later messages and is also used as the
        // login event name.
        sdkInfo.setAuthType(authType);
        model.setSdkInfo(sdkInfo);
        model.setEvent(getEvent(EventKind.LOGIN_SUCCESS.name(), authType));
        send(model);
    }

    public static void setGameEngineVersion(String gameEngineVersion) {
        // This sends nothing itself; the version goes out with the next message that is sent.
        sdkInfo.setGameEngineVersion(gameEngineVersion);
    }

    public static void setReceiptSdkInfo(String receiptSdkType,
                                         String receiptSdkVersion) {
        sdkInfo.setReceiptSdkType(receiptSdkType);
        sdkInfo.setReceiptSdkVersion(receiptSdkVersion);
    }
}
