/*
 * Holds the default and current value shared by both integer variants, reads the value from column
 * 1, and adds the default to the definition.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.database.Cursor;

abstract class TestConfigVariableIntegerBase extends TestConfigVariable {
    public int defaultValue;
    public int value;

    public TestConfigVariableIntegerBase(int index) {
        super(index);
    }

    @Override
    public boolean readFromCursor(Cursor cursor) {
        int newValue = cursor.getInt(1);
        // Boxed equality compares numeric values, and the method returns true only when the read
        // replaced the stored value.
        if (!Integer.valueOf(newValue).equals(value)) {
            value = newValue;
            return true;
        }
        return false;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableIntegerDefault" + key, defaultValue);
        return contentValues;
    }

}
