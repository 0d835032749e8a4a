/*
 * Keeps a process-wide registry of test variables and mirrors it through a content provider.
 * Callers register variables with the add methods, pushDefinitions writes their definitions to the
 * provider, and sync reads the test-mode flag and current values back into the local objects.
 * Typed getters return stored values only while the provider app was found and test mode is on;
 * otherwise they return the caller's default. initialize must run first because it sets the
 * context and creates the variable list that the other methods read. The flags appFound, testMode
 * and variablesChanged are shared across these paths, and most protocol methods are synchronized
 * on the instance, so the helpers they call run under the same lock.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.hp.config.Assert;

import java.util.ArrayList;

public class TestConfig implements LifecycleObserver, TestConfigProtocol {

    /**
     * Volatile, so the double-checked read in getInstance sees a fully published object;
     * setInstance can replace it with any TestConfigProtocol implementation.
     */
    public static volatile TestConfigProtocol instance;

    /**
     * Creates the default instance lazily; the second null check inside the class lock stops two
     * racing threads from each creating one.
     */
    public static TestConfigProtocol getInstance() {
        if (instance == null) {
            synchronized (TestConfig.class) {
                if (instance == null) {
                    instance = new TestConfig();
                }
            }
        }

        return instance;
    }

    public static void setInstance(TestConfigProtocol instance) {
        synchronized (TestConfig.class) {
            TestConfig.instance = instance;
        }
    }

    /**
     * True only after initialize found the provider app answering True; every provider read and
     * write is skipped while it is false.
     */
    public boolean appFound = false;
    public boolean observing;
    public boolean initialized = false;
    /**
     * Set when test mode flips or a notifying variable changes during a sync; cleared only at the
     * end of pushDefinitions.
     */
    public boolean variablesChanged;
    public boolean variablesSynced;
    public boolean testMode;
    public String appName;
    /**
     * Holds TestConfigVariable objects in registration order, and each list position becomes that
     * variable's index; null until initialize runs.
     */
    public ArrayList variables;
    public Context context;

    public static void logException(Exception e){
        e.getLocalizedMessage();
    }

    @Override
    public synchronized void register(){
        // Guards against adding the observer twice; the first call also syncs at once instead of
        // waiting for the next resume.
        if (observing) return;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        observing = true;
        sync();
    }

    @Override
    public synchronized void pushDefinitions(){
        if (!appFound) return;
        updateAppName(appName);
        try {

            // Clears every definition row before inserting, so the provider ends up holding only
            // the variables registered now; if an insert throws, the remaining variables are not
            // written.
            context.getContentResolver().delete(Uri.parse("content://com.hp.pregnancyplus.testconfig"), null, null);

            for (int i = 0; i < variables.size(); i++) {
                TestConfigVariable variable = (TestConfigVariable) variables.get(i);
                ContentValues contentValues = variable.toContentValues();
                context.getContentResolver().insert(Uri.parse("content://com.hp.pregnancyplus.testconfig"),
                        contentValues);
            }
        } catch (Exception e) {
            log(e.toString());
        }

        // These steps run even when the provider calls above failed; clearing variablesChanged
        // after sync discards any change that this sync itself detected.
        log("Updated Variable definitions");
        sync();
        variablesSynced = true;
        variablesChanged = false;

    }

    @Override
    public synchronized void sync() {
        updateAppName(appName);
        loadVariables();
        log("Synced Variables");
    }

    @Override
    public synchronized boolean isSynced() {
        return variablesSynced;
    }

    @Override
    public synchronized boolean isEnabled() {
        // Requires both a found provider app and test mode reported on by the last sync.
        if (!appFound) return false;
        return testMode;
    }

    @Override
    public synchronized void addString(String key, String displayName, String defaultValue, boolean notify) {
        // The new variable's index is the current list size, so indices run 0, 1, 2 in the order
        // variables are added; duplicate keys are not checked, and lookups return the first match.
        TestConfigVariableString variable = new TestConfigVariableString(variables.size());
        variable.key = key;
        variable.displayName = displayName;
        variable.defaultValue = defaultValue;
        variable.value = defaultValue;
        variable.notifyOnChange = notify;
        variables.add(variable);
    }

    @Override
    public synchronized void addInteger(String key, String displayName, int defaultValue, int min, int max, boolean notify) {
        TestConfigVariableInteger variable = new TestConfigVariableInteger(variables.size());
        variable.key = key;
        variable.displayName = displayName;
        variable.defaultValue = defaultValue;
        variable.minValue = min;
        variable.maxValue = max;
        variable.value = defaultValue;
        variable.notifyOnChange = notify;
        variables.add(variable);
    }

    @Override
    public synchronized void addComment(String key, String displayName, String defaultValue) {
        // Comments never set notifyOnChange, and their type code is COMMENT, which getStringValue
        // rejects with an exception.
        TestConfigVariableComment variable = new TestConfigVariableComment(variables.size());
        variable.key = key;
        variable.displayName = displayName;
        variable.defaultValue = defaultValue;
        variable.value = defaultValue;
        variable.notifyOnChange = false;
        variables.add(variable);
    }


    @Override
    public synchronized void addBoolean(String key, String displayName, boolean defaultValue, boolean notify) {
        TestConfigVariableBoolean variable = new TestConfigVariableBoolean(variables.size());
        variable.key = key;
        variable.displayName = displayName;
        variable.defaultValue = defaultValue;
        variable.value = defaultValue;
        variable.notifyOnChange = notify;
        variables.add(variable);
    }

    @Override
    public synchronized String getString(String name, String defaultValue) {
        return getStringValue(name, defaultValue, false);
    }

    @Override
    public synchronized int getInt(String name, int defaultValue) {
        if (!isEnabled()) return defaultValue;
        TestConfigVariable variable = findVariable(name);
        if (variable == null) return defaultValue;

        // Both integer variants extend TestConfigVariableIntegerBase, so the cast below holds for
        // either; any other type throws instead of returning the default.
        if ((variable.getType() != VariableTypes.INTEGERRANGED) && (variable.getType() != VariableTypes.INTEGERENUM)) {
            throw new RuntimeException("Wrong Variable Type");
        }
        return ((TestConfigVariableIntegerBase) variable).value;
    }

    @Override
    public synchronized boolean getBoolean(String name, boolean defaultValue) {
        if (!isEnabled()) return defaultValue;
        TestConfigVariable variable = findVariable(name);
        if (variable == null) return defaultValue;

        if (variable.getType() != VariableTypes.BOOLEAN) {
            throw new RuntimeException("Wrong Variable Type");
        }
        return ((TestConfigVariableBoolean) variable).value;
    }

    @Override
    public synchronized void setValue(String name, String value){
        // Needs only the provider app, not test mode. An unknown name is ignored; otherwise the
        // local value is set first and the raw string is then written to the provider under the
        // variable's name.
        if (!appFound) return;
        TestConfigVariable variable = findVariable(name);
        if (variable == null) return;

        variable.setFromString(value);
        ContentValues values = new ContentValues();
        values.put(name, value);
        try {
            context.getContentResolver().update(Uri.parse("content://com.hp.pregnancyplus.testconfig"), values, null, null);
        } catch (Exception e) {
            logException(e);
        }
    }

    @Override
    public synchronized String getStringValue(String name, String defaultValue, boolean defaultIfEmpty) {
        if (!isEnabled()) return defaultValue;
        TestConfigVariable variable = findVariable(name);
        if (variable == null) return defaultValue;

        if ((variable.getType() != VariableTypes.STRING) && (variable.getType() != VariableTypes.STRINGENUM)) {
            throw new RuntimeException("Wrong Variable Type");
        }
        // The stored value is trimmed before return; with defaultIfEmpty true, a value of "  "
        // trims to empty and the caller's default is returned instead.
        String result = ((TestConfigVariableString) variable).value.trim();
        return (defaultIfEmpty && result.isEmpty()) ? defaultValue : result;
    }

    @Override
    public synchronized boolean hasChanges() {
        return variablesChanged;
    }

    @Override
    public synchronized boolean initialize(Context context, String potentialAppName) {
        // Only the first call does anything, and later calls return false even if the app was
        // found; initialized is set before the query, so a failed query is not retried.
        if (initialized) return false;
        this.context = context;
        variables = new ArrayList<>();
        initialized = true;
        appName = potentialAppName;
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.hp.pregnancyplus.testconfig"),
                null, "InitialCheck", null, null)) {
            // A null or empty cursor leaves appFound false; otherwise the first column of the
            // first row must equal True, ignoring case.
            if (cursor != null && cursor.moveToNext()) {
                appFound = cursor.getString(0).equalsIgnoreCase("True");
                log("Found Config App");
            } else {
                log("No Config App");
            }
        }catch(Exception e){
            log(e.toString());
            appFound = false;
            return false;
        }
        return appFound;
    }

    public final TestConfigVariable findVariable(String key) {

        Assert.assertNotNull(variables);

        // Returns null before initialize. Matching ignores case and takes the first hit, so keys
        // Speed and speed resolve to whichever was added first.
        if (variables == null) return null;
        for (Object object : variables) {
            TestConfigVariable variable = (TestConfigVariable) object;
            if (variable.key.equalsIgnoreCase(key)) return variable;
        }
        return null;
    }

    /**
     * Runs on each process resume once register has added this observer.
     */
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public void onAppForegrounded() {
        sync();
    }

    public void log(String message) {
    }

    public final void updateAppName(String appName) {
        // Writes the AppName column to the provider with no selection, and does nothing until the
        // app was found.
        if (!appFound) return;
        ContentValues values = new ContentValues();
        values.put("AppName", appName);
        try {
            context.getContentResolver().update(Uri.parse("content://com.hp.pregnancyplus.testconfig"), values, null, null);
        } catch (Exception e) {
            logException(e);
        }
    }

    public final void updateVariable(Cursor cursor, TestConfigVariable variable) {
        boolean hasChange = variable.readFromCursor(cursor);
        // Variables registered without notify still take the new value but leave variablesChanged
        // untouched.
        if (hasChange && variable.notifyOnChange) variablesChanged = true;
    }

    public final void loadVariables(){
        if (!appFound) return;

        // Load Test Mode
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.hp.pregnancyplus.testconfig"),
                null, "TestMode", null, null)) {
            // A null cursor aborts the whole load.
            if (cursor == null) return;
            if (cursor.moveToNext()) {
                boolean enabled = cursor.getString(0).equalsIgnoreCase("True");
                // A flip of test mode marks changes whether or not any variable asked to notify.
                boolean hasChange = enabled != testMode;
                variablesChanged |= hasChange;
                testMode = enabled;
            }
            log(testMode ? "Test Mode Enabled" : "Test Mode Disabled");
            // With test mode off the variable query is skipped, so local values keep whatever the
            // last load set.
            if (!testMode) return;
        }catch(Exception e){
            log(e.toString());
            return;
        }

        // Load Variables
        try (Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.hp.pregnancyplus.testconfig"),
                null, "Variables", null, null)) {
            if (cursor == null) return;
            // Each row holds a key in column 0 and a value in column 1 that the variable's
            // readFromCursor parses; keys with no registered variable are skipped.
            while (cursor.moveToNext()) {
                TestConfigVariable variable = findVariable(cursor.getString(0));
                if (variable == null) continue;
                updateVariable(cursor, variable);
            }
        }catch(Exception e){
            log(e.toString());
        }
    }
}
