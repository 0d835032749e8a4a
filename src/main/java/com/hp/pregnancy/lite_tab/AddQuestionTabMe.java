/*
 * Screen for adding a user question, shown as an expandable list backed by AddQuestionAdapter. On
 * Save, it reads the text the adapter collected, stores it through the shared data manager when it
 * is not blank, and leaves the screen. The info button asks the host PregnancyActivity to show its
 * help popup, then loads a locale-specific help page into the host's web view. Picking a help
 * topic rebuilds the host's help view and loads that topic's file. The code casts getActivity() to
 * PregnancyActivity throughout, so the host must be one.
 */
package com.hp.pregnancy.lite_tab;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.adapter.AddQuestionAdapter;
import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Question;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class AddQuestionTabMe extends PregnancyFragment implements OnItemClickListener , PregnancyAppConstants,OnClickListener {

	private View view;

	private Button mSaveBtn;
	private TextView mHeadingText;

	private ExpandableListView lv;

	private ImageView mInfoBtn;

	private Typeface tfLight;

	private PregnancyAppDataManager mPregnancyAppDataManager;

	private InputMethodManager imm;
	private PregnancyAppDataManager mPregDataManager;
	private RelativeLayout topLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.add_new_questionscreen, container, false);
		// Keeps the keyboard closed when the screen opens; onClick also hides it on every tap.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initUI();
		initDB();
		return view;
	}

	private void initDB() {
		// Taken from the app-wide delegate; used both to save the question and to load the help
		// topic list.
		mPregnancyAppDataManager=PregnancyAppDelegate.getInstance().getDataManager();
	}

	private AddQuestionAdapter questionListAdapter;
	private void initUI() {
			topLayout = (RelativeLayout)view.findViewById(R.id.topLayout);
			tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

			mHeadingText = (TextView) view.findViewById(R.id.topHeading);
			mHeadingText.setTypeface(tfLight);
			mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()| Paint.SUBPIXEL_TEXT_FLAG);

			mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
			mSaveBtn.setTypeface(tfLight);
			mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
			mSaveBtn.setOnClickListener(this);

			mInfoBtn = (ImageView) view.findViewById(R.id.topInfoBtn);
			mInfoBtn.setOnClickListener(this);

			lv = (ExpandableListView) view.findViewById(R.id.allQuestionList);
			// The adapter holds newQuesText, the text the user typed, which onClick reads when
			// Save is pressed.
			questionListAdapter = new AddQuestionAdapter(getActivity());
			lv.setAdapter(questionListAdapter);

		// Keep only one group (other than the first) expanded at a time
		lv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Group 0 is left alone and never collapsed here. With four groups, expanding
				// group 2 collapses groups 1 and 3 but not 0. Expanding group 0 collapses nothing.
				if(groupPosition!=0) {
					int count = questionListAdapter.getGroupCount();
					for (int i = 1; i < count; i++) {
						if (i != groupPosition) {
							lv.collapseGroup(i);
						}
					}
				}
			}
		});
			// Posted so it runs after layout; before that, getRight() and getWidth() are 0 and the
			// bounds would be negative.
			view.post(new Runnable() {
				@Override
				public void run() {
					// API 18 added setIndicatorBoundsRelative; older versions only have the
					// absolute form.
					if (android.os.Build.VERSION.SDK_INT < 18) {
						// Puts the expand indicator near the right edge. For a list at x 0 with
						// width 1080, if the dp values convert to 80 and 20 pixels, the bounds are
						// 1000 to 1060.
						lv.setIndicatorBounds(lv.getRight() - PregnancyAppUtils.dpToPx(40, getActivity())
								, lv.getWidth() - PregnancyAppUtils.dpToPx(10, getActivity()));
					} else {
						lv.setIndicatorBoundsRelative(lv.getRight() - PregnancyAppUtils.dpToPx(40, getActivity())
								, lv.getWidth() - PregnancyAppUtils.dpToPx(10, getActivity()));
					}
				}
			});

	}

	@Override
	public void onClick(View v) {
		// Runs for every click, so the keyboard is closed before leaving the screen or opening
		// help.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if (v == mSaveBtn) {
			// Null, empty or whitespace-only text is not saved, but the back stack is still
			// popped, so Save also backs out without saving.
			if(questionListAdapter!=null&&questionListAdapter.newQuesText!=null&&questionListAdapter.newQuesText.trim().length()>0) {
				// Only the question text is filled; the other fields are empty strings and zeros.
				mPregnancyAppDataManager.saveNewQuestion(new Question("", questionListAdapter.newQuesText, "", 0, 0));
			}
			getFragmentManager().popBackStack();
		} else if (v == mInfoBtn) {
			showHelpPopUp();
		}
	}

	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregDataManager, topLayout, mInfoBtn,this);
		// After the host builds the popup, this fragment copies the host's web view and progress
		// icon. startWebView itself reads both straight from the host.
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		startWebView("Info_appointments.html");
	}

	/**
	 *
	 * @param fileName
	 * This function is used to initialize the Webview
	 */
	private void startWebView(String fileName) {
		// The URL is the locale folder prefix from PregnancyAppUtils followed by the file name,
		// for example the prefix plus "Info_appointments.html".
		String url=PregnancyAppUtils.getFolderAccordingToDeviceLocale() +fileName;
		((PregnancyActivity)getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links open inside the same web view instead of handing off to another app.
				view.loadUrl(url);
				return true;
			}

			// The progress icon spins and shows while a page loads, and onPageFinished stops and
			// hides it.
			@Override
			public void onPageStarted	(WebView view, String url, Bitmap favicon) {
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

	private Dialog helpDialog;

	private void initAllHelpTopic() {
		// Swaps the dialog's content for the topic-list layout, replacing whatever help page view
		// was there.
		this.helpDialog.setContentView(LayoutInflater.from(getActivity())
				.inflate(R.layout.all_help_topics_screen_center, null));

		TextView mHeadingTxt = (TextView) this.helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private WebView mMainWebView;
	private ImageView progressDialog;

	private void initHelpView() {
		// Builds the single-page help view inside helpDialog and keeps its web view and progress
		// icon in this fragment's fields.
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center,null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ImageView) helpDialog.findViewById(R.id.progressIcon);

		progressDialog.setAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());

		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		mAllHelpTopics.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();
				// The topic list is loaded fresh on each tap. Row taps go to this fragment's
				// onItemClick.
				lstInfo = mPregnancyAppDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(	getActivity(), lstInfo);
				helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(AddQuestionTabMe.this);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View clickedView,int position, long id) {
		// The position indexes the host activity's lstInfo, not this fragment's field, so the
		// host's list must be in the same order as the rows shown.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(position).getFileName();
		// Local references are dropped before the host rebuilds its help view. startWebView then
		// works on the host's web view, not these fields.
		mMainWebView = null;
		progressDialog =null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity) getActivity()).initHelpView(this);
		startWebView(fileName);
	}

}
