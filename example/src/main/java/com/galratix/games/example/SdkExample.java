/*
 * A calling game's part: loads the settings, sends the start-up log and events, and asks whether
 * each openId:token user is a comeback user, logging an error reply as an error.
 * Usage: SdkExample BASE_URL SETTINGS_JSON openId:token ...
 */
package com.galratix.games.example;

import com.galratix.games.api.sdk.SdkWebApiEndpoint;
import com.galratix.games.api.sdk.userstatus.ComebackUserApi;
import com.galratix.games.api.sdk.userstatus.ComebackUserResponseModel;
import com.galratix.games.log.usage.ErrorKind;
import com.galratix.games.log.usage.UsageLogSender;
import com.galratix.games.sdk.setting.DevelopmentMode;
import com.galratix.games.sdk.setting.DmmGamesSdkSetting;
import com.galratix.games.sdk.setting.json.DmmGamesSdkJsonSetting;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

public class SdkExample {

    public static void main(String[] args) throws Exception {
        DmmGamesSdkSetting setting = DmmGamesSdkJsonSetting.fromJson(
                new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        SdkWebApiEndpoint.setBaseUrl(args[0]);

        // No user has logged in at start-up, so the user id is left out.
        UsageLogSender.sendInitLog(null, setting.getAppId(), setting.getConsumerKey(), setting.getSdkVersion(),
                UsageLogSender.Type.NATIVE.name(), setting.getDevelopmentMode() == DevelopmentMode.SANDBOX,
                setting.getEnvironment().name(), setting.isStandaloneAuthEnable(), "PC");
        UsageLogSender.setGameEngineVersion("Java " + System.getProperty("java.version"));
        UsageLogSender.setReceiptSdkInfo("EXAMPLE_STORE", "1.0");
        UsageLogSender.sendLoginSuccessEvent("OAUTH");
        UsageLogSender.sendEvent("GAME_START", "stage-1");

        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split(":", 2);
            ComebackUserApi.Response response = new ComebackUserApi.Request(pair[0], pair[1])
                    .execute(ForkJoinPool.commonPool()).get();
            ComebackUserResponseModel model = response.getResponseModel();
            if (model.getError() != null) {
                System.out.println(pair[0] + ": error=" + model.getError() + " message=" + model.getMessage());
                UsageLogSender.sendError(ErrorKind.WEB_API_ERROR, model.getError(), null, response.getRawBody());
            } else {
                System.out.println(pair[0] + ": isComebackUser=" + model.isComebackUser()
                        + " userId=" + model.getUserId());
            }
        }

        // UsageLogSender's worker is no daemon: shut down, it ends once the logs sent have gone out.
        Field executor = UsageLogSender.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(null)).shutdown();
    }
}
