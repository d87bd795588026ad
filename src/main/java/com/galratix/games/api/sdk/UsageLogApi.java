/*
 * Posts one usage log to the SDK web API. The model is turned into JSON when the Request is made,
 * so the log carries the SDK info as it stands at that moment.
 */
package com.galratix.games.api.sdk;

import com.galratix.games.gson.Gson;
import com.galratix.games.http.DmmGamesHttp;
import com.galratix.games.http.Method;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UsageLogApi {
    private static final String API_ENDPOINT = "/sdk/usage-log";

    private static final Gson GSON = new Gson();

    public static class Request extends AbstractSdkWebApi.Request<Response> {
        private final String jsonBody;

        public Request(UsageLogRequestModel model) {
            super(Response.class);
            jsonBody = GSON.toJson(model);
        }

        @Override
        protected Map<String, String> getHeaders() {
            return new HashMap<>();
        }

        @Override
        protected Method getHttpMethod() {
            return Method.POST;
        }

        @Override
        protected String getUrl() {
            return SdkWebApiEndpoint.getBaseUrl() + API_ENDPOINT;
        }

        @Override
        protected String getJsonBody() {
            return jsonBody;
        }
    }

    public static class Response extends DmmGamesHttp.Response {
        @Override
        protected void parse(ResponseBody body) {
            // The reply to a usage log carries nothing the SDK reads.
        }
    }
}
