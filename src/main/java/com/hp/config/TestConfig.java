/*
 * Keeps a process-wide set of named test variables (boolean, string, integer) with defaults, and
 * reads overriding values from a config app's ContentProvider at contentUri. initialize must come
 * first: it stores the context, creates the variable list and probes the provider. Only then can
 * add*Variable calls fill the list. publishDefinitions deletes and re-inserts every definition in
 * the provider, then syncs values back. register hooks the process lifecycle so syncVariables
 * reruns on each resume. Getters return the caller's default unless the config app was found and
 * reported test mode on. variablesChanged gathers whether syncs saw differences.
 */
package com.hp.config;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

public class TestConfig implements LifecycleObserver, TestConfigProtocol {

    /**
     * One definition; type picks which value, default, range and option fields apply, and the
     * private constructor leaves the add*Variable methods here as the only creators.
     */
    public static class Variable {
        public String key = "";
        public String displayName = "";
        public int type = 0;
        public boolean notifyOnChange = false;
        public boolean booleanValue = false;
        /**
         * Unlike the other fields this has no initial value; addStringVariable or a sync sets it
         * before getStringValue trims it.
         */
        public String stringValue;
        public int integerValue = 0;
        public float floatValue = 0;
        public boolean booleanDefault = false;
        public String stringDefault = "";
        public int integerDefault = 0;
        public float floatDefault;
        public int integerMin = 0;
        public int integerMax = 0;
        public int[] integerOptions;
        public float floatMin = 0;
        public float floatMax = 0;
        public String[] stringOptions;

        private Variable() {}
    };
    public static String contentUri = "content://com.hp.pregnancyplus.testconfig";

    //////////////////////////////////////////
    /// public

    static public TestConfigProtocol getInstance() {
        // Creates the instance lazily on first call; after setInstance, for example with a test
        // double, this returns that instance instead.
        if (sInstance == null) {
            synchronized (TestConfig.class) {
                if(sInstance == null) {
                    sInstance = new TestConfig();
                }
            }
        }
        return sInstance;
    }

    public static void setInstance(TestConfigProtocol fakeInstance) {
        TestConfig.sInstance = fakeInstance;
    }

    // Whether the config app was found and test mode is on
    @Override
    public synchronized boolean isTestModeActive() {
        if (!configAppFound) return false;
        return (testMode);
    }

    // Register with LifeCycle Events
    // Will update variable status when app is foregounded
    @Override
    public synchronized void register() {

        if (!lifecycleRegistered){
            // Adding this object as an observer makes onAppForegrounded run on each ON_RESUME; the
            // flag keeps it to one registration, and an immediate sync follows.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            lifecycleRegistered = true;
            syncVariables();
        }

    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        // While inactive every getter returns the caller's default, whatever has been defined or
        // synced.
        if (!isTestModeActive()){
        return (defaultValue);
    }

        Variable v = findVariable(key);
        if (v == null) {
            return (defaultValue);
        }
        // A defined key of another type throws instead of falling back; for example getBoolean on
        // an integer key throws.
        if (v.type != TypeBoolean) {
            throw new RuntimeException("Wrong variable type");
        }

        return (v.booleanValue);
    }

    /// Gets the String config variable runtime value.
    @Override
    public synchronized String getStringValue(String key, String defaultValue, boolean useDefaultIfEmpty) {
        if (!isTestModeActive()){
            return (defaultValue);
        }

        Variable v = findVariable(key);
        if (v == null) {
            return (defaultValue);
        }
        if (v.type != TypeString && v.type != TypeStringOptions) {
            throw new RuntimeException("Wrong variable type");
        }
        // Trimming means a value of "  " with useDefaultIfEmpty true returns defaultValue, while
        // with false it returns "".
        String value = v.stringValue.trim();
        if (useDefaultIfEmpty && value.isEmpty()) {
            return (defaultValue);
        }

        return (value);
    }

    @Override
    public synchronized int getInteger(String key, int defaultValue) {
        if (!isTestModeActive()){
            return (defaultValue);
        }

        Variable v = findVariable(key);
        if (v == null) {
            return (defaultValue);
        }
        // Plain and option integers share integerValue, so either type is readable here.
        if (v.type != TypeInteger && v.type != TypeIntegerOptions) {
            throw new RuntimeException("Wrong variable type");
        }
        return (v.integerValue);
    }

    /// Creates a boolean valued variable definition.
    @Override
    public synchronized void addBooleanVariable(String key, String displayName, boolean defaultValue, boolean notifyOnChange) {
        Variable config = new Variable();
        config.key = key;
        config.displayName = displayName;
        config.booleanDefault = defaultValue;
        config.type = TypeBoolean;
        config.booleanValue = defaultValue;
        config.notifyOnChange = notifyOnChange;
        // Keys are appended without a duplicate check; findVariable returns the first
        // case-insensitive match, so a later duplicate is never read.
        variables.add(config);
    }

