/*
 * Builds an authenticated GET request that asks the SDK web API whether the user is a comeback
 * user, and parses the JSON reply. Request gives the shared base class its headers, HTTP method
 * and URL, and passes Response.class to the base constructor as the result type. Response keeps
 * the raw body text and also a ComebackUserResponseModel decoded from that same text with Gson.
 */
package com.galratix.games.api.sdk.userstatus;

import com.galratix.games.api.sdk.AbstractSdkWebApi;
import com.galratix.games.api.sdk.SdkWebApiEndpoint;
import com.galratix.games.gson.Gson;
import com.galratix.games.http.DmmGamesHttp;
import com.galratix.games.http.Method;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ComebackUserApi {
    private static final String API_ENDPOINT = "/sdk/user-status/is-comeback-user";
    private static final String HEADER_KEY_AUTHORIZATION = "Authorization";
    private static final String HEADER_KEY_OPEN_ID = "open-id";
    private static final String HEADER_VALUE_AUTHORIZATION_FORMAT = "Bearer %s";

    /**
     * One Gson instance shared by every Response, so parsing does not build a new decoder each
     * time.
     */
    private static final Gson GSON = new Gson();

    public static class Request extends AbstractSdkWebApi.Request<Response> {
        private final String openId;
        private final String accessToken;

        public Request(String openId, String accessToken) {
            super(Response.class);
            this.openId = openId;
            this.accessToken = accessToken;
        }

        @Override
        protected Map<String, String> getHeaders() {
            // A header is added only when its value is non-null, so a missing openId or token
            // leaves the header out rather than sending "null" or "Bearer null".
            Map<String, String> headers = new HashMap<>();
            if (openId != null) {
                headers.put(HEADER_KEY_OPEN_ID, openId);
            }
            if (accessToken != null) {
                // Example: accessToken "abc" gives the header Authorization: Bearer abc.
                headers.put(HEADER_KEY_AUTHORIZATION,
                        String.format(HEADER_VALUE_AUTHORIZATION_FORMAT,
                                accessToken));
            }
            return headers;
        }

        @Override
        protected Method getHttpMethod() {
            return Method.GET;
        }

        @Override
        protected String getUrl() {
            // The base URL is read on each call, so the request uses whatever base URL is current
            // when it is built.
            return SdkWebApiEndpoint.getBaseUrl() + API_ENDPOINT;
        }
    }

    public static class Response extends DmmGamesHttp.Response {
        private String rawBody;
        private ComebackUserResponseModel responseModel;

        public String getRawBody() {
            return rawBody;
        }

        public ComebackUserResponseModel getResponseModel() {
            return responseModel;
        }

        @Override
        protected void parse(ResponseBody body) throws Throwable {
            // An OkHttp body can be read only once, so the text is stored in rawBody first and the
            // model is decoded from that stored copy.
            rawBody = body.string();
            responseModel = GSON.fromJson(rawBody, ComebackUserResponseModel.class);
        }
    }
}
