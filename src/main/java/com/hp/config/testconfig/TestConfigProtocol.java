/*
 * Declares the operations callers use on the shared test configuration: registering variables,
 * pushing their definitions, syncing values, reading typed values with fallbacks and writing
 * single values. TestConfig implements it, and its setInstance accepts any other implementation in
 * its place.
 */
package com.hp.config.testconfig;

import android.content.Context;

public interface TestConfigProtocol {
    void sync();
    boolean isSynced();
    void register();
    boolean isEnabled();
    void pushDefinitions();
    void addComment(String key, String displayName, String defaultValue);
    void addBoolean(String key, String displayName, boolean defaultValue, boolean notifyOnChange);
    void addString(String key, String displayName, String defaultValue, boolean notifyOnChange);
    void addInteger(String key, String displayName, int defaultValue, int min, int max, boolean notifyOnChange);

    int getInt(String name, int defaultValue);
    void setValue(String name, String value);
    boolean getBoolean(String name, boolean defaultValue);

    boolean hasChanges();
    String getString(String name, String defaultValue);
    String getStringValue(String key, String defaultValue, boolean defaultIfEmpty);
    boolean initialize(Context context, String potentialAppName);
}
