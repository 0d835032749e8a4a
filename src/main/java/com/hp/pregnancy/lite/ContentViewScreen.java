package com.hp.pregnancy.lite;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.NestedBaseFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DailyAdvertVideoActivity;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.io.File;
import java.util.ArrayList;

public class ContentViewScreen extends NestedBaseFragment implements
		PregnancyAppConstants, OnClickListener,OnItemClickListener{
	private WebView mMainWebView;
	private Context mContext;
	private View mMainView;
	private TextView mHeadingTxt;
	private ImageView mBackBtn, mInfoBtn;
	private ImageView progressDialog;
	
	private Typeface tfLight;
	private ImageView mDialogprogressDialog;
	private ListView helpListView;
	private ArrayList<Info> lstInfo;
	private Dialog helpDialog;
	/**
	 * Address of the page most recently started. onPageStarted sets it only after
	 * UpdateAdvertAnalytics has read it, so that method sees the page the link was clicked from.
	 */
	private String mCurrentURL;
	private RotateAnimation anim;
	private RelativeLayout topLayout;
	private PregnancyAppDataManager mPregDataManager;
	private WebView mMainDialogWebView;
	
	/**
	 * Last link loaded through handleEmail or the offline client. handleTelephone reloads it after
	 * launching a dialer, and an empty value means there is nothing to reload.
	 */
	String previousURL = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.contentview_screen, container,
				false);
		initDBDetails();
		previousURL = "";
		// initUI must run before the heading text and info button below are touched.
		initUI();
		// mContext is set before startWebView because the offline path shows its alert only when
		// mContext is non-null.
		mContext = getActivity();
		
		Bundle bundle = getArguments();
		mHeadingTxt.setText(bundle.getString("Heading", ""));
		Url = bundle.getString("Url");
		// A product page hides the info button, so onClick is never reached for it.
		if(bundle.getBoolean("isProduct", false)){
			mInfoBtn.setVisibility(View.GONE);
		}
		keyValue=bundle.getString("Info_Key");
		startWebView(Url);

		return mMainView;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only on creation, so returning to this screen reports it
		// again.
		UpdateAnalyticsScreen();
	}

	private void UpdateAnalyticsScreen(){
		if(Url!=null && (Url.contains("http://www.health-and-parenting.com/blog/")
				||Url.contains("http://www.health-and-parenting.com/tag/day-")
				||Url.contains("http://www.health-and-parenting.com/de/tag/tag-"))){
			AnalyticsManager.setScreen("Blog");
		}
		else if(!Url.startsWith("http") && !Url.startsWith("ftp")){
			File f= new File(Url);
			AnalyticsManager.setScreen("Guide", f.getName());
		}
		else{
			AnalyticsManager.setScreen("External Web Site");
		}
	}
	/**
	 * Address passed in the "Url" argument. Analytics, the info button and the help popup all read
	 * it.
	 */
	private String Url;

	/**
	 * Method init DB Details.
	 */
	private void initDBDetails() {
		mPregDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
	}

	/**
	 * Method init UI. Here, creating all the UI elements
	 */
	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration
				.getHelviticaLight(getActivity());
		mInfoBtn = (ImageView) mMainView.findViewById(R.id.topInfoBtn);
		mInfoBtn.setOnClickListener(this);
		mBackBtn = (ImageView) mMainView.findViewById(R.id.topBackBtn);
		mBackBtn.setOnClickListener(this);
		mMainWebView = (WebView) mMainView.findViewById(R.id.webView1);
		progressDialog = (ImageView) mMainView.findViewById(R.id.progressIcon);
		// One full turn about the icon's centre every 1500 ms, repeated forever, at constant
		// speed.
		anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		anim.setDuration(1500);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setInterpolator(new LinearInterpolator());
		progressDialog.setAnimation(anim);

		mHeadingTxt = (TextView) mMainView.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		// OR-ing the flag keeps the paint flags already set on the heading.
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

	}

	/**
	 * Method start web view.
	 *
	 * @param fileName
	 *            URL to load.
	 */
	private void startWebView(String fileName) {
		boolean isLocal=false;
		// Bundled asset pages need no network, so they and tel: links always take the online
		// client below.
		if(fileName.startsWith("file:///android_asset/")){
			isLocal=true;
		}

		if (((PregnancyAppDelegate)getActivity().getApplicationContext()).isNetworkAvailable(getActivity()) || isLocal
				|| fileName.startsWith("tel:")) {
				initWebViewClient(fileName);
		
		} else {
			initWebViewClient1(fileName);
		}

	}

	/**
	 * Method Init Webview client.
	 *
	 * @param url
	 *            of the webpage
	 */
	@SuppressLint("SetJavaScriptEnabled")
	void initWebViewClient(String url) {
		
		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				handleTelephone(view, url);
				if (url.startsWith("market://")) {
					view.getContext().startActivity(
							new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} else if (!url.startsWith("tel:")) {
					handleEmail(view, url);
				}

				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Analytics runs before mCurrentURL changes, so it compares the new address with
				// the page it came from.
				UpdateAdvertAnalytics(url);
				mCurrentURL = url;
				progressDialog.startAnimation(anim);
				progressDialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.clearAnimation();
				progressDialog.setVisibility(View.GONE);
			}
		});

		// Allows a 5 MB application cache in the app's cache directory. LOAD_DEFAULT uses cached
		// data while it is valid and otherwise fetches from the network.
		mMainWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 5);
		mMainWebView.getSettings().setAppCachePath(
				getContext().getCacheDir().getAbsolutePath());
		mMainWebView.getSettings().setAllowFileAccess(true);
		mMainWebView.getSettings().setAppCacheEnabled(true);
		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mMainWebView.loadUrl(url);
		Log.d("url", url);

	}

	private void UpdateAdvertAnalytics(String url) {

		// Counts advert clicks only when the previous page was on the blog host. A match in the
		// three-entry advert URL list gives a fixed prefix plus its index, and a later matching
		// index overwrites an earlier one. A YouTube watch link instead gives the name mapped from
		// its video id, overriding any list match.
		if (mCurrentURL != null
				&& mCurrentURL.contains("http://www.health-and-parenting.com/")) {
			String advertID = null;

			if (url.contains("www.femibion.com")) {
				for (int i = 0; i < 3; i++) {
					if (url.contains(PregnancyAppUtils.getFemibionAdvertURL(i))) {
						advertID = "Femibion-" + i;
					}
				}
			}

			if (url.contains("https://www.youtube.com/watch?v=")) {
				advertID = DailyAdvertVideoActivity.getVideoNameForAnalytics(url
						.replace("https://www.youtube.com/watch?v=", ""));
			}

			if (advertID != null) {
				AnalyticsManager.sendEvent("Blog",
						"Clicked Link", advertID);
			}
		}

	}

	/**
	 * Method Name: initWebViewClient1 This will called when network is not
	 * available.This client will load other page from cache if already visited
	 * it.
	 *
	 * @param url
	 *            webview url
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@SuppressWarnings("deprecation")
	void initWebViewClient1(final String url) {
		// With no context the method does nothing, so no page loads at all.
		if (mContext != null) {
			AlertDialogStub.getAlertDialog(this.mContext, mContext.getResources().getString(R.string.alert), mContext
					.getResources().getString(R.string.network_error_messsage),
					mContext.getResources().getString(R.string.ok),
					new View.OnClickListener() {

						
						@Override
						public void onClick(View view) {
							AlertDialogStub.dismiss();
							mMainWebView.setWebViewClient(new WebViewClient() {
								public boolean shouldOverrideUrlLoading(
										WebView view, String url) {
									previousURL = url;
									view.getSettings().setCacheMode(
											WebSettings.LOAD_CACHE_ELSE_NETWORK);
									view.loadUrl(url);
									return true;
								}

								public void onPageStarted(WebView view,
										String url, Bitmap favicon) {
									UpdateAdvertAnalytics(url);
									mCurrentURL = url;
									progressDialog.startAnimation(anim);
									progressDialog.setVisibility(View.VISIBLE);
								}

								public void onPageFinished(WebView view,
										String url) {
									progressDialog.clearAnimation();
									progressDialog.setVisibility(View.GONE);
								}
							});
							// The cache mode must be set before loadUrl for the first load to try
							// the cache. The spinner is hidden at once in case no page callback
							// follows.
							mMainWebView.getSettings().setCacheMode(
									WebSettings.LOAD_CACHE_ELSE_NETWORK);
							mMainWebView.loadUrl(url);
							progressDialog.clearAnimation();
							progressDialog.setVisibility(View.GONE);

						}
					});
			AlertDialogStub.show();
		}
	}

	void handleTelephone(WebView view, String url) {
		if (url.startsWith("tel:")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// The flag is cleared before the dialer starts.
			LandingScreenPhoneActivity.isDbBackupNeeded=false;
			startActivity(intent);
			// Reloads the page shown before the call so the WebView does not stay on the tel:
			// address.
			if (previousURL != null && !previousURL.isEmpty()) {
				view.loadUrl(previousURL);
			}
		} 
	}

	void handleEmail(WebView view, String url) {
		if (url.startsWith("mailto:")) {
			final String email = "mailto:";
			String s = url;
			s = s.replaceFirst(email, "");
			// Turning the first "?" into "&" lets the first parameter be found by the same "&key="
			// search as the rest.
			s = s.replaceFirst("\\?", "&");
			String theEmail = "";
			String theEmailCC = "";
			String theEmailBCC = "";
			String theSubject = "";
			String theBody = "";
			Boolean hasEmail = true;
			Boolean hasEmailCC = s.contains("&cc=");
			Boolean hasEmailBCC = s.contains("&bcc=");
			Boolean hasSubject = s.contains("&subject=");
			Boolean hasBody = s.contains("&body=");
			int posEmail = 0, posEmailCC = 0, posEmailBCC = 0, posSubject = 0, posBody = 0;

			if (hasEmailCC) {
				posEmailCC = s.indexOf("&cc=");
			}
			if (hasEmailBCC) {
				posEmailBCC = s.indexOf("&bcc=");
			}
			if (hasSubject) {
				posSubject = s.indexOf("&subject=");
			}
			if (hasBody) {
				posBody = s.indexOf("&body=");
			}

			// The address runs from the start up to the first of cc, bcc, subject or body, checked
			// in that order. Because posEmail is 0, the second argument is simply that end index.
			if (hasEmail && hasEmailCC) {
				theEmail = s.substring(posEmail, posEmailCC - posEmail);
			} else if (hasEmail && hasEmailBCC) {
				theEmail = s.substring(posEmail, posEmailBCC - posEmail);
			} else if (hasEmail && hasSubject) {
				theEmail = s.substring(posEmail, posSubject - posEmail);
			} else if (hasEmail && hasBody) {
				theEmail = s.substring(posEmail, posBody - posEmail);
			} else if (hasEmail) {
				theEmail = s;
			}

			// Expects cc before bcc, subject and body. It ends at the first of those present, or
			// runs to the end of the string.
			if (hasEmailCC && hasEmailBCC) {
				theEmailCC = s.substring(posEmailCC, posEmailBCC);
			} else if (hasEmailCC && hasSubject) {
				theEmailCC = s.substring(posEmailCC, posSubject);
			} else if (hasEmailCC && hasBody) {
				theEmailCC = s.substring(posEmailCC, posBody);
			} else if (hasEmailCC) {
				theEmailCC = s.substring(posEmailCC);
			}
			theEmailCC = theEmailCC.replace("&cc=", "");

			if (hasEmailBCC && hasSubject) {
				theEmailBCC = s.substring(posEmailBCC, posSubject);
			} else if (hasEmailBCC && hasBody) {
				theEmailBCC = s.substring(posEmailBCC, posBody);
			} else if (hasEmailBCC) {
				theEmailBCC = s.substring(posEmailBCC);
			}
			theEmailBCC = theEmailBCC.replace("&bcc=", "");

			// Subject and body may come in either order. Each ends where the other begins when the
			// other follows it, otherwise at the end of the string.
			if (hasSubject && hasBody && posBody > posSubject) {
				theSubject = s.substring(posSubject, posBody);
			} else if (hasSubject) {
				theSubject = s.substring(posSubject);
			}
			theSubject = theSubject.replace("&subject=", "");

			if (hasBody && hasSubject && posSubject > posBody) {
				theBody = s.substring(posBody, posSubject);
			} else if (hasBody) {
				theBody = s.substring(posBody);
			}
			theBody = theBody.replace("&body=", "");
			// Only %20 and, in the body, %0A are decoded; other percent escapes stay as written.
			theSubject = theSubject.replace("%20", " ");
			theBody = theBody.replace("%20", " ").replace("%0A", "\n");

			Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("message/rfc822");
			// The address goes in as a one-element array, while cc and bcc are added only when
			// present, as single strings.
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { theEmail });
			if (hasEmailCC)
				emailIntent.putExtra(Intent.EXTRA_CC, theEmailCC);
			if (hasEmailBCC)
				emailIntent.putExtra(Intent.EXTRA_BCC, theEmailBCC);
			if (hasSubject)
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, theSubject);
			if (hasBody)
				emailIntent.putExtra(Intent.EXTRA_TEXT, theBody);

			view.getContext().startActivity(emailIntent);
		} else {
			
			// Recording the address lets handleTelephone return here after a later tel: link.
			previousURL=url;
			view.loadUrl(url);
		}
	}

	/**
	 * Value of the "Info_Key" argument, used to pick the help file.
	 */
	String keyValue;

	@Override
	public void onClick(View v) {
		if (v == mInfoBtn) {
			// Tablets show help in the activity's popup. Phones open HelpViewScreen with a help
			// file name chosen from the address and key.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				// Blog addresses always get the general settings help. A key that matches none of
				// the three values leaves the bundle without a filename.
				if(Url.contains("http://www.health-and-parenting.com/tag/day-")
						||Url.contains("http://www.health-and-parenting.com/blog/")){
						bundle.putString("filename", "Info_other_Settings.html");

				}
				else{
						if (keyValue!=null) {
							if(keyValue.equals("GuidesInfo")){
								bundle.putString("filename", "Info_guides.html");
							}
							else if(keyValue.equals("BirthPlanInfo")){
								bundle.putString("filename", "Info_birth_plan.html");
							}
							else if(keyValue.equals("AboutUsInfo")){
								bundle.putString("filename", "Info_other_Settings.html");
							}
						} else {
							bundle.putString("filename", "Info_other_Settings.html");
						}
				}


				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// The flag is cleared before starting the help screen.
				LandingScreenPhoneActivity.isDbBackupNeeded=false;
				getActivity().startActivity(intent);
			}
		} else if (v == mBackBtn) {
			// Back returns to whatever fragment sits below on the back stack.
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}
	private void showHelpPopUp() {

		((PregnancyActivity) getActivity()).showHelpPopUp(
				mPregDataManager, topLayout, mInfoBtn, this);
		((PregnancyActivity)getActivity()).initHelpView(this);

		// From here on, mMainWebView points at the activity's popup WebView, not this fragment's
		// view.
		mMainWebView = ((PregnancyActivity)getActivity()).mMainWebView;
		mDialogprogressDialog=((PregnancyActivity) getActivity()).progressDialog;
		mDialogprogressDialog.setAnimation(anim);
		String fileName = "";
		// Unlike onClick, this needs an exact match with the blog root, so day-tag and article
		// addresses fall through to the key check.
		if(Url.equals("http://www.health-and-parenting.com/blog/")){
			fileName="Info_other_Settings.html";
		}
		else if (keyValue!=null) {
			if(keyValue.equals("GuidesInfo")){
				fileName="Info_guides.html";
			}
			else if(keyValue.equals("BirthPlanInfo")){
				fileName= "Info_birth_plan.html";
			}
			else if(keyValue.equals("AboutUsInfo")){
				fileName= "Info_other_Settings.html";
			}
		} else {
			fileName= "Info_other_Settings.html";
		}
		startDilaogWebView(fileName);

	}

	/**
	 * Method name: startDilaogWebView Method description: Load the help file
	 * into the dialog webview.
	 *
	 * @param fileName
	 *            File name as parameter.
	 */
	private void startDilaogWebView(String fileName) {
		// The help file is looked up in the folder for the device locale.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;
		((PregnancyActivity) getActivity()).mMainWebView.setWebViewClient(new WebViewClient() {
			// Inside the help popup, every link loads in the same WebView.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// show progress dialog.
				((PregnancyActivity) getActivity()).progressDialog
						.startAnimation(anim);
				((PregnancyActivity) getActivity()).progressDialog
						.setVisibility(View.VISIBLE);
			}

			public void onPageFinished(WebView view, String url) {
				// hide progress dialog.
				((PregnancyActivity) getActivity()).progressDialog
						.clearAnimation();
				((PregnancyActivity) getActivity()).progressDialog
						.setVisibility(View.GONE);
			}
		});
		((PregnancyActivity) getActivity()).mMainWebView.getSettings().setJavaScriptEnabled(
				true);
		((PregnancyActivity) getActivity()).mMainWebView.loadUrl(url);

	}

	/**
	 * Called when a pop up list item is clicked; shows the help file
	 * of that item.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes the activity's own help list, not this fragment's lstInfo. The
		// local help references are dropped before the popup view is rebuilt.
		String fileName = ((PregnancyActivity)getActivity()).lstInfo.get(position)
				.getFileName();
		mMainDialogWebView = null;
 		mDialogprogressDialog=null;
 		helpListView=null;
        lstInfo=null;

		((PregnancyActivity)getActivity()).initHelpView(this);
		startDilaogWebView(fileName);
	}

}
