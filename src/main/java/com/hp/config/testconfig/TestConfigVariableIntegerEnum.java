/*
 * Stores an integer test variable limited to a fixed list of options, sending the option count and
 * each option with its definition.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;

class TestConfigVariableIntegerEnum extends TestConfigVariableIntegerBase {
    public int[] options;

    public TestConfigVariableIntegerEnum(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.INTEGERENUM;
    }

    public void ensureValidOption(){
        boolean validOption = false;
        // Always ensure a valid option
        for (int option : options) {
            // Scans every option with no early exit; a value outside the list, such as 4 with
            // options 1, 3, 5, is replaced by defaultValue.
            validOption |= value == option;
        }
        value = validOption ? value : defaultValue;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableOptionCount" + key, options.length);
        for (int i = 0; i < options.length; i++) {
            // Option keys join the position and the variable key, so option 0 of Speed is
            // VariableOptionInteger0Speed.
            contentValues.put("VariableOptionInteger" + i + key, options[i]);
        }
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        }catch (NumberFormatException e){
            result = 0;
        }
        this.value = result;
        ensureValidOption();
    }
}
