/*
 * Stores a float test variable with default, minimum and maximum values that are written to the
 * provider with its definition.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.database.Cursor;

class TestConfigVariableFloat extends TestConfigVariable {

    public float defaultValue;
    public float minValue;
    public float maxValue;
    public float value;

    public TestConfigVariableFloat(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.FLOAT;
    }

    @Override
    public boolean readFromCursor(Cursor cursor) {
        // Compares with != so the return tells whether the read changed the value; NaN never
        // equals itself and always counts as a change.
        float newValue = cursor.getFloat(1);
        if (newValue != value) {
            value = newValue;
            return true;
        }
        return false;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableFloatDefault" + key, defaultValue);
        contentValues.put("VariableFloatMin" + key, minValue);
        contentValues.put("VariableFloatMax" + key, maxValue);
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        // Unparseable text such as abc stores 0, while 2.5 stores 2.5.
        float result = 0;
        try {
            result = Float.parseFloat(value);
        }catch (NumberFormatException e){
            result = 0;
        }
        this.value = result;
    }
}
