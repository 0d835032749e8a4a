/*
 * Collects hospital bag items the user types, shows each as a row in a vertical list, and on Save
 * writes every row to the data manager under the currently chosen category. onCreate wires the
 * views, then reads the category label and its database key from the intent extras. Pressing Done
 * or Enter in the text field, or tapping Save, turns the typed text into a new row. Tapping a row
 * offers to delete it, and tapping the category area opens a single-choice dialog that updates
 * both the label and the key. All taps go through one handler that drops clicks arriving too soon
 * after the last accepted one.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.Arrays;
import java.util.List;

public class AddHospitalBagItemScreen extends Activity implements
		OnClickListener, PregnancyAppConstants {

	private PregnancyAppDataManager mPregnancyAppDataManager;
	private LinearLayout listLinearLayout;
	private TextView mHeadingText;
	private Button mCancelBtn;
	private Button mSaveBtn;
	private EditText mItemEditText;
	private TextView cellNameTextView;
	private View cells;
	private LayoutInflater layoutInflater;
	private InputMethodManager imm;
	private RelativeLayout mCategorySelectionLayout;
	private TextView mCategoryText;
    private ToggleButton cellToggleGender;
	private String category;
	/**
	 * Positions match the entries of R.array.hospitalBagCategories, because the category dialog
	 * picks a key by the chosen index. A resource with more than three entries would make a fourth
	 * choice throw ArrayIndexOutOfBoundsException.
	 */
	private String[] mDbTextArray = { "mum", "partner", "baby" };
	Typeface tfLight;
	/**
	 * Incremented once per added row, so rows get tags 0, 1, 2 and so on. onClick's final branch
	 * reads this tag to recognise a row tap.
	 */
	int childLayoutTag = 0;
	/**
	 * Holds the elapsedRealtime of the last accepted click. onResume resets it to 0 so the first
	 * tap after returning is always accepted.
	 */
	private long mLastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_shopping_item);

		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this,"General Add Item Screen");

		// Keeps the keyboard closed on entry until the user taps the field.
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		initDB();

		initUI();

		Intent intent = getIntent();

		// Without extras the label keeps its layout text and category stays null.
		if (intent.getExtras() != null) {
			mCategoryText.setText(intent.getExtras().getString("Category"));
			category = intent.getExtras().getString("DbCategory");

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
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
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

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

		mItemEditText.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				System.out.println("actionid - "+actionId);
		        // IME_NULL and the Enter key-event check cover keyboards that send Enter instead
		        // of a Done action. Returning true consumes the event.
		        if (actionId == EditorInfo.IME_ACTION_DONE 
		    			|| actionId == EditorInfo.IME_NULL
		    			|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { 
		        	AddNewNameToList();
		            return true;
		        }
				return handled;
			}
		});
		
		mCategorySelectionLayout = (RelativeLayout) findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
	}

	/**
	 * The typed text is trimmed, and blank input adds no row but still clears the field. For
	 * example, "  Socks " as the first entry becomes a row reading "Socks" tagged 0. Each row
	 * hides its toggle and routes taps to onClick.
	 */
	protected void AddNewNameToList() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

		System.out.println("Keyboard gone.......");

		String name = mItemEditText.getText().toString().trim();

		if (!name.isEmpty()) {
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(name);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
            cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
            cellToggleGender.setVisibility(View.GONE);
			cells.setOnClickListener(this);
			listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");
	}

	@Override
	public void onClick(View v) {
		// Ignore clicks that follow the previous one too closely
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME)
		{
			mLastClickTime = SystemClock.elapsedRealtime();
			imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

			if (v == mSaveBtn) {

				// Commits any text still in the field so an item typed without pressing Enter is
				// saved too. Every row is then stored with key 0, toTake 1, customRecord 1 and the
				// current category.
				AddNewNameToList();
				if (listLinearLayout.getChildCount() > 0) {
					for (int index = 0; index < listLinearLayout.getChildCount(); index++) {
						cells = listLinearLayout.getChildAt(index);
						cellNameTextView = (TextView) cells
								.findViewById(R.id.favourite_name_title);
						saveRecord(0, category, cellNameTextView.getText().toString(), 1, 1);
					}
				}

				finish();
			} else if (v == mCancelBtn) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
				finish();
			} else if (v == mCategorySelectionLayout) {
				displayCategorySelection();
			} else {
				// Reached for list rows, whose tags are set in AddNewNameToList.
				String tag = v.getTag().toString();
				if (tag != null) {
					displayDialog(v, tag);
				}
			}
		}
	}

	/**
	 * The HospitalBag constructor takes category and detail before key, a different order from
	 * these parameters.
	 */
	public void saveRecord(int key, String category, String detail,
			int toTake, int customRecord) {
		HospitalBag obj = new HospitalBag(category, detail, key, toTake,
				customRecord);
		mPregnancyAppDataManager.addItemHospitalBagList(obj);
	}

	public void displayCategorySelection() {

		final String[] relations = getResources().getStringArray(
				R.array.hospitalBagCategories);
		List<String> relationList = Arrays.asList(relations);
		// Gives -1 when the label is not found in the array, which leaves no item preselected.
		int index = relationList.indexOf(mCategoryText.getText());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.chooseCategory)
				.setSingleChoiceItems(relations, index,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								mCategoryText.setText(relations[which]);
								// The dialog index picks the database key, so the label and key
								// stay paired.
								category = mDbTextArray[which];
							}
						})
				.setPositiveButton(R.string.done,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
		builder.create().show();
	}

	private void displayDialog(final View v, String tagName) {
		final String[] hospitalDelete = getResources().getStringArray(
				R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.doYouWantToDelete).setItems(hospitalDelete,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						// Any option in the delete list removes the row. Rows are saved only on
						// Save, so a removed row is simply never stored.
						listLinearLayout.removeView(v);
					}
				});

		builder.create().show();
	}
}
