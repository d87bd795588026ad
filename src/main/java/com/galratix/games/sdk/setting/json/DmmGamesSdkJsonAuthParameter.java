/*
 * Gson model of the authParams block of the SDK's JSON config; a key missing from the block stays
 * null.
 */
package com.galratix.games.sdk.setting.json;

import com.galratix.games.gson.annotations.SerializedName;

public class DmmGamesSdkJsonAuthParameter {
    @SerializedName("clientId")
    private String clientId;

    @SerializedName("clientSecret")
    private String clientSecret;

    @SerializedName("redirectUri")
    private String redirectUri;

    @SerializedName("secretKey")
    private String secretKey;

    /**
     * The two timeouts are Integer and not int, so a key that is absent can be told apart from 0.
     * DmmGamesSdkJsonSettingTest reads 1000 and 2000 back through
     * getAuthenticationConnectionTimeoutMillis and getAuthenticationReadTimeoutMillis.
     */
    @SerializedName("connectionTimeoutMillis")
    private Integer connectionTimeoutMillis;

    @SerializedName("readTimeoutMillis")
    private Integer readTimeoutMillis;

    @SerializedName("ignoreSSL")
    private Boolean ignoreSSL;

    @SerializedName("enableExtendTokenAutomatically")
    private Boolean enableExtendTokenAutomatically;

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public Integer getConnectionTimeoutMillis() {
        return connectionTimeoutMillis;
    }

    public Integer getReadTimeoutMillis() {
        return readTimeoutMillis;
    }

    /**
     * The result is a Boolean and may be null. Unboxing it into a boolean without a check throws
     * when the key is missing.
     */
    public Boolean getIgnoreSSL() {
        return ignoreSSL;
    }

    public Boolean getEnableExtendTokenAutomatically() {
        return enableExtendTokenAutomatically;
    }
}
