/*
 * Shows a list of baby-name categories: a fixed "My favorite names" row followed by country names
 * read from BabyNamesDao, with each tap opening a favorites or country-specific fragment. The info
 * button opens help, either as an activity or, when LandingScreenPhoneActivity.isTablet is true,
 * as a floating dialog holding a WebView. That dialog can swap to a list of help topics and back
 * to a page, sharing state through helpDialog, mMainWebView, progressDialog, helpListView and
 * lstInfo. The fragment is the item-click listener for both the category list and the help topic
 * list, and onItemClick tells them apart by the parent view.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.BabyNameCountryAdapter;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.BabyNamesDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class BabyNamesScreen extends Fragment implements AdapterView.OnItemClickListener,View.OnClickListener,PregnancyAppConstants{
	private ListView listView;

	private LayoutInflater layoutInflater;
	private View footerView;
	/**
	 * Created in initUI; supplies both the country rows and the favorites count checked on a tap
	 * of row 0.
	 */
	private BabyNamesDao babyNamesDao=null;

	/**
	 * Row p of the category list is entry p here: index 0 is the favorites entry and the rest come
	 * from the DAO, so onItemClick reads names by position.
	 */
	private ArrayList<String> countryLanguageNameList=null;
	private View view;
	private PregnancyAppDataManager mPregDataManager;
	private TextView headerText;
	private Typeface tfLight;
	/** Help information layout */
	private RelativeLayout topLayout;
	private Button mInfoBtn;
	/**
	 * Help dialog state, rebuilt by every showHelpPopUp; helpListView and lstInfo are set only
	 * while the topic list is showing.
	 */
	private Dialog helpDialog;
	private WebView mMainWebView;
	private ProgressBar progressDialog ;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Baby Names Screen");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.baby_names_screen,container,false);
		initDBDetails();
		initUI();
		return view;
	}

	/** Initialize the PregnancyAppDataManager  object */
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
	}
	private void initUI() 
	{
		// Fourteen display labels, the favorites label first and then thirteen country labels,
		// handed to the adapter beside the row list.
		String[] countryNamesArray=new String[]{
				getActivity().getResources().getString(R.string.myFavBabyNames),
				getActivity().getResources().getString(R.string.americanNames),
				getActivity().getResources().getString(R.string.arabicNames),
				getActivity().getResources().getString(R.string.australianNames),
				getActivity().getResources().getString(R.string.canadianNames),
				getActivity().getResources().getString(R.string.chineseNames),
				getActivity().getResources().getString(R.string.englishNames),
				getActivity().getResources().getString(R.string.frenchNames),
				getActivity().getResources().getString(R.string.germanNames),
				getActivity().getResources().getString(R.string.hispanicNames),
				getActivity().getResources().getString(R.string.italianNames),
				getActivity().getResources().getString(R.string.japaneseNames),
				getActivity().getResources().getString(R.string.russianNames),
				getActivity().getResources().getString(R.string.turkishNames)
		};

		/** Sets the help information details */
		topLayout = (RelativeLayout)view.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mInfoBtn = (Button)view.findViewById(R.id.topInfoBtn);  
		mInfoBtn.setOnClickListener(this);
		headerText = (TextView) view.findViewById(R.id.topHeading);
		headerText.setTypeface(tfLight);	
		// OR keeps the view's existing paint flags and only adds subpixel rendering.
		headerText.setPaintFlags(headerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);		
		layoutInflater=LayoutInflater.from(getActivity());
		// Footer is inflated without a parent and kept invisible; it takes up a row's space at the
		// end of the list.
		footerView=layoutInflater.inflate(R.layout.country_name_list_item, null);
		footerView.setVisibility(View.INVISIBLE);
		babyNamesDao=new BabyNamesDao(getActivity());
		countryLanguageNameList=new ArrayList<String>();
		//My Favorite Names
		countryLanguageNameList.add(0, "My favorite names");
		ArrayList<String> countryNameList=babyNamesDao.getCountryNameList();
		countryLanguageNameList.addAll(countryNameList);
		BabyNameCountryAdapter babyNameAdapter=new BabyNameCountryAdapter(getActivity(), countryLanguageNameList,countryNamesArray);
		listView=(ListView) view.findViewById(R.id.country_names_list);
		listView.setAdapter(babyNameAdapter);
		// Passing false for isSelectable means a tap on the footer row is not delivered to
		// onItemClick.
		listView.addFooterView(footerView, null, false);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long arg3) {
		// This check must come first; otherwise a help topic tap would be treated as a category
		// row.
		if(parent == helpListView){
			// The file name is read before lstInfo is cleared; initHelpView then re-inflates the
			// page layout and finds fresh views, so the cleared fields are set again.
			String fileName=lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;			
			helpListView = null;			
			lstInfo = null;
			initHelpView();
			startWebView(fileName);


		}
		else if(position==0){
			// With no saved favorites the screen is not opened and an alert is shown instead.
			int fvrtCnt=babyNamesDao.getFavoriteNamesCount();
			if(fvrtCnt>0){
				BabyFavoriteNamesScreen favoriteNamesScreen=new BabyFavoriteNamesScreen();
				FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
				// Tablets place the new fragment in the detail pane and phones in the tab content
				// container.
				if(LandingScreenActivity.isTablet(getActivity()))
					fragmentTransaction.replace(R.id.detailFragmentMore, favoriteNamesScreen);
				else
					fragmentTransaction.replace(R.id.realtabcontent, favoriteNamesScreen);
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}else{
				showAlertDialog();
			}
		}
		else{
			// This array has no favorites entry, so row p takes title p-1; for example position 3
			// gets index 2, the australian string.
			String[] countryNamesTitleArray=new String[]{
					getActivity().getResources().getString(R.string.american),
					getActivity().getResources().getString(R.string.arabic),
					getActivity().getResources().getString(R.string.australian),
					getActivity().getResources().getString(R.string.canadian),
					getActivity().getResources().getString(R.string.chinese),
					getActivity().getResources().getString(R.string.english),
					getActivity().getResources().getString(R.string.french),
					getActivity().getResources().getString(R.string.german),
					getActivity().getResources().getString(R.string.hispanic),
					getActivity().getResources().getString(R.string.italian),
					getActivity().getResources().getString(R.string.japanese),
					getActivity().getResources().getString(R.string.russian),
					getActivity().getResources().getString(R.string.turkish)
			};
			CountrySpecificNameScreen countrySpecificNameScreen=new CountrySpecificNameScreen();
			Bundle bundle = new Bundle();
			String name = countryLanguageNameList.get(position);
			// A row named "Arabic" is sent on as "Muslim"; all other names pass through unchanged.
			if(name.equals("Arabic")){
				name="Muslim";
			}
			String pageTitle=countryNamesTitleArray[position-1];
			// The chosen language and its page title reach the new fragment as its arguments.
			bundle.putString("SELECTED_LANGUAGE", name);
			bundle.putString("Page_Title",pageTitle);
			countrySpecificNameScreen.setArguments(bundle);

			FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
			if(LandingScreenActivity.isTablet(getActivity()))
				fragmentTransaction.replace(R.id.detailFragmentMore, countrySpecificNameScreen);
			else
				fragmentTransaction.replace(R.id.realtabcontent, countrySpecificNameScreen);
			// Adding to the back stack lets Back return to this category list.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		}
	}
	@Override
	public void onClick(View v){
		if(v==mInfoBtn){
			// The dialog path stays inside this fragment; the phone path hands the page name to
			// HelpViewScreen through an extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showHelpPopUp();
			else{
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_baby_names.html");
				Intent  intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// The shared static flag is cleared before the help activity starts.
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(intent);
			}
		}
	}	

	/**
	 * This function shows the alert dialog
	 */
	private void showAlertDialog() {		
		AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
		aBuilder.setTitle(getActivity().getResources().getString(R.string.alert));
		aBuilder.setMessage(getActivity().getResources().getString(R.string.favrt_alert_msg));
		aBuilder.setPositiveButton("ok",new DialogInterface.OnClickListener()   {
			@Override
			public void onClick(DialogInterface dialog, int which) {				
				dialog.dismiss();
			}
		});
		aBuilder.create().show();
	}

	/**
	 * This function shows the help pop up the screen
	 */
	private void showHelpPopUp() {

		// Everything from an earlier popup is dropped so that no stale views or topics are reused.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;			
		helpListView = null;			
		lstInfo = null;			
		helpDialog = new Dialog(getActivity());
		DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
		int height = dm.heightPixels;
		int width = dm.widthPixels;		
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);	

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		// The dialog takes 55% of the screen width and 60% of its height; on a 1280x800 screen
		// that is 704x480 pixels.
		helpDialog.getWindow().setLayout((int) (width * 0.55), (int)(height*0.6));	
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.TOP | Gravity.LEFT;
		// Gravity TOP|LEFT makes x and y offsets from the top-left, placing the dialog just below
		// the top bar and 8 pixels right of the info button's left edge.
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft()+8;
		helpDialog.getWindow().setAttributes(winManager);
		int x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));		
		// initHelpView inflates the layout again and looks these views up afresh, replacing the
		// references found here.
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);		
		initHelpView();	
		startWebView("Info_baby_names.html");
		helpDialog.show();
	}


	private void startWebView(String fileName){
		// The page is looked up in the folder chosen for the device locale, e.g. that folder
		// followed by "Info_baby_names.html".
		String url =PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;

		// Links open inside the same WebView, and the progress bar is visible from page start to
		// page finish; the client reads the progressDialog field at callback time, so it uses
		// whichever bar initHelpView last set.
		mMainWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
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
	/** All help topics */
	private void initAllHelpTopic(){
		// Replaces the dialog's whole content with the topic list layout, so the WebView and
		// heading set up earlier are no longer shown.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/** Sets the help information details */
	private void initHelpView() {
		// Each call builds a new page layout inside the dialog; callers then call startWebView to
		// load a page into the new WebView.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar)helpDialog.findViewById(R.id.progressIcon);				
		TextView mHeadingTxt = (TextView)helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);	

		TextView mAllHelpTopicsText = (TextView)helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout)helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {		

			@Override
			public void onClick(View v) {					
				initAllHelpTopic();		
				// Topics are fetched on every tap and kept in lstInfo so that onItemClick can map
				// a tapped position to its file name.
				lstInfo = mPregDataManager.getAllHelpTopicsList();;;		
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
				helpListView  = (ListView)helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);					
				// Routes topic taps into this fragment's onItemClick, where the parent check sends
				// them to the help branch.
				helpListView.setOnItemClickListener(BabyNamesScreen.this);			
			}
		});
	}

}
