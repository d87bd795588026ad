/*
 * Settings decoded by Gson from the SDK's JSON config and exposed through DmmGamesSdkSetting.
 * Authentication values live in the nested authParams block, and each auth getter returns null
 * when that block is missing. Event id lists come from aiadEventIds, with an empty list when that
 * block is missing. The environment and development-mode strings are turned into enums on every
 * call. The only value changed after loading is the standalone-auth flag, through its setter.
 */
package com.galratix.games.sdk.setting.json;

import com.galratix.games.gson.Gson;
import com.galratix.games.gson.annotations.SerializedName;
import com.galratix.games.sdk.setting.DevelopmentMode;
import com.galratix.games.sdk.setting.DmmGamesSdkSetting;
import com.galratix.games.sdk.setting.Environment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DmmGamesSdkJsonSetting implements DmmGamesSdkSetting {

    private static final Gson GSON = new Gson();

    @SerializedName("appId")
    private String appId;

    @SerializedName("authParams")
    private DmmGamesSdkJsonAuthParameter authParams;

    @SerializedName("consumerKey")
    private String consumerKey;
    @SerializedName("consumerSecret")
    private String consumerSecret;
    @SerializedName("oauthSignaturePublicKey")
    private String oauthSignaturePublicKey;

    @SerializedName("environment")
    private String environment;
    @SerializedName("developmentMode")
    private String developmentMode;
    @SerializedName("sdkVersion")
    private String sdkVersion;
    /**
     * The JSON key marketingEventIds is mapped to the field aiadEventIds.
     */
    @SerializedName("marketingEventIds")
    private DmmGamesSdkJsonEventId aiadEventIds;
    /**
     * Boxed so that a missing key stays null, while the primitive flags below become false when
     * their key is missing.
     */
    @SerializedName("isProfileRegisterSkipEnable")
    private Boolean isProfileRegisterSkipEnable;
    /* MaintenanceAPI disable. */
    @SerializedName("isSkipMaintenanceApi")
    private boolean isSkipMaintenanceApi;
    /* Standalone auth enable. */
    @SerializedName("isStandaloneAuthEnable")
    private boolean isStandaloneAuthEnable;
    /**
     * Timeout of sdk webview
     */
    @SerializedName("webViewTimeoutMillis")
    private Long webViewTimeoutMillis;

    /**
     * Decodes the SDK's JSON config.
     */
    public static DmmGamesSdkJsonSetting fromJson(String json) {
        return GSON.fromJson(json, DmmGamesSdkJsonSetting.class);
    }

    @Override
    public Boolean enableExtendTokenAutomatically() {
        // Each auth getter follows the same pattern: null when the authParams block is absent, and
        // otherwise the nested value, which may itself be null.
        return (authParams == null) ? null : authParams.getEnableExtendTokenAutomatically();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Integer getAuthenticationConnectionTimeoutMillis() {
        return (authParams == null) ? null : authParams.getConnectionTimeoutMillis();
    }

    @Override
    public Integer getAuthenticationReadTimeoutMillis() {
        return (authParams == null) ? null : authParams.getReadTimeoutMillis();
    }

    @Override
    public List<Long> getBootEventIds() {
        // An empty list is returned only when the whole event id block is absent; if the block is
        // present but lacks "boot", the nested getter returns null.
        if (aiadEventIds == null) {
            // A new list is made on each call, so a caller that adds to it does not change the
            // settings.
            return new ArrayList<>();
        }

        return aiadEventIds.getBootEventIds();
    }

    @Override
    public String getClientId() {
        return (authParams == null) ? null : authParams.getClientId();
    }

    @Override
    public String getClientSecret() {
        return (authParams == null) ? null : authParams.getClientSecret();
    }

    @Override
    public List<Long> getComebackEventIds() {
        if (aiadEventIds == null) {
            return new ArrayList<>();
        }

        return aiadEventIds.getComebackEventIds();
    }

    @Override
    public String getConsumerKey() {
        return consumerKey;
    }

    @Override
    public String getConsumerSecret() {
        return consumerSecret;
    }

    @Override
    public DevelopmentMode getDevelopmentMode() {
        // The stored string is converted on each call, so it is never cached as an enum.
        return DevelopmentMode.valueFrom(developmentMode);
    }

    @Override
    public Environment getEnvironment() {
        return Environment.valueFrom(environment);
    }

    @Override
    public List<Long> getFirstBootEventIds() {
        if (aiadEventIds == null) {
            return new ArrayList<>();
        }

        return aiadEventIds.getFirstBootEventIds();
    }

    @Override
    public List<Long> getLoginEventIds() {
        if (aiadEventIds == null) {
            return new ArrayList<>();
        }

        return aiadEventIds.getLoginEventIds();
    }

    @Override
    public String getMainActivityName() {
        // This JSON setting has no key for the main activity, so the result is always null.
        return null;
    }

    @Override
    public String getOauthSignaturePublicKey() {
        return oauthSignaturePublicKey;
    }

    @Override
    public String getRedirectUri() {
        return (authParams == null) ? null : authParams.getRedirectUri();
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getSecretKey() {
        return (authParams == null) ? null : authParams.getSecretKey();
    }

    @Override
    public List<Long> getSignupEventIds() {
        if (aiadEventIds == null) {
            return new ArrayList<>();
        }

        return aiadEventIds.getSignupEventIds();
    }

    @Override
    public List<Long> getSpendEventIds() {
        if (aiadEventIds == null) {
            return new ArrayList<>();
        }

        return aiadEventIds.getSpendEventIds();
    }

    @Override
    public long getWebViewTimeoutMillis() {
        // A null, zero or negative value falls back to 30000 ms; for example 0 gives 30000 and
        // 5000 gives 5000.
        if (webViewTimeoutMillis != null && webViewTimeoutMillis > 0) {
            return webViewTimeoutMillis;
        }

        return 30000L;
    }

    @Override
    public Boolean isIgnoreSSL() {
        return (authParams == null) ? null : authParams.getIgnoreSSL();
    }

    @Override
    public Boolean isProfileRegisterSkipEnable() {
        return isProfileRegisterSkipEnable;
    }

    @Override
    public boolean isSkipMaintenanceApi() {
        return isSkipMaintenanceApi;
    }

    @Override
    public boolean isStandaloneAuthEnable() {
        return isStandaloneAuthEnable;
    }

    @Override
    public void setStandaloneAuthEnable(boolean standaloneAuthEnable) {
        // Replaces the decoded value in memory only; the JSON source is not changed.
        isStandaloneAuthEnable = standaloneAuthEnable;
    }

}
