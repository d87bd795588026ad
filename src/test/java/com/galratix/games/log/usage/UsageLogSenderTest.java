/*
 * Usage logs sent through UsageLogSender, read back as JSON from a MockWebServer that stands for
 * the SDK web API.
 */
package com.galratix.games.log.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galratix.games.api.sdk.SdkWebApiEndpoint;
import com.galratix.games.gson.JsonElement;
import com.galratix.games.gson.JsonObject;
import com.galratix.games.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * UsageLogSender is called only through static methods, and the logs reach the server on another
 * thread. This is why each read waits in takeLog.
 */
public class UsageLogSenderTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Five queued replies cover the most logs one test sends. errorsAndEvent sends the init
        // log, three errors and one event.
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse());
        }
        server.start();
        SdkWebApiEndpoint.setBaseUrl("http://" + server.getHostName() + ":" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private JsonObject takeLog() throws InterruptedException {
        // Waits up to five seconds for the log to arrive. If it times out, the result is null and
        // the next line fails.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /sdk/usage-log HTTP/1.1", request.getRequestLine());
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    /**
     * Double quotes are swapped for single quotes so expected JSON can be written without escapes.
     * For example, {"kind":"x"} becomes {'kind':'x'}.
     */
    private static String json(JsonElement element) {
        return element.toString().replace('"', '\'');
    }

    private static void sendInitLog() {
        UsageLogSender.sendInitLog("u1", "app1", "key1", "1.2.0", UsageLogSender.Type.NATIVE.name(),
                true, "STAGING", false, "PC");
    }

    @Test
    public void initLoginAndCarriedInfo() throws Exception {
        // This receipt info is set before the init log, yet the init log shows 'unknown' for both
        // receipt fields. sendInitLog therefore replaces it.
        UsageLogSender.setReceiptSdkInfo("steam", "0.9");
        sendInitLog();
        JsonObject init = takeLog();
        assertEquals("{'user_id':'u1','app_id':'app1','consumer_key':'key1','version':'1.2.0','type':'NATIVE',"
                        + "'is_sandbox':true,'environment':'STAGING','use_standalone_auth':false,'auth_type':'unknown',"
                        + "'play_device':'PC','receipt_sdk_type':'unknown','receipt_sdk_version':'unknown'}",
                json(init.get("sdk_info")));
        // An init log carries only sdk_info.
        assertFalse(init.has("error") || init.has("event"));

        UsageLogSender.sendLoginSuccessEvent("DMM_LOGIN");
        JsonObject login = takeLog();
        assertEquals("{'kind':'LOGIN_SUCCESS','name':'DMM_LOGIN'}", json(login.get("event")));
        // The login's name also becomes the auth_type carried in sdk_info, replacing the 'unknown'
        // of the init log.
        assertTrue(json(login).contains("'auth_type':'DMM_LOGIN'"));

        UsageLogSender.setGameEngineVersion("Unity 2022.3");
        UsageLogSender.setReceiptSdkInfo("steam", "1.0");
        // send(null) posts nothing. This is why the server has counted only three requests (init,
        // login and event) at the end.
        UsageLogSender.send(null);
        UsageLogSender.sendEvent("PURCHASE", "gem");
        JsonObject event = takeLog();
        assertEquals("{'kind':'PURCHASE','name':'gem'}", json(event.get("event")));
        // The engine version and receipt info set just above appear in the next log.
        // game_engine_version, missing from the init log, now appears last.
        assertTrue(json(event).contains("'auth_type':'DMM_LOGIN','play_device':'PC','receipt_sdk_type':'steam',"
                + "'receipt_sdk_version':'1.0','game_engine_version':'Unity 2022.3'}"));
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void errorsAndEvent() throws Exception {
        sendInitLog();
        // The init log is read and discarded, so the next takeLog gets the first error.
        takeLog();
        // The two-argument form leaves out http_status and raw_json, and the number 404 is sent as
        // the string '404'.
        UsageLogSender.sendError(ErrorKind.WEB_API_ERROR, 404);
        assertEquals("{'kind':'WEB_API_ERROR','error_number':'404'}", json(takeLog().get("error")));
        // With all four arguments, status 0 and the raw JSON "{}" are both sent as strings.
        UsageLogSender.sendError(ErrorKind.PAYMENT_ERROR, 7, 0, "{}");
        assertEquals("{'kind':'PAYMENT_ERROR','error_number':'7','http_status':'0','raw_json':'{}'}",
                json(takeLog().get("error")));
        // A String kind is sent as given, without being checked against ErrorKind.
        UsageLogSender.sendError("CUSTOM", 12);
        assertEquals("{'kind':'CUSTOM','error_number':'12'}", json(takeLog().get("error")));
        // An EventKind is sent by its constant's name.
        UsageLogSender.sendEvent(EventKind.LOGIN_SUCCESS, "x");
        assertEquals("{'kind':'LOGIN_SUCCESS','name':'x'}", json(takeLog().get("event")));
    }
}
