/*
 * Sets up the Parse backend client, the Facebook login bridge, a private default access rule for
 * new objects and the UDI helper, all from configuration values chosen per environment.
 * configureParse builds the Parse configuration from getParseAppId and getParseServerUrl, then
 * initializes Parse, then Facebook, then the default ACL, then the UDI callbacks. All three
 * getters use the TestConfig flag "TestParseServer" to choose between test and production keys.
 * That flag defaults to whether the build is a debug build. A local server URL, when one is set,
 * overrides only the choice of server.
 */
package com.hp.pregnancy.lite.parse;

import com.facebook.FacebookSdk;
import com.hp.config.LocalServerSetting;
import com.hp.config.testconfig.TestConfig;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.util.CRMManager;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.UdiUtilsKt;
import com.parse.Parse;
import com.parse.ParseACL;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.parse.facebook.ParseFacebookUtils;
import com.philips.dpudicomponent.ParseUDIHelper;
import com.philips.dpudicomponent.ParseUdiHelperFunctions;

public class ParseManager {
    public void configureParse(PregnancyAppDelegate globalcontext) {
        Parse.Configuration.Builder builder = new Parse.Configuration.Builder(globalcontext);
        builder.applicationId(getParseAppId());
        builder.clientKey("");
        builder.server(getParseServerUrl());


        // The subclass is registered before Parse.initialize, because the Parse SDK expects
        // subclasses to be registered before it starts.
        ParseObject.registerSubclass(ParseSubClass.class);
        // Required - Initialize the Parse SDK
        Parse.enableLocalDatastore(globalcontext);
        Parse.initialize(builder.build());

        // This runs after initialize because it upgrades the session of an already initialized
        // SDK; it returns at once and finishes in the background.
        ParseUser.enableRevocableSessionInBackground();
        // The Facebook app id and client token are set before ParseFacebookUtils and the SDK are
        // initialized, so both start with these values. The SDK refuses an empty app id, so an empty
        // configured one leaves it on the app id of the manifest meta-data.
        String facebookAppId = PregnancyAppDelegate.decryptConfig("facebookAppId");
        if (!facebookAppId.isEmpty()) FacebookSdk.setApplicationId(facebookAppId);
        FacebookSdk.setClientToken(PregnancyAppDelegate.decryptConfig("facebookClientToken"));
        ParseFacebookUtils.initialize(globalcontext);
        FacebookSdk.sdkInitialize(globalcontext);

        // With no public read or write, and true passed to setDefaultACL, each new object can be
        // read and written only by the user logged in when it is created.
        ParseACL defaultACL = new ParseACL();

        defaultACL.setPublicReadAccess(false);
        defaultACL.setPublicWriteAccess(false);
        ParseACL.setDefaultACL(defaultACL, true);
        // Function references are passed in place of values, so the UDI helper reads the country,
        // locale, test-server state and API key each time it calls them. Settings changed after
        // startup therefore still reach it.
        ParseUdiHelperFunctions parseUdiHelperFunctions = new ParseUdiHelperFunctions(
                CRMManager::getCountry,
                PregnancyAppUtilsDeprecating::getRelationWithBaby,
                CRMManager::getCrmMessage,
                CommonUtilsKt::getCurrentLocale,
                globalcontext::logError,
                throwable -> globalcontext.logThrowable(throwable),
                UdiUtilsKt::isUserCountryRussia,
                globalcontext::isTestParseServer,
                this::getUdiApiKey
        );
        ParseUDIHelper.INSTANCE.configure(parseUdiHelperFunctions);
    }

    public final String getParseAppId() {
        if (TestConfig.getInstance().getBoolean("TestParseServer", CommonUtilsKt.isDebugBuild())) {
            return PregnancyAppDelegate.decryptConfig("parseAppIdTest");
        } else {
            return PregnancyAppDelegate.decryptConfig("parseAppId");
        }
    }

    /**
     * A non-null local server URL wins over the TestParseServer flag. The app id from
     * getParseAppId still follows the flag, even when the local server is used.
     */
    public final String getParseServerUrl() {
        String localServer = LocalServerSetting.url("parse/");
        if (localServer != null) return localServer;
        if (TestConfig.getInstance().getBoolean("TestParseServer", CommonUtilsKt.isDebugBuild())) {
            return PregnancyAppDelegate.decryptConfig("parseServerURLSecureTest");
        } else {
            return PregnancyAppDelegate.decryptConfig("parseServerURLSecure");
        }
    }

    /**
     * Uses the same flag and debug-build default as the other getters, so the UDI key stays on the
     * same environment as the Parse server.
     */
    public final String getUdiApiKey(){
        if (TestConfig.getInstance().getBoolean("TestParseServer", CommonUtilsKt.isDebugBuild())) {
            return PregnancyAppDelegate.decryptConfig("udiApiKeyStag");
        } else {
            return PregnancyAppDelegate.decryptConfig("udiApiKeyProd");
        }

    }
}
