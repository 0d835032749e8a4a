/*
 * A fragment that lists other apps in one of two layouts, chosen by whether its arguments contain
 * the "fromMore" key. onCreateView inflates the layout, then initUI wires the views, adjusts the
 * host activity's header and back icon, and fills the list through OtherAppsByUsAdapter. A click
 * on the info button opens help in one of two ways: on tablets, as a popup with an embedded web
 * view; on phones, as a separate HelpViewScreen activity. The back icon pops the fragment back
 * stack. startWebView serves both the help popup and onItemClick: it loads locale-prefixed HTML
 * file names into the host activity's web view and shows the activity's spinner while each page
 * loads.
 */
package com.hp.pregnancy.menudrawer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.OtherAppsByUsAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OtherAppsByUsScreen extends PregnancyFragment implements PregnancyAppConstants, AdapterView.OnItemClickListener {
	private View mMainView;
    private ListView otherAppList;
    private BaseAdapter adapter;
	private PregnancyAppDataManager mPregDataManager;
    ImageView otherAppsPromo;
    private ImageView mTopInfoBtn;
	private RelativeLayout topLayout;
	private ImageView progressDialog;
	/**
	 * Refers to the host activity's shared web view once a help popup is shown; onItemClick clears
	 * it before the activity sets up its help view again.
	 */
	private WebView mMainWebView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle mBundle = getArguments();
		// The key's presence alone selects the other_apps layout, whatever its value; a null
		// bundle or one without the key falls back to other_apps_by_us.
		if (mBundle != null && mBundle.containsKey("fromMore")) {
			mMainView = inflater.inflate(R.layout.other_apps, container, false);			
		}else{
			mMainView = inflater.inflate(R.layout.other_apps_by_us, container, false);			
		}
		// The data manager is fetched before initUI because the tablet help popup passes it on to
		// the activity.
		mPregDataManager = PregnancyAppDelegate.getInstance().getDataManager();
		initUI();			
		return mMainView;
	}

    private void initUI() {
    	Bundle mBundle = getArguments();
		// Only the "fromMore" layout has the promo image, top layout and info button, so without
		// the key topLayout and mTopInfoBtn stay null.
		if (mBundle != null && mBundle.containsKey("fromMore")) {
			otherAppsPromo= (ImageView) mMainView.findViewById(R.id.other_app_image);			
			ImageLoader imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
			DisplayImageOptions mOptions =((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageThumbOptions();
			imageLoader.displayImage(getString(R.string.drawable_path)
					+ "2130837960", otherAppsPromo,mOptions);	
			

			topLayout=(RelativeLayout)mMainView.findViewById(R.id.topLayout);
			mTopInfoBtn = (ImageView)mMainView.findViewById(R.id.topInfoBtn);
			mTopInfoBtn.setOnClickListener(this);	
			
		}
    	
		// Assumes the host is a LandingScreenPhoneActivity. Each header control is null-checked
		// before the header is hidden, the back icon is shown and routed to this fragment's
		// onClick, the close toggle is hidden and the title is set.
		if(((LandingScreenPhoneActivity) getActivity()).mHeaderView!=null){
			((LandingScreenPhoneActivity) getActivity()).mHeaderView.setVisibility(View.GONE);	
		}	      	
        if(((LandingScreenPhoneActivity) getActivity()).mBackIcon!=null){
        	((LandingScreenPhoneActivity) getActivity()).mBackIcon.setVisibility(View.VISIBLE);
        	((LandingScreenPhoneActivity) getActivity()).mBackIcon.setOnClickListener(this);
		}if(((LandingScreenPhoneActivity) getActivity()).toggle_button_close!=null){
			((LandingScreenPhoneActivity) getActivity()).toggle_button_close.setVisibility(View.GONE);
		}if(((LandingScreenPhoneActivity) getActivity()).mHeaderTitle!=null){
			((LandingScreenPhoneActivity) getActivity()).mHeaderTitle.setText(R.string.moreOtherApps);
		}
        // The chosen layout may lack this text view, hence the null check; colons are removed from
        // the user name before it is formatted into the string.
        TextView bottomText = (TextView) mMainView.findViewById(R.id.other_app_image_text);
        if (bottomText != null)
        	bottomText.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.haveYouSeenOurOtherApp, PregnancyAppUtils.getCurrentUserName().replace(":", ""))) ;
        otherAppList = (ListView) mMainView.findViewById(R.id.otherAppList);
        // Any non-null arguments bundle, even one without "fromMore", selects the adapter
        // constructor that takes true.
        if (getArguments() != null)
        adapter = new OtherAppsByUsAdapter(getActivity(), true);
        else
            adapter = new OtherAppsByUsAdapter(getActivity());
        otherAppList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
    	// Reports the screen to analytics before the base class resumes.
    	AnalyticsManager.setScreen("Side Menu", "Other Apps");
        super.onResume();
    }
        
	
	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * To handle click events
	 * 
	 * @param v            (the view which is clicked)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topInfoBtn:
			// Tablets show help inline via showHelpPopUp; phones launch HelpViewScreen with the
			// HTML file name in the "filename" extra.
			if(LandingScreenPhoneActivity.isTablet())
				showHelpPopUp();
			else{
	        Bundle mBundle = new Bundle();
			mBundle.putString("filename", "Info_other_Settings.html");
			Intent intent = new Intent(getActivity(), HelpViewScreen.class);
			intent.putExtras(mBundle);
			// Clears the activity's static isDbBackupNeeded flag before switching to the help
			// activity.
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			getActivity().startActivity(intent);
			}
			break;
		case R.id.backIcon:
			// getActivity() returns null once the fragment is detached, so a late click does
			// nothing.
			if (getActivity() != null)
				getActivity().getSupportFragmentManager().popBackStack();
			break;
		default:
			break;
		}
	}
	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager,
				topLayout, mTopInfoBtn, this);

		// The web view and spinner are read from the activity only after showHelpPopUp has run,
		// and then the settings help page is loaded.
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
        startWebView("Info_other_Settings.html");
	}

	private void startWebView(String url) {

        // Prefixes the locale-dependent folder, so "Info_other_Settings.html" becomes that folder
        // followed by the file name.
        url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + url;

		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every followed link loads in the same web view; returning true tells the WebView
				// the load was handled here.
				view.loadUrl(url);
				return true;
			}

			// The spinner rotates and shows when a page starts, and onPageFinished stops and hides
			// it.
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


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position indexes the activity's lstInfo list to get the HTML file name. The
		// help view is set up again before startWebView, which reads the web view from the
		// activity, not from these fields.
		String url =  ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
		mMainWebView = null;
		progressDialog = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		startWebView(url);		
	}
}
