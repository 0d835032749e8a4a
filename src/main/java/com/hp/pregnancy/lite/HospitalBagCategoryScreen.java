/*
 * Shows the hospital-bag entry screen: a four-row list with a share row on top and one row each
 * for the mother's, partner's and baby's bag. Tapping the share row or the top share button builds
 * an HTML summary of every item marked to take and hands it to an email chooser. Tapping a bag row
 * opens HospitalBagCategoryListScreen for that bag, but only if the purchase flag is set in shared
 * preferences; otherwise it opens the purchase screen. The info button opens a help page, either
 * in a separate activity on phones or in a dialog on tablets. The dialog swaps between a web-page
 * layout and a topics-list layout, so its view fields are looked up again after each swap.
 */
package com.hp.pregnancy.lite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.hp.pregnancy.adapter.HelpTopicListTabAdapter;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.model.HospitalBag;
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class HospitalBagCategoryScreen extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, PregnancyAppConstants {

	private Button mInfoButton, mShareButton;
	private RelativeLayout topLayout;
	private View mMainView;
	private TextView headingText;
	private ListView lv;
	private WebView mMainWebView;
	private Dialog helpDialog;
	private ArrayList<Info> lstInfo;
	private ListView helpListView;
	private ProgressBar progressDialog;
	private Typeface tfLight;

	private HospitalBagCategoryAdapter categoryAdapter;
	/**
	 * Has no reference in this class.
	 */
	String[] mText1Array;
	private PregnancyAppDataManager mPregnancyDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	/**
	 * Database keys for the three bags. The order must match list rows 1 to 3 and the bag titles
	 * in shareData, because both index into this array by position.
	 */
	private String[] mDbTextArray = new String[] { "mum", "partner",
			"baby" };


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(),
				"More Hospital Bag Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.shoppingcategoryscreen, container,
                false);
		// initUI only needs mMainView, which is why it can run before the managers are fetched.
		// The managers are read later by the click handlers.
		initUI();
		mPregnancyDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(getActivity());

		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void initUI() {
		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
		tfLight = PregnancyConfiguration
				.getHelviticaLight(getActivity());

		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		headingText.setText(getResources()
				.getString(R.string.hospital_bag));

		mShareButton = (Button) mMainView.findViewById(R.id.topOtherBtn);
		mShareButton.setOnClickListener(this);

		mInfoButton = (Button) mMainView.findViewById(R.id.topInfoBtn);
		mInfoButton.setOnClickListener(this);

		lv = (ListView) mMainView.findViewById(R.id.categoryList);
		categoryAdapter = new HospitalBagCategoryAdapter(getActivity());
		lv.setAdapter(categoryAdapter);
		lv.setOnItemClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v == mShareButton) {
			shareData();
		} else if (v == mInfoButton) {
			// On tablets the help page shows in a dialog anchored under the top bar. On phones
			// HelpViewScreen gets the same file name through the "fileName" extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_hospital_bag.html");
				Intent intent = new Intent(getActivity(),
                        HelpViewScreen.class);
				intent.putExtras(bundle);
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Clicks from the help-topics list inside the dialog also arrive here, because that list
		// registers this fragment as its listener.
		if (parent == helpListView) {
			// The file name is read before lstInfo is cleared. Reordering these lines would
			// dereference null.
			String fileName = lstInfo.get(position).getFileName();
			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			// Puts the web-page layout back into the same dialog and refreshes the web view and
			// progress bar fields that startWebView relies on.
			initHelpView();
			startWebView(fileName);
		} else {
			// Row 0 is the share row, so bag rows start at 1. Row index minus one gives the
			// database key: position 2 uses heading partnersBag and category "partner".
			if (position == 0) {
				PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
						"More_hospital bag_share all");
				shareData();
			} else {
				if (!mAppPrefs.getAppPrefs()
						.getBoolean("isAppPurchased",
								false)) {
					displayPurchaseDialog();
				} else {
					HospitalBagCategoryListScreen hospitalBagListViewFrag = new HospitalBagCategoryListScreen();
					String[] mTextArray = new String[] {
							getResources()
									.getString(R.string.share),
							getResources()
									.getString(R.string.mothersBag),
							getResources()
									.getString(R.string.partnersBag),
							getResources()
									.getString(R.string.babysBag) };
					Bundle bundle = new Bundle();
					bundle.putString("Heading", mTextArray[position]);
					bundle.putString("Category", mDbTextArray[position-1]);
					hospitalBagListViewFrag.setArguments(bundle);
					FragmentTransaction fragTransaction = getFragmentManager()
							.beginTransaction();
					// The list screen replaces the detail pane on tablets and the tab content on
					// phones. It goes on the back stack so that Back returns to this list.
					if (LandingScreenPhoneActivity
							.isTablet(getActivity())) {
						fragTransaction.replace(R.id.detailFragmentMore,
								hospitalBagListViewFrag);
					} else {
						fragTransaction.replace(R.id.realtabcontent,
								hospitalBagListViewFrag);
					}
					fragTransaction.addToBackStack(null);
					fragTransaction.commit();
				}
			}
		}
	}

	private void displayPurchaseDialog() {
		PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(),
				"IAP_Hospital bag");
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(),
                IAPScreen.class.getName());
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);
	}

	/**
	 * Fixed four-row adapter. Both arrays must stay the same length and in the same order as the
	 * rows handled in onItemClick, since getCount uses the image array and getView indexes both.
	 */
	public class HospitalBagCategoryAdapter extends BaseAdapter {
		private Context appContext;
		private LayoutInflater inflator;
		private Integer[] mImagesArray = { R.drawable.share_blue_icon,
				R.drawable.motherbag,
				R.drawable.partnerbag,
				R.drawable.babybag};
		private String[] mTextArray = {
				getResources()
						.getString(R.string.share),
				getResources()
						.getString(R.string.mothersBag),
				getResources()
						.getString(R.string.partnersBag),
				getResources()
						.getString(R.string.babysBag) };

		public HospitalBagCategoryAdapter(Context context) {
			appContext = context;
		}

		@Override
		public int getCount() {
			return mImagesArray.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HospitalCategoryViewHolder categoryView;
			// View-holder pattern: the child views are looked up and styled once, when a row is
			// inflated. A recycled row reuses the holder stored in its tag.
			if (convertView == null) {
				inflator = (LayoutInflater) appContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.shoppingcategoryitem,
						parent, false);
				categoryView = new HospitalCategoryViewHolder();
				Typeface tfLight = PregnancyConfiguration
						.getHelviticaLight(appContext);
				categoryView.categoryRow = (TableRow) convertView
						.findViewById(R.id.shareLayout);
				categoryView.categoryText = (TextView) convertView
						.findViewById(R.id.shareTxt);
				categoryView.categoryText.setTypeface(tfLight);
				categoryView.categoryText.setPaintFlags(categoryView.categoryText
						.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				categoryView.categoryImage = (ImageView) convertView
						.findViewById(R.id.shareIcon);
				convertView.setTag(categoryView);
			} else {
				categoryView = (HospitalCategoryViewHolder) convertView
						.getTag();
			}

			// Background and text colour are set on every call, not only at inflation. A recycled
			// view may have belonged to the share row or to a bag row.
			if (position == 0) {
				categoryView.categoryRow
						.setBackgroundResource(R.drawable.email_input);
				categoryView.categoryText
						.setTextColor(Color.parseColor("#5DCBDA"));
			} else {
				categoryView.categoryRow
						.setBackgroundResource(R.drawable.email_input_new);
				categoryView.categoryText
						.setTextColor(Color.parseColor("#5A5A5A"));
			}
			categoryView.categoryText.setText(mTextArray[position]);
			categoryView.categoryImage.setImageResource(mImagesArray[position]);

			return convertView;
		}

		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		class HospitalCategoryViewHolder {
			TableRow categoryRow;
			TextView categoryText;
			ImageView categoryImage;
		}

	}

	/**
	 * Builds the share text from live database data each time it runs. If the data read or the
	 * activity launch throws, the stack trace is printed and nothing is shared.
	 */
	public void shareData() {
		try{
			// Display titles for the three bags, in the same order as mDbTextArray.
			String[] mTextArray = new String[] {
					getResources().getString(R.string.mothersBag),
					getResources().getString(R.string.partnersBag),
					getResources().getString(R.string.babysBag)
					};
			Boolean isItemPresent = false;
			String titleText = "";
			StringBuilder builder = new StringBuilder();
			builder.append("<b>"
					+ getResources().getString(R.string.myShortList) + "</b><br/>");
			for (int i = 0; i < mDbTextArray.length; i++) {
				ArrayList<HospitalBag> tempArray = mPregnancyDataManager.getAllHospitalBagData(mDbTextArray[i]);
				for (int j = 0; j < tempArray.size(); j++) {
					// Only items whose to-take value is 1 are listed. A bag with no such items
					// gets no heading at all, because its title is written only when its first
					// listed item is found.
					if (tempArray.get(j).getToTake() == 1) {
						// titleText changes only when a new bag's first item appears, so each
						// heading is written once. From the second heading on, a blank line is
						// added before it.
						if (!titleText.equals(mTextArray[i])) {
							if(titleText.length()>0){
								builder.append("<br/>");
							}
							titleText = mTextArray[i];
							builder.append("<b>"+titleText+"</b><br/>");
						}
						builder.append("- " + tempArray.get(j).getDetail()
								+ "<br/>");
						isItemPresent = true;
					}
				}
			}
			// With no marked items in any bag, the body holds just the bold short-list heading
			// followed by the no-records text.
			if (!isItemPresent)
				builder.append(getResources().getString(
						R.string.noRecords));
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			// The message MIME type narrows the chooser to email-capable apps. Html.fromHtml turns
			// the bold and line-break tags into styled text.
			shareIntent.setType("message/rfc822");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources()
					.getString(R.string.myHospitalBag));
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml(builder.toString()));
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(shareIntent);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	private void showHelpPopUp() {

		// Drops the views left over from an earlier popup, so no stale web view or list from a
		// previous dialog is reused.
		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());

		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();

		// The dialog takes 55% of the screen width and 60% of the height. On a 1200 by 1920 pixel
		// screen that gives 660 by 1152.
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		// The no-title feature has to be requested before setContentView. Android rejects feature
		// requests once content has been added.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));

		helpDialog.setCancelable(true);
		helpDialog.getWindow().setLayout((int) (width * 0.55),
				(int) (height * 0.6));

		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
        // Top-left gravity makes x and y absolute offsets. The dialog appears just below the top
        // bar and 8 pixels right of the info button's left edge.
        winManager.gravity = Gravity.TOP | Gravity.LEFT;
        winManager.y = topLayout.getHeight();

        winManager.x = mInfoButton.getLeft() + 8;
        helpDialog.getWindow().setAttributes(winManager);
        int x = winManager.x;
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		// Inflates the help layout again and re-reads the web view and progress bar, so the
		// lookups just above are overwritten.
		initHelpView();

		startWebView("Info_hospital_bag.html");

		helpDialog.show();

	}

	private void startWebView(String fileName) {

		// The page path is the locale-specific folder followed by the file name.
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + fileName;

		mMainWebView.setWebViewClient(new WebViewClient() {
			// Links open inside this same web view instead of leaving the app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			// progressDialog is read when the callback runs, not when the client is created. It
			// therefore has to point to the progress bar of the layout currently in the dialog.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Launch spinner dialog
				progressDialog.setVisibility(View.VISIBLE);
			}

			public void onPageFinished(WebView view, String url) {
				// Remove spinner dialog when page has finished loading
				progressDialog.setVisibility(View.GONE);

			}
		});

		mMainWebView.getSettings().setJavaScriptEnabled(true);
		mMainWebView.loadUrl(url);
	}

	/**
	 * Swaps the dialog to the topics-list layout and styles its heading. The list is filled by the
	 * caller.
	 */
	private void initAllHelpTopic() {

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.all_help_topics_screen_center, null));
		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
		
	}

	/**
	 * Requires helpDialog to exist, and it is created only in showHelpPopUp. It inflates the
	 * web-page layout into the dialog and styles its two headings.
	 */
	private void initHelpView() {

		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

	
		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
		// The "all help topics" row replaces the page with the topic list from the database.
		// Picking a topic goes back through onItemClick, which restores this layout and loads the
		// chosen file.
		mAllHelpTopics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initAllHelpTopic();

				lstInfo = mPregnancyDataManager.getAllHelpTopicsList();
				HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(
						getActivity(), lstInfo);

				helpListView = (ListView) helpDialog
						.findViewById(R.id.help_topics_list);

				helpListView.setAdapter(mAdapter);
				helpListView.setOnItemClickListener(HospitalBagCategoryScreen.this);

			}
		});

	}

}
