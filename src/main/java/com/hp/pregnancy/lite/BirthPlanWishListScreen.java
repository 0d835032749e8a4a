/*
 * Shows the birth-plan wishes for one category, read through PregnancyAppDataManager into
 * WishListAdapter, and lets the user tick, read, delete and add them. The adapter's overridden
 * notifyDataSetChanged re-queries the data manager into the shared birthPlanDetails list, so every
 * refresh reloads from storage. On tablets the add and info buttons open in-place dialogs; on
 * phones they start AddWishScreen or HelpViewScreen instead. The tablet add dialog first collects
 * new wishes as rows in a staging layout and writes them only when Save is pressed. Many dialog
 * views are kept in fields so that the single onClick can tell which control fired.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.BirthPlan;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance acts as the click, item-click and long-click listener for the toolbar buttons, the
 * list, the help topics list, the add dialog's controls and each staged row.
 */
public class BirthPlanWishListScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, PregnancyAppConstants {

	private ListView lv;
	private TextView headingText;
	private Button mAddBtn;
	private Button mInfoBtn;
	private WishListAdapter wishListAdapter;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private InputMethodManager imm;
	private TextView mHeadingText;
	private Button mCancelBtn;
	private Button mSaveBtn;
	private TextView mCategoryText;
	private TextView centerText;
	private RelativeLayout mCategorySelectionLayout;
	private ImageView mBackImage;
	private EditText mItemEditText;
	private String screenHeading;
	/**
	 * Category key used to query and refresh the wish list, taken from the "DBCategory" argument.
	 */
	private String category;
	/**
	 * Category under which the add dialog saves new wishes; it starts as category and changes when
	 * the user picks another one in displayCategorySelection.
	 */
	private String createCategory;
	private ListView helpListView;

	private LinearLayout listLinearLayout;
	/**
	 * Scratch references reused while building or reading staged rows; they only hold the most
	 * recent row touched.
	 */
	private View cells;
	private LayoutInflater layoutInflater;
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	private Typeface tfLight;
	/**
	 * Wishes for the current category, replaced on every getData call and indexed by list position
	 * in all handlers.
	 */
	private ArrayList<BirthPlan> birthPlanDetails;
	private PregnancyAppDataManager mPregnancyDataManager;
	private Dialog babyBirthDialog;
	private View mMainView;
	private RelativeLayout topLayout;

