/*
 * Lists the shopping categories, shows how many items each holds, and routes taps either to an
 * emailed summary of items still to buy or to a detail fragment for one category. List row 0 is a
 * share row, so row n maps to the database key mDbTextArray[n - 1] and to label n of the
 * twelve-entry label arrays. The info button opens help in a separate activity on phones, or in a
 * dialog anchored under the header on tablets. That dialog swaps between a help page and a topic
 * list. It shares the fields helpDialog, mMainWebView, progressDialog, helpListView and lstInfo,
 * which each swap reassigns.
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
import com.hp.pregnancy.model.Info;
import com.hp.pregnancy.model.Shopping;
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One instance serves as click listener for both header buttons and as item listener for both the
 * category list and the help-topic list; handlers tell them apart by comparing the source view.
 */
public class ShoppingCategoryScreen extends Fragment implements
		AdapterView.OnItemClickListener, View.OnClickListener, PregnancyAppConstants {

	private View mMainView;
	private TextView headingText;
	private Typeface tfLight;
	private CategoryAdapter categoryAdapter;

	private PregnancyAppDataManager mPregnancyDataManager;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	String[] mText1Array;
	private Dialog helpDialog;
	private Button mShareButton;
	private Button mInfoBtn;

	/**
	 * Category keys passed to the data manager; key i belongs to list row i + 1, because the
	 * on-screen label arrays start with the extra share entry.
	 */
	private String[] mDbTextArray = { "baby care", "bottle feeding",
			"breast feeding", "changing", "clothing", "furniture", "safety",
			"sleeping", "toys", "travel", "other" };

	private ListView lv;

	private WebView mMainWebView;
	private ProgressBar progressDialog;
	private ListView helpListView;
	private RelativeLayout topLayout;

	/**
	 * Help topics loaded when the "all help topics" row is tapped; onItemClick reads an entry by
	 * the tapped position.
	 */
	private ArrayList<Info> lstInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Shopping Screen");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Loader and options come from the application object and must be set before the adapter's
		// getView calls displayImage.
		imageLoader = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageLoader();
		imageOptions = ((PregnancyAppDelegate) getActivity()
				.getApplicationContext()).getImageOptions();
		mMainView = inflater.inflate(R.layout.shoppingcategoryscreen,
				container, false);
		initUI();
		// Assigned after initUI, but only shareData and the help topic list use it; the adapter
		// obtains its own instance.
		mPregnancyDataManager = PregnancyAppDataManager
				.getSingleInstance(getActivity());

		return mMainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Badge counts are queried in getView, so refreshing here re-reads them after returning
		// from a category screen where items may have changed.
		categoryAdapter.notifyDataSetChanged();
	}

	private void initUI() {

		topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);

		tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		headingText = (TextView) mMainView.findViewById(R.id.headingTitle);
		headingText.setTypeface(tfLight);
		headingText.setPaintFlags(headingText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mShareButton = (Button) mMainView.findViewById(R.id.topOtherBtn);

		mShareButton.setOnClickListener(this);
		mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);

		mInfoBtn.setOnClickListener(this);
		lv = (ListView) mMainView.findViewById(R.id.categoryList);

		categoryAdapter = new CategoryAdapter(getActivity());
		lv.setAdapter(categoryAdapter);

		lv.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Compared by identity against the stored buttons, so any other view passed in is ignored.
		if (v == mShareButton) {
			shareData();
		} else if (v == mInfoBtn) {
			// Tablets get the anchored popup; phones open HelpViewScreen with the help file name
			// passed as the "fileName" extra.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				showHelpPopUp();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("fileName", "Info_shopping.html");
				Intent intent = new Intent(getActivity(), HelpViewScreen.class);
				intent.putExtras(bundle);
				// The same flag is cleared before the share intent starts in shareData.
				LandingScreenPhoneActivity.isDbBackupNeeded = false;
				getActivity().startActivity(intent);
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The file name must be read before lstInfo is cleared. initHelpView then restores the
		// help page layout in the dialog and rebinds the web view and progress bar that
		// startWebView uses.
		if (parent == helpListView) {
			String fileName = lstInfo.get(position).getFileName();

			mMainWebView = null;
			progressDialog = null;
			helpListView = null;
			lstInfo = null;
			initHelpView();
			startWebView(fileName);
		} else {
			// Row 0 is the share row. Any other row n opens its category with label n and key n -
			// 1; for example, row 3 passes the breast feeding label and the key "breast feeding".
			if (position == 0) {
				shareData();
			} else {
				ShoppingCategoryListScreen shoppingListViewFrag = new ShoppingCategoryListScreen();
				String[] mTextArray = {
						getResources().getString(R.string.share),
						getResources().getString(R.string.babyCare),
						getResources().getString(R.string.bottleFeeding),
						getResources().getString(R.string.breastFeeding),
						getResources().getString(R.string.changing),
						getResources().getString(R.string.clothing),
						getResources().getString(R.string.furniture),
						getResources().getString(R.string.safety),
						getResources().getString(R.string.sleeping),
						getResources().getString(R.string.toys),
						getResources().getString(R.string.travel),
						getResources().getString(R.string.other) };
				Bundle bundle = new Bundle();
				bundle.putString("Heading", mTextArray[position]);
				bundle.putString("Category", mDbTextArray[position - 1]);
				shoppingListViewFrag.setArguments(bundle);
				FragmentTransaction fragTransaction = getFragmentManager()
						.beginTransaction();
				// Tablets replace the detail pane and phones replace the tab content container;
				// the back stack entry lets Back return to this list.
				if (LandingScreenActivity.isTablet(getActivity())) {
					fragTransaction.replace(R.id.detailFragmentMore,
							shoppingListViewFrag);
				} else {
					fragTransaction.replace(R.id.realtabcontent,
							shoppingListViewFrag);
				}
				fragTransaction.addToBackStack(null);
				fragTransaction.commit();
			}
		}
	}

	/**
	 * Builds an HTML summary of every item whose toBuy flag is 1, grouped under category headings,
	 * and opens Gmail's compose screen with it. Any exception is caught and only printed,
	 * including the one startActivity throws when that activity isn't present.
	 */
	public void shareData() {
        PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Shopping_share all");
		try {
			// This label array has no share entry, so index i lines up directly with
			// mDbTextArray[i].
			String[] mTextArray = {
					getResources().getString(R.string.babyCare),
					getResources().getString(R.string.bottleFeeding),
					getResources().getString(R.string.breastFeeding),
					getResources().getString(R.string.changing),
					getResources().getString(R.string.clothing),
					getResources().getString(R.string.furniture),
					getResources().getString(R.string.safety),
					getResources().getString(R.string.sleeping),
					getResources().getString(R.string.toys),
					getResources().getString(R.string.travel),
					getResources().getString(R.string.other) };

			Boolean isItemPresent = false;

			String titleText = "";
			StringBuilder builder = new StringBuilder();

			builder.append("<b>"
					+ getResources().getString(R.string.myShoppingList)
					+ "</b><br/>");
			// Each category is visited once, in order, and its items come from a fresh database
			// query.
			for (int i = 0; i < mDbTextArray.length; i++) {
				ArrayList<Shopping> tempArray = mPregnancyDataManager
						.getAllShoppingData(mDbTextArray[i]);

				for (int j = 0; j < tempArray.size(); j++) {

					if (tempArray.get(j).getToBuy() == 1) {
						// titleText holds the last heading written, so a heading appears only once
						// per category. For example, two to-buy items under toys give one Toys
						// heading followed by two dash lines.
						if (!titleText.equals(mTextArray[i])) {
							// A blank line separates groups but is not written before the first
							// one.
							if (titleText.length() > 0) {
								builder.append("<br/>");
							}

							titleText = mTextArray[i];
							builder.append("<b>" + titleText + "</b><br/>");
						}
						builder.append("- " + tempArray.get(j).getDetails()
								+ "<br/>");
						isItemPresent = true;
					}
				}
			}
			// If no item anywhere is marked to buy, the noRecords text follows the title instead.
			if (!isItemPresent) {
				builder.append(getResources().getString(R.string.noRecords));
			}

			Intent shareIntent = new Intent(Intent.ACTION_VIEW);
			shareIntent.setType("plain/text");
			shareIntent.setClassName("com.google.android.gm",
					"com.google.android.gm.ComposeActivityGmail");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.myShoppingList));
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					Html.fromHtml(builder.toString()));
			LandingScreenPhoneActivity.isDbBackupNeeded = false;
			startActivity(shareIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Opens a fresh help dialog positioned just below the header bar, with its left edge 8 px
	 * right of the info button's left. The dialog is 55% of screen width by 60% of height; a
	 * 1280x800 screen gives 704x480. Fields left over from an earlier dialog are cleared first.
	 */
	private void showHelpPopUp() {

		helpDialog = null;
		mMainWebView = null;
		progressDialog = null;
		helpListView = null;
		lstInfo = null;

		helpDialog = new Dialog(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources()
				.getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		// The title feature must be requested before setContentView, or the window rejects it.
		helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		helpDialog.setCancelable(true);
		int dialogwidth = (int) (width *.55);
		int dialogheight = (int) (height * 0.6);
		helpDialog.getWindow().setLayout((int) (dialogwidth),
				(int) (dialogheight));
		
		// Dimming is turned off, so the screen behind stays fully visible.
		helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
		winManager.gravity = Gravity.LEFT | Gravity.TOP;
		
		// By the time the button is clicked the header has been laid out, so its height is
		// non-zero.
		winManager.y = topLayout.getHeight();
		winManager.x = mInfoBtn.getLeft() + 8;
		helpDialog.getWindow().setAttributes(winManager);
		
		//to get the x point of the help popup
		int x = winManager.x;
		

		// Color value 0 is fully transparent, which drops the window's default frame behind the
		// inflated layout.
		helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		// initHelpView inflates the same layout again and rebinds the views before the default
		// shopping help page loads.
		initHelpView();
		startWebView("Info_shopping.html");
		helpDialog.show();

	}

	/**
	 * Loads a help page from the locale-specific folder and keeps link navigation inside the same
	 * web view. The callbacks read the progressDialog field when they fire, so it must point at
	 * the progress bar in the dialog's current layout.
	 */
	private void startWebView(String fileName) {
		String url = PregnancyAppUtils.getFolderAccordingToDeviceLocale()
				+ fileName;

		mMainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressDialog.setVisibility(ProgressBar.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.setVisibility(View.GONE);
			}
		});
		mMainWebView.getSettings().setJavaScriptEnabled(true);

		mMainWebView.loadUrl(url);
	}

	/**
	 * Replaces the dialog content with the topic list layout. mMainWebView and progressDialog keep
	 * pointing at the replaced views until initHelpView runs again.
	 */
	private void initAllHelpTopic() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.all_help_topics_screen_center, null));

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);
	}

	/**
	 * Puts the help page layout into the dialog and binds its views. The "see all" row switches to
	 * the topic list, loads lstInfo and registers this fragment as its item listener. A topic tap
	 * therefore arrives in the helpListView branch of onItemClick.
	 */
	private void initHelpView() {
		helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(
				R.layout.help_view_screen_center, null));
		mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
		progressDialog = (ProgressBar) helpDialog
				.findViewById(R.id.progressIcon);

		TextView mHeadingTxt = (TextView) helpDialog
				.findViewById(R.id.topHeading);
		mHeadingTxt.setTypeface(tfLight);
		mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mHeadingTxt.setText(R.string.information_page_title);

		TextView mAllHelpTopicsText = (TextView) helpDialog
				.findViewById(R.id.allHelpTopicsTitle);
		mAllHelpTopicsText.setTypeface(tfLight);
		mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAllHelpTopicsText.setText(R.string.see_all_help_topics);

		RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog
				.findViewById(R.id.allHelpTopics);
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
				helpListView.setOnItemClickListener(ShoppingCategoryScreen.this);
			}
		});
	}

	/**
	 * Supplies twelve rows: the share row plus eleven categories. getItem and getItemId are
	 * placeholders, because clicks are resolved by position alone.
	 */
	public class CategoryAdapter extends BaseAdapter {
		private Context appContext;
		private LayoutInflater inflator;
		private PregnancyAppDataManager mPregDataManager;

		public CategoryAdapter(Context context) {
			appContext = context;
			mPregDataManager = PregnancyAppDataManager
					.getSingleInstance(appContext);
		}

		/**
		 * Icons indexed in step with mTextArray; the length of this array sets the row count.
		 */
		private Integer[] mImagesArray = { R.drawable.share_blue_icon,
				R.drawable.babycare_icon, R.drawable.bottlefeeding_icon,
				R.drawable.breastfeeding_icon, R.drawable.changing_icon,
				R.drawable.clothing_icon, R.drawable.furniture_icon,
				R.drawable.safety_icon, R.drawable.sleeping_icon,
				R.drawable.toys_icon, R.drawable.travel_icon,
				R.drawable.others_icon }; // imageArray for Pic

		/**
		 * Field initializers call the enclosing fragment's getResources, so the adapter can only
		 * be built while the fragment is attached, as it is in onCreateView.
		 */
		private String[] mTextArray = {
				getResources().getString(R.string.share),
				getResources().getString(R.string.babyCare),
				getResources().getString(R.string.bottleFeeding),
				getResources().getString(R.string.breastFeeding),
				getResources().getString(R.string.changing),
				getResources().getString(R.string.clothing),
				getResources().getString(R.string.furniture),
				getResources().getString(R.string.safety),
				getResources().getString(R.string.sleeping),
				getResources().getString(R.string.toys),
				getResources().getString(R.string.travel),
				getResources().getString(R.string.other) };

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

		public View getView(int position, View convertView, ViewGroup parent) {
			CategoryViewHolder categoryView;

			// New rows are inflated and styled once and their views stored in the tag; recycled
			// rows reuse that holder.
			if (convertView == null) {
				inflator = (LayoutInflater) appContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflator.inflate(R.layout.shoppingcategoryitem,
						parent, false);
				categoryView = new CategoryViewHolder();

				Typeface tfLight = PregnancyConfiguration
						.getHelviticaLight(appContext);

				categoryView.categoryRow = (TableRow) convertView
						.findViewById(R.id.shareLayout);

				categoryView.categoryText = (TextView) convertView
						.findViewById(R.id.shareTxt);
				categoryView.categoryText.setTypeface(tfLight);
				categoryView.categoryText.setPaintFlags(categoryView.categoryText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				categoryView.badgeText = (TextView) convertView
						.findViewById(R.id.shareBadgeImg);
				categoryView.badgeText.setTypeface(tfLight);
				categoryView.badgeText.setPaintFlags(categoryView.badgeText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
				
				categoryView.categoryImage = (ImageView) convertView
						.findViewById(R.id.shareIcon);
				convertView.setTag(categoryView);
			} else {
				categoryView = (CategoryViewHolder) convertView.getTag();
			}
			// Row 0 gets the share styling with no badge. Every branch resets background, color
			// and visibility, because recycled rows keep whatever the previous position set.
			if (position == 0) {
				categoryView.categoryRow
						.setBackgroundResource(R.drawable.email_input);
				categoryView.badgeText.setVisibility(View.INVISIBLE);
				categoryView.categoryText
						.setTextColor(Color.parseColor("#5DCBDA"));
			} else {
				categoryView.categoryRow
						.setBackgroundResource(R.drawable.email_input_new);
				categoryView.badgeText.setVisibility(View.VISIBLE);
				categoryView.categoryText
						.setTextColor(Color.parseColor("#5A5A5A"));

				int badgeCount;

				// Counted through the database on every bind; the key index is shifted by one to
				// skip the share row.
				badgeCount = mPregDataManager
						.getCountOfListForCategory(mDbTextArray[position - 1]);

				// Zero hides the badge instead of showing "0".
				if (badgeCount == 0) {
					categoryView.badgeText.setVisibility(View.INVISIBLE);

				} else {
					categoryView.badgeText.setVisibility(View.VISIBLE);
					categoryView.badgeText.setText(badgeCount + "");
				}
			}
			categoryView.categoryText.setText(mTextArray[position]);
			imageLoader.displayImage("drawable://" + mImagesArray[position],
					categoryView.categoryImage, imageOptions);

			return convertView;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		class CategoryViewHolder {
			TextView categoryText;
			ImageView categoryImage;
			TableRow categoryRow;
			TextView badgeText;
		}
	}

}
