/*
 * Settings decoded from the SDK's JSON config and read through DmmGamesSdkSetting.
 */
package com.galratix.games.sdk.setting.json;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galratix.games.sdk.setting.DevelopmentMode;
import com.galratix.games.sdk.setting.DmmGamesSdkSetting;
import com.galratix.games.sdk.setting.Environment;

import java.util.Collections;

import org.junit.Test;

public class DmmGamesSdkJsonSettingTest {

    @Test
    public void fullSetting() {
        // The config uses single-quoted JSON, which fromJson accepts. 'Staging' and 'sandbox' in
        // mixed case still map to STAGING and SANDBOX, and the authParams and marketingEventIds
        // blocks are read as nested objects.
        DmmGamesSdkSetting s = DmmGamesSdkJsonSetting.fromJson("{'appId':'app','consumerKey':'ck',"
                + "'consumerSecret':'cs','oauthSignaturePublicKey':'pk','environment':'Staging',"
                + "'developmentMode':'sandbox','sdkVersion':'1.2','isProfileRegisterSkipEnable':true,"
                + "'isSkipMaintenanceApi':true,'isStandaloneAuthEnable':true,'webViewTimeoutMillis':5000,"
                + "'authParams':{'clientId':'id','clientSecret':'sec','redirectUri':'uri','secretKey':'sk',"
                + "'connectionTimeoutMillis':1000,'readTimeoutMillis':2000,'ignoreSSL':false,"
                + "'enableExtendTokenAutomatically':true},'marketingEventIds':{'boot':[1],'comeback':[2],"
                + "'firstBoot':[3],'login':[4,5],'signup':[6],'spend':[7]}}");
        // Expected and actual values are compared in pairs by position. 5000L matches a long
        // getter, while 1000 and 2000 match Integer getters. connectionTimeoutMillis comes back
        // through getAuthenticationConnectionTimeoutMillis.
        assertEquals(asList("app", "ck", "cs", "pk", "1.2", Environment.STAGING, DevelopmentMode.SANDBOX,
                        "id", "sec", "uri", "sk", 1000, 2000, false, true, true, true, 5000L, true),
                asList(s.getAppId(), s.getConsumerKey(), s.getConsumerSecret(), s.getOauthSignaturePublicKey(),
                        s.getSdkVersion(), s.getEnvironment(), s.getDevelopmentMode(), s.getClientId(),
                        s.getClientSecret(), s.getRedirectUri(), s.getSecretKey(),
                        s.getAuthenticationConnectionTimeoutMillis(), s.getAuthenticationReadTimeoutMillis(),
                        s.isIgnoreSSL(), s.enableExtendTokenAutomatically(), s.isProfileRegisterSkipEnable(),
                        s.isSkipMaintenanceApi(), s.getWebViewTimeoutMillis(), s.isStandaloneAuthEnable()));
        // The ids come back as Long lists, one per key. For example, 'login':[4,5] gives [4L, 5L].
        assertEquals(asList(asList(1L), asList(2L), asList(3L), asList(4L, 5L), asList(6L), asList(7L)),
                asList(s.getBootEventIds(), s.getComebackEventIds(), s.getFirstBootEventIds(),
                        s.getLoginEventIds(), s.getSignupEventIds(), s.getSpendEventIds()));
        // The setter changes the value that later reads return.
        s.setStandaloneAuthEnable(false);
        assertFalse(s.isStandaloneAuthEnable());
    }

    @Test
    public void missingBlocksAndFallbacks() {
        // An unknown environment name gives null rather than an exception. A missing authParams
        // block gives null values. A missing marketingEventIds block gives an empty list. A
        // missing webViewTimeoutMillis gives 30000.
        DmmGamesSdkSetting empty = DmmGamesSdkJsonSetting.fromJson("{'environment':'nowhere'}");
        assertEquals(asList(null, null, null, null, Collections.emptyList(), 30000L),
                asList(empty.getClientId(), empty.isIgnoreSSL(), empty.getEnvironment(),
                        empty.getDevelopmentMode(), empty.getSpendEventIds(), empty.getWebViewTimeoutMillis()));
        // This config has the marketing block but only its login key.
        DmmGamesSdkSetting partial = DmmGamesSdkJsonSetting.fromJson(
                "{'webViewTimeoutMillis':0,'marketingEventIds':{'login':[9]}}");
        // A key missing inside a block that is present gives null, not the empty list given when
        // the whole block is missing.
        assertNull(partial.getBootEventIds());
        assertEquals(asList(9L), partial.getLoginEventIds());
        // 0 is treated as unset, so the 30000 fallback is returned in its place.
        assertEquals(30000L, partial.getWebViewTimeoutMillis());
    }
}
