/*
 * Shows one question with an editable answer and saves that answer, prefilled from a Question
 * passed in the fragment arguments. The Save button writes a non-empty answer through the shared
 * data manager under the question's key and record type, then pops the back stack. The info button
 * opens the host activity's help popup and loads a locale-specific HTML page into the activity's
 * WebView, with a rotating image shown while a page loads. Picking an entry in the help list
 * re-initialises the help view and loads that entry's page through the same startWebView path.
 */
package com.hp.pregnancy.lite_tab;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

@SuppressLint("SetJavaScriptEnabled")
public class QuestionAnswerScreenTab extends PregnancyFragment implements OnItemClickListener, PregnancyAppConstants, OnClickListener {
	private View view;
	private TextView mHeadingText;
	private ImageView mInfoBtn;
	private Button mSaveBtn;
	private EditText mAnswerText;
	private TextView mQuestionText;
	private PregnancyAppDataManager mPregnancyAppDataManager;
	private Dialog helpDialog;

	// For help dialog list and webView
	private ListView helpListView;
	private WebView mMainWebView;
	private ImageView progressDialog;
	private ArrayList<Info> lstInfo;

	private int key;
	private int recordType;
	Typeface tfLight;
	private InputMethodManager imm;
	private RelativeLayout topLayout;

	/**
	 * Override method of super class.
	 *
	 * @param savedInstanceState object
	 * @return view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		view = inflater.inflate(R.layout.question_answer, container, false);
		// Keeps the soft keyboard closed when the screen opens; the answer field only raises it
		// when tapped.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		initDB();
		initUI();
		return view;
	}

	/**
	 * This method will initialize database instance.
	 */
	private void initDB() {
		mPregnancyAppDataManager = PregnancyAppDelegate.getInstance().getDataManager();
	}

	/**
	 * This method will initialize user interface of screen.
	 */

	private void initUI() {
		// The same light typeface goes on the heading, save button, question and answer; each ORs
		// in the subpixel flag so the view's other paint flags are kept.
		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		mHeadingText = (TextView) view.findViewById(R.id.topHeading);
		mHeadingText.setTypeface(tfLight);
		mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn = (Button) view.findViewById(R.id.saveBtn);
		mSaveBtn.setTypeface(tfLight);
		mSaveBtn.setPaintFlags(mSaveBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mSaveBtn.setOnClickListener(this);
		mInfoBtn = (ImageView) view.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mQuestionText = (TextView) view.findViewById(R.id.questionText);
		mQuestionText.setTypeface(tfLight);
		mQuestionText.setPaintFlags(mQuestionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mAnswerText = (EditText) view.findViewById(R.id.answerText);
		mAnswerText.setTypeface(tfLight);
		mAnswerText.setPaintFlags(mAnswerText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		// Allows multi-line answers in the edit field.
		mAnswerText.setSingleLine(false);

		Bundle bundle = getArguments();
		// With no arguments, or an empty bundle, key and recordType stay 0 and the text views keep
		// their layout text.
		if (null != bundle && !bundle.isEmpty()) {
			Question listItem = (Question) bundle.getSerializable(getString(R.string.model));
			key = listItem.getKey();
			mQuestionText.setText(listItem.getQuestionText());
			mAnswerText.setText(listItem.getAnswerText());
			// The question's selected value is kept as recordType and passed to saveAnswer
			// together with key to identify the record.
			recordType = listItem.getSelected();
		}
		topLayout = (RelativeLayout) view.findViewById(R.id.topLayout);
	}

	/**
	 * Override method of super class.
	 *
	 * @param v clicked view
	 */
	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click, before either branch, so it does not stay open
		// over the next screen or the help popup.
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		if (v == mSaveBtn) {
			// An empty answer is not written, but the screen still closes, so clearing the text
			// and pressing Save leaves the stored answer as it was.
			if (mAnswerText.getText().toString().length() > 0) {
				mPregnancyAppDataManager.saveAnswer(key, recordType,
						mAnswerText.getText().toString());
			}
			getFragmentManager().popBackStack();
		} else if (v == mInfoBtn) {
			showHelpPopUp();
		}
	}

	/**
	 * This method will show help pop up.
	 */
	private void showHelpPopUp() {
		((PregnancyActivity) getActivity()).showHelpPopUp(mPregnancyAppDataManager, topLayout, mInfoBtn, this);
		// These fields copy the activity's WebView and progress image; startWebView here reads the
		// activity's fields directly instead.
		mMainWebView = ((PregnancyActivity) getActivity()).mMainWebView;
		progressDialog = ((PregnancyActivity) getActivity()).progressDialog;
		// Plain file name; startWebView prefixes it with the locale folder.
		String url = "Info_appointments.html";
		startWebView(url);
	}

	/**
	 * This method will be called to start webView.
	 */
	private void startWebView(String url) {
		// For example, the locale folder followed by "Info_appointments.html".
		url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + url;
		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Links load inside the same WebView; returning true tells the WebView the app
				// handled the navigation.
				view.loadUrl(url);
				return true;
			}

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

	/**
	 * This method will called upon item click listener.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The position from the help list indexes the activity's info list to get the page file.
		String fileName = ((PregnancyActivity) getActivity()).lstInfo.get(pos).getFileName();
		// Local references are dropped before initHelpView is called with this fragment as
		// listener, and the chosen page is loaded afterwards.
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;
		((PregnancyActivity) getActivity()).initHelpView(QuestionAnswerScreenTab.this);
		startWebView(fileName);
	}
}
