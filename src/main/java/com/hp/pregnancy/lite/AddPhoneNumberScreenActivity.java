/*
 * Shows a form for a contact name, a profession and a phone number, and stores a new entry through
 * PhoneDao when Save is pressed. onCreate logs the screen to analytics, keeps the launching
 * intent's extras and calls initUI. initUI binds and styles every view and prefills the fields
 * from those extras. A single onClick handles every tappable view by comparing the clicked view
 * with the stored fields. The profession picker writes the chosen lowercase entry into
 * professionVal. Save checks the name first and then the number, and shows a modal alert for the
 * first one that is empty.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.dao.PhoneDao;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddPhoneNumberScreenActivity extends Activity implements View.OnClickListener {
	private TextView titleText,nameText,professionText,numberText,headerText;
	private TextView professionVal,numberVal;
	private EditText nameVal;
	private Button cancelBtn,saveBtn;
	/**
	 * Profession names from resources, lowercased in place by initUI; the default value and every
	 * dialog entry come from this array.
	 */
	private String[] professionArray;
	private InputMethodManager imm;
	/**
	 * Extras of the launching intent, or null when it carried none; read only in initUI.
	 */
	private Bundle bundle;
	private RelativeLayout importLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_phone_number_screen);
		AnalyticsManager.setScreen("General Add Item Screen");
		bundle = getIntent().getExtras();
		initUI();
	}

	private void initUI() {
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
		importLayout = (RelativeLayout) findViewById(R.id.exportToEmail);
		importLayout.setOnClickListener(this);
		professionArray = getResources().getStringArray(R.array.professionNames);
		// Lowercasing happens once, before any use, so an entry "Midwife" is both shown and saved
		// as "midwife".
		for (int i= 0; i<professionArray.length;i++) professionArray[i] = professionArray[i].toLowerCase();

		titleText = (TextView) findViewById(R.id.createTitle);
		titleText.setTypeface(tfLight);
		titleText.setPaintFlags(titleText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		nameText = (TextView) findViewById(R.id.addNameLable);
		nameText.setTypeface(tfLight);
		nameText.setPaintFlags(nameText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		professionText = (TextView) findViewById(R.id.professionLable);
		professionText.setTypeface(tfLight);
		professionText.setPaintFlags(professionText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		numberText = (TextView) findViewById(R.id.addNumberLable);
		numberText.setTypeface(tfLight);
		numberText.setPaintFlags(numberText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		nameVal = (EditText) findViewById(R.id.nameValue);
		nameVal.setTypeface(tfLight);
		nameVal.setPaintFlags(nameVal.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		professionVal = (TextView) findViewById(R.id.professionValue);
		// Relies on the resource array having at least one entry, since index 0 is the default
		// profession.
		professionVal.setText(professionArray[0]);
		professionVal.setTypeface(tfLight);
		professionVal.setPaintFlags(professionVal.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		professionVal.setOnClickListener(this);
		
		numberVal = (TextView) findViewById(R.id.numberValue);
		numberVal.setTypeface(tfLight);
		numberVal.setPaintFlags(numberVal.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		// Each missing key falls back separately (empty name, first profession, empty number), so
		// a caller may pass any subset of the three extras.
		if(null != bundle){
			nameVal.setText(bundle.getString("name",""));
			professionVal.setText(bundle.getString("profession",professionArray[0]));
			numberVal.setText(bundle.getString("number",""));
		}
		
		headerText =(TextView) findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		cancelBtn = (Button) findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);
		
		saveBtn = (Button) findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Every click hides the keyboard first, whichever view was tapped.
		imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		// Views are matched by identity against the fields bound in initUI, so each listener
		// registered there must also have a branch here.
		if (v == cancelBtn) {
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(nameVal.getWindowToken(), 0);
			finish();
		 }else if (v == professionVal) {
			 showAvailableProfessionTypeList();
		 }else if (v == saveBtn) {
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(nameVal.getWindowToken(), 0);
			// Trimming makes a whitespace-only name or number count as empty; the profession is
			// used untrimmed because it comes from the array or the extras.
			String name = nameVal.getText().toString().trim();     
			String profession = professionVal.getText().toString();
			String number = numberVal.getText().toString().trim();
			// The name is checked before the number, so a form with both empty shows only the name
			// alert; in either case nothing is saved and the screen stays open.
			if (name.isEmpty()) {
				showAlertMessage(getResources().getString(R.string.contactNameCannotBeEmpty));
			}else if (number.isEmpty()) {
				showAlertMessage(getResources().getString(R.string.phoneNumberEmpty));	
			}else{
				// Only a non-empty name and number reach this point; the row is written before
				// finish() closes the screen.
				PhoneDao phoneDao = new PhoneDao(this);
				phoneDao.addPhoneNumber(name, profession, number);
				// (the list screen's refresh flag, PhoneScreen.isAddOperationDone, is not set: that
				// support-library screen stays out of the build)
				finish();
			}
		}else if(v == importLayout){
			// (the contact import, ImportContactActivity, stays out of the build with the
			// support-library phone screens; the current LandingScreenPhoneActivity has no
			// isDbBackupNeeded flag)
		}
	}
	
	/**
	 * Lists the lowercased professions; tapping index i writes professionArray[i], and cancelling
	 * the dialog leaves the current value unchanged.
	 */
	private void showAvailableProfessionTypeList(){
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
		aBuilder.setCancelable(true);
		aBuilder.setTitle(null);
		aBuilder.setItems(professionArray, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				professionVal.setText(professionArray[position]);
			}
		});
		AlertDialog dialog = aBuilder.create();
		dialog.show();
	}
	
	/**
	 * Not cancelable, so the user must press OK; OK only dismisses, and everything typed in the
	 * form is kept.
	 */
	private void showAlertMessage(String message){
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
		aBuilder.setCancelable(false);
		aBuilder.setTitle(getResources().getString(R.string.alert));
		aBuilder.setMessage(message);
		aBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {				
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		aBuilder.create().show();
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
