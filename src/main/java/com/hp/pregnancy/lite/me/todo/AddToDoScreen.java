package com.hp.pregnancy.lite.me.todo;

import android.content.Context;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.AddToDoListAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

/**
 * This screen is used for editing to do list in me section.
 */
public class AddToDoScreen extends PregnancyActivity implements View.OnClickListener, PregnancyAppConstants {
    /**
     * Tag given to each new row, then incremented, so rows get 0, 1, 2 and so on; onClick reads
     * the tag to route row taps to the delete dialog.
     */
    int childLayoutTag = 0;
    private LinearLayout listLinearLayout;
    private TextView mHeadingText, mCategoryText;
    private ToggleButton cellToggleGender;
    private EditText mItemEditText;
    private TextView cellNameTextView;
    /**
     * Scratch references reused by AddNewNameToList and by the save loop in onClick; neither keeps
     * a lasting meaning between calls.
     */
    private View cells;
    private Button mCancelBtn, mSaveBtn;
    private ImageView mBackImage, mTriangle;
    private ExpandableListView listViewWeeklyData;
    private PregnancyAppDataManager mPregnancyAppDataManager;
    Typeface tfLight;
    private LayoutInflater layoutInflater;

    public AddToDoListAdapter addToDoListAdapter;
    private InputMethodManager imm;
    private PregnancyAppSharedPrefs mAppPrefs;
    /**
     * Elapsed-realtime milliseconds of the last click that passed the debounce in onClick; 0 means
     * nothing has been accepted yet.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_to_do_list_item);
        // Keeps the soft keyboard closed when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The inflater and prefs must exist before initUI, which reads mAppPrefs; AddNewNameToList
        // later uses the inflater.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(this);
        initDB();
        initUI();
    }
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.setScreen("To Do");
        // Resetting here means the first tap after returning to the screen is not dropped by the
        // debounce.
        mLastClickTime = 0;
    }
    private void initDB() {
        mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
    }
    private void initUI() {
        tfLight = PregnancyConfiguration.getHelviticaLight(this);
        listLinearLayout = (LinearLayout) findViewById(R.id.name_list);

        mHeadingText = (TextView) findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingText.setText(getResources().getString(R.string.newToDo));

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
        mCategoryText.setText(getResources().getString(R.string.addNewToDo));

        mItemEditText = (EditText) findViewById(R.id.itemText);
        mItemEditText.setTypeface(tfLight, Typeface.ITALIC);
        mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                System.out.println("actionid - " + actionId);
                // If the action is done call function to add text to list view
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    AddNewNameToList();
                    // Returning true consumes the action, so the IME does not also run its default
                    // behaviour.
                    return true;
                }
                return false;
            }
        });
        mBackImage = (ImageView) findViewById(R.id.backImg);
        mBackImage.setImageResource(R.drawable.all_bg_blur);

        mTriangle = (ImageView) findViewById(R.id.disclosuretriangle1);
        mTriangle.setVisibility(View.INVISIBLE);

        listViewWeeklyData = (ExpandableListView) findViewById(R.id.allWeeklyListData);
        // Current time in seconds, as a string, used as the fallback when no "DueDate" preference
        // is stored.
        String currentTime = (System.currentTimeMillis() / 1000) + "";
        int weekNo = PregnancyAppUtils.pastWeeks((mAppPrefs.getAppPrefs().getString("DueDate", currentTime)) + "");
        addToDoListAdapter = new AddToDoListAdapter(this, weekNo);
        listViewWeeklyData.setAdapter(addToDoListAdapter);

    }
    /**
     * Hides the keyboard and turns the trimmed field text into a new clickable row.
     * Whitespace-only input adds nothing, but the field is cleared either way.
     */
    protected void AddNewNameToList() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
        System.out.println("Keyboard gone.......");
        String name = mItemEditText.getText().toString().trim();
        if (!name.isEmpty()) {
            // Inflated with no parent; the row is attached by the addView call below.
            cells = (View) layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
            cells.setTag(childLayoutTag);
            childLayoutTag++;
            cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
            cellNameTextView.setText(name);
            cellNameTextView.setTypeface(tfLight);
            cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
            // The shared row layout has a toggle that this screen hides.
            cellToggleGender.setVisibility(View.GONE);
            cells.setOnClickListener(this);
            listLinearLayout.addView(cells);
        }
        mItemEditText.setText("");
    }
    @Override
    public void onClick(View v) {
        // Debounce: a click within CONST_LAST_CLICK_TIME ms of the last accepted one is ignored.
        // For example, if that constant is 500, a second tap 200 ms later does nothing.
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            mLastClickTime = SystemClock.elapsedRealtime();
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            if (v == mSaveBtn) {
                // Text still in the field is committed first, so an item that was typed but never
                // entered is saved as well.
                AddNewNameToList();
                if (listLinearLayout.getChildCount() > 0) {
                    for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
                        cells = (View) listLinearLayout.getChildAt(i);
                        cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
                        // Each row becomes its own record, saved in row order with the same fixed
                        // numeric arguments.
                        ToDo obj = new ToDo(cellNameTextView.getText().toString(), 0, 0, 0,999);
                        mPregnancyAppDataManager.saveNewToDo(obj);
                    }
                }
                // The screen closes after saving even when there were no rows.
                finish();
            } else if (v == mCancelBtn) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
                finish();
            } else {
                // Rows added by AddNewNameToList carry an Integer tag and reach this branch.
                String tag = v.getTag().toString();
                if (tag != null) {
                    displayDialog(v, tag);
                }
            }
        }
    }
    /**
     * Shows a confirmation dialog. Confirming removes that row from listLinearLayout, so a later
     * Save no longer stores it.
     */
    private void displayDialog(final View view, String tagName) {
        getResources().getStringArray(R.array.deleteOption);
        AlertDialogStub.getAlertDialog(this, null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listLinearLayout.removeView(view);
                AlertDialogStub.dismiss();
            }
        });
        AlertDialogStub.show();
    }


}
