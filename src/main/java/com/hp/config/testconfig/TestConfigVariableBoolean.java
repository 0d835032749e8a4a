/*
 * Stores an on/off test variable, reading it from an integer column and writing its default
 * alongside the shared definition fields.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.database.Cursor;

class TestConfigVariableBoolean extends TestConfigVariable{
    public boolean defaultValue;
    public boolean value;

    public TestConfigVariableBoolean(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.BOOLEAN;
    }

    @Override
    public boolean readFromCursor(Cursor cursor) {
        // Any positive integer counts as true, while 0 and negatives count as false; returns
        // whether the stored value changed.
        boolean newValue = cursor.getInt(1) > 0;

        if (newValue != value){
            value = newValue;
            return true;
        }

        return false;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableBooleanDefault" + key, defaultValue);
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        // Only the text true, in any case, yields true; yes or 1 yields false.
        this.value = value.toLowerCase().equals("true");
    }
}
