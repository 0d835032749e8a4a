/*
 * Shows the baby-name categories as a list: a favourites entry first, then the country names read
 * from BabyNamesDao. Tapping an entry replaces the current fragment with the favourites screen or
 * a country screen and pushes the change on the back stack. On a tablet, the info and add buttons
 * open the host activity's help popup and an in-screen add-name dialog. On a phone they start
 * separate activities instead. The add-name dialog callbacks hand their edit text and row layout
 * to this fragment's fields, and the fragment builds the name rows there and writes them through
 * BabyNamesDao on save.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.BabyNameCountryAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.AddNameDialogActionListener;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

import org.joda.time.IllegalInstantException;

/**
 * Acts as the click listener for its own buttons and dialog rows, the item listener for the
 * country list and the host's help list, and the checked listener for row gender toggles.
 */
public class BabyNamesScreen extends PregnancyFragment implements
		AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, PregnancyAppConstants

{
	private View view;
	private TextView headingText;
	private TextView headerText;
	private View footerView;
	private ImageView createName;

	private Button saveBtn;
	private Button cancelBtn;
	private TextView cellBabyName;
	private EditText nameText;
	private View cells;
	private ImageView mInfoBtn;
	private ToggleButton cellBabyGender;
	private ToggleButton boyGirlToggle;
	private ListView listView;
	private LinearLayout babyNamesLinearLayout;
	private RelativeLayout topLayout;
	/**
	 * Static, so every instance shares it and it keeps its value while the fragment is recreated
	 * in the same process. It is set by the dialog toggle and read when each new row is built; the
	 * default is boy.
	 */
	private static boolean dialogBoySelected = true;
	private ArrayList<Info> lstInfo;

	private Dialog helpDialog;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private Dialog addNameDialog;
	private Dialog dialog;
	private Typeface tfLight;
	private LayoutInflater layoutInflater;
	private InputMethodManager imm;
	private ListView helpListView;
	private PregnancyAppDataManager mPregDataManager;
	private BabyNamesDao babyNamesDao = null;
	/**
	 * Position 0 holds the favourites label and position n holds DAO country n-1. onItemClick
	 * relies on this offset.
	 */
	private ArrayList<String> countryLanguageNameList = null;
	/**
	 * Incremented for every row added, so rows get tags 0, 1, 2 and so on. onClick's fallback
	 * branch reads these tags.
	 */
	int childLayoutTag = 0;
	/**
	 * Holds an elapsedRealtime value in milliseconds. onResume resets it to 0 so the first toggle
	 * after resuming always passes the interval check.
	 */
	private long mLastClickTime = 0L;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must run before initUI, which looks up every widget inside this inflated view.
		view = inflater.inflate(R.layout.baby_names_screen, container, false);
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		initDBDetails();
		initUI();
		return view;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Baby Names");
		mLastClickTime = 0;
	}

	private void initUI() {
		// Display labels passed to the adapter together with countryLanguageNameList. Index 0 is
		// the favourites label, matching list position 0.
		String[] countryNamesArray = {
				getActivity().getResources().getString(R.string.myFavBabyNames),
				getActivity().getResources().getString(R.string.americanNames),
				getActivity().getResources().getString(R.string.arabicNames),
				getActivity().getResources().getString(R.string.australianNames),
				getActivity().getResources().getString(R.string.brazilianNames),
				getActivity().getResources().getString(R.string.englishNames),
				getActivity().getResources().getString(R.string.canadianNames),
				getActivity().getResources().getString(R.string.chineseNames),
				getActivity().getResources().getString(R.string.frenchNames),
				getActivity().getResources().getString(R.string.germanNames),
				getActivity().getResources().getString(R.string.hispanicNames),
				getActivity().getResources().getString(R.string.italianNames),
				getActivity().getResources().getString(R.string.japaneseNames),
				getActivity().getResources().getString(R.string.russianNames),
				getActivity().getResources().getString(R.string.turkishNames) };

		topLayout = (RelativeLayout) view.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mInfoBtn = (ImageView) view.findViewById(R.id.topInfoBtn);
		// Clicks come back to onClick, which tells the views apart by identity.
		mInfoBtn.setOnClickListener(this);
		createName = (ImageView) view.findViewById(R.id.createName);
		createName.setOnClickListener(this);
		headerText = (TextView) view.findViewById(R.id.topHeading);
		headerText.setTypeface(tfLight);


		// ORs in subpixel rendering and keeps the flags the view already had.
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		layoutInflater = LayoutInflater.from(getActivity());
		// Inflated with no parent and kept invisible, so it takes up a row's height at the end of
		// the list but is never seen.
		footerView =  layoutInflater.inflate(R.layout.country_name_list_item, null);
		footerView.setVisibility(View.INVISIBLE);

		babyNamesDao = new BabyNamesDao(getActivity());
		countryLanguageNameList = new ArrayList<String>();
		// Fixes position 0 as the favourites entry ahead of the DAO countries.
		countryLanguageNameList.add(0, "My favorite names");
		ArrayList<String> countryNameList = babyNamesDao.getCountryNameList();

		countryLanguageNameList.addAll(countryNameList);

		BabyNameCountryAdapter babyNameAdapter = new BabyNameCountryAdapter(getActivity(),countryLanguageNameList, countryNamesArray);
		listView = (ListView) view.findViewById(R.id.country_names_list);
		listView.setAdapter(babyNameAdapter);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,	long arg3) {
		// The host activity's help list also reports its clicks here, because initHelpView and
		// showHelpPopUp receive this fragment. The local help references are cleared before the
		// host rebuilds its help view, and then the chosen file is loaded.
		if (parent == ((PregnancyActivity) getActivity()).helpListView) {
			String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();

			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;

			((PregnancyActivity) getActivity()).initHelpView(this);
			startWebView(fileName);
		}
		else if (position == 0) {
			// With no favourites saved, an alert is shown and no navigation happens.
			int fvrtCnt = babyNamesDao.getFavoriteNamesCount();
			if(fvrtCnt > 0){


				try {
					BabyFavoriteNamesScreen favoriteNamesScreen = new BabyFavoriteNamesScreen();
					FragmentTransaction fragmentTransaction= getFragmentManager().beginTransaction();


					// On a tablet the detail pane is replaced; on a phone it is the tab content.
					// addToBackStack lets Back return to this list.
					if (LandingScreenPhoneActivity.isTablet(getActivity())) {
						fragmentTransaction.replace(R.id.detailFragmentMore, favoriteNamesScreen);
					} else {
						fragmentTransaction.replace(R.id.realtabcontent, favoriteNamesScreen);
					}
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}

			} else{
				showAlertDialog();
			}
		} else{
			// One title per country, with no favourites entry, so it is indexed by position-1. For
			// example, position 1 gives the american title and DAO country 0.
			String[] countryNamesTitleArray = { getActivity().getResources().getString(R.string.american),
					getActivity().getResources().getString(R.string.arabic),
					getActivity().getResources().getString(R.string.australian),
					getActivity().getResources().getString(R.string.brazilian),
					getActivity().getResources().getString(R.string.english),
					getActivity().getResources().getString(R.string.canadian),
					getActivity().getResources().getString(R.string.chinese),
					getActivity().getResources().getString(R.string.french),
					getActivity().getResources().getString(R.string.german),
					getActivity().getResources().getString(R.string.hispanic),
					getActivity().getResources().getString(R.string.italian),
					getActivity().getResources().getString(R.string.japanese),
					getActivity().getResources().getString(R.string.russian),
					getActivity().getResources().getString(R.string.turkish)};

			CountrySpecificNameScreen countrySpecificNameScreen = new CountrySpecificNameScreen();
			Bundle bundle = new Bundle();
			// The country list is queried again on every click, and the same position-1 offset
			// applies.
			ArrayList<String> languageList = babyNamesDao.getCountryNameList();
			String languageName = languageList.get(position-1);
			// The DAO name "Arabic" is passed on as "Muslim"; every other name is passed
			// unchanged.
			if(languageName.equals("Arabic")){
				languageName = "Muslim";
			}

			String pageTitle = countryNamesTitleArray[position-1];
			// These keys are what the country screen receives as its arguments.
			bundle.putString("SELECTED_LANGUAGE", languageName);
			bundle.putString("Page_Title", pageTitle);
			countrySpecificNameScreen.setArguments(bundle);

			try {
				FragmentTransaction fragmentTransaction= getFragmentManager().beginTransaction();


				if (LandingScreenPhoneActivity.isTablet(getActivity())) {
					fragmentTransaction.replace(R.id.detailFragmentMore, countrySpecificNameScreen);
				} else {
					fragmentTransaction.replace(R.id.realtabcontent, countrySpecificNameScreen);
				}
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				// On a phone the help page opens in its own activity, with the file name carried
				// in the "filename" extra.
				bundle.putString("filename", "Info_baby_names.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// Cleared before each activity launch from this screen, here and in the add-name
				// branch.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
		else if (v == createName) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddNameDialog();
			}
			else {
				Intent addBabyNameIntent = new Intent(getActivity(), AddBabyNameScreen.class);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(addBabyNameIntent);
			}
		}
		else if (v == saveBtn) {

			// Only an analytics event is sent here. Rows are written to the DAO in the dialog
			// listener's onSaveClick.
			AnalyticsManager.sendEvent("Baby Names","Added Favourite");
		}
		else if (v == cancelBtn) {

		}
		else if (v == nameText) {
			imm.showSoftInputFromInputMethod(nameText.getWindowToken(), 0);
		}
		else {
			// Rows built in AddNewNameToList use this fragment as their click listener and carry
			// an Integer tag. A tap on a row therefore ends up here and opens the delete
			// confirmation.
			String deleteOption = v.getTag().toString();
			if (deleteOption != null) {
				displayDialog(v, deleteOption);
			}

		}
	}

	private void showAddNameDialog() {
		// The shared flag picks the gender the dialog starts with.
		String dialogBoyorGirl = dialogBoySelected ? "boy" : "girl";
		showAddNameDialog(topLayout, createName, dialogBoyorGirl, new AddNameDialogActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event, EditText mItemEditText, LinearLayout listLinearLayout) {
				// AddNewNameToList reads nameText and babyNamesLinearLayout, so these are copied
				// from the dialog before it runs.
				BabyNamesScreen.this.babyNamesLinearLayout = listLinearLayout;
				BabyNamesScreen.this.nameText = mItemEditText;
				System.out.println("actionid - " + actionId);
				boolean isConsumed = false;
				// 6 is IME_ACTION_DONE, 0 is IME_ACTION_UNSPECIFIED and 66 is KEYCODE_ENTER. Any
				// of them adds the typed name as a row and returns true, so the editor does not
				// handle the action itself.
				if (actionId == 6 || actionId == 0 || (event != null && event.getKeyCode() == 66)) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					if (nameText != null)
					{
						imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
					}

					System.out.println("Keyboard gone.......");
					AddNewNameToList();
					isConsumed = true;
					return isConsumed;
				}
				return isConsumed;
			}

			@Override
			public void onCheckedChange(CompoundButton boyGirlToggle, boolean isChecked) {
				// Checked means boy. The new value only affects rows added after this point.
				if (isChecked) {
					dialogBoySelected = true;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_boy);
				}
				else {
					dialogBoySelected = false;
					boyGirlToggle.setBackgroundResource(R.drawable.switch_girl_pink);
				}
			}
			@Override
			public void onSaveClick(EditText mItemEditText, LinearLayout listLinearLayout) {
				BabyNamesScreen.this.nameText = mItemEditText;
				BabyNamesScreen.this.babyNamesLinearLayout = listLinearLayout;
				// The keyboard is hidden and the pending text is added first, so a name typed but
				// not yet submitted is saved too.
				imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
				AddNewNameToList();

				// Every row is written with its current toggle state. For example, rows "Ana"
				// (unchecked) and "Leo" (checked) give addBabyNameToUserDB("Ana","girl") and then
				// ("Leo","boy").
				if (babyNamesLinearLayout.getChildCount() > 0) {
					for (int i = 0; i < babyNamesLinearLayout.getChildCount(); i++) {
						cells = babyNamesLinearLayout.getChildAt(i);

						cellBabyName = (TextView) cells.findViewById(R.id.favourite_name_title);
						cellBabyGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);

						String gender = cellBabyGender.isChecked() ? "boy" : "girl";
						BabyNamesDao babyNamesDao = new BabyNamesDao(getActivity());
						babyNamesDao.addBabyNameToUserDB(cellBabyName.getText().toString(), gender);
					}
				}
			}
			@Override
			public void onSelectionLayout(EditText mItemEditText, TextView mCategoryText) {

			}

			@Override
			public void onCancelClick(EditText mItemEditText) {
				// Nothing happens if no edit text is passed; otherwise the keyboard is hidden and
				// the dialog is dismissed and forgotten.
				if (mItemEditText != null) {
					BabyNamesScreen.this.nameText = mItemEditText;
					imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
					if (addNameDialog != null) {
						addNameDialog.dismiss();
					}
					addNameDialog = null;
				}
			}
		});
	}

	/**
	 * Needs nameText and babyNamesLinearLayout to have been set by a dialog callback first. Input
	 * is trimmed, so "  Mia " becomes "Mia", and input of only spaces adds no row.
	 */
	protected void AddNewNameToList() {
		String name = nameText.getText().toString().trim();
		if(!name.isEmpty()){

			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellBabyName = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellBabyName.setText(name);
			cellBabyName.setTypeface(tfLight);
			cellBabyName.setPaintFlags(cellBabyName.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			cellBabyGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			// A row's gender is taken from the dialog flag at the moment the row is added. After
			// that, only the row's own toggle changes it.
			if (dialogBoySelected) {
				cellBabyGender.setChecked(true);
				cellBabyGender.setBackgroundResource(R.drawable.switch_boy);
			}
			else
			{
				cellBabyGender.setChecked(false);
				cellBabyGender.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			// Row toggles report to onCheckedChanged, and rows report taps to onClick, where they
			// lead to the delete prompt.
			cellBabyGender.setOnCheckedChangeListener(this);
			cells.setOnClickListener(this);
			babyNamesLinearLayout.addView(cells);

		}

		// The field is cleared even when no row was added, so input of only spaces is wiped as
		// well.
		nameText.setText("");
	}

	private void showAlertDialog(){
		// The dialog is built, shown and dismissed through static calls on AlertDialogStub; the OK
		// button dismisses it.
		AlertDialogStub.getAlertDialog(getActivity(), getResources().getString(R.string.alert), getResources().getString(R.string.favrt_alert_msg), getResources().getString(R.string.ok), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();
	}

	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager,topLayout, mInfoBtn, this);
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog =((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_baby_names.html");
	}
	private void startWebView(String fileName) {
		// The locale folder prefix is joined directly to the file name, for example prefix +
		// "Info_baby_names.html".
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				((PregnancyActivity) getActivity()).progressDialog.startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);

			}
		});

		((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
	}

	private void displayDialog(final View view, String tagName) {
		String[] deleteCandidates = getResources().getStringArray(R.array.deleteOption);
		AlertDialogStub.getAlertDialog(getActivity(), null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done), new View.OnClickListener() {

			public void onClick(View v) {
					// Only the row view is removed. Rows reach the database only in onSaveClick,
					// so a row removed here is never saved.
					babyNamesLinearLayout.removeView(view);
					AlertDialogStub.dismiss();
			}
		});
		AlertDialogStub.show();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The timestamp moves only when more than CONST_LAST_CLICK_TIME has passed since the last
		// recorded time. For example, after onResume sets it to 0, the first toggle always records
		// the current time.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME){
			mLastClickTime = SystemClock.elapsedRealtime();
		}
	}
}
