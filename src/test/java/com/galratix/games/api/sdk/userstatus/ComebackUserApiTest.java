/*
 * The comeback-user call against a MockWebServer that stands for the SDK web API: the headers it
 * sends and the replies it decodes.
 */
package com.galratix.games.api.sdk.userstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galratix.games.api.sdk.SdkWebApiEndpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;

public class ComebackUserApiTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * A single thread runs each call off the test thread, one call at a time, and tearDown stops
     * it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() throws Exception {
        executor.shutdown();
        server.shutdown();
    }

    /**
     * The helper queues exactly one reply for exactly one call and blocks on the Future, so a
     * later takeRequest finds that call's request first.
     */
    private ComebackUserApi.Response call(String openId, String accessToken, int status, String body)
            throws Exception {
        server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
        SdkWebApiEndpoint.setBaseUrl(server.url("/").toString().replaceAll("/$", ""));
        return new ComebackUserApi.Request(openId, accessToken).execute(executor).get();
    }

    @Test
    public void headersAndReplies() throws Exception {
        ComebackUserApi.Response response = call("open-1", "token-1", 200, "{\"result\":true,\"user_id\":42}");
        RecordedRequest request = server.takeRequest();
        assertEquals("GET /sdk/user-status/is-comeback-user HTTP/1.1", request.getRequestLine());
        assertEquals("open-1", request.getHeader("open-id"));
        assertEquals("Bearer token-1", request.getHeader("Authorization"));
        // The raw body is kept word for word beside the decoded model, so it can be passed on, for
        // example as raw JSON in an error log.
        assertEquals("{\"result\":true,\"user_id\":42}", response.getRawBody());
        assertTrue(response.getResponseModel().isComebackUser());
        assertEquals(Integer.valueOf(42), response.getResponseModel().getUserId());

        // With a null token, the next line checks that no Authorization header is sent at all,
        // rather than "Bearer null".
        assertFalse(call("open-2", null, 200, "{\"result\":false}").getResponseModel().isComebackUser());
        assertNull(server.takeRequest().getHeader("Authorization"));
        // A 401 reply is still decoded: its error and message fields are read, and isComebackUser
        // reads as false.
        ComebackUserResponseModel model = call(null, "t", 401,
                "{\"error\":\"unauthorized\",\"message\":\"no open-id\"}").getResponseModel();
        assertNull(server.takeRequest().getHeader("open-id"));
        assertEquals("unauthorized", model.getError());
        assertEquals("no open-id", model.getMessage());
        assertFalse(model.isComebackUser());
        // An empty object also gives false, so a missing "result" counts as not a comeback user.
        assertFalse(call("open-2", "t", 200, "{}").getResponseModel().isComebackUser());
    }
}
