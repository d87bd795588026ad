/*
 * Gson model that holds the lists of marketing event ids for each trigger (boot, comeback,
 * firstBoot, login, signup, spend) and exposes them through AiADSdkEventId. Each getter returns
 * its field exactly as decoded, so a key missing from the JSON gives null rather than an empty
 * list. Callers receive the stored list itself.
 */
package com.galratix.games.sdk.setting.json;

import com.galratix.games.gson.annotations.SerializedName;
import com.galratix.games.marketing.AiADSdkEventId;

import java.util.List;

public class DmmGamesSdkJsonEventId implements AiADSdkEventId {
    @SerializedName("boot")
    private List<Long> bootEventIds;

    @SerializedName("comeback")
    private List<Long> comebackEventIds;

    @SerializedName("firstBoot")
    private List<Long> firstBootEventIds;

    @SerializedName("login")
    private List<Long> loginEventIds;

    @SerializedName("signup")
    private List<Long> signupEventIds;

    @SerializedName("spend")
    private List<Long> spendEventIds;

    @Override
    public List<Long> getBootEventIds() {
        return bootEventIds;
    }

    @Override
    public List<Long> getComebackEventIds() {
        return comebackEventIds;
    }

    @Override
    public List<Long> getFirstBootEventIds() {
        return firstBootEventIds;
    }

    @Override
    public List<Long> getLoginEventIds() {
        return loginEventIds;
    }

    @Override
    public List<Long> getSignupEventIds() {
        return signupEventIds;
    }

    @Override
    public List<Long> getSpendEventIds() {
        return spendEventIds;
    }
}
