/*
 * The SDK settings as the rest of the SDK reads them: app and consumer keys, the authentication
 * parameters, the environment, the marketing event ids and the SDK's switches.
 */
package com.galratix.games.sdk.setting;

import com.galratix.games.marketing.AiADSdkEventId;

public interface DmmGamesSdkSetting extends AiADSdkEventId {
    Boolean enableExtendTokenAutomatically();

    String getAppId();

    Integer getAuthenticationConnectionTimeoutMillis();

    Integer getAuthenticationReadTimeoutMillis();

    String getClientId();

    String getClientSecret();

    String getConsumerKey();

    String getConsumerSecret();

    DevelopmentMode getDevelopmentMode();

    Environment getEnvironment();

    String getMainActivityName();

    String getOauthSignaturePublicKey();

    String getRedirectUri();

    String getSdkVersion();

    String getSecretKey();

    long getWebViewTimeoutMillis();

    Boolean isIgnoreSSL();

    Boolean isProfileRegisterSkipEnable();

    boolean isSkipMaintenanceApi();

    boolean isStandaloneAuthEnable();

    void setStandaloneAuthEnable(boolean standaloneAuthEnable);
}
