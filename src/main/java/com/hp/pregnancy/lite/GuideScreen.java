/*
 * Shows the top-level guide categories in a list. These are the rows that GuideDao returns for
 * parent key "0". Tapping a row logs an analytics event and replaces the content pane with
 * GuideSubConentScreen, passing it the row's page name and primary key. The header button opens
 * help: on tablets it opens a Dialog placed under the header with an HTML page in a WebView, and
 * on phones it starts HelpViewScreen. The dialog's content view is swapped between a single-page
 * layout (initHelpView) and a topic-list layout (initAllHelpTopic). The fields for the WebView,
 * spinner and topic list are rebound on each swap. This fragment listens to both its own list and
 * the dialog list, and tells them apart by comparing the clicked parent with helpListView.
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

public class GuideScreen extends Fragment implements OnItemClickListener,OnClickListener,PregnancyAppConstants {

	private ListView listView;
	private GuideOptionListAdapter adapter;
	/**
	 * Top-level rows in the same order as the list, so onItemClick can index it directly with the
	 * clicked position.
	 */
	private ArrayList<GuideBean> parentCategoryList;
	private Button mInfoBtn;
	/**
	 * Created again on each tablet help click; its content view is replaced rather than the dialog
	 * being rebuilt when moving between page and list.
	 */
	private Dialog helpDialog;
	/**
	 * Help topics and the list showing them are non-null only while the all-topics layout is in
	 * the dialog; helpListView is the reference onItemClick compares against.
	 */
	private ArrayList<Info> lstInfo;
	private ListView helpListView;
	private View guideView;
	private TextView headerText;
	private RelativeLayout topLayout;
	/**
	 * WebView and spinner of whichever page layout the dialog currently shows; the WebViewClient
	 * callbacks read progressDialog when they fire, not when they are created.
	 */
	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private HelpTopicListTabAdapter mAdapter;
	private Typeface tfLight;
	private PregnancyAppDataManager mPregDataManager;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
         // Runs once per fragment instance, so returning to this screen with its view rebuilt does
         // not log again.
         PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),"Me Guide Screen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		 guideView = inflater.inflate(R.layout.guide_screen_layout,container,false);
		 initUI();
		 // The data manager is first used only when the all-topics row is tapped, so setting it
		 // after initUI is early enough.
		 initDBDetails();
		 return guideView;
	}
	/** This method initialise the database.*/
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());		
	}
	/** This method is to do initialise the UI.*/
	private void initUI() {
		topLayout = (RelativeLayout) guideView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mInfoBtn = (Button) guideView.findViewById(R.id.topBckBtn);
		mInfoBtn.setOnClickListener(this);
		headerText = (TextView)guideView.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		// OR-ing keeps the existing paint flags and adds subpixel text positioning for the light
		// typeface.
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		listView = (ListView)guideView.findViewById(R.id.guideOptionList);
		listView.setOnItemClickListener(this);
	
		GuideDao dao = new GuideDao(getActivity());
		// "0" is the parent key of the top level; GuideSubConentScreen calls the same DAO method
		// with a row's primary key to fetch that row's children.
		parentCategoryList = dao.getParentGuideOptions("0");
		adapter = new GuideOptionListAdapter(getActivity(),parentCategoryList,0);
		listView.setAdapter(adapter);

	}
	
	/**
	 * This is an OnItemClickListener callback. When the list item is selected the selected
	 * subguide data have to be shown
	 */
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// parent is never null, so while helpListView is null every click falls to the category
		// branch.
		if(parent==helpListView)
		{
			// The file name is read first because lstInfo is cleared on the next lines.
			String mHtmlName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			mAdapter = null;
			helpListView = null;
			lstInfo = null;
			// Must precede startWebView: it puts the page layout back into the dialog and rebinds
			// mMainWebView and progressDialog, which startWebView uses.
			initHelpView();
			startWebView(mHtmlName);
		}
		else 
		{
			// Positions beyond 3 keep this default; e.g. position 2 logs "Me_Guide_Exercise",
			// position 5 logs "Me_Guide_Food".
			String level = "Me_Guide_Food";
			switch(position)
			{
			case 0:
				level = "Me_Guide_Food";
				break;
			case 1:
				level = "Me_Guide_Labour";
				break;
			case 2:
				level = "Me_Guide_Exercise";
				break;
			case 3:
				level = "Me_Guide_Medical";
				break;
			}
			PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),level);
			GuideSubConentScreen guidecontentsFrag = new GuideSubConentScreen();

			Bundle bundle = new Bundle();
			// GuideSubConentScreen.initUI reads "pagetitle" for its header and "parent" as the key
			// for its child query.
			bundle.putString("pagetitle", parentCategoryList.get(position).getPageName());
			bundle.putInt("parent",parentCategoryList.get(position).getPkId());
			guidecontentsFrag.setArguments(bundle);

			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction(); 
			// Tablets replace only the detail pane next to the menu; phones replace the whole tab
			// content.
			if(LandingScreenActivity.isTablet(getActivity()))
			{
				fragmentTransaction.replace(R.id.detailFragmentMe, guidecontentsFrag);
			}
			else
			{
				fragmentTransaction.replace(R.id.realtabcontent,guidecontentsFrag);
			}
			// Back then pops the sub-screen and shows this list again.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
		
	}

	@Override
	public void onClick(View v) {
		if(v==mInfoBtn)
		{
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
	/**
	 * This method displays the contextual help topic in a pop up window.
	 */
	private void showHelpPopUp() {
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		mAdapter = null;
		lstInfo = null;
		helpDialog =new Dialog(getActivity()); 
		DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		int width = dm.widthPixels;
		// Window features must be requested before setContentView; Android rejects the request
		// once content has been added.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));    
		helpDialog.setCancelable(true);
		// Popup is 55% of screen width by 60% of height; on an 800x1280 screen that is 440x768
		// pixels.
		helpDialog.getWindow().setLayout((int)(width*0.55),(int)(height*0.6));
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 

		android.view.WindowManager.LayoutParams wmlp = helpDialog.getWindow().getAttributes(); 
		// With TOP|LEFT gravity, x and y are offsets from the top-left corner, so the popup starts
		// right below the header and 8 px right of the button's left edge.
		wmlp.gravity = Gravity.TOP| Gravity.LEFT; 
		wmlp.y = topLayout.getHeight(); 

		wmlp.x = mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(wmlp); 
		int n = wmlp.x;
		// Colour 0 is fully transparent, so only the layout's own background and shape are
		// visible.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
		// Sets the content view again and re-finds the WebView and spinner, replacing the
		// references taken just above.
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
		// File names passed in are relative to this locale folder; "Info_guides.html" becomes the
		// folder prefix followed by that name.
		String filepath = String.valueOf(PregnancyAppUtils.getFolderAccordingToDeviceLocale());
		String mFullUrl = filepath+fileName;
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

		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(mFullUrl);
	}
	/**
	 * Swaps the dialog to the topic-list layout; the list itself is filled by the all-topics click
	 * listener set in initHelpView.
	 */
	private void initAllHelpTopic()
	{
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center,null));
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG); 
		mHeadingTxt.setText(R.string.information_page_title);
	}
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
		// Replaces the dialog content and fills the list, with this fragment as its item listener,
		// so a topic tap comes back to onItemClick's help branch.
		mAllHelpTopics.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// List positions match lstInfo indexes, which onItemClick uses to pick the HTML
				// file name.
				lstInfo = mPregDataManager.getAllHelpTopicsList();
				mAdapter = new HelpTopicListTabAdapter(getActivity(),lstInfo);
				helpListView = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(GuideScreen.this);
			}
		});
	}
}
