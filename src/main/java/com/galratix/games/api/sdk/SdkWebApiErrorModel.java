/*
 * Gson model of the error fields of an SDK web API reply; both stay null in a reply without error.
 */
package com.galratix.games.api.sdk;

import com.galratix.games.gson.annotations.SerializedName;

public class SdkWebApiErrorModel {
    @SerializedName("error")
    private String error;

    @SerializedName("message")
    private String message;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
