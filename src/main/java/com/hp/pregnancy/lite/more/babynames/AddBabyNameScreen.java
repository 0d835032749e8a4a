/*
 * Collects baby names with a boy or girl mark and saves them all at once when the user taps Save.
 * Each submitted name becomes an inflated row appended to a LinearLayout, and the screen-level
 * toggle (mirrored in boySelected) sets that row's starting gender. Save first adds any name still
 * in the text field, then writes every current row's name and "boy"/"girl" through BabyNamesDao
 * before finishing. Clicks and toggle changes share one time gate in mLastClickTime. Tapping a row
 * opens a delete confirmation that removes only that row.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ToggleButton;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddBabyNameScreen extends PregnancyActivity implements
		OnClickListener, OnCheckedChangeListener, PregnancyAppConstants{

	private Typeface tfLight;
	
	private TextView headingText;
	private Button saveBtn;
	private TextView cellBabyName;
	private ToggleButton cellBabyGender;
	private LinearLayout babyNamesLinearLayout;
	
	private LayoutInflater layoutInflater;
	
	private ToggleButton boyGirlToggle;
	private Button cancelBtn;
	private EditText nameText;
	private InputMethodManager imm;
	private View cells;

	/**
	 * Starts true to match the setChecked(true) in initUI, so new rows default to boy.
	 */
	private boolean boySelected=true;
	
	/**
	 * Counter giving each new row a distinct tag; it only grows, so numbers are not reused after a
	 * row is deleted, and the row-click branch of onClick needs every row to carry a tag.
	 */
	int childLayoutTag = 0;
	/**
	 * elapsedRealtime of the last accepted click or toggle; onResume resets it to 0 so the first
	 * tap after returning is not swallowed by an old timestamp.
	 */
	private long mLastClickTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_baby_name_layout);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.initUI();

	}

	private void initUI() {
		
		tfLight = PregnancyConfiguration.getHelviticaLight(AddBabyNameScreen.this);
		
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		babyNamesLinearLayout = (LinearLayout) findViewById(R.id.favourite_name_list);

		cancelBtn = (Button) findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);
		
		headingText = (TextView) findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		saveBtn = (Button) findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);

		nameText = (EditText) findViewById(R.id.enter_name);
		nameText.setTypeface(tfLight, Typeface.ITALIC);
		nameText.setPaintFlags(nameText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		nameText.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				System.out.println("actionid - "+actionId);
				// IME_NULL and the KEYCODE_ENTER check cover the Enter key, and the null check is
				// needed because IME actions can arrive without a KeyEvent; returning true
				// consumes the action.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| actionId == EditorInfo.IME_NULL
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
						System.out.println("Keyboard gone.......");
						AddNewNameToList();
						
						return true;
				}
				return false;
			}
		});
		boyGirlToggle = (ToggleButton) findViewById(R.id.boyOrGirl);
		// Set before the listener is attached on the next line, so this initial state does not run
		// onCheckedChanged.
		boyGirlToggle.setChecked(true);
		boyGirlToggle.setOnCheckedChangeListener(this);

	}

	/**
	 * Trims input, so "  Ava " becomes a row reading "Ava", while a blank or whitespace-only entry
	 * adds nothing; the field is cleared in both cases. The row's toggle reports to
	 * onCheckedChanged and the row itself to onClick's delete branch.
	 */
	protected void AddNewNameToList() {
		String name = nameText.getText().toString().trim();
		if(!name.isEmpty()){
			cells = (View) layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;

			cellBabyName = (TextView)cells.findViewById(R.id.favourite_name_title);
			cellBabyName.setText(name);
			cellBabyName.setTypeface(tfLight);
			cellBabyName.setPaintFlags(cellBabyName.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			
			cellBabyGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			if (boySelected) {
				cellBabyGender.setChecked(true);
				cellBabyGender.setBackgroundResource(R.drawable.switch_boy);
			} else {
				cellBabyGender.setChecked(false);
				cellBabyGender.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			cellBabyGender.setOnCheckedChangeListener(this);
			cells.setOnClickListener(this);
			babyNamesLinearLayout.addView(cells);
		}
		nameText.setText("");
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Baby Names");
		mLastClickTime=0;
		
	}

	@Override
	public void onClick(View v) {
		// Accepts a click only if more than CONST_LAST_CLICK_TIME ms have passed since the last
		// accepted one; with the last at 4800 and now 5000, the gap of 200 must exceed the
		// constant.
		if( SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime();
			
			if (v == cancelBtn) {
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
				finish();
			} else if (v == saveBtn) {
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
				// Adding the pending text first means a name typed but not submitted with Done is
				// still saved.
				AddNewNameToList();
				if (babyNamesLinearLayout.getChildCount() > 0) {
					for (int i = 0; i < babyNamesLinearLayout.getChildCount(); i++) {
						cells = babyNamesLinearLayout.getChildAt(i);

						cellBabyName = (TextView) cells
								.findViewById(R.id.favourite_name_title);
						cellBabyGender = (ToggleButton) cells
								.findViewById(R.id.itemBoyOrGirl);

						// Read from each row's own toggle at save time, so flipping a row after
						// adding it changes what is stored.
						String genderType = cellBabyGender.isChecked() ? "boy"
								: "girl";
						BabyNamesDao babyDAO = new BabyNamesDao(
								AddBabyNameScreen.this);
						babyDAO.addBabyNameToUserDB(cellBabyName.getText()
								.toString(), genderType);
						// Sent once per saved row, so three names produce three events.
						AnalyticsManager.sendEvent("Baby Names", "Added Favourite");
					}
				}
				finish();
			} else if (v == nameText) {
				imm.showSoftInputFromInputMethod(nameText.getWindowToken(), 0);
			} else {
				// a name row was tapped: offer to remove it
				String tag = v.getTag().toString();
				if (tag != null) {
					displayDialog(v, tag);
				}
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The toggle has already flipped, so its gender and background follow it even inside the
		// click window.
		if (buttonView == boyGirlToggle)
			boySelected = isChecked;
		buttonView.setBackgroundResource(isChecked ? R.drawable.switch_boy : R.drawable.switch_girl_pink);
		// Uses the shorter CONST_LAST_CLICK_TIME_MINI window but updates the same mLastClickTime
		// as onClick, so a toggle flip can make an immediately following button tap be ignored.
		if( SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME_MINI){
			mLastClickTime = SystemClock.elapsedRealtime();
			if (buttonView == boyGirlToggle) {
				if (isChecked) {
					boySelected = true;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_boy);
				} else {
					boySelected = false;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_girl_pink);
				}
			} else {
				if (isChecked) {
					buttonView.setBackgroundResource(R.drawable.switch_boy);
				} else {
					buttonView.setBackgroundResource(R.drawable.switch_girl_pink);
				}
			}
		}

	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Shows a confirmation through AlertDialogStub's static show and dismiss; confirming removes
	 * the given row view, which drops that name from the Save loop because Save walks only the
	 * current children.
	 */
	private void displayDialog(final View view, String tagName) {

		String[] alertDialogArray;
		alertDialogArray = getResources().getStringArray(R.array.deleteOption);
		
		AlertDialogStub.getAlertDialog(AddBabyNameScreen.this, null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				babyNamesLinearLayout.removeView(view);
				AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();

	}

}
