/*
 * Shows a form with a name, a profession and a phone number. The profession is picked from a
 * lower-cased string array shown in a list dialog. Every click first hides the soft keyboard, and
 * the cancel button then pops this fragment off the back stack.
 */
package com.hp.pregnancy.lite.more.phone;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddPhoneNumberScreen extends PregnancyFragment implements View.OnClickListener,TextView.OnEditorActionListener{

	private TextView titleText;
	private TextView nameText;
	private TextView professionText;
	private TextView numberText;

	private EditText nameVal;
	private TextView professionVal;
	private TextView numberVal;

	private Button cancelBtn;
	private Button saveBtn;
	private TextView headerText;
	/**
	 * Lower-cased profession names; the label's default, the dialog's adapter and the dialog's
	 * click handler all use this array, so a list index maps straight to an entry.
	 */
	private String [] professionArray;
	private View mMainView;
	private InputMethodManager imm;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.add_phone_number_screen, container,false);
		initUI();
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Phone");
	}

	private void initUI() {
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		
		//convert the profession names to lower case
		professionArray = getActivity().getResources().getStringArray(R.array.professionNames);
		for (int i = 0; i < professionArray.length; i++) {
			// Lower-cased in place with the default locale; everything later sees only these
			// forms.
			professionArray[i] = professionArray[i].toLowerCase();
		}
		titleText = (TextView) mMainView.findViewById(R.id.createTitle);
		titleText.setTypeface(tfLight);
		titleText.setPaintFlags(titleText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		

		nameText = (TextView) mMainView.findViewById(R.id.addNameLable);
		nameText.setTypeface(tfLight);
		nameText.setPaintFlags(nameText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		
		professionText = (TextView) mMainView.findViewById(R.id.professionLable);
		professionText.setTypeface(tfLight);
		professionText.setPaintFlags(professionText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		
		numberText = (TextView) mMainView.findViewById(R.id.addNumberLable);
		numberText.setTypeface(tfLight);
		numberText.setPaintFlags(numberText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		
		nameVal = (EditText) mMainView.findViewById(R.id.nameValue);
		nameVal.setTypeface(tfLight);
		nameVal.setPaintFlags(nameVal.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		
		professionVal = (TextView) mMainView.findViewById(R.id.professionValue);
		// The first profession is shown by default, so the resource array must not be empty.
		professionVal.setText(professionArray[0]);
		professionVal.setTypeface(tfLight);
		professionVal.setPaintFlags(professionVal.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		professionVal.setOnClickListener(this);
		
		numberVal = (TextView) mMainView.findViewById(R.id.numberValue);
		numberVal.setTypeface(tfLight);
		numberVal.setPaintFlags(numberVal.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		// The handler below returns false, so the keyboard's default action for this field still
		// runs.
		numberVal.setOnEditorActionListener(this);
		
		headerText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		

		cancelBtn = (Button) mMainView.findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);

		saveBtn = (Button) mMainView.findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Hides the keyboard from whichever view has focus before acting on the tap; when nothing
		// has focus there is no window token to use, so the step is skipped.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusedView = getActivity().getCurrentFocus();
		if(focusedView!=null){
			imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(),0);
		}
		if(v==cancelBtn){

			// Removes this form and returns to the previous fragment without keeping any entered
			// values.
			getFragmentManager().popBackStack();
		}
		else if(v==professionVal){
			showAvailableProfessionTypeList();
		}
	}
	
	/**
	 * AlertDialogStub holds the dialog statically, so the item handler can dismiss it without a
	 * reference. The handler is attached before show(), so the first tap is caught.
	 */
	private void showAvailableProfessionTypeList() {
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, professionArray);
		ListView listView = new ListView(getActivity());
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		listView.setAdapter(adapter);

		AlertDialogStub.getAlertDialog(getActivity(),null,listView,null,null);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int index, long arg) {
				// The adapter is backed by professionArray, so index selects the same entry that
				// was tapped.
				professionVal.setText(professionArray[index]);
				AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();
	}

	@Override
	public boolean onEditorAction(TextView textView, int acionId, KeyEvent keyEvent) { 
		// Returning false leaves the editor action unhandled here.
		return false;
	}
		
	}
