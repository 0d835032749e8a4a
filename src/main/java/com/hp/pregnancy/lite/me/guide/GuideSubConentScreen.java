/*
 * Lists the guide options under one parent, whose title and id arrive as fragment arguments, and
 * opens a content screen for the tapped option. The option's locale-specific page URL is passed to
 * that screen. Navigation replaces the detail pane on tablets or the tab content on phones, and is
 * added to the back stack. The info button and help popup behave as on the top-level guide screen:
 * the activity's help list reports back to this fragment's onItemClick, and the chosen help file
 * loads into the activity's WebView.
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
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.GuideDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.ContentViewScreen;
import com.hp.pregnancy.lite.HelpViewScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.GuideBean;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class GuideSubConentScreen extends PregnancyFragment implements
		AdapterView.OnItemClickListener, PregnancyAppConstants {

	private ArrayList<GuideBean> subGuideList;
	private Integer parentId;
	private View footerView;
	private Typeface tfLight;
	private TextView headerText;
	private String pageTitle;
	private ListView listView;
	private View guideView;
	private GuideOptionListAdapter adapter;
	private PregnancyAppDataManager mPregDataManager;
	private ArrayList<Info> lstInfo;

	private ImageView mInfoBtn;
	private ListView helpListView;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private Dialog helpDialog;
	private RelativeLayout topLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		guideView = inflater.inflate(R.layout.guide_screen_layout, container,
				false);
		// The data manager is set before initUI, although only showHelpPopUp reads it.
		initDBDetails();
		initUI();
		return guideView;
	}

	/**
	 * Initialize Data base instance for getting the data.
	 */
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
	}

	/**
	 * Initializing the UI elements.
	 */
	private void initUI() {
		Bundle bundle = getArguments();
		// Without arguments nothing is set up: the header, info button and list stay unwired and
		// the list stays empty.
		if (bundle != null) {
			topLayout = (RelativeLayout) guideView
					.findViewById(R.id.topLayout);
			tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
			mInfoBtn = (ImageView) guideView.findViewById(R.id.topBckBtn);
			mInfoBtn.setOnClickListener(this);

			pageTitle = bundle.getString("pagetitle");
			// getInt returns 0 when "parent" is missing, which is the id the top-level guide list
			// queries with, so that case shows the top-level options.
			parentId = bundle.getInt("parent");

			headerText = (TextView) guideView.findViewById(R.id.headingTitle);
			headerText.setText(pageTitle);
			headerText.setTypeface(tfLight);
			headerText.setPaintFlags(headerText.getPaintFlags()
					| Paint.SUBPIXEL_TEXT_FLAG);

			footerView = LayoutInflater.from(getActivity()).inflate(
					R.layout.country_name_list_item, null);
			footerView.setVisibility(View.INVISIBLE);

			listView = (ListView) guideView.findViewById(R.id.guideOptionList);
			listView.setOnItemClickListener(this);

			GuideDao guideDao = new GuideDao(getActivity());
			// The id is passed as a string, just as the top-level screen passes "0".
			subGuideList = guideDao.getParentGuideOptions(parentId.toString());

			adapter = new GuideOptionListAdapter(getActivity(), subGuideList,
					parentId);
			listView.setAdapter(adapter);
		}
	}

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
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// As on the top-level screen, the activity's help list shares this listener, and the
		// parent's identity selects the help branch.
		if (parent == ((PregnancyActivity) getActivity()).helpListView) {
			String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
			// Clears this fragment's cached copies before the activity rebuilds its help view with
			// this fragment as listener and the chosen file is loaded.
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			((PregnancyActivity) getActivity()).initHelpView(this);
			startWebView(fileName);
		} else {
			ContentViewScreen contentViewFrag = new ContentViewScreen();
			Bundle bundle = new Bundle();
			// ContentViewScreen receives the option title as "Heading", the locale folder plus the
			// option's file name as "Url", and "GuidesInfo" as "Info_Key".
			bundle.putString("Heading", subGuideList.get(position)
					.getPageName());
			bundle.putString("Url", PregnancyAppUtils.getFolderAccordingToDeviceLocale()
					+ subGuideList.get(position).getFileName());
			bundle.putString("Info_Key", "GuidesInfo");
			contentViewFrag.setArguments(bundle);
			// commit throws IllegalStateException when it is called after the activity's state has
			// been saved; the exception is printed and the user stays on this list.
			try {
				FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();

				// Tablets place the content in the detail pane and phones replace the tab content;
				// Back returns to this list.
				if(LandingScreenPhoneActivity.isTablet(getActivity())){
					fragTransaction.replace(R.id.detailFragmentMe, contentViewFrag);
				}
				else{
					fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
				}

				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			} catch (IllegalStateException exception) {
				exception.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {
			// Tablets open the help popup in place; phones start HelpViewScreen with the file name
			// in the "filename" extra.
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
		// These copies are not read by startWebView, which uses the activity's fields directly.
		mMainWebView= ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog= ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_guides.html");
	}

	private void startWebView(String fileName) {

		// The locale-specific folder is prefixed, so the file resolves to the page for the device
		// language.
		String url =PregnancyAppUtils.getFolderAccordingToDeviceLocale()+fileName;

		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			// Links load in the same WebView, and returning true stops them from being handed to
			// another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			// The activity's spinner rotates and is visible until onPageFinished stops and hides
			// it.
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
