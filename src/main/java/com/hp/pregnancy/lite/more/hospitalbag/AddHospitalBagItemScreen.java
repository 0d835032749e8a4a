/*
 * Activity screen where the user types hospital bag items into a pending on-screen list, picks a
 * category and saves them. Typed text becomes a row in listLinearLayout through AddNewNameToList,
 * triggered by the keyboard's done/enter or by Save. Tapping a row asks whether to remove it. Save
 * walks every row and stores each one through the data manager under the current category, then
 * closes the screen. All clicks pass through a debounce keyed on mLastClickTime, which onResume
 * resets.
 */
package com.hp.pregnancy.lite.more.hospitalbag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddHospitalBagItemScreen extends PregnancyActivity implements View.OnClickListener, PregnancyAppConstants {
    private Button mCancelBtn, mSaveBtn;
    private TextView mHeadingText, mCategoryText;
    private EditText mItemEditText;
    private LinearLayout listLinearLayout;
    private TextView cellNameTextView;
    private ToggleButton cellToggleGender;
    private LayoutInflater layoutInflater;
    private View cells;
    private String category;
    private RelativeLayout mCategorySelectionLayout;
    private PregnancyAppDataManager mPregnancyAppDataManager;
    /**
     * The category dialog's chosen position indexes both this array and
     * R.array.hospitalBagCategories, so the two must list categories in the same order. A position
     * of 3 or more would go past this array's end.
     */
    private String mDbTextArray[] = {"mum", "partner", "baby"};
    private InputMethodManager imm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_shopping_item);

        // Keeps the soft keyboard closed when the screen opens, until the user taps the item
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initDB();
        initUI();
        // Reading the extras must come after initUI, because mCategoryText is only assigned there.
        // Without extras, category stays null and any saved rows carry a null category unless the
        // user picks one in the dialog.
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mCategoryText.setText(intent.getExtras().getString("Category"));
            category = intent.getExtras().getString("DbCategory");
        }

    }

    /***
     * Called when the activity is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsManager.setScreen("Hospital Bag");

        //reset the last click ,so as to handle it for the new screen
        mLastClickTime = 0;
    }


    /**
     * Set in initUI and reused by AddNewNameToList for each new row, so rows can only be built
     * after initUI has run.
     */
    Typeface tfLight;

    private void initDB() {
        mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
    }

    private void initUI() {
        tfLight = PregnancyConfiguration.getHelviticaLight(this);
        listLinearLayout = (LinearLayout) findViewById(R.id.name_list);
        mHeadingText = (TextView) findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn = (Button) findViewById(R.id.cancelBtn);
        mCancelBtn.setTypeface(tfLight);
        mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn.setOnClickListener(this);
        mSaveBtn = (Button) findViewById(R.id.saveBtn);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);
        mCategoryText = (TextView) findViewById(R.id.categoryName);
        mCategoryText.setTypeface(tfLight);
        mCategoryText.setPaintFlags(mCategoryText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mItemEditText = (EditText) findViewById(R.id.itemText);
        mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
        mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                System.out.println("actionid - " + actionId);
                // IME_NULL covers an enter key from a hardware keyboard. For IME actions the event
                // may be null, hence the null check before reading its key code. Returning true
                // consumes the action, so the field does not also handle it.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    AddNewNameToList();
                    return true;
                } else {
                    return false;
                }
            }
        });
        mCategorySelectionLayout = (RelativeLayout) findViewById(R.id.categorySelectionLayout);
        mCategorySelectionLayout.setOnClickListener(this);

    }

    /**
     * Hides the keyboard, trims the field and appends one row for non-blank text. Whitespace-only
     * input adds nothing, but the field is still cleared. onClick sends row taps to the delete
     * dialog because of the tag set here.
     */
    protected void AddNewNameToList() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
        System.out.println("Keyboard gone.......");
        String name = mItemEditText.getText().toString().trim();
        if (!name.isEmpty()) {
            cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);

            // The tag must be non-null: the else branch in onClick calls v.getTag().toString() on
            // any view that is not one of the three known controls.
            cells.setTag(childLayoutTag);

            childLayoutTag++;
            cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
            cellNameTextView.setText(name);
            cellNameTextView.setTypeface(tfLight);
            cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
            cellToggleGender.setVisibility(View.GONE);
            cells.setOnClickListener(this);
            listLinearLayout.addView(cells);

        }
        mItemEditText.setText("");

    }

    private long mLastClickTime = 0;
    /**
     * Only ever increases, so tags stay distinct within one screen even after rows are deleted.
     */
    int childLayoutTag = 0;

    @Override
    public void onClick(View v) {
        // A click counts only if more than CONST_LAST_CLICK_TIME milliseconds have elapsed since
        // the last accepted click. Faster repeat taps are ignored, so Save cannot store the list
        // twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
            if (v == mSaveBtn) {
                // Commits any text still in the field first. For example, two existing rows plus
                // "Socks" typed but not submitted give three saved records.
                AddNewNameToList();
                if (listLinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
                        cells = listLinearLayout.getChildAt(i);
                        cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
                        // Every row is stored with key 0 and with toTake and customRecord both 1,
                        // under whichever category is current at save time. Each row also sends
                        // its own analytics event.
                        saveRecord(0, category, cellNameTextView.getText().toString(), 1, 1);
                        AnalyticsManager.sendEvent("Hospital Bag", "Added Item");
                    }
                }
                // Closes the screen even when there were no rows, so an empty save simply returns.
                finish();

            } else if ((v == mCancelBtn)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
                finish();

            } else if ((v == mCategorySelectionLayout)) {
                displayCategorySelection();

            } else {
                // Only the inflated item rows reach this branch, since they are the only other
                // views registered with this listener.
                String tag = v.getTag().toString();
                if (null != tag)
                    displayDialog(v, tag);
            }
        }
    }

    /**
     * The parameter order differs from the HospitalBag constructor's (category, detail, key,
     * toTake, customRecord), so arguments are reordered here.
     */
    public void saveRecord(int key, String category, String detail, int toTake, int customRecord) {
        HospitalBag hospitalBag = new HospitalBag(category, detail, key, toTake, customRecord);
        mPregnancyAppDataManager.addItemHospitalBagList(hospitalBag);
    }

    public void displayCategorySelection() {
        final String hospitalBagCategory[] = getResources().getStringArray(R.array.hospitalBagCategories);
        AlertDialogStub.CreateRadioButtionDialog(this, getResources().getString(R.string.babygendertitle), mCategoryText, getResources().getString(R.string.done), new AlertDialogStub.RadioButtionDialogClickListener() {
            @Override
            public void onRadioButtionDialogClickListener(View v, int position) {
                // The display text and the stored category key are both taken from the same
                // position, which keeps the label and the saved value in step.
                mCategoryText.setText(hospitalBagCategory[position]);
                category = mDbTextArray[position];
                AlertDialogStub.dismiss();
            }
        }, R.array.hospitalBagCategories);
        // The dialog is built by the preceding call and shown only here.
        AlertDialogStub.show();
    }

    private void displayDialog(final View view, String tagName) {
        getResources().getStringArray(R.array.deleteOption);
        AlertDialogStub.getAlertDialog(this, null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new View.OnClickListener() {

            public void onClick(View v) {
                // Removes the row from the pending list only. Nothing for it is stored until Save,
                // so no database change is needed.
                listLinearLayout.removeView(view);
                AlertDialogStub.dismiss();
            }


        });
        AlertDialogStub.show();
    }


}
