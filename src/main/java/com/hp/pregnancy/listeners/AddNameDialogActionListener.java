package com.hp.pregnancy.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Callbacks of the add-item dialog (baby name, shopping item, hospital bag item): the IME action
 * and save button of its text field, its toggle, cancel and the category selection row.
 */
public interface AddNameDialogActionListener {

    boolean onEditorAction(TextView v, int actionId, KeyEvent event, EditText itemEditText, LinearLayout itemList);

    void onSaveClick(EditText itemEditText, LinearLayout itemList);

    void onCheckedChange(CompoundButton button, boolean isChecked);

    default void onCancelClick(EditText itemEditText) {
    }

    default void onSelectionLayout(EditText itemEditText, TextView selectedCategory) {
    }
}
