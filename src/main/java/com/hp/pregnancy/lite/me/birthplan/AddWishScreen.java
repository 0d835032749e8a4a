/*
 * Collects birth plan wishes typed by the user into an on-screen list and writes them to the wish
 * list database when the user saves. Each committed entry becomes an inflated row in
 * listLinearLayout. Tapping a row asks whether to remove it, and the category picker changes which
 * category the rows are stored under. On save, any text still in the field is committed first, and
 * then every row is written as a BirthPlan record through the shared data manager. Clicks go
 * through one debounced handler that picks an action by which view was clicked.
 */
package com.hp.pregnancy.lite.me.birthplan;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.BirthPlan;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyConfiguration;

/**
 * Class responsible for take birth plan wish list from user and
 * save it into wish list db
 *
 */
public class AddWishScreen extends PregnancyActivity implements
        View.OnClickListener, PregnancyAppConstants {

    /**
     * Holds one inflated row per committed wish; its children, in display order, are exactly what
     * the save button writes to the database.
     */
    private LinearLayout listLinearLayout;

    private EditText mItemEditText;
    private Button mCancelBtn;
    private Button mSaveBtn;
    private PregnancyAppDataManager mPregnancyAppDataManager;
    private TextView cellNameTextView;
    private ToggleButton cellToggleGender;

    // UI fields
    private TextView mHeadingText, mCategoryText;
    Typeface tfLight;
    private InputMethodManager imm;
    private ImageView mBackImage;

    private RelativeLayout mCategorySelectionLayout;
    /**
     * Counts the rows created so far; each new row takes the current value as its tag (0, 1, 2,
     * ...), which keeps the tag non-null when onClick sends row clicks to the delete dialog.
     */
    int childLayoutTag = 0;
    private View cells;
    private LayoutInflater layoutInflater;
    /**
     * Category value stored with every saved wish; it can differ from the label shown in
     * mCategoryText, which comes from a separate source.
     */
    private String category;
    /**
     * Time of the last accepted click on the elapsedRealtime clock; starting at 0 lets the first
     * click through.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_shopping_item);
        // Keeps the keyboard closed when the screen first opens, until the user taps the text
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        layoutInflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //Initialize Pregnancy Data Base
        initDB();

        //Initialize UI of Screen
        initUI();

        //Get Category and Item Information
        Intent intent = getIntent();
        // initUI must already have run here, because mCategoryText is only looked up there.
        if (intent.getExtras() != null) {
            mCategoryText.setText(intent.getExtras().getString("Category"));
            // The shown label and the stored category come from separate extras. Without extras
            // the label gets a default, and category takes the matching stored value.
            category = intent.getExtras().getString("DbCategory");
        } else {
            mCategoryText.setText(getResources().getString(
                    R.string.environment));
            category = getResources().getString(R.string.environment);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("Birth Plan");
    }

    /**
     * Initializes the Pregnancy data manager
     */
    private void initDB() {
        mPregnancyAppDataManager = PregnancyAppDataManager
                .getSingleInstance(this);
    }

    /**
     * Initializes the UI items of Activity
     */
    private void initUI() {

        tfLight = PregnancyConfiguration.getHelviticaLight(this);

        listLinearLayout = (LinearLayout) findViewById(R.id.name_list);

        mHeadingText = (TextView) findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        // OR-ing the subpixel flag into the current flags keeps any flags already set; the same
        // pattern is used for every text view on this screen.
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingText.setText(getResources().getString(R.string.addWish));

        mCancelBtn = (Button) findViewById(R.id.cancelBtn);
        mCancelBtn.setTypeface(tfLight);
        mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mCancelBtn.setOnClickListener(this);

        mSaveBtn = (Button) findViewById(R.id.saveBtn);
        mSaveBtn.setTypeface(tfLight);
        mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        mSaveBtn.setOnClickListener(this);

        mCategoryText = (TextView) findViewById(R.id.categoryName);
        mCategoryText.setTypeface(tfLight);
        mCategoryText.setPaintFlags(mCategoryText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        mItemEditText = (EditText) findViewById(R.id.itemText);
        mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
        mItemEditText.setPaintFlags(mItemEditText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        // Done, IME_NULL and a hardware Enter key all commit the typed text as a new row without
        // leaving the screen.
        mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                System.out.println("actionid - " + actionId);
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_NULL
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    AddNewNameToList();
                    handled = true;
                }
                // Returning false for any other action leaves it to the editor's default handling.
                return handled;
            }
        });

        mCategorySelectionLayout = (RelativeLayout) findViewById(R.id.categorySelectionLayout);
        mCategorySelectionLayout.setOnClickListener(this);

        mBackImage = (ImageView)findViewById(R.id.backImg);
        mBackImage.setImageResource(R.drawable.all_bg_blur);
    }

    /**
     * refresh the list with newly added item to the list
     */
    protected void AddNewNameToList() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
        System.out.println("Keyboard gone.......");
        // Trimmed text is checked, so whitespace-only input adds no row.
        String name = mItemEditText.getText().toString().trim();

        if (!name.isEmpty()) {
            // Inflated without a parent; the row is attached when it is added to listLinearLayout
            // below.
            cells = layoutInflater.inflate(
                    R.layout.custom_add_name_list_item, null);
            cells.setTag(childLayoutTag);
            childLayoutTag++;
            cellNameTextView = (TextView) cells
                    .findViewById(R.id.favourite_name_title);
            cellNameTextView.setText(name);

            cellNameTextView.setTypeface(tfLight);
            cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);

            cellToggleGender = (ToggleButton) cells
                    .findViewById(R.id.itemBoyOrGirl);
            // The shared row layout has a toggle that this screen does not use, so it is set to
            // GONE and takes no space.
            cellToggleGender.setVisibility(View.GONE);


            // Rows share this activity's click listener; onClick tells them apart from the buttons
            // by identity and treats any other view as a row to delete.
            cells.setOnClickListener(this);

            listLinearLayout.addView(cells);
        }

        // The field is cleared whether or not a row was added.
        mItemEditText.setText("");
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View v) {
        // Debounce: if a click is accepted at time T, any click before T plus
        // CONST_LAST_CLICK_TIME is ignored, row clicks included.
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
            if (v == mSaveBtn) {
                // Text still in the field is committed first, so two rows plus a typed but
                // uncommitted wish give three saved records.
                AddNewNameToList();

                if (listLinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
                        cells = listLinearLayout.getChildAt(i);
                        cellNameTextView = (TextView) cells
                                .findViewById(R.id.favourite_name_title);
                        // Each row is saved with pkId 0, active 1 and isCustom 0, under the
                        // category current at save time, so changing the category after adding
                        // rows applies to all of them.
                        saveRecord(0, category, cellNameTextView.getText()
                                        .toString(), 1, 0
                        );
                        // One analytics event is sent per saved row, not one per save.
                        AnalyticsManager.sendEvent("Birth Plan", "Added Plan");
                    }
                }
                // The screen closes even when there are no rows, so saving an empty list acts like
                // cancel.
                finish();
            } else if (v == mCancelBtn) {
                finish();
            } else if (v == mCategorySelectionLayout) {
                displayCategorySelection();
            } else {
                // The tag is not used to find the row; the clicked view itself is passed on and
                // later removed.
                String tag = v.getTag().toString();
                if (tag != null) {
                    displayDialog(v, tag);
                }
            }
        }
    }

    /**
     * save the record in the Data Base
     */
    public void saveRecord(int pkId, String category, String desc, int active,
                           int isCustom) {

        // The constructor takes category and description before pkId, so the argument order
        // differs from this method's parameter order.
        BirthPlan birthPlan = new BirthPlan(category, desc, pkId, active,
                isCustom);

        mPregnancyAppDataManager.addBirthPlanWishList(birthPlan);
    }

    /**
     * displays the category selection dialog
     */
    public void displayCategorySelection() {
        // Both arrays are read at the same index: the chosen position sets the shown label from
        // the first and the stored category from the second, so the two arrays must list
        // categories in the same order.
        String relations[] = getResources().getStringArray(R.array.birthPlanCategories);
        final String[] mDbTextArray = getResources().getStringArray(R.array.wish_list);

        AlertDialogStub.CreateRadioButtionDialog(this,
                getResources().getString(R.string.babygendertitle), mCategoryText,
                getResources().getString(R.string.done),
                new AlertDialogStub.RadioButtionDialogClickListener() {
                    @Override
                    public void onRadioButtionDialogClickListener(View v, int position) {
                        mCategoryText.setText(relations[position]);
                        category = mDbTextArray[position];
                        AlertDialogStub.dismiss();

                    }
                }, R.array.birthPlanCategories);
        AlertDialogStub.show();

    }

    /**
     * displays the dialog asking whether to remove the item from the list
     */
    private void displayDialog(final View view, String tagName) {
        // Confirming removes only that row from the list, so it will not be saved; nothing is
        // written to the database here.
        AlertDialogStub.getAlertDialog(this, null,getResources().getString(R.string.doYouWantToDelete),getResources().getString(R.string.done), new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                listLinearLayout.removeView(view);
                AlertDialogStub.dismiss();
            }
        });
        AlertDialogStub.show();
    }
}
