/*
 * Lets the user type baby names, each marked boy or girl, and holds them as rows in a linear
 * layout until Save. Pressing the keyboard action or Save adds the typed name as a row whose
 * gender toggle starts from the screen's main toggle. Tapping a row offers to delete it. Save
 * writes every row through BabyNamesDao and closes the screen, while Cancel and Back close it
 * without writing. onClick and onCheckedChanged share one timestamp that drops repeated taps.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddBabyNameScreen extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,PregnancyAppConstants {

	private TextView headingText;
	private EditText nameText;
	private Typeface tfLight;
	private LayoutInflater layoutInflater;
	/**
	 * Starts true to match the main toggle, which initUI sets as checked.
	 */
	private boolean boySelected=true;
	/**
	 * Scratch references reused by AddNewNameToList and by the save loop for the row being
	 * handled.
	 */
	private  View cells;
	private  TextView cellBabyName;
	private  ToggleButton cellBabyGender;
	private InputMethodManager imm;
	private LinearLayout babyNamesLinearLayout;
	private Button cancelBtn, saveBtn;
	private ToggleButton boyGirlToggle;
	/**
	 * Running counter that gives each new row a unique tag; onClick sends any other view with a
	 * tag to the delete dialog.
	 */
	int childLayoutTag=0;
	/**
	 * Time of the last accepted tap, shared by both listeners for debouncing.
	 */
	private long mLastClickTime = 0 ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_baby_name_layout);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		layoutInflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initUI();
	}

	private void initUI(){
		tfLight=PregnancyConfiguration.getHelviticaLight(AddBabyNameScreen.this);
		imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

		babyNamesLinearLayout=(LinearLayout)findViewById(R.id.favourite_name_list);
		cancelBtn = (Button)findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);
		headingText =(TextView)findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

		saveBtn = (Button)findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);

		nameText =(EditText)findViewById(R.id.enter_name);
		nameText.setTypeface(tfLight,Typeface.ITALIC);
		nameText.setPaintFlags(nameText.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);
		nameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				System.out.println("actionid - "+actionId);
				// A hardware Enter key also counts; a handled action adds the name and returns
				// true so the default editor action is skipped.
				if (actionId == 6 || actionId == 0 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);

					System.out.println("Keyboard gone.......");
					AddNewNameToList();
					handled = true;
				}
				return handled;
			}
		});

		boyGirlToggle = (ToggleButton)findViewById(R.id.boyOrGirl);
		boyGirlToggle.setChecked(true);
		boyGirlToggle.setOnCheckedChangeListener(this);
	}

	protected void AddNewNameToList() {
		// Input is trimmed, so a blank entry adds no row, but the field is still cleared below.
		String name=nameText.getText().toString().trim();
		if(!name.isEmpty()){
			cells=layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellBabyName=(TextView)cells.findViewById(R.id.favourite_name_title);
			cellBabyName.setText(name);
			cellBabyName.setTypeface(tfLight);
			cellBabyName.setPaintFlags(cellBabyName.getPaintFlags()|Paint.SUBPIXEL_TEXT_FLAG);

			cellBabyGender=(ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);
			// Each new row's toggle copies the current boy/girl choice from the main toggle.
			if(boySelected)	{
				cellBabyGender.setChecked(true);
				cellBabyGender.setBackgroundResource(R.drawable.switch_boy);
			}
			else {
				cellBabyGender.setChecked(false);
				cellBabyGender.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			// Row toggles share this activity's onCheckedChanged, which only recolours them.
			cellBabyGender.setOnCheckedChangeListener(this);
			cells.setOnClickListener(this);
			babyNamesLinearLayout.addView(cells);
		}
		nameText.setText("");
	}

	@Override
	protected void onResume() {
		super.onResume();
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this, "More Add Name Screen");
		// Reset so the first tap after coming back is not dropped as a repeat.
		mLastClickTime = 0;
	}

	@Override
	public void onClick(View v) {

		// Taps within CONST_LAST_CLICK_TIME milliseconds of the last accepted tap are ignored.
		if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime();
			if(v==cancelBtn){
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
				finish();
			}
			else if(v==saveBtn){
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
				// A name still in the text field is added first, so it is saved too.
				AddNewNameToList();
				if(babyNamesLinearLayout.getChildCount()>0){
					for(int j=0; j< babyNamesLinearLayout.getChildCount(); j++){
						cells = babyNamesLinearLayout.getChildAt(j);
						cellBabyName =(TextView)cells.findViewById(R.id.favourite_name_title);
						cellBabyGender=(ToggleButton)cells.findViewById(R.id.itemBoyOrGirl);
						// A checked toggle is stored as "boy" and an unchecked one as "girl".
						String btnText=cellBabyGender.isChecked()?"boy":"girl";
						BabyNamesDao babyNamesDao = new BabyNamesDao(this);
						babyNamesDao.addBabyNameToUserDB(cellBabyName.getText().toString(), btnText);
					}
				}
				// The screen closes even when no rows were added.
				finish();
			}
			else if(v == nameText){
				imm.showSoftInputFromInputMethod(nameText.getWindowToken(), 0);
			}
			else{
				// Any other view with a tag is taken to be a name row.
				String tag=v.getTag().toString();
				if(tag!=null)
					displayDialog(v, tag);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton,
			boolean isChecked) {
		// The toggle has already flipped, so its gender and background follow it even inside the
		// click window.
		if(compoundButton==boyGirlToggle)
			boySelected=isChecked;
		compoundButton.setBackgroundResource(isChecked?R.drawable.switch_boy:R.drawable.switch_girl_pink);
		// Inside the shorter CONST_LAST_CLICK_TIME_MINI window this block is skipped; the lines
		// above have already set boySelected and the background.
		if(SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME_MINI){
			mLastClickTime = SystemClock.elapsedRealtime();
			if(compoundButton==boyGirlToggle)
			{
				if(isChecked)
				{
					boySelected=true;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_boy);
				}
				else{	
					boySelected=false;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_girl_pink);

				}
			}
			else {
				if(isChecked){
					compoundButton.setBackgroundResource(R.drawable.switch_boy);
				}
				else
					compoundButton.setBackgroundResource(R.drawable.switch_girl_pink);
			}
		}
	}

	/**
	 * Back closes the screen without saving, so unsaved rows are lost.
	 */
	public void onBackPressed(){
		finish();
	}

	/**
	 * Choosing any option from the deleteOption list removes the row; closing the dialog keeps it.
	 */
	private void displayDialog(final View view, String tagName){
		String[] weeksDaysNameArray=getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(AddBabyNameScreen.this);
		builder.setTitle(R.string.doYouWantToDelete).setItems(weeksDaysNameArray, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				babyNamesLinearLayout.removeView(view);
			}
		});        
		builder.create().show();
	}
}
