/*
 * Stores a text test variable limited to a fixed list of options, sending the option count and
 * each option, keyed by position and variable key, with its definition.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;

import java.util.Objects;

class TestConfigVariableStringEnum extends TestConfigVariableString{
    public String[] options;

    public TestConfigVariableStringEnum(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.STRINGENUM;
    }

    private void ensureValidOption(){
        boolean validOption = false;
        // Always ensure a valid option
        for (String option : options) {
            // Comparison is exact and case-sensitive: with options a and b, setting A or c falls
            // back to defaultValue.
            validOption |= Objects.equals(value, option);
        }
        value = validOption ? value : defaultValue;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableOptionCount" + key, options.length);
        for (int i = 0; i < options.length; i++) {
            contentValues.put("VariableOptionString" + i + key, options[i]);
        }
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        this.value = value;
        ensureValidOption();
    }
}
