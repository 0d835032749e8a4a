/*
 * Stores a free-text test variable, reading it from column 1 and sending its default with the
 * definition.
 */
package com.hp.config.testconfig;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Objects;

class TestConfigVariableString extends TestConfigVariable{
    public String defaultValue;
    public String value;

    public TestConfigVariableString(int index) {
        super(index);
    }

    @Override
    public int getType() {
        return VariableTypes.STRING;
    }

    @Override
    public boolean readFromCursor(Cursor cursor) {
        String newValue = cursor.getString(1);

        // Objects.equals lets a null from the cursor compare without throwing; the method returns
        // true only when the stored text was replaced.
        if (!Objects.equals(newValue, value)){
            value = newValue;
            return true;
        }

        return false;
    }

    @Override
    public ContentValues toContentValues(){
        ContentValues contentValues = super.toContentValues();
        contentValues.put("VariableStringDefault" + key, defaultValue);
        return contentValues;
    }

    @Override
    public void setFromString(String value) {
        // Stores the text unchanged, with no trimming.
        this.value = value;
    }
}
