/*
 * Declares the operations TestConfig implements, so callers can use whatever getInstance returns
 * and setInstance can swap in another implementation: defining variables, initializing and
 * publishing to the config app, syncing values, checking changes, and reading values with caller
 * defaults.
 */
package com.hp.config;

import android.content.Context;

public interface TestConfigProtocol {

    boolean getBoolean(String key, boolean defaultValue);

    void addIntegerVariable(String key, String displayName, int defaultValue, int min, int max, boolean notifyOnChange);

    int getInteger(String key, int defaultValue);

    boolean isTestModeActive();

    void register();

    String getString(String key, String defaultValue);

    void addBooleanVariable(String key, String displayName, boolean defaultValue, boolean notifyOnChange);

    void addStringVariable(String key, String displayName, String defaultValue, boolean notifyOnChange);

    void publishDefinitions();

    String getStringValue(String key, String defaultValue, boolean useDefaultIfEmpty);

    boolean hasChanges();

    void syncVariables();

    boolean initialize(Context context);

    boolean isDefinitionsPushed();
}
