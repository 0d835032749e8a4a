/*
 * Shows one shopping category's items in a list fragment, and lets the user mark items as to buy
 * or got, share the to-buy list, add custom items and delete them. The fragment reads its database
 * category and heading from its arguments and builds a CategoryListAdapter, which reloads rows
 * from PregnancyAppDataManager into the shared shoppingDetails field each time it is notified. On
 * tablets, adding items and reading help happen in floating dialogs anchored under the top bar; on
 * phones, separate activities are started instead. The tablet add dialog collects names as views
 * in a LinearLayout and writes them to the database only when Save is pressed.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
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
import android.support.v4.app.Fragment;
import android.text.Html;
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
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.ToggleButton;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment that also acts as the click, long-click and item-click listener for its own views, its
 * dialogs and the help topic list.
 */
public class ShoppingCategoryListScreen extends Fragment implements
		OnItemLongClickListener, OnClickListener, PregnancyAppConstants,OnItemClickListener {
	

	private View mMainView;
	private TextView headingText;
	/**
	 * Database category string from the "Category" argument; the adapter filters rows by it.
	 */
	private String dbCategory;
	/**
	 * Placeholder text shown only while the category has no rows; getData toggles it.
	 */
	private TextView centerText;
	
	private WebView mMainWebView;
	private ListView helpListView;
	private Button mInfoBtn;
	private Button mAddItem;
	private Button mCancelBtn;
	private Button mSaveBtn;
	private Dialog helpDialog;
	private ProgressBar progressDialog;
	private RelativeLayout topLayout;
	
	private TextView mHeadingText;
	private TextView mCategoryText;
	private EditText mItemEditText;
	private RelativeLayout mCategorySelectionLayout;
	
	/**
	 * Rows for the current category, replaced by CategoryListAdapter.getData on each refresh; list
	 * position p maps to index p - 1 because position 0 is the share header.
	 */
	private ArrayList<Shopping> shoppingDetails;
	private PregnancyAppDataManager mPregnancyDataManager;
	private CategoryListAdapter categoryListAdapter;
	private ArrayList<Info> lstInfo;
	private LayoutInflater layoutInflater;
	private View cells;
	/**
	 * cells, cellNameTextView and cellToggleGender are scratch references reused by
	 * AddNewNameToList and the Save loop; they do not keep state between calls.
	 */
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	/**
	 * Container in the tablet add dialog that holds one row per pending item name until Save
	 * writes them.
	 */
	private LinearLayout listLinearLayout;
	/**
	 * Database category values in the same order as the R.array.categoryNames labels;
	 * displayCategorySelection uses one index into both arrays, so the two must stay aligned entry
	 * for entry.
	 */
	private String[] mDbTextArray = {"baby care","bottle feeding","breast feeding","changing","clothing","furniture","safety","sleeping","toys","travel","other"};
	/**
	 * Increasing tag for each pending name row; the click handler routes views with tags to the
	 * delete dialog.
	 */
	int childLayoutTag = 0;
	/**
	 * Database category that Save writes pending items under; starts as dbCategory and changes
	 * when the user picks another label.
	 */
	private String category;
	private Dialog addShoppingDialog;
	private InputMethodManager imm;
	
	private ListView lv;
	private Typeface tfLight;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs the screen name through the app's analytics helper.
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Shopping List Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mMainView = inflater.inflate(R.layout.shoppingcategoryscreen,
				container, false);

		// Requires arguments carrying "Category" and "Heading"; both fall back to an empty string
		// if the key is missing.
		Bundle bundle= getArguments();
		dbCategory = bundle.getString("Category", "");
		
		imm = (InputMethodManager) getActivity().getSystemService(
				Activity.INPUT_METHOD_SERVICE);
		
		// initUI must run after dbCategory is set, because it builds the adapter, which loads rows
		// for that category straight away.
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
		// Set after initUI because headingText is only looked up there.
		headingText.setText(bundle.getString("Heading", ""));
		
		return mMainView;

	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter's override reloads rows from the database, so items added in
		// AddShoppingItemScreen or changed elsewhere appear when the fragment comes back.
		categoryListAdapter.notifyDataSetChanged();
	}

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		layoutInflater= LayoutInflater.from(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mAddItem = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mAddItem.setOnClickListener(this);
		mAddItem.setBackgroundResource(R.drawable.plus_icon);

		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		
			
		centerText = (TextView) mMainView.findViewById(R.id.centerText);
		centerText.setTypeface(tfLight);
		centerText.setPaintFlags(centerText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		
		lv = (ListView) mMainView.findViewById(R.id.categoryList);
		categoryListAdapter= new CategoryListAdapter(getActivity(), dbCategory);
		lv.setAdapter(categoryListAdapter);
		// Long press offers deletion; normal clicks are handled per row inside the adapter.
		lv.setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		// Every click first hides the soft keyboard from whichever view holds focus.
		imm = (InputMethodManager) getActivity().getSystemService(
				Activity.INPUT_METHOD_SERVICE);
		View focusedView = getActivity().getCurrentFocus();
		if (focusedView != null) {
			imm.hideSoftInputFromWindow(
					focusedView
							.getApplicationWindowToken(), 0);
		}
		
		if (v == mAddItem) {
			// Tablets get an in-place dialog; phones open AddShoppingItemScreen with the display
			// heading and the database category.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showAddNameDialog();
			}else{
				Intent addItem = new Intent(getActivity(),
						AddShoppingItemScreen.class);
				addItem.putExtra("Category", headingText.getText());
				addItem.putExtra("DbCategory", dbCategory);
				// Clears the shared static backup flag before leaving for another activity, as
				// every launch in this class does.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(addItem);
			}
		}else if (v == mInfoBtn) 
		{
				if(LandingScreenPhoneActivity.isTablet(getActivity())){
					showHelpPopUp();  
				}else{
					Bundle bundle = new Bundle();
					// Phones show the same help page in HelpViewScreen that tablets load in the
					// popup.
					bundle.putString("fileName", "Info_shopping.html");
					Intent intent = new Intent(getActivity(), HelpViewScreen.class);
					intent.putExtras(bundle);
					LandingScreenPhoneActivity.isDbBackupNeeded = false;
					getActivity().startActivity(intent);
				}
				
		}else if (v == mSaveBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			// Commits any text still in the field as a pending row first, so a typed name is saved
			// even if Enter was never pressed.
			AddNewNameToList();
			if(listLinearLayout.getChildCount() > 0)
			{
				for(int i = 0; i < listLinearLayout.getChildCount(); i++)
				{
					cells = listLinearLayout.getChildAt(i);
					cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
					// Each pending name is stored with key 0, the chosen category, selected 0,
					// to-buy 1 and custom flag 1; the custom flag is what later allows deletion by
					// long press.
					saveRecord(0, category, cellNameTextView.getText().toString(), 0, 1, 1);
				}
			}			
			categoryListAdapter = null;
			// A new adapter runs getData in its constructor, so the list shows the records just
			// written.
			categoryListAdapter= new CategoryListAdapter(getActivity(), dbCategory);
			lv.setAdapter(categoryListAdapter);
			addShoppingDialog.dismiss();
			// Nulling the dialog makes the next add start from a freshly built dialog.
			addShoppingDialog = null;
		}		
		else if (v == mCancelBtn) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			addShoppingDialog.dismiss();
			addShoppingDialog = null;
		}		
		else if (v == mCategorySelectionLayout) {
			imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			displayCategorySelection();
		}		
		else {
			String tag = v.getTag().toString();
			if (tag != null) {
				displayDialog(v, tag);
			}
		}
	
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the share header, so it is skipped; only rows with customRecord 1 can be
		// deleted, and built-in items ignore the long press.
		if(position>0 && shoppingDetails.get(position-1).getCustomRecord()==1){
			 displayDialog(shoppingDetails.get(position-1).getKey());
		}
		// Returns true in every case so the long press is consumed and no item click follows.
		return true;				
	}
	
	/**
	 * Asks for confirmation, then deletes the shopping record with the given key.
	 */
	private void displayDialog(final int key) {

		String[] items = getResources().getStringArray(R.array.deleteOption);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.doYouWantToDelete).setItems(items,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Any entry from the deleteOption array triggers the delete, because which
						// is not checked; the refresh reloads rows from the database.
						mPregnancyDataManager.deleteShoppingItem(key);
						categoryListAdapter.notifyDataSetChanged();
					}
				});

		builder.create().show();
	}
			
	/**
	 * Builds a tablet help popup sized to 55% by 60% of the screen, without dimming, and anchored
	 * just below the top bar at the info button's left edge. For example, on a 1280 x 800 screen
	 * it is 704 x 480 pixels.
	 */
	private void showHelpPopUp() 
	{
		// References from any earlier popup are dropped, because each call inflates new views.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog = new Dialog(getActivity());
		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		int dialogHeight = metrics.heightPixels;
		int dialogWidth = metrics.widthPixels;

		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialog_view = inflater.inflate(R.layout.help_view_screen_center,null);
		helpDialog.setContentView(dialog_view);

		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int) (dialogWidth * 0.55),
				(int) (dialogHeight * 0.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.LEFT | Gravity.TOP;

		// Offsets are measured from the top-left corner because of the LEFT | TOP gravity; the
		// popup starts at the bottom of topLayout and 8 pixels right of the info button.
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft()+ 8;
		
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		// A transparent window background lets the layout's own shape show.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);

		// initHelpView replaces the content view set above and looks up the web view and progress
		// bar again from the new layout.
		initHelpView();
		startWebView("Info_shopping.html");
		helpDialog.show();
	}
	
	/**
	 * Loads a help page from the folder chosen for the device locale into mMainWebView; the caller
	 * must have set mMainWebView and progressDialog from the current dialog content first.
	 */
	private void startWebView(String fileName)
	{
		final String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;
	    
		mMainWebView.setWebViewClient(new WebViewClient() {
			
			// Links followed inside the page load in the same view instead of leaving the dialog.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

				// The spinner is visible from page start to page finish.
				progressDialog.setVisibility(View.VISIBLE);
			}

			public void onPageFinished(WebView view, String url) {

				progressDialog.setVisibility(View.GONE);
			}

		});
		
		mMainWebView.getSettings().setJavaScriptEnabled(true);
	    mMainWebView.loadUrl(url);
	}
	
	/**
	 * Switches the help dialog to the all-topics layout and sets its heading; the caller then
	 * fills the topic list.
	 */
	private void initAllHelpTopic() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialog_view = inflater.inflate(R.layout.all_help_topics_screen_center, null);
		helpDialog.setContentView(dialog_view);
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);	
	}

	/**
	 * Inflates the single-page help layout into helpDialog, rebinds the web view and spinner, and
	 * wires the "see all help topics" row to switch to the topic list.
	 */
	private void initHelpView() 
	{
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialog_view = inflater.inflate(R.layout.help_view_screen_center,null);
		helpDialog.setContentView(dialog_view);

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()	| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				initAllHelpTopic();
				
				// lstInfo must be kept as a field because onItemClick reads the chosen topic from
				// it by position.
				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				// Topic taps come back to this fragment's onItemClick.
				helpListView.setOnItemClickListener(ShoppingCategoryListScreen.this);
			}
		});
	}
	
	/**
	 * Handles a tap in the help topic list by going back to the single-page layout and loading
	 * that topic's file.
	 */
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

		// The file name must be read before lstInfo is cleared below.
		String fileName = lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		
		initHelpView();
		startWebView(fileName);
	}

	/**
	 * Builds the tablet add-item dialog at 55% by 60% of the screen, not cancelable by back or
	 * outside touch, so it only closes through Save or Cancel.
	 */
	private void showAddNameDialog() {
		addShoppingDialog = new Dialog(getActivity());

		DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
		int dialogHeight = metrics.heightPixels;
		int dialogWidth = metrics.widthPixels;

		addShoppingDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View dialog_view = inflater.inflate(R.layout.add_shopping_item, null);
		addShoppingDialog.setContentView(dialog_view);

		addShoppingDialog.setCancelable(false);
		addShoppingDialog.getWindow().setLayout((int) (dialogWidth * 0.55),
				(int) (dialogHeight * 0.6));
		addShoppingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		// Keeps the keyboard hidden when the dialog first opens.
		addShoppingDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		WindowManager.LayoutParams winManager = addShoppingDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP;
		// Places the dialog slightly over the bottom of the top bar, 23 pixels above it, with a
		// horizontal offset of a third of the add button's left edge minus 12; for a left edge of
		// 900 that gives 288.
		winManager.y = topLayout.getHeight()-23;

		winManager.x = (mAddItem.getLeft())/3- 12;
		int x = winManager.x;
		addShoppingDialog.getWindow().setAttributes(winManager);
		addShoppingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		
		imm = (InputMethodManager) getActivity().getSystemService(
				Activity.INPUT_METHOD_SERVICE);
		listLinearLayout=(LinearLayout)addShoppingDialog.findViewById(R.id.name_list);

		mHeadingText = (TextView) addShoppingDialog.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		
		mCancelBtn = (Button) addShoppingDialog.findViewById(R.id.cancelBtn);
		mCancelBtn.setTypeface(tfLight);
		mCancelBtn.setPaintFlags(mCancelBtn.getPaintFlags()	| Paint.SUBPIXEL_TEXT_FLAG);
		mCancelBtn.setOnClickListener(this);

		mSaveBtn = (Button) addShoppingDialog.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags()	| Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);

		mCategoryText = (TextView) addShoppingDialog.findViewById(R.id.categoryName);
		mCategoryText.setTypeface(tfLight);
		mCategoryText.setPaintFlags(mCategoryText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		
		mItemEditText = (EditText) addShoppingDialog.findViewById(R.id.itemText);
		mItemEditText.setTypeface(tfLight,Typeface.ITALIC);
		mItemEditText.setPaintFlags(mItemEditText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mItemEditText.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				System.out.println("actionid - " +actionId);
				
					// Done, an unspecified action or the Enter key each turn the typed text into a
					// pending row; other actions go to default handling.
					if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
						AddNewNameToList();
						return true;
					}								
				return false;
			}
		});
		
		

		mCategorySelectionLayout = (RelativeLayout) addShoppingDialog.findViewById(R.id.categorySelectionLayout);
		mCategorySelectionLayout.setOnClickListener(this);
		// The dialog starts on the current screen's category: the display label from the heading
		// and the database value from dbCategory.
		mCategoryText.setText(headingText.getText());
		category=dbCategory;
		addShoppingDialog.show();
	}

	/**
	 * Turns the trimmed text field content into a pending name row in listLinearLayout; nothing is
	 * written to the database here.
	 */
	protected void AddNewNameToList() {
		imm = (InputMethodManager) getActivity().getSystemService(
				Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");

		String str = mItemEditText.getText().toString().trim();
		
		// Blank or whitespace-only input adds no row, but the field is still cleared below.
		if(!str.isEmpty())
		{
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(str);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			// The shared row layout includes a toggle that shopping items hide.
			cellToggleGender.setVisibility(View.GONE);
			// Row clicks reach onClick's final branch, which offers removal of the row.
			cells.setOnClickListener(this);
			listLinearLayout.addView(cells);
		}

		mItemEditText.setText("");
	}
	
	/**
	 * Shows the category labels as a single choice list, with the current label preselected.
	 */
	private void displayCategorySelection() {

		final String[] relations = getResources().getStringArray(R.array.categoryNames);
		List<String> relationList = Arrays.asList(relations);
		// indexOf gives -1 when the current label is not in the array, and then no entry is
		// preselected.
		int index = relationList.indexOf(mCategoryText.getText());

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.chooseCategory).setSingleChoiceItems(relations,index,	new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {

						mCategoryText.setText(relations[which]);
						// The choice takes effect at once: the label is shown, and the matching
						// database value from mDbTextArray is stored for Save; Done only closes
						// the dialog.
						category = mDbTextArray[which];
					}
				}).setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
	
	/**
	 * Inserts a new record through addItemShoppingList; the arguments go to the Shopping
	 * constructor with toBuy placed before selected.
	 */
	private void saveRecord(int key, String category, String detail, int selected, int toBuy, int customRecord) {
		Shopping obj = new Shopping(key, category, detail, toBuy, selected, customRecord);

		  mPregnancyDataManager.addItemShoppingList(obj);
	  }
	
	/**
	 * List adapter with one header row for sharing, followed by one row per record in
	 * shoppingDetails, which it reloads on every notifyDataSetChanged.
	 */
	public class CategoryListAdapter extends BaseAdapter {


		private LayoutInflater inflator;
		private Context appContext;
		private String mCategory;
		
		private PregnancyAppDataManager mPregDataManager;

		public CategoryListAdapter(Context context, String category) {

			appContext = context;
			mCategory = category;
			mPregDataManager = PregnancyAppDataManager
					.getSingleInstance(appContext);
			// Loading in the constructor means shoppingDetails is filled before the ListView first
			// asks for getCount.
			getData();
		}

		public int getCount() {

			// One extra row for the share header at position 0; for example, 3 records give 4
			// rows.
			return shoppingDetails.size()+ 1;
		}

		public Object getItem(int position) {

			return null;
		}

		public long getItemId(int position) {

			return 0;
		}


		public View getView(final int position, View convertView, ViewGroup parent) {

			CategoryListViewHolder categoryListView;
			// Views are inflated and styled only once per recycled row; the holder keeps the child
			// lookups so they are not repeated.
			if (convertView == null) {

				inflator = (LayoutInflater) appContext.getSystemService
						(Context.LAYOUT_INFLATER_SERVICE);

				convertView = inflator.inflate(R.layout.shopping_category_list_item,parent, false);
				categoryListView = new CategoryListViewHolder();

				Typeface tfLight = PregnancyConfiguration.getHelviticaLight(appContext);

				categoryListView.ListRow = (TableRow) convertView.findViewById(R.id.shareLayout);

				categoryListView.detailText = (TextView) convertView.findViewById(R.id.detailText);
				categoryListView.detailText.setTypeface(tfLight);
				categoryListView.detailText.setPaintFlags(categoryListView.detailText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				categoryListView.toBuyText = (TextView) convertView.findViewById(R.id.toBuyText);
				categoryListView.toBuyText.setTypeface(tfLight);
				categoryListView.toBuyText.setPaintFlags(categoryListView.toBuyText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

				categoryListView.gotItText = (TextView) convertView.findViewById(R.id.gotItTxt);
				categoryListView.gotItText.setTypeface(tfLight);
				categoryListView.gotItText.setPaintFlags(categoryListView.gotItText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
				
				categoryListView.toBuyImage = (ImageView) convertView.findViewById(R.id.toBuyImg);
				categoryListView.gotItImage = (ImageView) convertView.findViewById(R.id.gotItImg);				
			
				convertView.setTag(categoryListView);
			}
			else
			{
				categoryListView = (CategoryListViewHolder) convertView.getTag();
			}

			// Recycled views can move between header and item positions, so both branches set
			// every visibility, color, size, icon and text again.
			if(position == 0)
			{
				categoryListView.ListRow.setBackgroundResource(R.drawable.email_input_new);
				categoryListView.toBuyImage.setVisibility(View.INVISIBLE);
				categoryListView.gotItImage.setVisibility(View.INVISIBLE);
				categoryListView.toBuyText.setVisibility(View.VISIBLE);
				categoryListView.gotItText.setVisibility(View.VISIBLE);
				categoryListView.detailText.setTextColor(Color.parseColor("#5DCBDA"));
				categoryListView.detailText.setTextSize(22);
				categoryListView.detailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.share_blue_icon, 0, 0, 0);
				categoryListView.detailText.setText(getResources().getString(R.string.share));
				// Only the header's text view shares; item rows give it no click listener.
				categoryListView.detailText.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						shareData();
					}
				});
				
								
			}else
			{
				categoryListView.ListRow.setBackgroundResource(R.drawable.email_input);
				categoryListView.toBuyImage.setVisibility(View.VISIBLE);
				categoryListView.gotItImage.setVisibility(View.VISIBLE);
				categoryListView.toBuyText.setVisibility(View.INVISIBLE);
				categoryListView.gotItText.setVisibility(View.INVISIBLE);
				categoryListView.detailText.setTextColor(Color.parseColor("#5A5A5A"));
				categoryListView.detailText.setTextSize(18);
				categoryListView.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				categoryListView.detailText.setText(shoppingDetails.get(position - 1).getDetails());
				if(shoppingDetails.get(position - 1).getToBuy()==1){
					categoryListView.toBuyImage.setImageResource(R.drawable.tobuy_selected);
				}
				else{
					categoryListView.toBuyImage.setImageResource(R.drawable.others_icon);
				}
						
				if(shoppingDetails.get(position - 1).getGotIt()==1){
					categoryListView.gotItImage.setImageResource(R.drawable.blue_checkbox);
				}
				else{
					categoryListView.gotItImage.setImageResource(R.drawable.grey_checkbox);
				}
				
				// Toggles to-buy by saving the record with to-buy flipped and selected 0; if
				// to-buy was 1 it becomes 0, otherwise it becomes 1.
				categoryListView.toBuyImage.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					if(shoppingDetails.get(position - 1).getToBuy()==1){
						saveRecord(shoppingDetails.get(position - 1).getKey(), shoppingDetails.get(position - 1).getCategory(),
								shoppingDetails.get(position - 1).getDetails(), 0,0, shoppingDetails.get(position - 1).getCustomRecord());
						}
					else{
						saveRecord(shoppingDetails.get(position - 1).getKey(), shoppingDetails.get(position - 1).getCategory(),
								shoppingDetails.get(position - 1).getDetails(), 0,1, shoppingDetails.get(position - 1).getCustomRecord());
						}
					}
				});
				
				
				categoryListView.gotItImage.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					// Toggles got-it: if the record is already marked it saves selected 0 and
					// to-buy 0; otherwise it saves selected 1 and to-buy 0, so marking an item as
					// got also takes it off the to-buy list.
					if(shoppingDetails.get(position - 1).getGotIt()==1){
						saveRecord(shoppingDetails.get(position - 1).getKey(), shoppingDetails.get(position - 1).getCategory(),
								shoppingDetails.get(position - 1).getDetails(), 0,0, shoppingDetails.get(position - 1).getCustomRecord());
						}
					else{
						saveRecord(shoppingDetails.get(position - 1).getKey(), shoppingDetails.get(position - 1).getCategory(),
								shoppingDetails.get(position - 1).getDetails(), 1,0, shoppingDetails.get(position - 1).getCustomRecord());
						}
					 
					}
				});
				
			}
			
				
			return convertView;

		}
		
		/**
		 * Updates an existing record through saveShoppingList, unlike the outer insert method,
		 * then reloads so the row icons show the stored state.
		 */
		public void saveRecord(int key, String category, String detail, int selected, int toBuy, int customRecord) {
			Shopping obj = new Shopping(key, category, detail, toBuy, selected, customRecord);
			  mPregDataManager.saveShoppingList(obj);
			  notifyDataSetChanged();
		  }
		
		/**
		 * Builds an HTML body with the heading in bold and one "- item" line for each record whose
		 * to-buy flag is 1, then opens a mail compose activity named by explicit class. For
		 * example, heading Toys with items Ball (to-buy 1) and Doll (0) gives "<b>Toys</b><br/>-
		 * Ball".
		 */
		public void shareData() {

			try {
				
				Boolean isItemPresent=false;
				StringBuilder builder = new StringBuilder();
				builder.append("<b>"+headingText.getText().toString()+"</b>");
				for (int i=0; i < shoppingDetails.size(); i++) {
					if(shoppingDetails.get(i).getToBuy()==1){
					builder.append("<br/>"+"- " + shoppingDetails.get(i).getDetails());
					isItemPresent=true;
					}
				}
				// An empty to-buy list still sends the heading, followed by the "no records" text.
				if(!isItemPresent){
					 builder.append("<br/>" + getResources().getString(R.string.noRecords));
				}
				Intent shareIntent = new Intent(Intent.ACTION_VIEW);
				shareIntent.setType("plain/text");
				shareIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.itemsToBuy, headingText.getText().toString()));
				shareIntent.putExtra(Intent.EXTRA_TEXT,Html.fromHtml(builder.toString()));
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				startActivity(shareIntent);
				
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
		
		/**
		 * Replaces the outer class's shoppingDetails with the current database rows for this
		 * adapter's category and shows the empty-state text only when there are none.
		 */
		public void getData() {


			shoppingDetails = mPregDataManager.getAllShoppingData(mCategory);
						
			if (shoppingDetails.size() == 0) {
				centerText.setVisibility(View.VISIBLE);
			} else {
				centerText.setVisibility(View.GONE);
			}

			}
	
		/**
		 * Reloads from the database before notifying, so every refresh in this class also
		 * re-queries; a plain notify would redraw stale rows.
		 */
		public void notifyDataSetChanged() {
			getData();
			
			super.notifyDataSetChanged();
		}


		class CategoryListViewHolder {

			TableRow ListRow;
			TextView detailText;
			TextView toBuyText;
			TextView gotItText;
			ImageView toBuyImage;
			ImageView gotItImage;
			
		}

		
	}
		
	/**
	 * Asks whether to remove a pending name row from the add dialog; removing it only drops the
	 * view, since pending rows are not stored until Save.
	 */
	private void displayDialog(final View view, final String tagName)
		{
		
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
	
			// The width of 600 pixels is set after show() so it applies to the created window.
			alertDialog.getWindow().setLayout(600, LinearLayout.LayoutParams.WRAP_CONTENT);

		}
	
}
