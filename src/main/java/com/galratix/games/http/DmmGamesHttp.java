/*
 * The HTTP layer shared by the SDK web API calls: one OkHttpClient for every call, and the base
 * class of the replies, each of which decodes itself from the reply body.
 */
package com.galratix.games.http;

import java.util.concurrent.ExecutionException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class DmmGamesHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private DmmGamesHttp() {
    }

    /**
     * Sends the request on the calling thread and lets response parse the reply body, whatever
     * the HTTP status, so an error reply is decoded too.
     */
    public static <T extends Response> T execute(Request request, T response) throws Exception {
        try (okhttp3.Response reply = CLIENT.newCall(request).execute()) {
            response.parse(reply.body());
            return response;
        } catch (Exception e) {
            throw e;
        } catch (Throwable t) {
            throw new ExecutionException(t);
        }
    }

    public abstract static class Response {
        protected abstract void parse(ResponseBody body) throws Throwable;
    }
}
