/*
 * Supplies the Parse application id and client key, picking test or live values by the
 * ParseServerMode flag. The flag defaults to false, which selects the live values. Each getter
 * rereads the flag and decodes its value on every call.
 */
package com.hp.pregnancy.lite;

import com.hp.config.TestConfig;
import com.hp.pregnancy.constants.Credentials;

/**
 * Initialise Parse Server Credentials Here
 * ParseServerMode defines if live or test server
 */
public class ParseManager {
    public static String getApplicationId() {
        boolean test = TestConfig.getInstance().getBoolean("ParseServerMode", false);

        return test ? Credentials.Companion.decode(Credentials.Companion.getTestParseApplicationId()) : Credentials.Companion.decode(Credentials.Companion.getParseApplicationId());
    }

    public static String getClientKey() {
        boolean test = TestConfig.getInstance().getBoolean("ParseServerMode", false);

        return test ? Credentials.Companion.decode(Credentials.Companion.getTestParseClientKey()) : Credentials.Companion.decode(Credentials.Companion.getParseClientKey());
    }
}
