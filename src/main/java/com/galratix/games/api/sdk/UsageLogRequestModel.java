/*
 * Gson model of one usage log: the SDK info that every log carries, and an error or an event.
 * A part that is not set stays null and is left out of the JSON.
 */
package com.galratix.games.api.sdk;

import com.galratix.games.gson.annotations.SerializedName;

/**
 * Each setter only stores its part. UsageLogApi.Request turns the model into JSON in its own
 * constructor, so a setter called on this model after that Request is made does not change what
 * that Request posts.
 */
public class UsageLogRequestModel {
    @SerializedName("sdk_info")
    private SdkInfo sdkInfo;

    @SerializedName("error")
    private Error error;

    @SerializedName("event")
    private Event event;

    public void setSdkInfo(SdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    /**
     * UsageLogSenderTest compares whole sdk_info objects as text, and the keys appear in the order
     * of these fields. Moving a field therefore changes that expected string as well.
     */
    public static class SdkInfo {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("consumer_key")
        private String consumerKey;
        @SerializedName("version")
        private String version;
        @SerializedName("type")
        private String type;
        /**
         * A primitive boolean cannot be null, so is_sandbox is always written, as false when never
         * set. In the same way the init log in UsageLogSenderTest shows
         * 'use_standalone_auth':false.
         */
        @SerializedName("is_sandbox")
        private boolean isSandbox;
        @SerializedName("environment")
        private String environment;
        @SerializedName("use_standalone_auth")
        private boolean useStandaloneAuth;
        @SerializedName("auth_type")
        private String authType;
        @SerializedName("play_device")
        private String playDevice;
        @SerializedName("receipt_sdk_type")
        private String receiptSdkType;
        @SerializedName("receipt_sdk_version")
        private String receiptSdkVersion;
        /**
         * When no game engine version has been set, the value stays null and the key is missing.
         * UsageLogSenderTest's init log ends at receipt_sdk_version for this reason.
         */
        @SerializedName("game_engine_version")
        private String gameEngineVersion;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setConsumerKey(String consumerKey) {
            this.consumerKey = consumerKey;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSandbox(boolean sandbox) {
            isSandbox = sandbox;
        }

        public void setEnvironment(String environment) {
            this.environment = environment;
        }

        public void setUseStandaloneAuth(boolean useStandaloneAuth) {
            this.useStandaloneAuth = useStandaloneAuth;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setPlayDevice(String playDevice) {
            this.playDevice = playDevice;
        }

        public void setReceiptSdkType(String receiptSdkType) {
            this.receiptSdkType = receiptSdkType;
        }

        public void setReceiptSdkVersion(String receiptSdkVersion) {
            this.receiptSdkVersion = receiptSdkVersion;
        }

        public void setGameEngineVersion(String gameEngineVersion) {
            this.gameEngineVersion = gameEngineVersion;
        }
    }

    /**
     * All four values are Strings, so the caller turns numbers into text first. In
     * UsageLogSenderTest an error number of 404 arrives as '404' and an HTTP status of 0 as '0'.
     */
    public static class Error {
        @SerializedName("kind")
        private String kind;
        @SerializedName("error_number")
        private String errorNumber;
        @SerializedName("http_status")
        private String httpStatus;
        @SerializedName("raw_json")
        private String rawJson;

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setErrorNumber(String errorNumber) {
            this.errorNumber = errorNumber;
        }

        public void setHttpStatus(String httpStatus) {
            this.httpStatus = httpStatus;
        }

        public void setRawJson(String rawJson) {
            this.rawJson = rawJson;
        }
    }

    /**
     * Event uses the JSON key "kind" as Error does. The two do not clash because each sits in its
     * own object, under "event" and "error".
     */
    public static class Event {
        @SerializedName("kind")
        private String kind;
        @SerializedName("name")
        private String name;

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