    /// Creates a String-valued variable definition.
    @Override
    public synchronized void addStringVariable(String key, String displayName, String defaultValue, boolean notifyOnChange) {
        Variable config = new Variable();
        config.key = key;
        config.displayName = displayName;
        config.stringDefault = defaultValue;
        config.type = TypeString;
        config.stringValue = defaultValue;
        config.notifyOnChange = notifyOnChange;
        variables.add(config);
    }

    /// Creates an integer-valued variable definition.
    @Override
    public synchronized void addIntegerVariable(String key, String displayName, int defaultValue, int min, int max, boolean notifyOnChange) {
        Variable config = new Variable();
        config.key = key;
        config.displayName = displayName;
        config.integerDefault = defaultValue;
        config.type = TypeInteger;
        config.integerMin = min;
        config.integerMax = max;
        // min and max only travel to the config app in publishDefinitions; values read back in
        // syncVariables are not clamped to them.
        config.integerValue = defaultValue;
        config.notifyOnChange = notifyOnChange;
        variables.add(config);
    }

    // Sends variable definitions to the TestConfig app.
    @Override
    public synchronized void publishDefinitions() {
        if (!configAppFound) return;
        Context context = this.context;

        // Delete the previously published definitions
        context.getContentResolver().delete(Uri.parse(contentUri), null, null);

        for (int i = 0; i < variables.size(); i++) {
            Variable v = variables.get(i);
            ContentValues values = new ContentValues();

            // The key column is numbered by list position, and every other column is suffixed with
            // the key; for i = 0 and key "speed" this gives VariableKey0 and VariableTypespeed.
            values.put("VariableKey" + i, v.key);
            values.put("VariableDisplayName" + v.key, v.displayName);
            values.put("VariableType" + v.key, v.type);
            // The first switch writes the default for the type; the second adds range or option
            // columns only for types that have them.
            switch (v.type) {
                case TypeBoolean:
                    values.put("VariableBooleanDefault" + v.key, v.booleanDefault);
                    break;
                case TypeStringOptions:
                case TypeString:
                    values.put("VariableStringDefault" + v.key, v.stringDefault);
                    break;
                case TypeInteger:
                case TypeIntegerOptions:
                    values.put("VariableIntegerDefault" + v.key, v.integerDefault);
                    break;
                case TypeFloat:
                    values.put("VariableFloatDefault" + v.key, v.floatDefault);
                    break;
                default:
                    break;
            }
            switch (v.type) {
                case TypeInteger:
                    values.put("VariableIntegerMin" + v.key, v.integerMin);
                    values.put("VariableIntegerMax" + v.key, v.integerMax);
                    break;
                case TypeFloat:
                    values.put("VariableFloatMin" + v.key, v.floatMin);
                    values.put("VariableFloatMax" + v.key, v.floatMax);
                    break;
                case TypeIntegerOptions:
                    values.put("VariableOptionCount" + v.key, v.integerOptions.length);
                    for (int j = 0; j < v.integerOptions.length; j++) {
                        // The option index sits between prefix and key, so option 2 of "speed" is
                        // VariableOptionInteger2speed.
                        values.put("VariableOptionInteger" + j + v.key, v.integerOptions[j]);
                    }
                    break;
                case TypeStringOptions:
                    values.put("VariableOptionCount" + v.key, v.stringOptions.length);
                    for (int j = 0; j < v.stringOptions.length; j++) {
                        values.put("VariableOptionString" + j + v.key, v.stringOptions[j]);
                    }
                    break;
                default:
                    break;
            }
            // One insert per variable, each with its own ContentValues.
            context.getContentResolver().insert(Uri.parse(contentUri), values);
        }

        log("Updated Variable definitions");
        // Syncing pulls back the values the config app now holds; clearing variablesChanged
        // afterwards means differences found by that sync do not count as changes.
        syncVariables();
        this.variablesChanged = false;
        definitionsPushed = true;
    }

