/*
 * Base for all test variables: it holds the registration index, key, display name and notify flag,
 * and leaves the type, cursor parsing and string parsing to subclasses.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.database.Cursor;

abstract class TestConfigVariable {
    public final int index;
    public String key = "";
    public String displayName = "";
    public boolean notifyOnChange;

    public TestConfigVariable(int index) {
        this.index = index;
    }

    public abstract int getType();
    public abstract boolean readFromCursor(Cursor cursor);
    public abstract void setFromString(String value);

    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        // The index maps to the key, and the other entries are keyed by name: index 2 with key
        // Speed yields VariableKey2, VariableDisplayNameSpeed and VariableTypeSpeed.
        contentValues.put("VariableKey" + index, key);
        contentValues.put("VariableDisplayName" + key, displayName);
        contentValues.put("VariableType" + key, getType());
        return contentValues;
    }
}
