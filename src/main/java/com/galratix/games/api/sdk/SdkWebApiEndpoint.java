/*
 * The base URL of the SDK web API that every call is sent to. No host is written into the SDK:
 * the calling game sets the URL before the first call.
 */
package com.galratix.games.api.sdk;

public class SdkWebApiEndpoint {
    private static volatile String baseUrl;

    private SdkWebApiEndpoint() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        SdkWebApiEndpoint.baseUrl = baseUrl;
    }
}
