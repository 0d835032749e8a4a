/*
 * Builds a fragment form with a name, a profession and a phone number. The profession is chosen
 * from a list dialog of lowercased names from R.array.professionNames, with the first name as the
 * starting value. Every click first hides the soft keyboard, if a view has focus, and then acts on
 * the cancel button or the profession field. Cancel pops the fragment back stack. The number
 * field's editor listener returns false, so the keyboard action keeps its default handling.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class AddPhoneNumberScreen extends Fragment implements OnClickListener, OnEditorActionListener {
	private View mMainView;
	private TextView titleText, nameText, professionText, numberText;
	private EditText nameVal;
	private TextView professionVal, numberVal, headerText;
	private Button cancelBtn, saveBtn;
	private InputMethodManager imm;
	/**
	 * A lowercased copy of the profession names. Dialog positions index straight into this array,
	 * so the dialog and the field always show the same strings.
	 */
	private String[] professionArray;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		mMainView = inflater.inflate(R.layout.add_phone_number_screen, container, false);

		initUI();
		return mMainView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Phone Add Number Screen");
	}

	private void initUI() {
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		// Entries are lowercased once here, so both the initial field text and every dialog item
		// appear in lowercase.
		professionArray = getActivity().getResources().getStringArray(R.array.professionNames);
		for (int i = 0; i < professionArray.length; i++) {
			professionArray[i] = professionArray[i].toLowerCase();
		}

		titleText = (TextView) mMainView.findViewById(R.id.createTitle);
		titleText.setTypeface(tfLight);
		titleText.setPaintFlags(titleText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		nameText = (TextView) mMainView.findViewById(R.id.addNameLable);
		nameText.setTypeface(tfLight);
		nameText.setPaintFlags(nameText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		professionText = (TextView) mMainView.findViewById(R.id.professionLable);
		professionText.setTypeface(tfLight);
		professionText.setPaintFlags(professionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		numberText = (TextView) mMainView.findViewById(R.id.addNumberLable);
		numberText.setTypeface(tfLight);
		numberText.setPaintFlags(numberText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		nameVal = (EditText) mMainView.findViewById(R.id.nameValue);
		nameVal.setTypeface(tfLight);
		nameVal.setPaintFlags(nameVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		professionVal = (TextView) mMainView.findViewById(R.id.professionValue);
		// Index 0 is the default until the user picks another profession from the dialog.
		professionVal.setText(professionArray[0]);
		professionVal.setTypeface(tfLight);
		professionVal.setPaintFlags(professionVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		professionVal.setOnClickListener(this);

		numberVal = (TextView) mMainView.findViewById(R.id.numberValue);
		numberVal.setTypeface(tfLight);
		numberVal.setPaintFlags(numberVal.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		numberVal.setOnEditorActionListener(this);

		headerText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		cancelBtn = (Button) mMainView.findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);

		saveBtn = (Button) mMainView.findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		// The keyboard is hidden before any action, so it does not stay open over the list dialog
		// or the previous fragment after the pop.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusedView = getActivity().getCurrentFocus();
		if (focusedView != null) {
			imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
		}

		if (v == cancelBtn) {
			// Returns to whatever fragment was on the back stack before this one.
			getFragmentManager().popBackStack();
		} else if (v == professionVal) {
			showAvailableProfessionTypeList();
		}

	}

	private void showAvailableProfessionTypeList() {
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
		aBuilder.setCancelable(true);
		aBuilder.setTitle(null);
		// position is the index of the tapped item, which matches the same index in
		// professionArray because that array supplies the items.
		aBuilder.setItems(professionArray, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				professionVal.setText(professionArray[position]);
			}
		});

		AlertDialog alert = aBuilder.create();
		alert.show();
	}

	@Override
	public boolean onEditorAction(TextView textView, int acionId, KeyEvent keyEvent) {

		// Returning false tells the framework the action was not consumed, so default IME handling
		// still runs.
		return false;
	}
}
