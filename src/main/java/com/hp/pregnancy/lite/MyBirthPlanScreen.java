/*
 * A Fragment that shows the user's birth plan as a list, lets the user share it, delete entries
 * and add new wishes. A custom adapter reads the plan from the shared data manager and builds
 * three kinds of row: a share row, category header rows and detail rows. On tablets the add and
 * info buttons open floating dialogs that this class builds and wires itself; on phones they start
 * separate activities instead. The add dialog gathers pending wishes as child views and writes
 * them to the database only when Save is tapped. The adapter re-queries the database on every
 * notifyDataSetChanged, so onResume and deletions show the current data.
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
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * One onClick routes every click by comparing the view with the stored button fields. The
 * add-dialog fields (mSaveBtn, mCancelBtn, mItemEditText, listLinearLayout and the rest) are set
 * only in showAddItemDialog, so the branches that use them work only while that dialog exists.
 * onItemClick serves the help-topic list inside the tablet help dialog.
 */
public class MyBirthPlanScreen extends Fragment implements View.OnClickListener, PregnancyAppConstants, AdapterView.OnItemClickListener {
	private RelativeLayout mCategorySelectionLayout;
	private WebView mMainWebView;
	private Button mAddButton, mInfoButton, mCancelBtn, mSaveBtn;
	private LinearLayout listLinearLayout;
	private RelativeLayout topLayout;
	private TextView cellNameTextView, mCategoryText, mHeadingText;
	private EditText mItemEditText;
	private ToggleButton cellToggleGender;
	private View mMainView, cells;
	private InputMethodManager imm;
	private Typeface tfLight;
	private TextView headingText;
	private ArrayList<Info> lstInfo;
	private Dialog helpDialog, babyBirthDialog;
	private ListView helpListView;
	private PregnancyAppDataManager mPregDataManager;
	private ListView lv;
	private MyBirthPlanAdapter myBirthPlanAdapter;
	private ArrayList<BirthPlan> myBirthPlanDetails;
	private LayoutInflater layoutInflater;
	private ImageView mBackImage;
	private String createCategory;
	private ProgressBar progressDialog;

