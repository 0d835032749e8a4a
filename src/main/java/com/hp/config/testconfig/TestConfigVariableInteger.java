/*
 * Stores a ranged integer test variable whose minimum and maximum start at 0 and are sent with the
 * definition under keys suffixed by the variable key.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;

class TestConfigVariableInteger extends TestConfigVariableIntegerBase {

    public int minValue;
    public int maxValue;

    public TestConfigVariableInteger(int index) {
        super(index);
        minValue = 0;
        maxValue = 0;
    }

    @Override
    public int getType() {
        return VariableTypes.INTEGERRANGED;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableIntegerMin" + key, minValue);
        contentValues.put("VariableIntegerMax" + key, maxValue);
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        // Text that Integer.parseInt rejects, such as 12x or 3.0, stores 0 instead of throwing.
        int result = 0;
        try {
            result = Integer.parseInt(value);
        }catch (NumberFormatException e){
            result = 0;
        }
        this.value = result;
    }
}
