/*
 * Shows the hospital bag screen: a list whose first row shares a summary and whose other rows open
 * the item list for one bag category. The share summary is built from every item flagged to take
 * in each category and sent as an email intent. Info taps show an in-place help popup with a web
 * view on tablets, or start a help activity on phones. Unlock taps, and any row tap while
 * checkAndDisplayUpgradeDialog returns true, open the upgrade screen, but only when the network is
 * available. Purchase state is re-read on each resume to switch between the share and unlock
 * icons.
 */
package com.hp.pregnancy.lite.more.hospitalbag;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.more.hospitalbag.HospitalBagCategoryAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class HospitalBagCategoryScreen extends PaidContentFragment implements AdapterView.OnItemClickListener, PregnancyAppConstants
{
	private TextView headingText;
	private ImageView mShareButton;
	private ImageView mInfoButton;
	private ListView lv;
	private Typeface tfLight;
	private PregnancyAppDataManager mPregnancyDataManager;
	/**
	 * Database keys for the three bags, in the same order as the mothers, partners and babies
	 * labels used in shareData and onItemClick; onItemClick reads them at position-1 because list
	 * row 0 is the share row.
	 */
	private String[] mDbTextArray = {"mum","partner","baby"};
	private PregnancyAppSharedPrefs mAppPrefs;
	String[] mText1Array;
	private HospitalBagCategoryAdapter categoryAdapter;
	private View mMainView;
	private RelativeLayout topLayout;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private Dialog helpDialog;
	private ImageView progressDialog;
	private WebView mMainWebView;
	private Button mBuyNowBtn;		
	private ImageView mShareIcon;
	private TextView mFreeTrail;
	private ImageView mUnlockBtn;
	private Animation mAnimScale;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The view must be inflated before initUI, which looks up every widget inside it.
		mMainView = inflater.inflate(R.layout.shoppingcategoryscreen, container, false);
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		return mMainView;
	}



	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Hospital Bag");
		// Checked on every resume, so the unlock icon is swapped for the share icon as soon as the
		// user returns after buying.
		if(PregnancyAppUtils.isAppPurchased()){
			mShareIcon.setVisibility(View.VISIBLE);
			mUnlockBtn.setVisibility(View.GONE);
		}else{
			mUnlockBtn.setVisibility(View.VISIBLE);
			mShareIcon.setVisibility(View.GONE);	
		}
	}

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags() |Paint.SUBPIXEL_TEXT_FLAG);		
		
		headingText.setText(getResources().getString(R.string.hospital_bag));
		mShareButton = (ImageView) mMainView.findViewById(R.id.topOtherBtn);
		// Every click listener set here is this fragment, so all taps go through onClick, which
		// tells the views apart by identity.
		mShareButton.setOnClickListener(this);
		mInfoButton = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoButton.setOnClickListener(this);
		
		mUnlockBtn = (ImageView) mMainView.findViewById(R.id.unlockButton);
		mShareIcon = (ImageView) mMainView.findViewById(R.id.shareIcon);
		mShareIcon.setOnClickListener(this);
		mUnlockBtn.setOnClickListener(this);
		
		lv = (ListView) mMainView.findViewById(R.id.categoryList);
		categoryAdapter = new HospitalBagCategoryAdapter(getActivity());
		lv.setAdapter(categoryAdapter);	
		lv.setOnItemClickListener(this);	
	}
	
	@Override
	public void onClick(View v) {
		if(v==mShareButton){
			shareData();			
		}else if(v==mInfoButton){
			// Tablets show help in a popup over this screen; phones open a full-screen activity
			// that loads the same file by name.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				showHelpPopUp();
			}else{
				Bundle bundle=new Bundle();
				bundle.putString("filename", "Info_hospital_bag.html");
				Intent intent=new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// This static flag is cleared before each startActivity call in this class (help,
				// upgrade and share).
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(intent);			
			}			
		} else if(v == mUnlockBtn || v== mBuyNowBtn || v== mFreeTrail){
			// Without a connection only the network alert appears and the upgrade screen is not
			// opened.
			if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			}else {
				displayPurchaseDialog();}
		}else if( v==mShareIcon){
			PregnancyAppUtils.displayTellFriendPopUp(getActivity());
		}		
	}	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) 	{
		// When this returns true, the tap goes to the purchase flow and the row's normal action is
		// skipped.
		if(checkAndDisplayUpgradeDialog())
		{
			if(!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
				PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			}else {
				displayPurchaseDialog();}	
		}
		else if(parent == ((PregnancyActivity)getActivity()).helpListView){		
			String fileName =((PregnancyActivity)getActivity()).lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			((PregnancyActivity)getActivity()).initHelpView(this);
			startWebView(fileName);
		}else if(position==0){
			shareData();				
		}else {
			HospitalBagCategoryListScreen hospitalBagListViewFrag = new HospitalBagCategoryListScreen();
			// Headings are indexed by the raw position and categories by position-1; for example,
			// row 2 gives the partnersBag heading with category "partner".
			String [] mTextArray = {getResources().getString(R.string.share),
					getResources().getString(R.string.mothersBag),
					getResources().getString(R.string.partnersBag),
					getResources().getString(R.string.babysBag)};	
			 Bundle bundle = new Bundle();
			 	bundle.putString("Heading", mTextArray[position]);
			 	bundle.putString("Category", mDbTextArray[position-1]);
			 hospitalBagListViewFrag.setArguments(bundle);
			 FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
			 // On tablets the list replaces the detail pane; on phones it replaces the tab
			 // content, and the back stack entry lets Back return here.
			 if(LandingScreenPhoneActivity.isTablet(getActivity()))
				 fragTransaction.replace(R.id.detailFragmentMore,hospitalBagListViewFrag);
			 else
				 fragTransaction.replace(R.id.realtabcontent,hospitalBagListViewFrag);
			 fragTransaction.addToBackStack(null);
			 fragTransaction.commit();
		}
	}
	private void displayPurchaseDialog() {	
		Intent iAPScreenIntent = new Intent();
		// The extras tell the upgrade screen which feature sent the user there.
		iAPScreenIntent.setClassName(getActivity(),UpgradeScreen.class.getName());
		iAPScreenIntent.putExtra("IAPSource", "Hospital Bag");
		iAPScreenIntent.putExtra("calling-activity", "hospitalbag");
		LandingScreenPhoneActivity.isDbBackupNeeded=false;
		startActivity(iAPScreenIntent);
	}
	
	/**
	 * Walks the three categories in order, keeping only items whose getToTake() is 1. titleText
	 * holds the last heading written, so each category's heading appears once, just before its
	 * first kept item, with a blank line between categories. For example, two mum items and one
	 * baby item give the short-list title, the mothers heading, two "- " lines, a break, the
	 * babies heading and one "- " line.
	 */
	public void shareData(){


		try{
			String [] mTextArray = {getResources().getString(R.string.mothersBag),
					getResources().getString(R.string.partnersBag),
					getResources().getString(R.string.babysBag)};
			Boolean isItemPresent= false;
			String titleText="";
			StringBuilder builder=new StringBuilder();
			builder.append("<b>"+getResources().getString(R.string.myShortList)+"</b><br/>");
			for(int i=0;i<mDbTextArray.length;i++){
				ArrayList<HospitalBag> tempArray = mPregnancyDataManager.getAllHospitalBagData(mDbTextArray[i]);
				for(int j=0;j<tempArray.size();j++){
					if(tempArray.get(j).getToTake()==1){
						if(!titleText.equals(mTextArray[i])){
							if(titleText.length()>0){
								builder.append("<br/>");	
							}
							titleText = mTextArray[i];
							builder.append("<b>"+titleText+"</b><br/>");
						}
						builder.append("- "+tempArray.get(j).getDetail()+"<br/>");
						isItemPresent = true;
					}
				}
			}
			// When no item in any category is flagged, the body holds only the no-records text
			// after the title.
			if(!isItemPresent)
				builder.append(getResources().getString(R.string.noRecords));

			Intent shareIntent=new Intent(android.content.Intent.ACTION_SEND);
			// The message/rfc822 type steers the chooser toward email apps; the HTML is turned
			// into styled text by Html.fromHtml.
			shareIntent.setType("message/rfc822");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.myHospitalBag));	
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml(builder.toString()));	

			LandingScreenPhoneActivity.isDbBackupNeeded=false;
			startActivity(shareIntent);
		}catch(Exception e){
			// Any failure while building or sending is only printed, so no share screen appears.
			e.printStackTrace();
		}

	}

	private void showHelpPopUp() {
		((PregnancyActivity)getActivity()).showHelpPopUp(mPregnancyDataManager ,topLayout,mInfoButton,this);
		// Keeps references to the web view and spinner that the activity built for the popup, then
		// loads the default help page.
		mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity)getActivity()).progressDialog;
		 startWebView("Info_hospital_bag.html");
	}
	
	private void startWebView(String fileName){
		// The help file is read from a folder chosen by the device locale.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()+ fileName;
			((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
		        // Links open inside the same web view instead of an external browser.
		        view.loadUrl(url);
		        return true;
			 }
			 @Override
		        public void onPageStarted(WebView view, String url,
		                Bitmap favicon) {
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
}
