/*
 * Collects a phone contact's name, profession and number and stores them through
 * PregnancyAppDataManager.addPhoneNumber. onCreate reads the launching Intent's extras, and initUI
 * then binds the views, prefills them from those extras and registers this activity as the click
 * listener. onClick routes every tap: a label moves focus to its field, the profession label or
 * value opens a picker, Save validates and writes, Cancel finishes, and the import row requests
 * contacts permission before opening ImportContactActivity. Alerts and the picker both use the
 * static AlertDialogStub, built with getAlertDialog and then shown.
 */
package com.hp.pregnancy.lite.more.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aress.permission.handler.PermissionResultListener;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.ImportContactActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddPhoneNumberScreenActivity extends PregnancyActivity 
implements View.OnClickListener
{

	private Button cancelBtn;
	private Button saveBtn;
	private TextView addNameLable;
	private TextView  professionText;
	private TextView numberText;
	private InputMethodManager imm;
	private EditText nameVal;
	private TextView professionVal;
	private TextView numberVal;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	/**
	 * Profession names from R.array.professionNames, lowercased in place by initUI. The array
	 * supplies both the default profession and the picker rows, so it must hold at least one
	 * entry.
	 */
	private String[] professionArray;
	/**
	 * The launching Intent's extras, or null when there are none. onCreate reads them before
	 * calling initUI, so the prefill step can see them.
	 */
	private Bundle bundle;
	/**
	 * Value of the "pk" extra, passed unchanged to addPhoneNumber. It stays null when the Intent
	 * has no extras, and is an empty string when extras exist without "pk".
	 */
	private String key;
	private TextView headerText;
	private Context mContext;
	private RelativeLayout importLayout;
	private TextView titleText;
	private TextView nameText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_phone_number_screen);
		bundle=getIntent().getExtras();
		initUI();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Phone");
	}
	
	private void initUI(){
		
		Typeface tfLight=PregnancyConfiguration.getHelviticaLight(this);
		mContext = this;
		mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(this);
		importLayout = (RelativeLayout) findViewById(R.id.exportToEmail);
		importLayout.setOnClickListener(this);
		// Lowercasing rewrites the array itself, so the picker rows and the default value both use
		// the lowercase form.
		professionArray=getResources().getStringArray(R.array.professionNames);
		for (int i = 0; i < professionArray.length; i++) {
			professionArray[i]=professionArray[i].toLowerCase();
		}
		titleText=(TextView) findViewById(R.id.createTitle);
		titleText.setTypeface(tfLight);
		titleText.setPaintFlags(titleText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		nameText = (TextView) findViewById(R.id.addNameLable);
		nameText.setTypeface(tfLight);
		nameText.setPaintFlags(nameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		nameText.setOnClickListener(this);
		
		professionText = (TextView) findViewById(R.id.professionLable);
		professionText.setTypeface(tfLight);
		professionText.setPaintFlags(professionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		professionText.setOnClickListener(this);
		
		numberText = (TextView) findViewById(R.id.addNumberLable);
		numberText.setTypeface(tfLight);
		numberText.setPaintFlags(numberText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		numberText.setOnClickListener(this);
		
		nameVal=(EditText) findViewById(R.id.nameValue);
		nameVal.setTypeface(tfLight);
		nameVal.setPaintFlags(nameVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		professionVal=(TextView) findViewById(R.id.professionValue);
		// Default shown when nothing was passed in; the extras block below may overwrite it.
		professionVal.setText(professionArray[0]);
		professionVal.setTypeface(tfLight);
		professionVal.setPaintFlags(professionVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		professionVal.setOnClickListener(this);
		
		numberVal=(TextView) findViewById(R.id.numberValue);
		numberVal.setTypeface(tfLight);
		numberVal.setPaintFlags(numberVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Each extra falls back on its own: a missing "name" or "number" leaves an empty field,
		// and a missing "profession" keeps the first entry. A profession that is passed in is
		// shown as given, not lowercased.
		if(bundle != null){
			key=bundle.getString("pk", "");
			nameVal.setText(bundle.getString("name", ""));
			professionVal.setText(bundle.getString("profession", professionArray[0]));
			numberVal.setText(bundle.getString("number",""));
		}
		
		headerText=(TextView) findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		cancelBtn=(Button) findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);
		
		saveBtn=(Button) findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click, using the clicked view's window token, before the
		// branch for that view runs.
		imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if(v==cancelBtn)
		{
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(nameVal.getWindowToken(), 0);
				finish();
		}
		else if(v==nameText)
		{
			// Tapping a label moves focus to its value and asks for the soft keyboard, so the
			// keyboard hidden just above comes back for typing.
			nameVal.requestFocus();
			imm.showSoftInput(nameVal, InputMethodManager.SHOW_IMPLICIT);
		}
		else if(v==numberText)
		{
			numberVal.requestFocus();
			imm.showSoftInput(numberVal, InputMethodManager.SHOW_IMPLICIT);
		}
		else if(v==professionVal ||v==professionText)
		{
			showAvailableProfessionTypeList();
		}
		else if(v==saveBtn)
		{
			InputMethodManager imm = (InputMethodManager)getSystemService(
				      Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(nameVal.getWindowToken(), 0);
				
				// Name and number are trimmed, so input of only spaces counts as empty. Profession
				// is taken as displayed, since it comes only from the picker or the extras.
				String name=nameVal.getText().toString().trim();
				String profession=professionVal.getText().toString();
				String number=numberVal.getText().toString().trim();
				
				// Name is checked first, so when both fields are empty only the name alert
				// appears. Nothing is saved until both checks pass.
				if(name.isEmpty())
				{
					showAlertMessage(getResources().getString(R.string.contactNameCannotBeEmpty));
				}
				else if(number.isEmpty())
				{
					showAlertMessage(getResources().getString(R.string.phoneNumberEmpty));
				}
				else
				{
					mPregnancyAppDataManager.addPhoneNumber(key,name,profession,number);
					// This static flag on PhoneScreen is raised only on a successful save; Cancel
					// and back leave it untouched.
					PhoneScreen.isAddOperationDone=true;
					finish();
				}
		}else if(v == importLayout){
			// 7 is the request code for the permission request. The listener runs the granted or
			// the denied path once the result arrives.
			requestReadContactsPermission(7,new PermissionResultListener() {
                @Override
                public void onAllPermissionsGranted(int requestCode, String[] permissions, int[] grantResults) {
                	Intent intent = new Intent(AddPhoneNumberScreenActivity.this, ImportContactActivity.class);
        			// The static backup flag on LandingScreenPhoneActivity is cleared before
        			// ImportContactActivity starts.
        			LandingScreenPhoneActivity.isDbBackupNeeded = false;
        			startActivity(intent);
                }
                
                @Override
                public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                	PregnancyAppUtils.displayCustomPermissionMessage(
							mContext, new String[]{mContext.getResources().getString(R.string.contacts_permission)},
							"activity");
                }
            });
			return;	    			
		}
	}
	
	/**
	 * Builds a ListView over professionArray and sets it as the content of the shared dialog,
	 * attaching the item listener before show. A tap copies the chosen lowercase name into
	 * professionVal and dismisses the dialog. Nothing is stored until Save.
	 */
	private void showAvailableProfessionTypeList() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,professionArray);
		
		ListView listView = new ListView(this);
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setAdapter(adapter);
		AlertDialogStub.getAlertDialog(this, null, listView, null, null);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				professionVal.setText(professionArray[position]);
				AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();
	}
	
	/**
	 * Shows the message under the alert title with one OK button whose handler only dismisses the
	 * dialog. Save uses it for validation failures.
	 */
	private void showAlertMessage(String message) {
		AlertDialogStub.getAlertDialog(this, getResources().getString(R.string.alert),message , getResources().getString(R.string.ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}
      
}
