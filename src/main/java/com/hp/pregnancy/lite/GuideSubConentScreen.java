/*
 * Shows the child entries of one guide category, whose title and key arrive as fragment arguments
 * from GuideScreen. Tapping an entry replaces the content pane with ContentViewScreen, pointed at
 * that entry's HTML file in the locale folder. The header button and its help Dialog work as in
 * GuideScreen: on tablets a popup switches between one help page and the full topic list, and on
 * phones HelpViewScreen is started. helpDialog, mMainWebView, progressDialog, helpListView and
 * lstInfo are rebound whenever the dialog's layout is swapped. onItemClick handles both lists and
 * tells them apart by whether the parent is helpListView.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.GuideOptionListAdapter;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.GuideDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.GuideBean;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class GuideSubConentScreen extends Fragment implements OnItemClickListener,OnClickListener,PregnancyAppConstants{

	private ListView listView;
	private GuideOptionListAdapter adapter;
	/**
	 * Invisible row built from a list-item layout so the list ends with one row's height of empty
	 * space.
	 */
	private View footerView;
	private ArrayList<GuideBean> subGuideList;
	private String pageTitle;
	/**
	 * Key of the category chosen in GuideScreen; used both as the DAO query key and as the
	 * adapter's parent argument.
	 */
	private Integer parentId;
	private Button mInfoBtn;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private ListView helpListView;
	private View guideView;
	private TextView headerText;
	private RelativeLayout topLayout;
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private Typeface tfLight;
	/**
	 * Needed only by the all-topics click listener, after the view has been created.
	 */
	private PregnancyAppDataManager mPregDataManager;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		guideView = inflater.inflate(R.layout.guide_screen_layout,container,false);
		initDBDetails();
		initUI();
		return guideView;
	}
	/** This method initialise the database.*/
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());		
	}
	/** This method is to do initialise the UI.*/
	private void initUI() {
		Bundle bundle = this.getArguments();
		// Without arguments no view is looked up and no listener is set, so every view field stays
		// null.
		if(bundle!=null)
		{
			topLayout = (RelativeLayout) guideView.findViewById(R.id.topLayout);
			tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
			mInfoBtn = (Button) guideView.findViewById(R.id.topBckBtn);
			mInfoBtn.setOnClickListener(this);
			pageTitle = bundle.getString("pagetitle");
			// Bundle.getInt returns 0 when the key is absent, and a 0 key queries "0", the same
			// top-level rows GuideScreen shows.
			parentId = bundle.getInt("parent");
			headerText = (TextView)guideView.findViewById(R.id.headingTitle);
			headerText.setText(pageTitle);
			headerText.setTypeface(tfLight);
			headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
			footerView =  LayoutInflater.from(getActivity()).inflate(R.layout.country_name_list_item ,null);
			footerView.setVisibility(View.INVISIBLE);
			listView = (ListView)guideView.findViewById(R.id.guideOptionList);
			listView.setOnItemClickListener(this);
			GuideDao dao = new GuideDao(getActivity());
			// Children of the chosen category; e.g. parent key 12 queries rows stored under "12".
			subGuideList = dao.getParentGuideOptions(parentId.toString());
			adapter = new GuideOptionListAdapter(getActivity(),subGuideList,parentId);
			listView.setAdapter(adapter);	
			// the invisible footer is only a spacer and must not be clickable
			listView.addFooterView(footerView, null, false);
		}

	}	
	/**
	 * This is an OnItemClickListener callback. When the list item is selected the selected
	 * subguide data have to be shown
	 */
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The list has no header and the footer cannot be selected, so in the other branch
		// position indexes subGuideList directly.
		if(parent==helpListView)
		{
			// Read before lstInfo is set to null below.
			String mHtmlName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			// Restores the single-page layout and rebinds the WebView and spinner before
			// startWebView loads into them.
			initHelpView();
			startWebView(mHtmlName);
		}
		else
		{
			// The entry's file name doubles as the analytics screen name.
			PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),subGuideList.get(position).getFileName());
			ContentViewScreen guidecontentsFrag = new ContentViewScreen();

			Bundle bundle = new Bundle();
			bundle.putString("Heading", subGuideList.get(position).getPageName());
			// Builds the same locale-folder-plus-file path that startWebView builds for help
			// pages.
			bundle.putString("Url", String.valueOf(PregnancyAppUtils.getFolderAccordingToDeviceLocale())+subGuideList.get(position).getFileName());
			// ContentViewScreen receives this key along with the heading and URL.
			bundle.putString("Info_Key", "GuidesInfo");
			guidecontentsFrag.setArguments(bundle);

			FragmentTransaction fragTransaction = getFragmentManager().beginTransaction(); 
			// Tablets swap only the detail pane; phones swap the tab content container.
			if(LandingScreenActivity.isTablet(getActivity()))
			{
				fragTransaction.replace(R.id.detailFragmentMe, guidecontentsFrag);
			}
			else
			{
				fragTransaction.replace(R.id.realtabcontent,guidecontentsFrag);
			}
			// Keeps this list on the back stack so Back returns to it from the content page.
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		}

	}
	
	@Override
	public void onClick(View v) {
		
		if(v==mInfoBtn)
		{
			// Tablets get the anchored popup; phones get a full help activity opened on the same
			// default page.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
			{
				showHelpPopUp();
			}
			else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_guides.html");
				Intent helpIntent = new Intent(getActivity(),HelpViewScreen.class);
				helpIntent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(helpIntent);
			}

		}	
	}
	/**************************************************************************************
	 * This method displays the contextual help topic in a pop up window.
	 **************************************************************************************/
	private void showHelpPopUp() {
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		helpDialog =new Dialog(getActivity()); 
		DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		int width = dm.widthPixels;
		// Must run before setContentView, which Android requires for window features.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));    
		helpDialog.setCancelable(true);
		// Sized relative to the display; e.g. a 1200x1920 display gives a 660x1152 popup.
		helpDialog.getWindow().setLayout((int)(width*0.55),(int)(height*0.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 

		android.view.WindowManager.LayoutParams wmlp = helpDialog.getWindow().getAttributes(); 
		// Top-left gravity makes the offsets absolute: the popup sits just below the header and 8
		// px right of the help button's left edge.
		wmlp.gravity = Gravity.TOP| Gravity.LEFT; 
		wmlp.y = topLayout.getHeight(); 

		wmlp.x = mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(wmlp); 
		int n = wmlp.x;
		
		// Transparent window background so the dialog layout's own drawing is all that shows.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// Re-inflates the page layout and replaces the view references looked up just before.
		initHelpView();
		String mHtmlName = "Info_guides.html";	
		startWebView(mHtmlName);
		helpDialog.show();		

	}
	/**
	 * This method start the web view
	 *
	 * @param fileName html file name
	 */

	private void startWebView(String fileName)
	{
		String filepath = String.valueOf(PregnancyAppUtils.getFolderAccordingToDeviceLocale());
		String mFullUrl = filepath+fileName;
		// Links are loaded in this same WebView, and the spinner shows from page start to page
		// finish.
		mMainWebView.setWebViewClient(new WebViewClient() {   
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			} 
			@Override
			public void onPageStarted(WebView view, String url,Bitmap favicon) {
				progressDialog.setVisibility(View.VISIBLE);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			};
		});

		// JavaScript is switched on before the URL loads so the help pages' scripts run.
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(mFullUrl);
	}
	/**
	 * Only swaps the layout and styles the heading; the topic list is filled afterwards by the
	 * caller.
	 */
	private void initAllHelpTopic()
	{
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center,null));
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		mHeadingTxt.setText(R.string.information_page_title);
	}
	/**
	 * Every dialog page view is built here, including the row that opens the topic list, so it has
	 * to run before any help page loads.
	 */
	private void initHelpView()
	{
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		mHeadingTxt.setText(R.string.information_page_title);
		TextView mAllHelpTopicsText = (TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);
		RelativeLayout mAllHelpTopics = (RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// Topics come from the data manager; their order sets the positions onItemClick
				// uses to look up the HTML file.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				// Sets this fragment as the item listener so topic taps reach onItemClick's help
				// branch.
				helpListView.setOnItemClickListener(GuideSubConentScreen.this);
			}
		});
	}
}
