/*
 * Shows one category of a hospital bag checklist. getData fills the shared hospitalBagDetails list
 * from PregnancyAppDataManager for dbCategory, and the list adapter reads from it. Tapping a row
 * flips its toTake flag and saves it. Long-pressing a custom row offers to delete it. The add and
 * plus icons open an inline entry dialog on tablets or launch AddHospitalBagItemScreen on phones.
 * The info button works the same way, using the host activity's help web view on tablets or
 * HelpViewScreen on phones. shareData emails the items marked to take, and onCreateView must read
 * dbCategory before initUI builds the adapter with it.
 */
package com.hp.pregnancy.lite.more.hospitalbag;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

import com.hp.pregnancy.adapter.more.hospitalbag.HospitalCategoryListAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.AddNameDialogActionListener;
import com.hp.pregnancy.listeners.HospitalBagCategoryEventsListener;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

/**
 * Handles item clicks for its own checklist and, on tablets, for the host activity's help list. As
 * a HospitalBagCategoryEventsListener it also receives share events from the adapter.
 */
public class HospitalBagCategoryListScreen extends PaidContentFragment implements AdapterView.OnItemLongClickListener,AdapterView.OnItemClickListener ,PregnancyAppConstants, HospitalBagCategoryEventsListener
{

	private ImageView progressDialog;
	private ListView lv;
	private LayoutInflater layoutInflater;
	private HospitalCategoryListAdapter categoryListAdapter;
	/**
	 * Shared by reference with categoryListAdapter, so getData clears and refills it in place
	 * rather than replacing it. A list row at position p maps to index p - 1 here, and position 0
	 * maps to no item.
	 */
	private ArrayList<HospitalBag> hospitalBagDetails;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private PregnancyAppDataManager mPregnancyDataManager;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private WebView mMainWebView;
	private View mMainView;
	private RelativeLayout topLayout;
	private Typeface tfLight;
	private Button mSaveBtn;
	private Button mCancelBtn;
	private Dialog addHosptalItemDialog;
	private Dialog helpDialog;
	private TextView mHeadingText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 mPregnancyAppDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.shoppingcategoryscreen,
				container, false);
		Bundle bundle  = getArguments();
		// This must run before initUI because the adapter is built with dbCategory; a missing
		// argument leaves it as an empty string.
		dbCategory = bundle.getString("Category","");
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		// The heading text is also what shareData puts in bold and what is passed as the
		// "Category" extra to AddHospitalBagItemScreen.
		headingText.setText(bundle.getString("Heading","")); 
		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Data is reloaded on every resume, so items added in AddHospitalBagItemScreen on phones
		// appear when the user comes back.
		getData();
		AnalyticsManager.setScreen("Hospital Bag");
	}


	private ImageView mAddItem;
	private ImageView mInfoBtn;
	private TextView headingText;
	private TextView cellNameTextView;
	private ToggleButton cellToggleGender;
	private LinearLayout listLinearLayout;
	private View cells;
	private TextView mCategoryText;
	private RelativeLayout mCategorySelectionLayout;
	private String category;
	private String dbCategory;
	/**
	 * Database category keys, indexed in the same order as the hospitalBagCategories string array.
	 * displayCategorySelection maps a picked position into this array, so positions 0 to 2 must
	 * line up with the localized names.
	 */
	private String[] mDbTextArray = new String[] {"mum","partner","baby"};
	/**
	 * Incremented for each row added in the tablet dialog and stored as that row's view tag;
	 * onClick's last branch reads the tag when such a row is tapped.
	 */
	int childLayoutTag = 0;
	private ImageView mShareIcon;
	private ImageView mUnlockBtn;

	/**
	 * Method to initialize the view objects.
	 */
	private void initUI() {
		hospitalBagDetails= new ArrayList<HospitalBag>();
		topLayout = (RelativeLayout)mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		layoutInflater = LayoutInflater.from(getActivity());

		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mAddItem = (ImageView) mMainView.findViewById(R.id.topOtherBtn);
		mAddItem.setVisibility(View.VISIBLE);
		mAddItem.setOnClickListener(this);

		mUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockButton);
		mUnlockBtn.setOnClickListener(this);
		
		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);

		mShareIcon = (ImageView) mMainView.findViewById(R.id.shareIcon);
		mShareIcon.setImageResource(R.drawable.plus_icon);
		mShareIcon.setOnClickListener(this);

		lv = (ListView)mMainView.findViewById(R.id.categoryList);

		// The adapter receives this fragment as its events listener, which is how onShareClicked
		// is reached.
		categoryListAdapter = new HospitalCategoryListAdapter(getActivity(),dbCategory,hospitalBagDetails,this);
		lv.setAdapter(categoryListAdapter);
		lv.setOnItemLongClickListener(this);
		lv.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard is hidden for every click before any branch runs.
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if (v == mAddItem) {
			// The add icon and the plus-styled share icon behave the same way: tablets get the
			// inline dialog, and phones launch AddHospitalBagItemScreen with the visible heading
			// and the database category.
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddNameDialog();
			}
			else {
				Intent addItem = new Intent(getActivity(), AddHospitalBagItemScreen.class);
				addItem.putExtra("Category", headingText.getText());
				addItem.putExtra("DbCategory", dbCategory);
				// This class clears isDbBackupNeeded before each of its own outgoing activity
				// launches.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(addItem);
			}
		} else if (v == mInfoBtn) {
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			}
			else {
				Bundle bundle = new Bundle();
				bundle.putString("filename", "Info_hospital_bag.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		} else if (v == mSaveBtn || v == mCancelBtn) {

		} else if (v == mCategorySelectionLayout) {

		} 
		else if(v == mShareIcon){
			if(LandingScreenPhoneActivity.isTablet(getActivity())) {
				showAddNameDialog();
			}
			else {
				Intent addItem = new Intent(getActivity(), AddHospitalBagItemScreen.class);
				addItem.putExtra("Category", headingText.getText());
				addItem.putExtra("DbCategory", dbCategory);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(addItem);
			}
		}
		else if(v==mUnlockBtn)
		{
			// Without a network connection an alert is shown instead of the upgrade screen.
			if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			} else {
				displayPurchaseDialog();
			}
		}
		else {
			// Any other clicked view is taken to be a pending row from the tablet dialog, tagged
			// in AddNewNameToList, and displayDialog(View, String) then offers to remove it.
			String tag = v.getTag().toString();
			if(tag!=null)
				displayDialog(v,tag);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> listVIew, View view,
			int position, long id) {
		// Only custom items (customRecord == 1) can be deleted; for example, long-pressing
		// position 3 checks index 2. Returning true consumes the long press, so onItemClick does
		// not also fire.
		if(position >0 ) {
			if(hospitalBagDetails.get(position-1).getCustomRecord() == 1) {
				displayDialog(hospitalBagDetails.get(position-1).getKey());
			}
		}
		return true;
	}

	/**
	 * Asks for confirmation, then deletes by key and reloads so the row disappears from the list.
	 */
	private void displayDialog(final int key) {
		getResources().getStringArray(R.array.deleteOption);
		AlertDialogStub.getAlertDialog(getActivity(),
				null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done),
				new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						mPregnancyDataManager.deleteHospitalBagItem(key);
						getData();
						AlertDialogStub.dismiss();
					} 			 
				});
		AlertDialogStub.show();

	}

	/**
	 * display the In-App purchase dialog
	 */
	private void displayPurchaseDialog() {
		// Opens UpgradeScreen by class name, with extras naming the hospital bag as the purchase
		// source.
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(), UpgradeScreen.class.getName());
		iAPScreenIntent.putExtra("IAPSource", "Hospital Bag");
		iAPScreenIntent.putExtra("calling-activity", "hospitalbag");
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);
	}

	@Override
	public void onItemClick(AdapterView<?> listVIew, View view, int position,
			long id) {
		// On tablets the host activity's help list also reports its clicks here. Choosing a topic
		// resets the help view through initHelpView and loads that topic's HTML file.
		if(listVIew == ((PregnancyActivity)getActivity()).helpListView) {
				String fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
				mMainWebView = null;
			    progressDialog = null;
			    helpListView = null;
			    lstInfo = null;
	 			((PregnancyActivity)getActivity()).initHelpView(this);
	 			startWebView(fileName);
		
		}
		else {
			if (position >0) {
				// The toTake flag is toggled while key, category, detail and the custom flag are
				// kept. For example, position 2 with toTake 0 saves index 1 with toTake 1. Only
				// the change to 1 sends an analytics event.
				if(hospitalBagDetails.get(position-1).getToTake() == 1) {
					saveRecord(hospitalBagDetails.get(position-1).getKey(),hospitalBagDetails.get(position-1).getCategory(),
							hospitalBagDetails.get(position-1).getDetail(),0,hospitalBagDetails.get(position-1).getCustomRecord());
				}
				else {
					saveRecord(hospitalBagDetails.get(position-1).getKey(),hospitalBagDetails.get(position-1).getCategory(),
							hospitalBagDetails.get(position-1).getDetail(),1,hospitalBagDetails.get(position-1).getCustomRecord());
					AnalyticsManager.sendEvent("Hospital Bag" , "Added Item");
				}
			}
		}
	}
	
	/**
	 * Persists the item by key through saveHospitalBagList, then reloads so the adapter shows the
	 * stored state.
	 */
	public void saveRecord(int key,String category,String detail,int toTake,int customRecord) {
		HospitalBag obj = new HospitalBag(category,detail,key,toTake,customRecord);
		mPregnancyDataManager.saveHospitalBagList(obj);
		getData();
	}

	private EditText mItemEditText;
	private InputMethodManager imm;

	/**
	 * method to add a New Record in List
	 */
	private void showAddNameDialog() {
		// Each callback stores the dialog's EditText and row container in fields, because
		// AddNewNameToList and displayDialog(View, String) read them later.
		showAddShopItemDialog(topLayout, mAddItem, false, headingText.getText().toString(), new AddNameDialogActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event, EditText mItemEditText, LinearLayout mItemList) {
				listLinearLayout = mItemList;
				HospitalBagCategoryListScreen.this.mItemEditText = mItemEditText;
				System.out.println("actionid - " + actionId);
				boolean status = false;
				// Done, a null action or an Enter key each add the typed text as a pending row;
				// returning true tells the editor the action was handled.
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					status = true;
					AddNewNameToList();
				}
				return status;
			}

			@Override
			public void onSaveClick(EditText mItemEditText,LinearLayout mItemList) {
				listLinearLayout = mItemList;
				HospitalBagCategoryListScreen.this.mItemEditText = mItemEditText;
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
				// Any text still in the field is added as a row first, so a name typed without
				// pressing Done is saved too.
				AddNewNameToList();		
				// Adding items to Database
				if (listLinearLayout.getChildCount()>0) {
					for (int i=0; i<listLinearLayout.getChildCount(); i++) {
						cells = listLinearLayout.getChildAt(i);
						cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);

						// Each pending row is inserted as a new custom item marked to take, with
						// key 0 and the category from the dialog. That category is dbCategory
						// unless it was changed through displayCategorySelection.
						saveAddHospitalItemRecord(0,category, cellNameTextView.getText().toString(),1,1);
					}
				}
				
				categoryListAdapter = null;
				// A fresh adapter is attached over the same backing list, and getData then loads
				// the newly inserted rows into it.
				categoryListAdapter = new HospitalCategoryListAdapter(getActivity(),dbCategory,hospitalBagDetails,HospitalBagCategoryListScreen.this);
				lv.setAdapter(categoryListAdapter);
				getData();
			}

			@Override
			public void onCheckedChange(CompoundButton recordGenderButton, boolean checkedStatus) {
			}

			@Override
			public void onCancelClick(EditText mItemEditText) {
				HospitalBagCategoryListScreen.this.mItemEditText = mItemEditText;
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
			}

			@Override
			public void onSelectionLayout(EditText mItemEditText, TextView mSelectedCategory) {
				HospitalBagCategoryListScreen.this.mItemEditText = mItemEditText;
				mCategoryText = mSelectedCategory;
				imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
				 displayCategorySelection();
			}
		});
		// This runs once the dialog is shown, before any user callback, so each dialog starts with
		// the screen's own category.
		category = dbCategory;
		
	}



	/**
	 * Method to add a new name in the list
	 */
	protected void AddNewNameToList() {
		// Closing the Keyboard
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// This reads mItemEditText, which only the dialog callbacks set, so it must be called from
		// one of them.
		imm.hideSoftInputFromWindow(mItemEditText.getWindowToken(), 0);
		System.out.println("Keyboard gone.......");

		// Adding new child
		String name = mItemEditText.getText().toString().trim();
		// Blank or whitespace-only text adds no row, but the field is cleared either way.
		if (!name.isEmpty()) {
			cells = layoutInflater.inflate(R.layout.custom_add_name_list_item, null);
			cells.setTag(childLayoutTag);
			childLayoutTag++;
			cellNameTextView = (TextView) cells.findViewById(R.id.favourite_name_title);
			cellNameTextView.setText(name);
			cellNameTextView.setTypeface(tfLight);
			cellNameTextView.setPaintFlags(cellNameTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

			cellToggleGender = (ToggleButton) cells.findViewById(R.id.itemBoyOrGirl);
			// The gender toggle from the shared row layout does not apply to bag items, so it is
			// hidden.
			cellToggleGender.setVisibility(View.GONE);
			// Clicks on a pending row go to onClick's last branch, which offers to remove it.
			cells.setOnClickListener(this);
			listLinearLayout.addView(cells);
		}
		mItemEditText.setText("");
	}
	
	/**
	 * Inserts through addItemHospitalBagList instead of saving by key. Unlike saveRecord it does
	 * not reload, so the save callback calls getData once after the loop.
	 */
	private void saveAddHospitalItemRecord(int key,String category,String detail,int toTake,int customRecord) {
		HospitalBag obj = new HospitalBag(category,detail,key,toTake,customRecord);
		mPregnancyDataManager.addItemHospitalBagList(obj);
	}
	
	
	/**
	 * method to Category Selection
	 */
	private void displayCategorySelection() {
        // For example, picking position 1 shows the second localized name in mCategoryText and
        // sets category to "partner".
        final String[] hospitalBagCategory = getResources().getStringArray(R.array.hospitalBagCategories);
		AlertDialogStub.CreateRadioButtionDialog(getActivity() ,
				getResources().getString(R.string.babygendertitle),
				mCategoryText,
				getResources().getString(R.string.done), 
				new AlertDialogStub.RadioButtionDialogClickListener() {
			@Override
			public void onRadioButtionDialogClickListener(View view,int position) {
				mCategoryText.setText(hospitalBagCategory[position]);
				category = mDbTextArray[position];
				AlertDialogStub.dismiss();
			}
		},
		R.array.hospitalBagCategories);

		AlertDialogStub.show();
	}
	
	/**
	 * Removes only the pending row from the dialog's container; nothing has been written to the
	 * database for it yet.
	 */
	private void displayDialog(final View view, String tagName) {
		getResources().getStringArray(R.array.deleteOption);
		AlertDialogStub.getAlertDialog(getActivity(),
				null, getResources().getString(R.string.doYouWantToDelete), getResources().getString(R.string.done),
				new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						listLinearLayout.removeView(view);						
						AlertDialogStub.dismiss();
					} 			 
				});
		AlertDialogStub.show();
	}
	
	private void showHelpPopUp() {
		((PregnancyActivity)getActivity()).showHelpPopUp(mPregnancyDataManager, topLayout, mInfoBtn, this);
		mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
		startWebView("Info_hospital_bag.html");
	}

	private void startWebView(String fileName) {
		// The URL is the locale-specific folder prefix followed by the file name.
		String url = "" + PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;
		((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links load in the same web view. The spinner started in onPageStarted is stopped
				// and hidden in onPageFinished.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) 
			{

				((PregnancyActivity)getActivity()).progressDialog.startAnimation(((PregnancyActivity)getActivity()).getRotateAnimation());
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.VISIBLE);

			}

			@Override
			public void onPageFinished(WebView view, String url) {

				((PregnancyActivity)getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity)getActivity()).progressDialog.setVisibility(View.GONE);

			}
		});
		((PregnancyActivity)getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity)getActivity()).mMainWebView.loadUrl(url);

	}
	
	public void shareData() {
		try {
			// Set once any item marked to take is found, so the no-records line is added only when
			// nothing qualifies.
			Boolean isItemPresent = false;
			StringBuilder shareTxt = new StringBuilder();
			shareTxt.append("<b>"+headingText.getText().toString()+"</b>");
			for(int i=0;i<hospitalBagDetails.size();i++){
				// Only items with toTake == 1 are listed, each as a "- detail" line under the bold
				// heading. For example, two such items give the heading plus two lines.
				if(hospitalBagDetails.get(i).getToTake()==1){
					shareTxt.append("<br/>- "+hospitalBagDetails.get(i).getDetail());
					isItemPresent = true;
				}
			}
			if(!isItemPresent)
				shareTxt.append("<br/>"+getResources().getString(R.string.noRecords));
			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits the chooser to apps that handle mail, and
			// Html.fromHtml turns the markup into styled text.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.myHospitalBag));
			emailIntent.putExtra(Intent.EXTRA_TEXT,  Html.fromHtml(shareTxt.toString()));
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(emailIntent);
		} catch (Exception e) {
			// Any failure, such as no app able to handle the intent, is printed and the screen
			// stays as it was.
			e.printStackTrace();
		}

	}

	@Override
	public void onShareClicked(View v) {
		shareData();
	}
	
	/**
	 * Refills the shared list in place from stored data for dbCategory and notifies the adapter.
	 * Every write path in this class calls it, directly or through saveRecord, except the insert
	 * loop, which calls it once at the end.
	 */
	public void getData() {
		hospitalBagDetails.clear(); 
		hospitalBagDetails.addAll(mPregnancyDataManager.getAllHospitalBagData(dbCategory));
		categoryListAdapter.notifyDataSetChanged();
	}
	
	
}