	/**
	 * Tag for the next staged row; it counts up (0, 1, 2, ...) and is never reset, so tags stay
	 * distinct across dialogs.
	 */
	int childLayoutTag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// GOOGLE ANALYTICS MANAGER For screen name
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),	"Me Birth Plan List Screen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainView  = inflater.inflate(R.layout.birthplan_wish_list, container,false);
		Bundle bundle = getArguments();
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		mPregnancyDataManager  = PregnancyAppDataManager.getSingleInstance(getActivity());
		// The fragment must be created with an arguments bundle; missing keys fall back to an
		// empty string.
		category = bundle.getString("DBCategory", "");
		screenHeading = bundle.getString("Category", "");
		// initUI runs after category is read, because the adapter it builds queries by category at
		// once.
		initUI();

		return mMainView;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Because notifyDataSetChanged calls getData, each resume reloads the list from the data
		// manager.
		wishListAdapter.notifyDataSetChanged();
	}

	private void initUI() {
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		layoutInflater = LayoutInflater.from(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		headingText.setText(this.screenHeading);
		mAddBtn = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mAddBtn.setTypeface(tfLight);
		mAddBtn.setPaintFlags(mAddBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mAddBtn.setOnClickListener(this);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		centerText = (TextView) mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		lv = (ListView) mMainView.findViewById(R.id.birthPlanWishList);
		// The adapter constructor calls getData, which toggles centerText, so centerText must be
		// found before this line.
		wishListAdapter = new WishListAdapter(getActivity());
		lv.setAdapter(wishListAdapter);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
	}

	public void onClick(View v) {
		// Any click first hides the soft keyboard if some view has focus.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getApplicationWindowToken(), 0);
		if (v == mAddBtn) {
			// Tablets get a floating dialog anchored under the toolbar; phones get a separate
			// activity.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				this.showAddNameDialog();
			} else {
				Intent addWish = new Intent(getActivity(), AddWishScreen.class);
				addWish.putExtra("Category", headingText.getText());
				addWish.putExtra("DbCategory", category);
				// The shared static flag is cleared before another activity is started from this
				// screen.
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(addWish);
			}

		} else if (v == mInfoBtn) {
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				this.showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_birth_plan.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(intent);
			}

		} else if (v == mSaveBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			// Text still in the edit field is staged as a row first, so it is saved along with the
			// rows already listed.
			this.AddNewNameToList();
			if (listLinearLayout.getChildCount() > 0) {
				// Each staged row's text becomes one stored wish under createCategory, with key 0,
				// selected 1 and customRecord 0.
				for (int i = 0; i < listLinearLayout.getChildCount(); i++) {
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) cells
							.findViewById(R.id.favourite_name_title);
					this.saveRecord(0, createCategory, cellNameTextView
							.getText().toString(), 1, 0);
				}
			}
			// A fresh adapter reloads from storage in its constructor, so the just-saved wishes
			// appear.
			wishListAdapter = null;
			wishListAdapter = new WishListAdapter(getActivity());
			lv.setAdapter(wishListAdapter);
			babyBirthDialog.dismiss();
			// Clearing the field lets the next add open a new dialog.
			babyBirthDialog = null;
		} else if (v == mCancelBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			babyBirthDialog.dismiss();
			babyBirthDialog = null;

		} else if (v == mCategorySelectionLayout) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			this.displayCategorySelection();
		} else {
			// Remaining clicks come from staged rows, which carry the integer tag set in
			// AddNewNameToList; tapping one offers to remove it.
			String tag = v.getTag().toString();
			if (tag != null) {
				this.displayDialog(v,tag);
			}
		}
	}

	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		if (parent == helpListView) {
			// The file name is read before lstInfo is cleared below; the help view is then rebuilt
			// inside the same dialog and loads that file.
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			initHelpView();
			startWebView(fileName);
		}
		else {
			// The flag is set by the layout listener in getView, so only rows whose text was cut
			// off open the full-text dialog.
			if(birthPlanDetails.get(position).isEllipsized()) {
				this.displayTextDialog(position);
			}
		}
	}

	/**
	 * Shows the full detail of the wish at pos in a plain alert that only the OK button can close.
	 */
	private void displayTextDialog(int pos) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(null);
		builder.setMessage(birthPlanDetails.get(pos).getDetail());
		builder.setCancelable(false);
		builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int pos,long id) {
		// Only wishes with customRecord 1 can be deleted; returning true consumes the long press
		// so no click follows.
		if(birthPlanDetails.get(pos).getCustomRecord()==1)
			this.displayDialog(birthPlanDetails.get(pos).getKey());
		return true;
	}
	
	private void displayDialog(final int key) {
		String[] items = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setCancelable(true);
		builder.setTitle(R.string.doYouWantToDelete)
				.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Whichever delete option is chosen, the wish with this key is removed and
						// the list is reloaded.
						mPregnancyDataManager.deleteBirthPlanWish(key);
						wishListAdapter.notifyDataSetChanged();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}


	/**
	 * Builds the tablet help popup; every help field is cleared first so state from an earlier
	 * popup is not reused.
	 */
	private void showHelpPopUp() {

		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());

		// The popup takes 55% of the screen width and 60% of its height, so on a 1280x800 screen
		// it is 704x480 pixels.
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View view = mInflater.inflate(R.layout.help_view_screen_center, null);
		helpDialog.setContentView(view);
		helpDialog.setCancelable(true);
		// set a custom shape window manager properties
		helpDialog.getWindow().setLayout((int) (width * 0.55),
				(int) (height * 0.6));
		helpDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow()
				.getAttributes();

		// The popup is pinned to the top-left, just below the toolbar and 8 pixels to the right of
		// the info button's left edge.
		winManager.gravity = Gravity.LEFT | Gravity.TOP;
		winManager.y = topLayout.getHeight();
		winManager.x = (mInfoBtn.getLeft() + 8);

		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;

		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);

		// initHelpView replaces the content view and finds the WebView and progress bar again, so
		// those are the ones startWebView uses.
		initHelpView();
		startWebView("Info_birth_plan.html");

		helpDialog.show();

	}

	private void startWebView(String fileName) {

		String fileLocaleName = PregnancyAppUtils.getFolderAccordingToDeviceLocale();
		// The file path is the device-locale folder followed by the file name, so each language
		// loads its own copy of the page.
		String url = fileLocaleName + fileName;
		// Links are loaded inside this WebView, and the progress bar shows from page start until
		// the page finishes.
		mMainWebView.setWebViewClient(new WebViewClient() {
			// If you will not use this method url links are open into new
			// browser
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			// Show loader on url load
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Hide loader from the screen when page finished
				progressDialog.setVisibility(View.GONE);
			}
		});

		// JavaScript is turned on before loadUrl so the page's scripts run on the first load.
		mMainWebView.getSettings().setJavaScriptEnabled(true);

		mMainWebView.loadUrl(url);
	}

	/**
	 * Swaps the help dialog's content to the all-topics layout and sets its heading; the caller
	 * fills the list.
	 */
	private void initAllHelpTopic() {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		helpDialog.setContentView(mInflater.inflate(
				R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		

	}

	/**
	 * Puts the single-page help layout into helpDialog and wires the "see all help topics" entry,
	 * refreshing the WebView and progress bar fields.
	 */
	private void initHelpView() {
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		helpDialog.setContentView(mInflater.inflate(
				R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
		// Tapping "see all topics" loads the topic list from the data manager and routes taps to
		// onItemClick, which opens the chosen topic in this same dialog.
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				initAllHelpTopic();
				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);
				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(BirthPlanWishListScreen.this);
			}
		});


	}

	/**
	 * Builds the tablet add-wish dialog; its views are kept in fields that onClick compares
	 * against.
	 */
	private void showAddNameDialog() {

		babyBirthDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		babyBirthDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		View view = mInflater.inflate(R.layout.add_shopping_item, null);
		babyBirthDialog.setContentView(view);
		// Not cancelable, so only Save or Cancel closes it, and both clear babyBirthDialog.
		babyBirthDialog.setCancelable(false);
		// set a custom shape window manager properties
		babyBirthDialog.getWindow().setLayout((int) (width * 0.55),
				(int) (height * 0.6));
		babyBirthDialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		babyBirthDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		WindowManager.LayoutParams winManager = babyBirthDialog.getWindow()
				.getAttributes();
		// Placed 23 pixels above the toolbar's bottom edge; x uses integer division, so an add
		// button at left 900 gives 900/3-12 = 288.
		winManager.gravity = Gravity.TOP;
		winManager.y = topLayout.getHeight()-23;
		winManager.x = (int) (mAddBtn.getLeft() / 3)-12;
		int x = winManager.x;
		babyBirthDialog.getWindow().setAttributes(winManager);
		babyBirthDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

		listLinearLayout = (LinearLayout) babyBirthDialog.findViewById(R.id.name_list);
		mHeadingText = (TextView) babyBirthDialog.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingText.setText(this.getResources().getString(R.string.addWish));
		mCancelBtn = (Button) babyBirthDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		mSaveBtn = (Button) babyBirthDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		mCategoryText = (TextView) babyBirthDialog.findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText = (EditText) babyBirthDialog.findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight,Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {

				boolean handled = false;

				System.out.println("actionid - " + actionId);

				// Done, IME_NULL or the Enter key stages the typed text as a new row; other
				// actions are left to the default handling.
				if ((actionId == EditorInfo.IME_ACTION_DONE)
						|| (actionId == EditorInfo.IME_NULL)|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

					AddNewNameToList();
					handled = true;

				} else {
					handled = false;
				}
				return handled;
			}
		});
		mCategorySelectionLayout = (RelativeLayout) babyBirthDialog.findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
		mBackImage = (ImageView) babyBirthDialog.findViewById(R.id.backImg);
		mBackImage.setImageResource(R.drawable.all_bg_blur);
		mCategoryText.setText(this.headingText.getText());
		// New wishes default to the category this screen shows until the user picks another.
		createCategory=category;
		babyBirthDialog.show();

	}

	/**
	 * Turns the trimmed text in the edit field into a staged row in listLinearLayout, then empties
	 * the field.
	 */
	protected void AddNewNameToList() {
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);

		System.out.println("Keyboard gone.......");
		String name = mItemEditText.getText().toString().trim();
		
		// Blank or whitespace-only input adds no row, though the field is still cleared.
		if(!name.isEmpty()) {
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item,null);
			// The tag gives the row a non-null value for onClick's last branch, which uses it to
			// offer deletion.
			cells.setTag(childLayoutTag);
			++childLayoutTag;
			cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(name);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
			cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			cellToggleGender.setVisibility(View.GONE);
			// Row taps go to onClick, which does not match them to any named control and so
			// reaches the delete prompt.
			cells.setOnClickListener(this);
			listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");
	}

	/**
	 * Stores one wish; note that the BirthPlan constructor takes category and detail before key.
	 */
	public void saveRecord(int key, String category, String detail,int selected, int customRecord) {

		BirthPlan obj = new BirthPlan(category, detail, key, selected,customRecord);

		mPregnancyDataManager.addBirthPlanWishList(obj);
	}

	/**
	 * Shows the category picker; the chosen index sets both the displayed name and the stored
	 * category value.
	 */
	public void displayCategorySelection() {
		final String[] relations = getResources().getStringArray(
				R.array.birthPlanCategories);
		// Index-aligned with the birthPlanCategories array, so entry i in relations and entry i
		// here must describe the same category.
		final String[] mDbTextArray = new String[] { 
				getResources().getString(R.string.environment),
				getResources().getString(R.string.companions), 
				getResources().getString(R.string.dbFetalMonitoring), 
				getResources().getString(R.string.photosAndVideos),
				getResources().getString(R.string.induction), 
				getResources().getString(R.string.painRelief),
				getResources().getString(R.string.tearingAndEpisiotomy), 
				getResources().getString(R.string.duringLabor),
				getResources().getString(R.string.dbCesareanBirth),
				getResources().getString(R.string.delivery),
				getResources().getString(R.string.birthingEquipment), 
				getResources().getString(R.string.afterDelivery),
				getResources().getString(R.string.umbilicalCord),
				getResources().getString(R.string.feeding),
				getResources().getString(R.string.other) };
		List<String> relationList = Arrays.asList(relations);
		// If the shown text is not in the list, the index is -1 and no choice starts selected.
		int index = relationList.indexOf(mCategoryText.getText());
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.chooseCategory)
				.setSingleChoiceItems(relations, index,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								mCategoryText.setText(relations[which]);
								createCategory = mDbTextArray[which];
							}
						})
				.setPositiveButton(R.string.done,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	/**
	 * Offers to remove a staged row from the add dialog; nothing is stored yet, so only the view
	 * is removed.
	 */
	private void displayDialog(final View view, String tagName) {
		String[] items = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete).setItems(items,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listLinearLayout.removeView(view);
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		// The width is set after show(), 600 pixels with wrap-content height.
		window.setLayout(600, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Feeds birthPlanDetails to the list and reloads it from storage on construction and on every
	 * notifyDataSetChanged.
	 */
	public class WishListAdapter extends BaseAdapter {

		private LayoutInflater inflator;
		private Context appContext;
		private PregnancyAppDataManager mPregDataManager;

		public WishListAdapter(Context context) {
			appContext = context;
			mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
			getData();
		}

		public int getCount() {
			return birthPlanDetails.size();
		}

		/**
		 * Not used for lookups; handlers index birthPlanDetails by position instead.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		
		/**
		 * Binds one wish row: its text, the checkbox image, a tap handler that flips the
		 * selection, and a layout listener that records truncation.
		 */
		public View getView(final int position, View convertView,ViewGroup parent) {

			final WishListViewHolder wishListView;
			// New rows are inflated once and get a holder as their tag; recycled rows reuse it.
			if(convertView==null) {
				inflator = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.add_new_question_new_item, parent, false);
				wishListView = new WishListViewHolder();
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
				wishListView.wishText = (TextView) convertView.findViewById(R.id.questionText);
				wishListView.wishText.setTypeface(tfLight);
				wishListView.wishText.setPaintFlags(wishListView.wishText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				wishListView.checkBtn = (ImageView) convertView.findViewById(R.id.checkBoxIcon);
				convertView.setTag(wishListView);
			}
			else
				wishListView = (WishListViewHolder) convertView.getTag();
			 					
				wishListView.wishText.setText(birthPlanDetails.get(position).getDetail());
				// Mark the item as ellipsized once its text has been laid out
				if (wishListView.layoutListener != null)
					wishListView.wishText.getViewTreeObserver().removeGlobalOnLayoutListener(wishListView.layoutListener);
				// The listener of the row's previous position is removed first so it does not mark
				// the wrong wish; the new one records whether the last laid-out line is cut off.
				wishListView.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {					
					public void onGlobalLayout() {
						Layout l = wishListView.wishText.getLayout();						
						if (l != null) {
							int lines = l.getLineCount();
							if (lines > 0) {
								// position is checked against getCount because the list may have
								// been reloaded and shrunk before the layout pass runs.
								if (position < getCount() && l.getEllipsisCount(lines-1) > 0 && birthPlanDetails.get(position)!=null) {
									birthPlanDetails.get(position).setEllipsized(true);
								} else {
									if(position<getCount()) {
										if(birthPlanDetails.get(position)!=null)
											birthPlanDetails.get(position).setEllipsized(false);
									}
								}
							}
						}
					}
				};
				wishListView.wishText.getViewTreeObserver().addOnGlobalLayoutListener(wishListView.layoutListener);
				// A selected value of 1 shows the blue box; any other value shows the grey one.
				if (birthPlanDetails.get(position).getSelected() == 1)
					wishListView.checkBtn.setImageDrawable(getResources().getDrawable(R.drawable.blue_checkbox));
				else
					wishListView.checkBtn.setImageDrawable(getResources().getDrawable(R.drawable.grey_checkbox));
				
				wishListView.checkBtn.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						BirthPlan obj = null;
						// Builds a copy with the selection flipped: 1 becomes 0, and any other
						// value becomes 1.
						if (birthPlanDetails.get(position).getSelected() == 1) {
							obj = new BirthPlan(birthPlanDetails.get(position).getTitle(),birthPlanDetails.get(position).getDetail(),birthPlanDetails.get(position).getKey(),0,birthPlanDetails.get(position).getCustomRecord());
						} else {
							obj = new BirthPlan(birthPlanDetails.get(position).getTitle(),birthPlanDetails.get(position).getDetail(),birthPlanDetails.get(position).getKey(),1,birthPlanDetails.get(position).getCustomRecord());
						}
						// After saving, the reload through the overridden notifyDataSetChanged
						// redraws the checkbox from storage.
						mPregnancyDataManager.saveBirthPlanList(obj);
						wishListAdapter.notifyDataSetChanged();
					}
				});

			return convertView;
		}
		
		/**
		 * Holds the row's views and its current layout listener so the listener can be removed
		 * when the row is recycled.
		 */
		class WishListViewHolder {
	         TextView wishText;
	         ImageView checkBtn;
	         ViewTreeObserver.OnGlobalLayoutListener layoutListener;
	    }

		/**
		 * Reloads the wishes for category and shows centerText only when there are none.
		 */
		public void getData() {
			birthPlanDetails = mPregDataManager.getAllBirthPlanData(category);
			if (birthPlanDetails.size() == 0) {
				centerText.setVisibility(View.VISIBLE);
			}
			else {
				centerText.setVisibility(View.GONE);
			}
		}
		
		
		
		/**
		 * Reloads before notifying, so every refresh reflects storage, not just the in-memory
		 * list.
		 */
		public void notifyDataSetChanged() {
			getData();
			super.notifyDataSetChanged();
		}


	}
}
