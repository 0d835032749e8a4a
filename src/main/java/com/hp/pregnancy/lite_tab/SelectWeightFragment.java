/*
 * Lets the user pick a weight in kilograms, pounds, or stones and pounds, and hands it back to the
 * host activity. Three string copies of the same weight (weightKg, weightLbs, weightSt) are kept
 * in step through the PregnancyAppUtils conversions, so switching unit redisplays the weight
 * without re-entry. The starting unit comes from the stored setting in setSwitchStates and the
 * starting value from the "Weight" argument or built-in defaults. Tapping the weight row opens a
 * two-wheel number picker, whose Done button updates all three copies. Save sends the shown value
 * plus unit label through OnClickUpdateInterface and pops the back stack. Each unit change is
 * written to preferences and the profile.
 */
package com.hp.pregnancy.lite_tab;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.ProfileDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite_tab.AddAppointmentTabMe.OnClickUpdateInterface;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

import net.simonvt.numberpicker.NumberPicker;
import net.simonvt.numberpicker.NumberPicker.OnValueChangeListener;

public class SelectWeightFragment extends PregnancyFragment implements PregnancyAppConstants, OnValueChangeListener,
		OnItemClickListener, OnClickListener,OnCheckedChangeListener {
	private NumberPicker np1;
	private NumberPicker np2;
	Intent intent = null;
	private static boolean wtFlag = true;

	private View view;
	private TextView mHeadingText;
	private ImageView mInfoBtn;
	private Button mSaveBtn;
	Typeface tfLight;
	private TextView mWeightText;
	private RelativeLayout mWeightLayout;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private Dialog helpDialog;
	private TextView mWeightUnitText;

	// For help dialog list and webView
	private ListView helpListView;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private ArrayList<Info> lstInfo;
	/**
	 * Weight passed in the "Weight" argument, text with a unit label appended; null or empty means
	 * the defaults are shown.
	 */
	private String weight;
	private OnClickUpdateInterface onClickUpdateInterface;
	private RelativeLayout topLayout;
	private PregnancyAppSharedPrefs mAppPrefs;
	private RadioGroup mUnitSwitch;
	private RadioButton mKg;
	private RadioButton mLbs;
	private RadioButton mSt;
	/**
	 * weightLbs and weightKg hold decimal text with a point; weightSt holds text in the form "7 st
	 * 12".
	 */
	private String weightLbs;
	private String weightKg;
	/**
	 * Lower-case "lb", "kg" or "st" after the unit is set, except the fallback "LB"; every check
	 * uses equalsIgnoreCase or toLowerCase, so either case matches.
	 */
	private String wtUnit;
	private String weightSt;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.select_weight, container, false);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initDB();
		initUI();
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {

			// The host activity must implement OnClickUpdateInterface; otherwise attaching fails
			// with a ClassCastException carrying the activity name.
			onClickUpdateInterface = (OnClickUpdateInterface) activity;

		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnArticleSelectedListener");
		}

	}

	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();

	}

	private void initUI() {
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mHeadingText = (TextView) view.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeightText = (TextView) view.findViewById(R.id.weightText);
		mWeightText.setTypeface(tfLight);
		mWeightText.setPaintFlags(mWeightText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mWeightUnitText = (TextView) view.findViewById(R.id.weightUnitText);
		mWeightUnitText.setTypeface(tfLight);
		mWeightUnitText.setPaintFlags(mWeightUnitText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mInfoBtn = (ImageView) view.findViewById(R.id.infoBtn);
		mInfoBtn.setOnClickListener(this);

		mWeightLayout = (RelativeLayout) view
				.findViewById(R.id.secondAddWeightLayout);
		mWeightLayout.setOnClickListener(this);
		mUnitSwitch = (RadioGroup)view.findViewById(R.id.unit);
		mUnitSwitch.setOnCheckedChangeListener(this);
		mKg = (RadioButton)view.findViewById(R.id.kg);
		mLbs = (RadioButton)view.findViewById(R.id.lb);
		mSt = (RadioButton)view.findViewById(R.id.st);
		// The defaults are the same weight in each unit: 50.0 kg is about 110.2 lb, and 110.2 lb
		// is 7 × 14 + 12.2, shown as 7 st 12.
		weightLbs = "110.2";
		weightSt = "7 st 12";
		weightKg = "50.0";

		// Runs after the radio buttons, text views and defaults are set, because it checks a
		// button and may write weightLbs into the weight text. The group listener is already
		// registered, so checking a different button here also runs onCheckedChanged.
		setSwitchStates();

		Bundle bundle = getArguments();
		if (null != bundle && !bundle.isEmpty()) {
			weight = bundle.getString("Weight","");
		}
		if(weight != null && weight.length()>0){
			// Stone branch: after the pounds label is removed, the text is split around the padded
			// stone label, e.g. "9 st 6" gives stones "9" and pounds "6". Pounds and kilograms are
			// then derived from those.
			if (wtUnit.equalsIgnoreCase("ST")) {
				mWeightText.setText(getSpannableString(weight.replace(getString(R.string.lbs),""), " "+ getResources().getString(R.string.st) + " "));
				String[] val = weight.replace(getString(R.string.lbs),"").split(" "+ getResources().getString(R.string.st) + " ");
				weightLbs = PregnancyAppUtils.stonesToLbs(val[0],Integer.parseInt(val[1].trim()));
				weightSt = weight.replace(" "+ getString(R.string.lbs),"");
				weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
			} else if (wtUnit.equalsIgnoreCase("LB")) {
				// String.format uses the default locale and may emit a decimal comma, so commas
				// become points, e.g. "132,0" becomes "132.0".
				mWeightText.setText(String.format("%.1f", Double.parseDouble(
						weight.replace(" "+getString(R.string.lbs), "")))
						.replace(",", "."));
				weightLbs = weight.replace(" "+getString(R.string.lbs), "");
				weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
				weightKg = PregnancyAppUtils.lbsToKg(weightLbs);

			} else {
				mWeightText.setText(String.format("%.1f", Double.parseDouble(
						weight.replace(" "+getString(R.string.kg), "")))
						.replace(",", "."));
				// The kg label is removed before parsing, so only the number is read.
				weightKg = String.format("%.1f", Double.parseDouble(
						weight.replace(" "+getString(R.string.kg), ""))).replace(",", ".");
				weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
				weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
			}
		}else{
			// With no weight argument, the default for the current unit is shown; the fallback
			// "LB" matches "lb" after lower-casing.
			switch (wtUnit.toLowerCase()) {
				case "lb":
					mWeightText.setText(weightLbs);
					break;
				case "kg":
					mWeightText.setText(weightKg);
					break;
				case "st":
					mWeightText.setText(weightSt);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Left empty because picker values are only read when Done is pressed.
	 */
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

	}

	private void setSwitchStates() {

		wtUnit = PregnancyAppUtils.getWeightUnit(mPregnancyAppDataManager);
		if(wtUnit == null){
			wtUnit = "LB";
			mLbs.setChecked(true);
			mWeightText.setText(weightLbs);
			mWeightUnitText.setText(getResources().getString(R.string.capitalLbs));

		}else {
			switch (wtUnit.toLowerCase()) {
				case "lb":
					mLbs.setChecked(true);
					mWeightUnitText.setText(getResources().getString(R.string.lbs));
					wtUnit = "lb";
					break;
				case "kg":
					mKg.setChecked(true);
					mWeightUnitText.setText(getResources().getString(R.string.kg));
					wtUnit = "kg";
					break;
				case "st":
					mSt.setChecked(true);
					wtUnit = "st";
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mSaveBtn) {
			// The saved text is the displayed value, a space, and the unit label, e.g. "60.5"
			// followed by the kg label.
			onClickUpdateInterface
					.updateAddAppointmentFragment(mWeightText.getText().toString()+ " " +mWeightUnitText.getText().toString());

			getFragmentManager().popBackStack();
		} else if (v == mWeightLayout) {
			displayNumberPicker();

		} else if (v == mInfoBtn) {
			showHelpPopUp();
		}
	}

	private void displayNumberPicker() {
		String title = "";
		LayoutInflater inflaterDialog = (LayoutInflater) getActivity().getLayoutInflater();
		//Create & inflate the view
		View dialogView = inflaterDialog.inflate(R.layout.number_picker, null);
		Button button = (Button) dialogView.findViewById(R.id.done);
		String[] split;
		// Stone text splits on spaces, so "7 st 12" gives ["7", "st", "12"] and the pounds are at
		// index 2. Decimal text splits on the point, so "110.2" gives ["110", "2"].
		if(wtUnit.equalsIgnoreCase("ST")){
			split = mWeightText.getText().toString().split(" ");
		} else {
			split = mWeightText.getText()
					.toString().split("\\.");
		}

		np1 = (NumberPicker) dialogView.findViewById(R.id.numberPicker1);
		np2 = (NumberPicker) dialogView.findViewById(R.id.numberPicker2);

		switch (wtUnit.toLowerCase()) {
			case "lb":
				title = getResources().getString(R.string.weightInLbs);
				// The ranges are 22–700 lb, 10–317 kg, or 5–49 st with 0–13 lb. In the decimal
				// units, the second wheel is tenths, 0–9.
				np1.setMaxValue(700);
				np1.setMinValue(22);
				np2.setMaxValue(9);
				np2.setValue(Integer.valueOf(split[1]));
				break;
			case "kg":
				title = getResources().getString(R.string.weightInKg);
				np1.setMaxValue(317);
				np1.setMinValue(10);
				np2.setMaxValue(9);
				np2.setValue(Integer.valueOf(split[1]));
				break;
			case "st":
				title = getResources().getString(R.string.weightInStones);
				np1.setMaxValue(49);
				np1.setMinValue(5);
				np2.setMaxValue(13);
				np2.setValue(Integer.valueOf(split[2]));
				break;
			default:
				break;
		}
		np1.setValue(Integer.valueOf(split[0]));
		np1.setWrapSelectorWheel(false);
		np2.setMinValue(0);
		np2.setWrapSelectorWheel(false);
		np2.invalidate();
		//get the instance of AlertDialog
		AlertDialogStub.numberPickerDialog(getActivity(), title, dialogView,
				getResources().getString(R.string.done), new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Focus is cleared so a value typed into a wheel's edit field is taken
						// before getValue is read.
						np1.clearFocus();
						np2.clearFocus();
						switch (wtUnit.toLowerCase()) {
							case "st":
								// Builds text like "9 st 6" with the " st" part shrunk. Pounds are
								// computed from the stones and pounds, then kilograms from those
								// pounds.
								mWeightText.setText(
										getSpannableString(
												String.valueOf(np1.getValue()) + " "+ getResources().getString(R.string.st) + " " + String.valueOf(np2.getValue()),
												" "+getResources().getString(R.string.st)));
								weightLbs = PregnancyAppUtils.stonesToLbs(String.valueOf(np1.getValue()),np2.getValue());
								weightSt = String.valueOf(np1.getValue())+ " "+ getResources().getString(R.string.st)+" "+String.valueOf(np2.getValue());
								weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
								break;
							default:
								// Whole number and tenth are joined, e.g. wheels 60 and 5 give
								// "60.5". The matching unit copy is set from that, and the other
								// two are converted.
								mWeightText.setText(
										String.valueOf(np1.getValue()) + "."
												+ String.valueOf(np2.getValue()));
								switch (wtUnit.toLowerCase()) {
									case "lb":
										weightLbs = (String.valueOf(np1.getValue()) + "." + String.valueOf(np2.getValue()));
										weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
										weightKg = PregnancyAppUtils.lbsToKg(weightLbs);
										break;
									case "kg":
										weightKg = (String.valueOf(np1.getValue()) + "." + String.valueOf(np2.getValue()));
										weightLbs = PregnancyAppUtils.kgToLbs(weightKg);
										weightSt = PregnancyAppUtils.lbsToStones(weightLbs);
										break;
									default:
										break;
								}
								break;
						}
						AlertDialogStub.dismiss();
					}
				}, getResources().getString(R.string.backCancel), new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancel only clears focus and closes the dialog, leaving the shown weight
						// and all three copies unchanged.
						np1.clearFocus();
						np2.clearFocus();
						AlertDialogStub.dismiss();
					}
				},false).show();
	}

	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(
				mPregnancyAppDataManager, topLayout, mInfoBtn, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		String url = "Info_appointments.html";
		startWebView(url);
	}

	private void startWebView(String url) {
		url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + url;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.startAnimation(((PregnancyActivity) getActivity())
						.getRotateAnimation());
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.clearAnimation();
				progressDialog.setVisibility(View.GONE);
			}
		});
		// JavaScript is enabled before loading the locale-prefixed help page.
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		String fileName = lstInfo.get(pos).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		((PregnancyActivity) getActivity())
				.initHelpView(SelectWeightFragment.this);
		// The chosen help file loads after initHelpView has been called with this fragment.
		startWebView(fileName);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
		// Commas become points before parseDouble, since formatted or converted text may carry a
		// locale decimal comma.
		weightKg = weightKg.replace(",",".");
		weightLbs = weightLbs.replace(",", ".");
		switch(viewId)
		{
			case R.id.kg :
				mWeightUnitText.setText(getResources().getString(R.string.kg));
				// Kilograms are shown to one decimal, e.g. "49.94" becomes "49.9".
				mWeightText.setText(String.format("%.1f", Double.parseDouble(weightKg)).replace(",", "."));
				wtUnit = "kg";
				break;
			case R.id.lb :
				mWeightUnitText.setText(getResources().getString(R.string.lbs));
				mWeightText.setText(weightLbs);
				wtUnit = "lb";
				break;
			case R.id.st :
				// The pounds label is shown for stones, so saved text reads like "9 st 6" plus the
				// pounds label, the form the stone branch of initUI strips back.
				mWeightUnitText.setText(getResources().getString(R.string.lbs));
				mWeightText.setText(getSpannableString(weightSt,
						" "+getResources().getString(R.string.st) + " "));
				wtUnit = "st";
				break;
			default :
				break;
		}
		// The unit is stored both in preferences under "Weight_Unit" and in the profile on every
		// checked change.
		mAppPrefs.getAppPrefs().edit().putString("Weight_Unit", wtUnit).commit();
		new ProfileDao(getActivity()).updateProfileForUnits(wtUnit, "");
	}

	/**
	 * Shrinks the first occurrence of changedString to 80% size. changedString must occur in
	 * firstString, since indexOf returns -1 otherwise and setSpan rejects a negative start.
	 */
	public SpannableString getSpannableString(String firstString, String changedString) {
		SpannableString s = new SpannableString(firstString);
		s.setSpan(new RelativeSizeSpan(0.8f), firstString.indexOf(changedString), firstString.indexOf(changedString) + changedString.length(), 0);
		return s;
	}
}
