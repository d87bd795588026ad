/*
 * Gson model for the comeback-user reply, adding a result flag and a user id to the inherited
 * error fields; isComebackUser returns true only for an explicit true result, so a missing result
 * counts as false.
 */
package com.galratix.games.api.sdk.userstatus;

import com.galratix.games.api.sdk.SdkWebApiErrorModel;
import com.galratix.games.gson.annotations.SerializedName;

public class ComebackUserResponseModel extends SdkWebApiErrorModel {
    @SerializedName("result")
    private Boolean result;

    @SerializedName("user_id")
    private Integer userId;

    public Boolean getResult() {
        return result;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isComebackUser() {
        if (result == null || !result) {
            return false;
        }

        return true;
    }
}