	@Override	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Me My Birth Plan Screen");
	}

	/**
	 * Counter giving each pending wish row its own Integer tag. Nothing resets it, so tags keep
	 * rising across dialogs. A tagged row that is clicked falls through to the last branch of
	 * onClick.
	 */
	int childLayoutTag = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initUI must run first because it creates the list adapter. The adapter fetches its own
		// data-manager instance, so it does not need mPregDataManager, which saveRecord and the
		// help-topic list use.
		mMainView = inflater.inflate(R.layout.birth_plan_list, container, false);
		imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "Me_Birthplan_my birth plan");
		initUI();
		initDBDetails();
		return mMainView;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter's notifyDataSetChanged re-queries the database first, so wishes added in
		// AddWishScreen on phones show up when the user returns here.
		myBirthPlanAdapter.notifyDataSetChanged();
	}
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		layoutInflater = LayoutInflater.from(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		headingText.setText(getResources().getString(R.string.capsMyBirthPlan));

		// The shared top bar's spare button is reused here as the plus button that adds a wish.
		mAddButton = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mAddButton.setOnClickListener(this);
		mAddButton.setBackgroundResource(R.drawable.plus_icon);
		mInfoButton = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoButton.setOnClickListener(this);
		
		lv = (ListView) mMainView.findViewById(R.id.birthPlanList);
		// The adapter constructor loads the plan at once, so the list is filled before the first
		// layout pass.
		myBirthPlanAdapter= new MyBirthPlanAdapter(getActivity());
    	lv.setAdapter(myBirthPlanAdapter);
	}
	@Override
	public void onClick(View v) {
		// The keyboard is hidden before any branch runs, so every button and row click closes it
		// first.
		imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View focusedView = getActivity().getCurrentFocus();
		if (focusedView != null) {
			imm.hideSoftInputFromWindow(focusedView.getApplicationWindowToken(), 0);
		}
		if (v == mAddButton) {
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showAddItemDialog();
			}else{
				Intent addWish=new Intent(getActivity(),AddWishScreen.class);
				// The flag is cleared before each activity this screen starts; shareData does the
				// same.
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(addWish);
			}
		}else if(v==mInfoButton){
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showHelpPopUp();
			}else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_birth_plan.html");
				Intent intent =new Intent(getActivity(),HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(intent);
			}
		}else if (v == mSaveBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			AddNewNameToList();
			if(listLinearLayout.getChildCount() > 0) {
				for(int i=0;i<listLinearLayout.getChildCount();i++){
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
					saveRecord(0,createCategory,cellNameTextView.getText().toString(),1,0);
				}
			}
			// A new adapter is built instead of calling notify; its constructor reloads the plan,
			// so the rows just saved appear.
			myBirthPlanAdapter = null;
			myBirthPlanAdapter = new MyBirthPlanAdapter(getActivity());  
			lv.setAdapter(myBirthPlanAdapter);
			babyBirthDialog.dismiss();
			babyBirthDialog = null;
		}else if (v == mCancelBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			babyBirthDialog.dismiss();
			babyBirthDialog = null;
		}else if (v == mCategorySelectionLayout) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			displayCategorySelection();
		}else {
			// Only wish rows from AddNewNameToList carry a tag and use this listener here, so the
			// tag is that row's counter value. The row view itself goes to displayDialog so it can
			// be removed.
			String tag = (String) v.getTag().toString();
			if (tag != null) {
				displayDialog(v,tag);
			}
		}
	}
	/**
	 * Sizes the help dialog to 55% of screen width and 60% of height. For example, 1280x800 gives
	 * 704x480. The dialog is pinned to the top left, just below the top bar and 8 px right of the
	 * info button's left edge.
	 */
	private void showHelpPopUp(){
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int)(width*0.55), (int)(height*0.6));
		// With dimming cleared, the list behind stays fully visible under the floating help panel.
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP|Gravity.LEFT;
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoButton.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// initHelpView replaces the content again and rebinds mMainWebView and progressDialog. The
		// lookups just above are therefore superseded, and the page loads into the view bound
		// there.
		initHelpView();
		String fileName = "Info_birth_plan.html";
		startWebView(fileName);
		helpDialog.show();
	}
	/**
	 * Builds the URL from the locale folder prefix plus the file name. The client loads every link
	 * inside this same WebView by returning true after loading it itself. It shows the spinner
	 * while each page loads, so progressDialog must be bound before this runs.
	 */
	private void startWebView(String fileName) {

		String url = "";
		url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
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

	/**
	 * Swaps the help dialog's content for the topic-list layout and sets only its heading. The
	 * caller fills the list and sets its listener.
	 */
	private void initAllHelpTopic() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}
	
	/**
	 * Inflates a fresh help layout into the same dialog and rebinds the WebView and spinner fields
	 * to it. The "see all topics" row switches the dialog to the topic list.
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		// This handler loads all help topics into lstInfo and makes the fragment the list's item
		// listener, so a tapped topic arrives in onItemClick.
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(MyBirthPlanScreen.this);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The file name must be read before lstInfo is cleared, or the position lookup would fail.
		// The dialog then goes back to the web-view layout and loads the chosen page.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView=null;
		lstInfo=null;
		initHelpView();
		startWebView(fileName);
	}
	/**
	 * Builds the tablet add-wish dialog. Cancel is turned off, so only Save and Cancel close it;
	 * both dismiss it and null the field. Its position is y = top bar height − 23 and x = add
	 * button left / 3 − 12. For example, a button left of 900 gives x = 288.
	 */
	private void showAddItemDialog() {
		babyBirthDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		babyBirthDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		babyBirthDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.add_shopping_item, null));
		babyBirthDialog.setCancelable(false);
		babyBirthDialog.getWindow().setLayout((int)(width*0.55), (int)(height*0.6));
		babyBirthDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		babyBirthDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		WindowManager.LayoutParams winManager = babyBirthDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP;
		winManager.y = topLayout.getHeight()-23;
		winManager.x = mAddButton.getLeft()/3-12;
		int x = winManager.x;
		babyBirthDialog.getWindow().setAttributes(winManager);
		babyBirthDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Pending wish rows are added to this container and read back on Save.
		listLinearLayout = (LinearLayout) babyBirthDialog.findViewById(R.id.name_list);
		
		// code to Initialize all the fields of the dialog box
		mHeadingText = (TextView) babyBirthDialog.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingText.setText(getResources().getString(R.string.addWish));
		mCancelBtn = (Button) babyBirthDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);
		mSaveBtn = (Button) babyBirthDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mCategoryText = (TextView) babyBirthDialog.findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText = (EditText) babyBirthDialog.findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight,Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				System.out.println("actionid - "+actionId);
				boolean wasHandled = false;
				if ((actionId == EditorInfo.IME_ACTION_DONE)|| (actionId == EditorInfo.IME_NULL)||(event.getKeyCode()==KeyEvent.KEYCODE_ENTER)){
					AddNewNameToList();
					wasHandled = true;
				}
				return wasHandled;
			}
		});
		mCategorySelectionLayout = (RelativeLayout) babyBirthDialog.findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
		mBackImage = (ImageView) babyBirthDialog.findViewById(R.id.backImg);
		mBackImage.setImageResource(R.drawable.all_bg_blur);
		// The category starts as environment. mCategoryText holds the label shown on screen, while
		// createCategory holds the string that is stored with each saved record.
		mCategoryText.setText(getResources().getString(R.string.environment));
		createCategory = getResources().getString(R.string.environment);
		babyBirthDialog.show();
	}

	/**
	 * Hides the keyboard and trims the typed text. If that leaves it empty, no row is added, but
	 * the box is still cleared. The gender toggle in the shared row layout is hidden. Each row
	 * gets the next counter tag and this fragment as its click listener, which leads to the delete
	 * prompt.
	 */
	protected void AddNewNameToList() {
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");
		String name = mItemEditText.getText().toString().trim();
		if (!name.isEmpty()) {
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(name);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			cellToggleGender.setVisibility(View.GONE);
			cells.setOnClickListener(this);
			listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");
	}

	/**
	 * The BirthPlan constructor takes (category, detail, key, selected, customRecord), a different
	 * order from this method's parameters.
	 */
	public void saveRecord(int key,String category,String detail,int selected,int customRecord){
		BirthPlan obj= new BirthPlan(category, detail, key,selected, customRecord);
		mPregDataManager.addBirthPlanWishList(obj);
	}

	/**
	 * Two parallel arrays are used: the labels shown come from the resource array, and the stored
	 * names come from mDbTextArray at the same index, so the two must line up entry by entry. If
	 * the current label matches no entry, indexOf gives -1 and nothing is preselected.
	 */
	public void displayCategorySelection(){
		final String[] relations = getResources().getStringArray(R.array.birthPlanCategories);
		final String[] mDbTextArray={getResources().getString(R.string.environment),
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
				getResources().getString(R.string.other)};
		List<String> relationList = Arrays.asList(relations);
		int index = relationList.indexOf(mCategoryText.getText());
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.chooseCategory).setSingleChoiceItems(relations,index,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// A choice takes effect as soon as it is tapped; the Done button only closes the
				// picker.
				mCategoryText.setText(relations[which]);
				createCategory=mDbTextArray[which];
			}
		})
		.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Whichever option is tapped, the pending row is removed from the dialog's list. Pending rows
	 * are not yet saved, so the database is not touched.
	 */
	private void displayDialog(final View view,String tagName) {
		final String[] items = getResources().getStringArray(R.array.deleteOption);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete)
		.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listLinearLayout.removeView(view);
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}
	/**
	 * Row 0 is always the share row, and row n shows myBirthPlanDetails[n−1]. An entry with an
	 * empty detail becomes a category header with an icon. Any other entry becomes a detail row
	 * that can be deleted with a long press.
	 */
	public class MyBirthPlanAdapter extends BaseAdapter {
		private Context appContext;
		private LayoutInflater inflator;
		private PregnancyAppDataManager mPregDataManager;
		/**
		 * Header rows use the entry's selected value as an index into these 15 icons, so it must
		 * lie between 0 and 14.
		 */
		private Integer[] mImagesArray = { R.drawable.environment_icon,
				R.drawable.companions_icon,
				R.drawable.foetal_icon,
				R.drawable.photovideo_icon,
				R.drawable.induction_icon,
				R.drawable.painrelief_icon,
				R.drawable.tearing_icon,
				R.drawable.duringlabour_icon,
				R.drawable.babycare_icon,
				R.drawable.delivery_icon,
				R.drawable.birthingequipment_icon,
				R.drawable.afterdelivery_icon,
				R.drawable.umbilicalcord_icon,
				R.drawable.feeding_icon,
				R.drawable.others_icon};

		/**
		 * Category names as stored in the database, parallel to mTextArray, the display titles.
		 * The two differ only at indexes 2 and 8. These initializers call the fragment's
		 * getResources, so the adapter must be built while the fragment is attached.
		 */
		private String[] mDbTextArray={getResources().getString(R.string.environment),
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
				getResources().getString(R.string.other)
		};

		private String[] mTextArray={getResources().getString(R.string.environment),
				getResources().getString(R.string.companions),
				getResources().getString(R.string.fetalMonitoring),
				getResources().getString(R.string.photosAndVideos),
				getResources().getString(R.string.induction),
				getResources().getString(R.string.painRelief),
				getResources().getString(R.string.tearingAndEpisiotomy),
				getResources().getString(R.string.duringLabor),
				getResources().getString(R.string.cesareanBirth),
				getResources().getString(R.string.delivery),
				getResources().getString(R.string.birthingEquipment),
				getResources().getString(R.string.afterDelivery),
				getResources().getString(R.string.umbilicalCord),
				getResources().getString(R.string.feeding),
				getResources().getString(R.string.other)
		};
		public MyBirthPlanAdapter(Context context) {
			this.appContext = context;
			this.mPregDataManager = PregnancyAppDataManager.getSingleInstance(appContext);
			getData();
		}
		@Override
		public int getCount() {
			// One extra row for the share row, so an empty plan still shows a count of 1.
			return myBirthPlanDetails.size()+1;
		}

		@Override
		public Object getItem(int position) {
			// No items or ids are exposed; all interaction goes through listeners on the inner
			// layouts.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final MyBirthPlanViewHolder myBirthPlanView ;
			if(convertView == null) {
				inflator = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.mybirthplan_listitem, parent, false);
				myBirthPlanView = new MyBirthPlanViewHolder();
				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);
				myBirthPlanView.firstText = (TextView)convertView.findViewById(R.id.firstText);
				myBirthPlanView.firstText.setTypeface(tfLight);
				myBirthPlanView.firstText.setPaintFlags(myBirthPlanView.firstText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				myBirthPlanView.secondText = (TextView)convertView.findViewById(R.id.secondText);
				myBirthPlanView.secondText.setTypeface(tfLight);
				myBirthPlanView.secondText.setPaintFlags(myBirthPlanView.secondText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				myBirthPlanView.thirdText = (TextView)convertView.findViewById(R.id.thirdText);
				myBirthPlanView.thirdText.setTypeface(tfLight);
				myBirthPlanView.thirdText.setPaintFlags(myBirthPlanView.thirdText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				myBirthPlanView.secondImage = (ImageView)convertView.findViewById(R.id.secondImage);
				myBirthPlanView.firstLayout = (RelativeLayout)convertView.findViewById(R.id.firstlayout);
				myBirthPlanView.secondLayout = (RelativeLayout)convertView.findViewById(R.id.secondlayout);
				myBirthPlanView.thirdLayout = (RelativeLayout)convertView.findViewById(R.id.thirdlayout);
				convertView.setTag(myBirthPlanView);
			} else {
				myBirthPlanView = (MyBirthPlanViewHolder)convertView.getTag();
			}
			if(position == 0) {
				myBirthPlanView.firstLayout.setVisibility(View.VISIBLE);
				myBirthPlanView.secondLayout.setVisibility(View.GONE);
				myBirthPlanView.thirdLayout.setVisibility(View.GONE);
			} else if(myBirthPlanDetails.get(position-1).getDetail().length() == 0) {
				myBirthPlanView.firstLayout.setVisibility(View.GONE);
				myBirthPlanView.secondLayout.setVisibility(View.VISIBLE);
				myBirthPlanView.thirdLayout.setVisibility(View.GONE);
				myBirthPlanView.secondText.setText(myBirthPlanDetails.get(position-1).getTitle());
				myBirthPlanView.secondImage.setImageResource(mImagesArray[myBirthPlanDetails.get(position-1).getSelected()]);
			} else {
				myBirthPlanView.firstLayout.setVisibility(View.GONE);
				myBirthPlanView.secondLayout.setVisibility(View.GONE);
				myBirthPlanView.thirdLayout.setVisibility(View.VISIBLE);
				myBirthPlanView.thirdText.setText(myBirthPlanDetails.get(position-1).getDetail());
			}
			myBirthPlanView.firstLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareData();
				}
			});
			// thirdLayout is visible only on detail rows, where position is at least 1, so
			// position−1 is a valid index when this fires. Returning false does not consume the
			// long press.
			myBirthPlanView.thirdLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					displayDialog(myBirthPlanDetails.get(position-1).getKey(),myBirthPlanDetails.get(position-1).getCustomRecord());
					return false;
				}
			});
			return convertView;
		}
		/**
		 * Whichever option is tapped, the data manager receives a record holding only this key and
		 * customRecord, with empty text and selected 0. The list is then reloaded through
		 * notifyDataSetChanged.
		 */
		private void displayDialog(final int key,final int customRecord) {
			final String[] items = getResources().getStringArray(R.array.deleteOption);
			AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
			builder.setTitle(R.string.doYouWantToDelete)
			.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					BirthPlan myBirthPlan= new BirthPlan("","", key,0, customRecord);
					mPregDataManager.saveBirthPlanList(myBirthPlan);
					MyBirthPlanAdapter.this.notifyDataSetChanged();
				}
			});
			final AlertDialog alert = builder.create();
			alert.show();
		}
		/**
		 * Walks the categories in mDbTextArray order and adds each entry whose selected value is 1
		 * as a "- detail" line. Each category title is written once, with a blank line before
		 * every title but the first. For example, two picks in the first category and one in the
		 * fifth give heading, title A, two lines, a blank line, title B, one line. If nothing was
		 * added, the no-records text is used instead.
		 */
		public void shareData() {
			Intent shareIntent;
			try {
				Boolean isItemPresent=false;
				String titleText = "";
				StringBuilder builder = new StringBuilder();
				builder.append("<b>"+getResources().getString(R.string.myBirthPlan)+"</b><br/>");
				for(int i=0;i<mDbTextArray.length;i++) {
					ArrayList<BirthPlan> tempArray = mPregDataManager.getAllBirthPlanData(mDbTextArray[i]);
					for(int j=0; j<tempArray.size(); j++) {
						if(tempArray.get(j).getSelected() == 1){
							if(!titleText.equals(mTextArray[i])) {
								if(titleText.length()>0) {
									builder.append("<br/>");
								}
								titleText = mTextArray[i];
								builder.append("<b>"+titleText+"</b><br/>");
							}
							builder.append("- "+tempArray.get(j).getDetail()+"<br/>");
							isItemPresent=true;
						}
					}
				}
				if(!isItemPresent){
					builder.append(getResources().getString(R.string.noRecords));
				}
				// The HTML is converted to styled text and sent as an email-type share. If
				// startActivity throws, for instance when no app handles it, the exception is
				// printed and the share is dropped.
				shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("message/rfc822");  
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.myBirthPlan));
				shareIntent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml(builder.toString()));			
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				startActivity(shareIntent);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		public void getData() {
			// Replaces the fragment's list with a fresh query that gets both the display and
			// stored category arrays.
			myBirthPlanDetails = mPregDataManager.getAllBirthPlanDetails(mTextArray,mDbTextArray);
		}
		@Override
		public void notifyDataSetChanged() {
			getData();
			super.notifyDataSetChanged();
		}
		/**
		 * Holds the views of one recycled row, so getView looks them up only once per inflated
		 * row.
		 */
		class MyBirthPlanViewHolder {
			TextView firstText;
			TextView secondText;
			TextView thirdText;
			ImageView secondImage;
			RelativeLayout firstLayout;
			RelativeLayout secondLayout;
			RelativeLayout thirdLayout;
		}
	}
}