    /// Fetches current variable values from the ContentProvider database.
    @Override
    public synchronized void syncVariables() {
        if (!configAppFound) {
            return;
        }
        Context context = this.context;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor;

        // Read the test mode flag
        cursor = cr.query(Uri.parse(contentUri), null, "TestMode", null, null);
        if (cursor == null) {
            return;
        }
        if (cursor.moveToNext()) {
            boolean value = cursor.getString(0).equalsIgnoreCase("True");
            // A test mode flip always counts as a change, whereas variable changes count only for
            // notifyOnChange variables.
            this.variablesChanged |= value != this.testMode;
            this.testMode = value;
        }
        cursor.close();
        log(this.testMode ? "Test Mode Enabled" : "Test Mode Disabled");
        // With test mode off, stored values stay as they were; the getters ignore them anyway.
        if (!this.testMode) {
            return;
        }

        // Read the variable values
        cursor = cr.query(Uri.parse(contentUri), null, "Variables", null, null);
        if (cursor == null) {
            return;
        }
        // Each row holds the key in column 0 and the value in column 1; keys with no local
        // definition are skipped.
        while (cursor.moveToNext()) {
            String key = cursor.getString(0);
            Variable v = findVariable(key);
            if (v == null) continue;
            switch (v.type) {
                case TypeBoolean:
                    // Booleans arrive as integers, so any value above 0 is true.
                    boolean boolValue = cursor.getInt(1) > 0;
                    this.variablesChanged |= (boolValue != v.booleanValue) && v.notifyOnChange;
                    v.booleanValue = boolValue;
                    break;
                case TypeStringOptions:
                case TypeString:
                    String strValue = cursor.getString(1);
                    this.variablesChanged |= (!strValue.equals(v.stringValue)) && v.notifyOnChange;
                    v.stringValue = strValue;
                    break;

                case TypeInteger:
                case TypeIntegerOptions:
                    int intValue = cursor.getInt(1);
                    this.variablesChanged |= (intValue != v.integerValue) && v.notifyOnChange;
                    v.integerValue = intValue;
                    break;
                case TypeFloat:
                    float floatValue = cursor.getFloat(1);
                    this.variablesChanged |= (floatValue != v.floatValue) && v.notifyOnChange;
                    v.floatValue = floatValue;
                    break;
                default:
                    break;
            }
        }
        cursor.close();
        log("Synced Variables");
    }

    @Override
    public synchronized boolean initialize(Context context) {
        // A second call returns false at once, without re-probing or replacing the variable list.
        if (initialized){
            return (false);
        }
        this.context = context;

        // The list exists before the probe, so variables can be added even when the config app is
        // absent.
        variables = new ArrayList<>();
        initialized = true;
        //If exception is thrown that means ContentProvider is not available that means we can skip everything after this block
        try {
            // A missing provider can make this query throw; the catch then leaves configAppFound
            // false and returns false.
            Cursor cursor = context.getContentResolver().query(Uri.parse(contentUri), null, "InitialCheck", null, null);

            if (cursor != null && cursor.moveToNext()) {
                String value = cursor.getString(0);
                configAppFound = value.equalsIgnoreCase("True");
                log("Found Config App");
            } else {
                log("No Config App");
            }
        } catch (Exception e) {
            log(e.toString());
            configAppFound = false;
            return (false);
        }

        // True only when the probe answered "True", ignoring case.
        return (configAppFound);
    }

    @Override
    public boolean isDefinitionsPushed() {
        return definitionsPushed;
    }

    @Override
    public synchronized boolean hasChanges() {
        // Set by syncVariables and cleared only at the end of publishDefinitions.
        return (variablesChanged);
    }

    //////////////////////////////////////////
    /// internal

    // Static instance.
    public static TestConfigProtocol sInstance;

    // Variable data.
    public ArrayList<Variable> variables;

    // Context for ContentProvider calls.
    public Context context;

    // When set to true will enable extra logs that indicate details of processing.
    public boolean loggingEnabled = false;

    // Tracks whether the app has registered to observer app lifectcle events or not.
    public boolean lifecycleRegistered;

    // Test mode flag as reported by the config app
    public boolean testMode;

    // True if test mode or a notifying variable changed since the last reset
    public boolean variablesChanged;

    // Whether the config app answered the initial check.
    public boolean configAppFound = false;

    // Whether initialize has run.
    public boolean initialized = false;

    public boolean definitionsPushed = false;

    // Returns the variable whose key matches, or null if not found.
    public final Variable findVariable(String key) {
        // Returns null if initialize has not created the list; the match ignores case, so "Speed"
        // finds "speed".
        Assert.assertNotNull(variables);
        if (variables == null) {
            return (null);
        }
        for (Variable v : variables) {
            if (v.key.equalsIgnoreCase(key)) {
                return (v);
            }
        }
        return (null);
    }

    public void log(String string) {
        // Logging stays off unless loggingEnabled is set, which nothing here does.
        if (loggingEnabled) {
            Log.i("TestConfig", string);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAppForegrounded() {
        syncVariables();
    }

    /**
     * These codes are published as the VariableType column, and publishDefinitions and
     * syncVariables switch on them.
     */
    private static final int TypeBoolean = 1;
    private static final int TypeString = 3;
    private static final int TypeStringOptions = 2;
    private static final int TypeFloat = 5;
    private static final int TypeInteger = 4;
    private static final int TypeIntegerOptions = 6;

    @Override
    public String getString(String key, String defaultValue) {
        // Passing false keeps an empty or blank override as "" instead of falling back to the
        // default.
        return getStringValue(key, defaultValue, false);
    }

}
