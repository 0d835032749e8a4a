/*
 * Shows the top-level guide options, queried with parent id "0", and opens a sub-list fragment for
 * the tapped option. On tablets it replaces the detail pane, and on phones it replaces the tab
 * content, adding the transaction to the back stack. The info button opens help: a popup hosted by
 * the activity on tablets, or a separate HelpViewScreen activity on phones. The popup's topic list
 * also reports to this fragment's onItemClick, and the chosen help file loads into the activity's
 * WebView with a spinner shown while the page loads.
 */
package com.hp.pregnancy.lite.me.guide;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.GuideOptionListAdapter;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.GuideDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.GuideBean;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class GuideScreen extends PregnancyFragment implements AdapterView.OnItemClickListener, PregnancyAppConstants{
	private ListView listView;

	private ArrayList<GuideBean> parentCategoryList;
	private RelativeLayout topLayout;
	private PregnancyAppDataManager mPregDataManager;
	private View guideView;
	private HelpTopicListTabAdapter mAdapter;

	//UI Fields
	private TextView headerText;
	private Typeface tfLight;
	private GuideOptionListAdapter adapter;

	private ArrayList<Info> lstInfo;
	private ImageView mInfoBtn;
	private ListView helpListView;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private Dialog helpDialog;


	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.setScreen("Guide");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The inflated view is kept in guideView because initUI looks up every child view from it.
		guideView = inflater.inflate(R.layout.guide_screen_layout, container, false);
		initUI();
		initDBDetails();
		return guideView;
	}

	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
	}

	/**
	 * Initialize UI handles and fields.
	 */
	private void initUI() {
		topLayout = (RelativeLayout) guideView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

		// Initializing info button screen.
		mInfoBtn = (ImageView) guideView.findViewById(R.id.topBckBtn);
		mInfoBtn.setOnClickListener(this);

		headerText = (TextView) guideView.findViewById(R.id.headingTitle);
		headerText.setTypeface(tfLight);
		headerText.setPaintFlags(headerText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		listView = (ListView) guideView.findViewById(R.id.guideOptionList);
		listView.setOnItemClickListener(this);

		// Load the top-level guide options from the DB.
		parentCategoryList = new GuideDao(getActivity()).getParentGuideOptions("0");

		// The third argument, 0, matches the parent id used for the query above.
		adapter = new GuideOptionListAdapter(getActivity(), parentCategoryList, 0);
		listView.setAdapter(adapter);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This listener also serves the activity's help topic list, since showHelpPopUp passes
		// this fragment to the activity; comparing parent with that list decides which branch
		// runs.
		if (parent == ((PregnancyActivity) getActivity()).helpListView) {
			String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
			// Clears the fragment's own cached references; the activity's help view is then
			// rebuilt with this fragment as listener before the chosen file loads.
			mMainWebView = null;
			progressDialog = null;
			mAdapter = null;
			helpListView = null;
			lstInfo = null;
			((PregnancyActivity) getActivity()).initHelpView(this);
			startWebView(fileName);
		} else {
			GuideSubConentScreen guideScreen = new GuideSubConentScreen();
			Bundle bundle = new Bundle();
			// The sub-screen receives the option's title and its pkId as "parent", which it uses
			// to query its own options.
			bundle.putString("pagetitle", parentCategoryList.get(position).getPageName());
			bundle.putInt("parent", parentCategoryList.get(position).getPkId());
			guideScreen.setArguments(bundle);
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

			// Tablets show the sub-screen in the detail pane and phones replace the tab content;
			// addToBackStack makes Back return to this list.
			if(LandingScreenPhoneActivity.isTablet(getActivity())){
				fragmentTransaction.replace(R.id.detailFragmentMe, guideScreen);
			}
			else{
				fragmentTransaction.replace(R.id.realtabcontent, guideScreen);
			}
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();

		}
	}

	@Override
	public void onClick(View v) {

		// Handle info button icon click event.
		if (v == mInfoBtn) {
			// Tablets show help inside the current screen; phones start HelpViewScreen with the
			// file name in the "filename" extra.
			if(LandingScreenPhoneActivity.isTablet(getActivity()))
				showHelpPopUp();
			else{
				Bundle b = new Bundle();
				b.putString("filename", "Info_guides.html");
				Intent infoIntent = new Intent(getActivity(), HelpViewScreen.class);
				infoIntent.putExtras(b);
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(infoIntent);
			}
		}
	}

	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager, topLayout, mInfoBtn,this);
		// These are copies only; startWebView reads the WebView and spinner directly from the
		// activity.
		mMainWebView= ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog= ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_guides.html");
	}

	private void startWebView(String fileName) {
		// The locale-specific folder is prefixed, so the same file name resolves to the page for
		// the device language.
		String url =PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;

		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			// Loading the link in the same view and returning true keeps navigation inside this
			// WebView.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			// The spinner rotates and is visible from page start until onPageFinished stops and
			// hides it.
			public void onPageStarted(WebView view, String url,Bitmap favicon) {
				(((PregnancyActivity) getActivity()).progressDialog).startAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());
				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.VISIBLE);
			}
			public void onPageFinished(WebView view, String url) {
				((PregnancyActivity) getActivity()).progressDialog.clearAnimation();
				((PregnancyActivity) getActivity()).progressDialog.setVisibility(View.GONE);
			}
		});
		((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);
	}
}
