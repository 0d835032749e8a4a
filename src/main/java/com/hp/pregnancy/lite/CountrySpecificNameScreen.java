/*
 * Fragment that shows a language-specific baby name list, lets the user mark and unmark
 * favourites, and on tablets opens help and add-name popups instead of separate screens. Arguments
 * pick the language and title. initUI builds the list, and each change of the top/A-Z or boy/girl
 * switch calls doInitialFavoriteSorting, which reloads names from BabyNamesDao, flags those in the
 * user's favourites, and binds a fresh adapter. Tapping a row flips its flag and writes or deletes
 * the favourite for the current gender. The popups share this class's click and item-click
 * handlers, which tell sources apart by comparing the view against stored fields.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.CountrySpecificNameAdapter;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BabyName;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

/**
 * Acts as its own listener for list rows, toggles and buttons, so onItemClick, onCheckedChanged
 * and onClick each branch on which view fired.
 */
public class CountrySpecificNameScreen extends Fragment implements
		OnItemClickListener, OnCheckedChangeListener, OnClickListener,
		PregnancyAppConstants {
	private ListView listView;
	private ToggleButton topOrAtoZ;
	private ToggleButton boyOrGirl;
	private LinearLayout babyNamesLinearLayout;
	private TextView cellBabyName;
	private ToggleButton cellBabyGender;
	private View cells;
	private Button saveBtn, cancelBtn, infoBtn;
	private InputMethodManager imm;
	private LayoutInflater layoutInflator;
	private CountrySpecificNameAdapter countrySpecificNameAdapter;
	private Dialog addNameDialog;
	private EditText nameText;
	/**
	 * These are static, so the selections are shared by every instance of the screen and outlive
	 * it; initUI resets the first two to true each time the view is built.
	 */
	private static boolean topSelected = true;
	private static boolean boySelected = true;
	/**
	 * Gender chosen in the add-name popup for the next typed row, kept apart from boySelected so
	 * the popup does not change the main list's filter.
	 */
	private static boolean dialogBoySelected = true;
	private ToggleButton boyGirlToggle;
	private Typeface tfLight;
	private TextView headingText;
	private String language;
	private Dialog helpDialog;
	private ProgressBar progressDialog;
	private WebView mMainWebView;
	private ArrayList<Info> lstInfo;
	private PregnancyAppDataManager mPregDataManager;
	private ListView helpListView;
	private Button createName;
	private TextView headerText;
	private View view;
	private BabyNamesDao babyNamesDao = null;
	private TextView headerTitle;
	private TextView heading;
	/**
	 * Rows currently shown; doInitialFavoriteSorting replaces the whole list, and onItemClick
	 * indexes into it after removing the header offset.
	 */
	private ArrayList<BabyName> babyNameList = null;
	private ArrayList<String> favoriteList = null;
	private View headerView;
	private View footerView;
	private RelativeLayout topLayout;
	/**
	 * Incremented for each added popup row so every row carries a non-null tag, which onClick
	 * relies on to route row taps to the delete prompt.
	 */
	int childLayoutTag = 0;
	/**
	 * Time of the last accepted toggle change in elapsedRealtime milliseconds; zero means none
	 * yet.
	 */
	private long mLastClickTime = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per fragment creation, not on each view rebuild.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(
				CountrySpecificNameScreen.this.getActivity(),
				"More Baby Name List Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is cached in a field because initUI looks up all its widgets through it.
		view = inflater.inflate(R.layout.country_specific_names_layout,
				container, false);
		imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		// Only the tablet help topic list reads from this manager.
		initDBDetails();
		initUI();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing the timestamp means the first toggle after returning to the screen is measured
		// against zero rather than a stale time.
		mLastClickTime = 0;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
	}

	private void initUI() {
		Bundle bundle = getArguments();
		// Everything is built only when arguments exist; without them the inflated layout is
		// returned with no list, listeners or adapter.
		if (null != bundle) {

			topLayout = (RelativeLayout) view.findViewById(R.id.topLayout);

			tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
			headerTitle = (TextView) view.findViewById(R.id.topHeading);
			headerTitle.setTypeface(tfLight);
			headerTitle
					.setPaintFlags(headerTitle.getPaintFlags()
							| Paint.SUBPIXEL_TEXT_FLAG);

			createName = (Button) view.findViewById(R.id.createName);
			createName.setTypeface(tfLight);
			createName
					.setPaintFlags(createName.getPaintFlags()
							| Paint.SUBPIXEL_TEXT_FLAG);
			createName.setOnClickListener(this);

			infoBtn = (Button) view.findViewById(R.id.topInfoBtn);
			infoBtn.setTypeface(tfLight);
			infoBtn.setPaintFlags(infoBtn.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			infoBtn.setOnClickListener(this);

			// Reset because the fields are static and may still hold a previous visit's choice,
			// while the toggles below start checked.
			topSelected = true;
			boySelected = true;
			layoutInflator = LayoutInflater.from(getActivity());
			// Invisible footer row pads the end of the list; its position falls outside
			// babyNameList, so onItemClick ignores taps on it.
			footerView = layoutInflator.inflate(
					R.layout.country_name_list_item, null);
			footerView.setVisibility(View.INVISIBLE);
			headerView = layoutInflator.inflate(
					R.layout.country_name_list_header_layout, null);
			headerText = (TextView) headerView.findViewById(R.id.name_title);
			headerText.setTypeface(tfLight);
			headerText.setPaintFlags(headerText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);
			// Language drives every DAO query below and falls back to "English" when the argument
			// is absent.
			language = bundle
					.getString("SELECTED_LANGUAGE", "English");

			heading = (TextView) view.findViewById(R.id.topHeading);
			heading.setText(bundle.getString("Page_Title", ""));
			heading.setTypeface(tfLight);
			heading.setPaintFlags(heading.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);

			topOrAtoZ = (ToggleButton) headerView.findViewById(R.id.topOrAtoZ);
			topOrAtoZ.setChecked(true);
			topOrAtoZ.setOnCheckedChangeListener(this);

			boyOrGirl = (ToggleButton) headerView.findViewById(R.id.boyOrGirl);
			boyOrGirl.setChecked(true);
			boyOrGirl.setOnCheckedChangeListener(this);

			// For these four languages the top/A-Z switch and its label are hidden and the list is
			// forced to A-Z order, before the first load so the matching query runs.
			if (language.equalsIgnoreCase("Muslim")
					|| language.equalsIgnoreCase("Chinese")
					|| language.equalsIgnoreCase("Japanese")
					|| language.equalsIgnoreCase("Turkish")) {
				topOrAtoZ.setVisibility(View.INVISIBLE);
				headerText.setVisibility(View.INVISIBLE);
				topSelected = false;
			}

			babyNamesDao = new BabyNamesDao(getActivity());
			// Must follow the DAO creation and the language override, since it reads both and
			// fills babyNameList used just below.
			doInitialFavoriteSorting();

			if (topSelected) {
				// Label shows the count of loaded names, e.g. 100 rows gives "Top 100".
				headerText.setText("Top " + babyNameList.size());
				topOrAtoZ.setBackgroundResource(R.drawable.switch_top);
			} else {
				headerText.setText("A-Z");
				topOrAtoZ.setBackgroundResource(R.drawable.switch_atoz);
			}

			headerText.setTypeface(tfLight);

			if (boySelected) {
				boyOrGirl.setBackgroundResource(R.drawable.switch_boy);
			} else {
				boyOrGirl.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			// Russian hides the switch but leaves topSelected true, so its list stays in top-names
			// order with the "Top N" label.
			if (language.equalsIgnoreCase("Russian")) {
				topOrAtoZ.setVisibility(View.INVISIBLE);
			}
			countrySpecificNameAdapter = new CountrySpecificNameAdapter(
					getActivity(), babyNameList);

			listView = (ListView) view
					.findViewById(R.id.country_specific_names_list);
			listView.setOnItemClickListener(this);

			// Header and footer are added before setAdapter, which older platform versions require
			// for ListView.
			listView.addFooterView(footerView);
			listView.addHeaderView(headerView);
			listView.setAdapter(countrySpecificNameAdapter);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parentListView, View itemClicked,
			int position, long rowId) {
		// The topic list in the tablet help popup also reports here; this branch reads the chosen
		// file name before clearing the topic state, then rebuilds the popup content and loads
		// that file.
		if (parentListView == helpListView) {
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			initHelpView();
			startWebView(fileName);
		} else {
			ImageView favouritesImage = (ImageView) itemClicked
					.findViewById(R.id.fvrt_flag);
			TextView nameTitle = (TextView) itemClicked
					.findViewById(R.id.country_specific_name_title);
			// Positions include the header row, so with one header position 1 maps to index 0,
			// while the header (offset -1) and the footer (offset equal to size) fail the range
			// check.
			int list_offset = listView.getHeaderViewsCount();
			int position_offset = position - list_offset;
			if (position_offset < 0 || position_offset >= babyNameList.size()) {
				return;
			}

			String nameToAdd = babyNameList.get(position_offset).getName();
			// Top-list names carry a rank prefix; the text after the first dot is kept and
			// trimmed, e.g. "12. Oliver" becomes "Oliver". With no dot indexOf is -1 and the whole
			// name is kept.
			if (topSelected) {
				int startInndex = nameToAdd.indexOf(".");
				nameToAdd = nameToAdd.substring(startInndex + 1).trim();
			}
			// The in-memory flag and the stored favourite are flipped together under the gender of
			// the list being shown, so the row icon and the database agree until the next reload.
			if (babyNameList.get(position_offset).isFavorite()) {
				babyNameList.get(position_offset).setFavorite(false);
				if (boySelected) {
					babyNamesDao.deleteFavoriteName(nameToAdd,
							"boy");
				} else {
					babyNamesDao.deleteFavoriteName(nameToAdd,
							"girl");
				}
			} else {
				babyNameList.get(position_offset).setFavorite(true);
				if (boySelected) {
					babyNamesDao.addBabyNameToUserDB(nameToAdd,
							"boy");
				} else {
					babyNamesDao.addBabyNameToUserDB(nameToAdd,
							"girl");
				}
			}

			// A redraw is enough here because the list object itself is unchanged.
			if (countrySpecificNameAdapter != null) {
				countrySpecificNameAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Changes closer together than CONST_LAST_CLICK_TIME milliseconds are ignored entirely,
		// including the reload below.
		if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			if (buttonView == topOrAtoZ) {
				if (isChecked) {
					topSelected = true;
					topOrAtoZ.setBackgroundResource(R.drawable.switch_top);
				} else {
					topSelected = false;
					topOrAtoZ.setBackgroundResource(R.drawable.switch_atoz);
				}
			} else if (buttonView == boyOrGirl) {
				if (isChecked) {
					boySelected = true;
					boyOrGirl.setBackgroundResource(R.drawable.switch_boy);
				} else {
					boySelected = false;
					boyOrGirl
							.setBackgroundResource(R.drawable.switch_girl_pink);
				}
			} else {
				// Any other toggle, such as the gender switch on a popup row, only gets its
				// background swapped, though the list reload that follows still runs.
				if (isChecked) {
					buttonView.setBackgroundResource(R.drawable.switch_boy);
				} else {
					buttonView
							.setBackgroundResource(R.drawable.switch_girl_pink);
				}
			}
			// The reload returns a new list object, so a new adapter is bound to it rather than
			// notifying the old one.
			doInitialFavoriteSorting();

			if (topSelected) {
				headerText.setText("Top " + babyNameList.size());
			} else {
				headerText.setText("A-Z");
			}
			countrySpecificNameAdapter = null;
			countrySpecificNameAdapter = new CountrySpecificNameAdapter(
					getActivity(), babyNameList);
			listView.setAdapter(countrySpecificNameAdapter);
		}
	}

	/**
	 * Sets each name's favourite flag to whether it matches any entry of favoriteList, ignoring
	 * case; with topFlag set the rank prefix is stripped first, as in onItemClick. If favoriteList
	 * is empty the inner loop never runs and flags stay as the DAO returned them.
	 */
	private void doFavoriteMarkUnmark(ArrayList<BabyName> babyNameList,
			ArrayList<String> favoriteList, boolean topFlag) {
		for (BabyName babyName : babyNameList) {
			String topName = babyName.getName();
			if (topFlag) {
				int startInndex = topName.indexOf(".");
				topName = topName.substring(startInndex + 1).trim();
			}
			for (String name : favoriteList) {
				// A match sets true and breaks, and any earlier false is overwritten, so with
				// favourites ["Ann","Leo"] the name "Leo" ends true and "Max" ends false.
				if (topName.equalsIgnoreCase(name)) {
					babyName.setFavorite(true);
					break;
				} else {
					babyName.setFavorite(false);
				}
			}
		}
	}

	/**
	 * Maps the two flags to a DAO query and the matching gender's favourites; the four conditions
	 * cover every combination, so exactly one branch runs.
	 */
	private void doInitialFavoriteSorting() {
		if (topSelected && boySelected) {
			babyNameList = babyNamesDao
					.getCountrySpecificTopNames(language);
			favoriteList = babyNamesDao.getFavoriteNamesOnly("boy");
			doFavoriteMarkUnmark(babyNameList, favoriteList, topSelected);
		} else if (topSelected && !boySelected) {
			babyNameList = babyNamesDao
					.getCountrySpecificGirlTopNames(language);
			favoriteList = babyNamesDao.getFavoriteNamesOnly("girl");
			doFavoriteMarkUnmark(babyNameList, favoriteList, topSelected);
		} else if (!topSelected && !boySelected) {
			babyNameList = babyNamesDao
					.getCountrySpecificGirlAtoZNames(language);
			favoriteList = babyNamesDao.getFavoriteNamesOnly("girl");
			doFavoriteMarkUnmark(babyNameList, favoriteList, false);
		} else if (!topSelected && boySelected) {
			babyNameList = babyNamesDao.getCountrySpecificBoyAtoZNames(language);
			favoriteList = babyNamesDao.getFavoriteNamesOnly("boy");
			doFavoriteMarkUnmark(babyNameList, favoriteList, false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == infoBtn) {
			// Tablets get an in-place popup; phones open a separate screen with the help file name
			// passed as an extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle infoBundle1 = new Bundle();
				infoBundle1.putString("fileName", "Info_baby_names.html");
				Intent helpIntent = new Intent(getActivity(),
						HelpViewScreen.class);
				helpIntent.putExtras(infoBundle1);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(helpIntent);
			}

		} else if (v == createName) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddNameDialog();
			} else {
				Intent addBabyNameIntent = new Intent(getActivity(),
						AddBabyNameScreen.class);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(addBabyNameIntent);
			}
		}

		else if (v == cancelBtn) {
			// Cancelling drops any rows built in the popup without saving them.
			imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
			addNameDialog.dismiss();
			addNameDialog = null;
		} else if (v == saveBtn) {
			imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
			// Text still in the field is turned into a row first, so a name typed but not
			// confirmed is saved as well.
			AddNewNameToList();
			if (babyNamesLinearLayout.getChildCount() > 0) {
				// Each row is saved with the gender its own toggle shows at save time, not the
				// popup-wide switch, so a row flipped after adding is stored under the new gender.
				for (int i = 0; i < babyNamesLinearLayout.getChildCount(); i++) {
					cells = babyNamesLinearLayout.getChildAt(i);
					cellBabyName = (TextView) cells
							.findViewById(R.id.favourite_name_title);
					cellBabyGender = (ToggleButton) cells
							.findViewById(R.id.itemBoyOrGirl);

					String nameToAdd = cellBabyName.getText().toString();
					String tempIsBoy;
					if (cellBabyGender.isChecked()) {
						tempIsBoy = "boy";
					} else {
						tempIsBoy = "girl";
					}

					// The main list is not reloaded here; newly saved names show in it only when
					// doInitialFavoriteSorting next runs.
					BabyNamesDao babyNamesDao = new BabyNamesDao(getActivity());
					babyNamesDao.addBabyNameToUserDB(nameToAdd, tempIsBoy);
				}
			}

			addNameDialog.dismiss();
			addNameDialog = null;
		}

		else if (v == nameText) {
			imm.showSoftInputFromInputMethod(nameText.getWindowToken(), 0);
		} else {
			// Remaining sources are the popup rows, whose integer tag makes toString non-null;
			// tapping one opens the delete prompt for that row.
			String tagName = v.getTag().toString();
			if (tagName != null) {
				displayDialog(v, tagName);
			}
		}
	}

	private void showHelpPopUp() {
		// Help state is cleared so each popup starts with a new dialog and rebinds the web view
		// and progress bar.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics metrics = getActivity().getResources()
				.getDisplayMetrics();
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;

		// requestFeature has to come before setContentView, or the window throws.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// Popup size is a fraction of the screen, e.g. a 1280x800 display gives 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (screenWidth * 0.55),
				(int) (screenHeight * 0.60));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams wmlp=helpDialog.getWindow().getAttributes();
		// With top-left gravity the offsets are measured from the screen's top-left: just below
		// the top bar, and 8 pixels right of the info button's left edge.
		wmlp.gravity=Gravity.TOP|Gravity.LEFT;
		
		wmlp.y = topLayout.getHeight();   //y position
		wmlp.x=infoBtn.getLeft()+16 - 8;   //x position
		int hint = wmlp.x;
		helpDialog.getWindow().setAttributes(wmlp);
		helpDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		// initHelpView repeats these lookups after replacing the content view, so both fields
		// point at the new views before the file loads.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		initHelpView();
		startWebView("Info_baby_names.html");
		helpDialog.show();
	}

	/**
	 * Builds the URL from the locale-specific folder plus the file name and loads it into the
	 * bound web view; call only after initHelpView so mMainWebView and progressDialog refer to the
	 * current content.
	 */
	private void startWebView(String fileName) {
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			// Returning true after loading the link keeps navigation inside this web view instead
			// of handing it to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The spinner bound at setup shows while a page loads and hides when it finishes.
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	private void initAllHelpTopic() {
		// Swaps the popup content for the topic list layout, which replaces the web view; the
		// caller fills the list.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt
				.setPaintFlags(mHeadingTxt.getPaintFlags()
						| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Resets the popup to the single-topic layout and binds its web view, progress bar and
	 * headings; the "see all" row switches to the topic list, whose taps come back through
	 * onItemClick and into this method again.
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt
				.setPaintFlags(mHeadingTxt.getPaintFlags()
						| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		RelativeLayout mAllHelpTopics = null;
		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText
				.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
						| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// Topic rows report to the fragment's onItemClick, where the helpListView
				// comparison picks the help branch.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(CountrySpecificNameScreen.this);
			}
		});
	}

	/**
	 * Tablet-only popup where several names are typed into rows with a gender toggle each, then
	 * saved together on Save.
	 */
	private void showAddNameDialog() {
		addNameDialog = new Dialog(getActivity());

		DisplayMetrics metrics = getActivity().getResources()
				.getDisplayMetrics();
		int screenHeight = metrics.heightPixels;
		int screenWidth = metrics.widthPixels;

		addNameDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		addNameDialog.setContentView(LayoutInflater.from(getActivity())
				.inflate(R.layout.add_baby_name_layout, null));
		// Not cancelable, so back or an outside tap will not close it; only Cancel or Save do.
		addNameDialog.setCancelable(false);
		addNameDialog.getWindow().setLayout((int) (screenWidth * 0.55),
				(int) (screenHeight * 0.60));
		addNameDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Keyboard starts hidden and opens when the field is tapped.
		addNameDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		WindowManager.LayoutParams wmlp=addNameDialog.getWindow().getAttributes();
		wmlp.gravity=Gravity.TOP;
		// Places the popup 23 pixels above the bottom edge of the top bar.
		wmlp.y = topLayout.getHeight() - 23;   //y position
		wmlp.x=createName.getLeft()/3 - 12;   //x position
		int hint = wmlp.x;
		
		addNameDialog.getWindow().setAttributes(wmlp);
		
		addNameDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		imm = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		babyNamesLinearLayout = (LinearLayout) addNameDialog
				.findViewById(R.id.favourite_name_list);

		cancelBtn = (Button) addNameDialog.findViewById(R.id.topBckBtn);
		cancelBtn.setTypeface(tfLight);
		cancelBtn.setPaintFlags(cancelBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		cancelBtn.setOnClickListener(this);

		headingText = (TextView) addNameDialog.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		saveBtn = (Button) addNameDialog.findViewById(R.id.saveBtn);
		saveBtn.setTypeface(tfLight);
		saveBtn.setPaintFlags(saveBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		saveBtn.setOnClickListener(this);

		nameText = (EditText) addNameDialog.findViewById(R.id.enter_name);
		nameText.setTypeface(tfLight, Typeface.ITALIC);
		nameText.setPaintFlags(nameText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		nameText.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean handled = false;
				System.out.println("actionid - " + actionId);
				// Done, IME_NULL (sent for a hardware Enter) or an Enter key event hide the
				// keyboard and add the typed name as a row; other actions return false and keep
				// their default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| actionId == EditorInfo.IME_NULL
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(nameText.getWindowToken(), 0);
					System.out.println("Keyboard gone.......");
					AddNewNameToList();
					handled = true;
				}
				return handled;
			}
		});

		boyGirlToggle = (ToggleButton) addNameDialog
				.findViewById(R.id.boyOrGirl);
		// Checked before the listener is attached, so this call does not reach it and
		// dialogBoySelected is set to match here.
		boyGirlToggle.setChecked(true);
		dialogBoySelected = true;
		// This switch only updates dialogBoySelected and its own background; the main list's
		// boySelected is left alone.
		boyGirlToggle
				.setOnCheckedChangeListener(new OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (buttonView == boyGirlToggle) {
							if (isChecked) {
								dialogBoySelected = true;
								boyGirlToggle
										.setBackgroundResource(R.drawable.switch_boy);
							} else {
								dialogBoySelected = false;
								boyGirlToggle
										.setBackgroundResource(R.drawable.switch_girl_pink);
							}
						}
					}
				});

		addNameDialog.show();

	}

	/**
	 * One-button alert whose OK just dismisses it; being static, it needs only a context.
	 */
	public static void showAlertDialog(Context context, String text, String title) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
		alertBuilder.setTitle(title);
		alertBuilder.setMessage(text);
		alertBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = alertBuilder.create();
		alert.show();
	}

	/**
	 * Turns the trimmed field text into a new popup row with the current dialog gender; empty or
	 * all-space input adds nothing, and the field is cleared either way.
	 */
	protected void AddNewNameToList() {
		String nameToAdd = nameText.getText().toString().trim();
		if (!nameToAdd.isEmpty()) {
			cells = layoutInflator.inflate(R.layout.custom_add_name_list_item,
					null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellBabyName = (TextView) cells
					.findViewById(R.id.favourite_name_title);
			cellBabyName.setText(nameToAdd);
			cellBabyName.setTypeface(tfLight);
			cellBabyName.setPaintFlags(cellBabyName.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);

			cellBabyGender = (ToggleButton) cells
					.findViewById(R.id.itemBoyOrGirl);

			// The row toggle is set before its listener is attached below, so this setChecked does
			// not reach onCheckedChanged.
			if (dialogBoySelected) {
				cellBabyGender.setChecked(true);
				cellBabyGender.setBackgroundResource(R.drawable.switch_boy);
			} else {
				cellBabyGender.setChecked(false);
				cellBabyGender.setBackgroundResource(R.drawable.switch_girl_pink);
			}
			// Toggle changes and row taps both go to this fragment's handlers.
			cellBabyGender.setOnCheckedChangeListener(this);
			cells.setOnClickListener(this);
			babyNamesLinearLayout.addView(cells);
		}
		nameText.setText("");
	}

	/**
	 * Picking any option removes the given row from the popup, since the chosen index is not read;
	 * nothing is written, because rows reach the database only on Save.
	 */
	private void displayDialog(final View view, String nameToChange) {
		String[] options;
		options = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete).setItems(options,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						babyNamesLinearLayout.removeView(view);
					}
				});
		Dialog dialog = builder.create();
		dialog.show();
		// Width is set after show, once the dialog window exists, to a fixed 600 pixels with
		// height wrapping the content.
		dialog.getWindow().setLayout(600,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

}
