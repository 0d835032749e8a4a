/*
 * Shows one day's pregnancy page inside a parent container fragment: it reads the day's record and
 * any saved like or dislike from the data manager, binds the texts, and sets up a blog teaser, a
 * banner ad and a blurred upgrade overlay for locked days. onCreateView only inflates the layout.
 * Loading data and binding views both happen in onResume, so every resume re-reads the database
 * and re-attaches listeners. The blog teaser is fetched by a background task that showDailyBlog
 * starts, either at once on large tablets or once the blog area scrolls into view, and its result
 * comes back through processFinish. onPause and onDestroyView cancel and clear that task, so a
 * later resume can start a fresh fetch. Clicks, checkbox changes and scroll events all come back
 * to this fragment, which writes to-do and vote rows through the data manager and sends analytics
 * events.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hp.pregnancy.RemoteConfig.RemoteConfig;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PaidContentFragment;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.CustomSeekBar;
import com.hp.pregnancy.customviews.NotifierScrollView;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.DailyBlogResponse;
import com.hp.pregnancy.listeners.IScrollNotifier;
import com.hp.pregnancy.lite.ContentViewScreen;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Daily;
import com.hp.pregnancy.model.DailyArticle;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.rssfeed.HandleXML;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.DailyBlogAsyncTask;
import com.hp.pregnancy.util.GermanAdvert;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own click, checked-change, scroll and blog-result listener. initUI casts the parent
 * fragment to DailyInfoContainerScreen and reads the seek bar from the parent's activity, so the
 * fragment only works when nested in that container.
 */
public class DailyInfoScreen extends PaidContentFragment implements PregnancyAppConstants,
		CompoundButton.OnCheckedChangeListener, IScrollNotifier, DailyBlogResponse {

	private TextView mTitleTxt;
	private TextView mDescriptionText;
	private TextView mactionText;
	private Button mActionCheckbox;
	/**
	 * Reloaded on each onResume. Its to-do flag is updated in memory alongside the checkbox
	 * drawable, so later clicks on the same page see the current state.
	 */
	private Daily mCurrentDayInfo;
	private PregnancyAppDataManager mPregDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private int mCurrentDayNo;
	private View mMainView;
	private LinearLayout mRelBlog;
	private TextView mBlogTitle;
	private TextView mBlogDescription;
	private ImageView mBlogImage;
	private TextView mBlogReadMore;
	private TextView mDailyBlogText;
	private RelativeLayout mdailyBlogLayout;
	private AdView mAdView;
	private View mEmptyView;
	private RelativeLayout babyLayout;
	private TextView babyAppsDescText;
	private ImageView mBabyAppIcon;

	private ImageView progressDialog;

	/**
	 * Non-null from the moment a fetch is created until onPause or onDestroyView clears it.
	 * showDailyBlog uses this as its guard against starting more fetches.
	 */
	private DailyBlogAsyncTask dailyBlogAsyncTask;

	private String mUserAgent;

	private CheckBox mCbLikeArticle;
	private CheckBox mCbDislikeArticle;

	/**
	 * A reused object: each vote change sets its day and like value before passing it to the data
	 * manager.
	 */
	private DailyArticle mDailyArticle;
	/**
	 * The saved vote for this day as read in initDB, or null when no vote is stored.
	 */
	private DailyArticle mDailyArticleDetails;

	private ImageView mHideView;
	private RelativeLayout mAdvertLayout;
	private TextView mAdvertTitle;
	private TextView mAdvertDesc;
	private ImageView mAdvertImage;
	private ImageView mAdvertPlayBtn;
	private NotifierScrollView mScrollView;
	private TextView mBlurDescDayText;
	private Bitmap background;
	private String mIapMessage1;
	private String mIapMessage2;
	private TextView mMayBeLater;
	private Button upgradeViewButton;
	private CustomSeekBar seekBar;
	private RelativeLayout relContent;
	private RelativeLayout upgradeViewLayout;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Without arguments the day number stays 0.
		if (getArguments() != null)
			mCurrentDayNo = getArguments().getInt("dayNo");

		mMainView = inflater.inflate(R.layout.daily_info_screen, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		mDailyArticle = new DailyArticle();

		return mMainView;
	}

	@Override
	public void onResume() {
		// initDB must run before initUI because initUI reads mCurrentDayInfo. initUI also assigns
		// mEmptyView, which the visibility calls below use.
		initDB();
		initUI();
		if (PregnancyAppUtils.isAppPurchased()) {
			mMainView.findViewById(R.id.addLayout).setVisibility(View.GONE);
			// Purchased users get no ad: the ad container is hidden and the empty spacer view is
			// shown in its place.
			mEmptyView.findViewById(R.id.emptyView).setVisibility(View.VISIBLE);
		} else {
			mMainView.findViewById(R.id.addLayout).setVisibility(View.VISIBLE);
			mEmptyView.findViewById(R.id.emptyView).setVisibility(View.GONE);
			// The ad listener set in initUI hides the container again if this request fails.
			loadAd();
		}
		super.onResume();
	}

	private void initDB() {
		mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
		mCurrentDayInfo = mPregDataManager.getDayData(mCurrentDayNo);
		// Returns null when no vote is stored for the day. initUI checks for that before restoring
		// the thumbs.
		mDailyArticleDetails = mPregDataManager.getDailyLikeArticle(mCurrentDayNo);
	}

	// Function to initialize the UI elements.
	private void initUI() {

		Typeface tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
		Typeface tfRegular = PregnancyConfiguration.getHelviticaRegular(getActivity());
		mScrollView = (NotifierScrollView) mMainView.findViewById(R.id.scrollView);
		mScrollView.setScrollViewListener(this);
		mTitleTxt = (TextView) mMainView.findViewById(R.id.title1);
		mTitleTxt.setText(mCurrentDayInfo.getText1());
		mTitleTxt.setTypeface(tfRegular, Typeface.BOLD);
		mTitleTxt.setPaintFlags(mTitleTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mEmptyView = mMainView.findViewById(R.id.emptyView);

		mDescriptionText = (TextView) mMainView.findViewById(R.id.desc1);

		babyLayout = (RelativeLayout) mMainView.findViewById(R.id.babyLayout);
		mBabyAppIcon = (ImageView) mMainView.findViewById(R.id.otherAppImg);
		mBabyAppIcon.setOnClickListener(this);
		babyAppsDescText=(TextView) mMainView.findViewById(R.id.BabyAppsDescText);
		// The baby-app promotion shows only for days 266 through 294 inclusive, and only on API 19
		// or higher. For example, day 266 shows it, while days 265 and 295 do not. Links in the
		// description then open in the grandparent fragment's detailFragmentBaby container.
		if (mCurrentDayNo > 265 && mCurrentDayNo <= 294 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			babyLayout.setVisibility(View.VISIBLE);
			mDescriptionText.setText(PregnancyAppUtils.addClickablePartForDayOtherApp(getActivity(),getParentFragment().getParentFragment(),
					R.id.detailFragmentBaby,mCurrentDayInfo.getText2(), mCurrentDayNo));
			babyAppsDescText.setText(PregnancyAppUtils.addClickablePartForDay(getActivity(),getResources()
					.getString(R.string.daily_baby_plus) +"\n"+ getResources().getString(R.string.install_here),mCurrentDayNo));
			babyAppsDescText.setMovementMethod(LinkMovementMethod.getInstance());
			babyAppsDescText.setTypeface(tfRegular);
			babyAppsDescText.setPaintFlags(babyAppsDescText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		} else {
			mDescriptionText.setText(PregnancyAppUtils.addClickablePartForDay(getActivity(),
					mCurrentDayInfo.getText2(), mCurrentDayNo));
			babyLayout.setVisibility(View.GONE);
		}
		// A LinkMovementMethod is needed for the clickable spans produced above to respond to
		// taps.
		mDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
		mDescriptionText.setTypeface(tfRegular);
		mDescriptionText.setPaintFlags(mDescriptionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mactionText = (TextView) mMainView.findViewById(R.id.action1);
		mactionText.setText(mCurrentDayInfo.getText3());
		mactionText.setTypeface(tfLight);
		mactionText.setPaintFlags(mactionText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mdailyBlogLayout = (RelativeLayout) mMainView.findViewById(R.id.visitDailyBlog);
		mdailyBlogLayout.setOnClickListener(this);
		// Checkbox if ToDo item is present
		mActionCheckbox = (Button) mMainView.findViewById(R.id.checkBox1);
		mActionCheckbox.setTypeface(tfLight);
		mActionCheckbox.setPaintFlags(mActionCheckbox.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mActionCheckbox.setOnClickListener(this);
		// A flag of 1 means the action is already in the to-do list, shown with the blue checkbox;
		// any other value shows grey.
		if (mCurrentDayInfo.getIsToDoPresent() == 1) {
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blue_checkbox, 0, 0,
					0);
		} else {
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_checkbox, 0, 0,
					0);
		}

		// Daily Blog layout
		mDailyBlogText = (TextView) mMainView.findViewById(R.id.visitDailyBlogTitle);
		mDailyBlogText.setTypeface(tfLight);
		mDailyBlogText.setPaintFlags(mDailyBlogText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mRelBlog = (LinearLayout) mMainView.findViewById(R.id.blogSnip);
		mBlogTitle = (TextView) mMainView.findViewById(R.id.blogTitle);
		mBlogTitle.setTypeface(tfLight);
		mBlogTitle.setPaintFlags(mBlogTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mBlogDescription = (TextView) mMainView.findViewById(R.id.blogDescription);
		mBlogDescription.setTypeface(tfLight);
		mBlogDescription.setPaintFlags(mBlogDescription.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mBlogImage = (ImageView) mMainView.findViewById(R.id.blogImage);
		mBlogReadMore = (TextView) mMainView.findViewById(R.id.readMore);
		mBlogReadMore.setTypeface(tfLight);
		mBlogReadMore.setPaintFlags(mBlogDescription.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mBlogReadMore.setOnClickListener(this);

		// Hide progressbar after AsyncTask completes
		progressDialog = (ImageView) mMainView.findViewById(R.id.progressIcon);
		// The spinner keeps rotating until processFinish clears its animation and hides it.
		progressDialog.setAnimation(((PregnancyActivity) getActivity()).getRotateAnimation());

		// Adview
		mAdView = (AdView) mMainView.findViewById(R.id.adView);
		// The ad container's visibility follows the load result: it is hidden on failure and shown
		// once an ad arrives.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				mMainView.findViewById(R.id.addLayout).setVisibility(View.GONE);
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdLoaded() {
				mMainView.findViewById(R.id.addLayout).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});


		mHideView = (ImageView) mMainView.findViewById(R.id.blurScreenLayout);
		relContent = (RelativeLayout) mMainView.findViewById(R.id.mainLayout);
		upgradeViewLayout = (RelativeLayout) mMainView.findViewById(R.id.upgradeLayout);
		mBlurDescDayText = (TextView) mMainView.findViewById(R.id.blurDayDesc);
		mBlurDescDayText.setTypeface(tfLight);
		mBlurDescDayText.setPaintFlags(mBlurDescDayText.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		// Remote config values fall back to local strings. Both messages are kept in fields so
		// getRemoteConfigOptions can report them with analytics events.
		mIapMessage1 = RemoteConfig.getStringParam("IAPPreScreenMessage1Daily",
				getResources().getString(R.string.blur_daily_desc));
		mIapMessage2 = RemoteConfig.getStringParam("IAPPreScreenMessage2",
				getResources().getString(R.string.get_everything_text));
		mBlurDescDayText.setText(PregnancyAppUtils.spanBlurredScreenIAPText(mIapMessage1,
						mIapMessage2,
				getResources().getColor(R.color.black)));

		mMayBeLater = (TextView) mMainView.findViewById(R.id.mayBeLater);
		mMayBeLater.setTypeface(tfLight);
		mMayBeLater.setPaintFlags(mMayBeLater.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mMayBeLater.setText(getString(R.string.mayBeLater)+" ...");
		mMayBeLater.setOnClickListener(this);


		upgradeViewButton = (Button) mMainView.findViewById(R.id.upgrageViewButton);
		upgradeViewButton.setTypeface(tfRegular, Typeface.BOLD);
		upgradeViewButton.setPaintFlags(upgradeViewButton.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		upgradeViewButton.setOnClickListener(this);
		upgradeViewButton.setText(RemoteConfig.getStringParam(
				"IAPPreScreenButton",
				getResources().getString(R.string.upgrade_to_view)));
		// The seek bar belongs to the parent's activity. It stays disabled until the posted
		// runnable below runs, so the page cannot be switched before the lock check finishes.
		seekBar = (CustomSeekBar) getParentFragment().getActivity()
				.findViewById(R.id.dailyNumberSeekBar);
		seekBar.setEnabled(false);
		// Posting waits until relContent has been laid out, which the blur needs to capture it.
		// The check uses mCurrentDayNo - 1. For example, day 98 checks 97 and is shown free, while
		// day 99 checks 98 and needs a purchase.
		relContent.post(new Runnable() {
			@Override
			public void run() {
				seekBar.setEnabled(true);
				if (!shouldShowContent(mCurrentDayNo - 1)) {
					// The blurred snapshot is taken while relContent is still visible, then
					// relContent is hidden. Only the bitmap and the upgrade layout remain, and the
					// checkbox and read-more link stop taking clicks.
					background = ((DailyInfoContainerScreen) getParentFragment()).getBlurInstance()
							.blurView(relContent, getParentFragment().getActivity(), 1, 0.3f);
					mHideView.setImageBitmap(background);
					mHideView.setVisibility(View.VISIBLE);
					mActionCheckbox.setSelected(false);
					mActionCheckbox.setClickable(false);
					upgradeViewLayout.setVisibility(View.VISIBLE);
					mHideView.setEnabled(false);
					mBlogReadMore.setSelected(false);
					mBlogReadMore.setClickable(false);
					relContent.setVisibility(View.GONE);
				}
			}
		});

		// Daily Article Like & Dislike
		mCbLikeArticle = (CheckBox) mMainView.findViewById(R.id.cb_like_article);
		mCbLikeArticle.setOnCheckedChangeListener(this);
		mCbDislikeArticle = (CheckBox) mMainView.findViewById(R.id.cb_dislike_article);
		mCbDislikeArticle.setOnCheckedChangeListener(this);
		// Restores the saved vote by background only: a like value of 1 selects thumbs up and any
		// other stored value selects thumbs down. The checked state of the boxes is not set here.
		if (null != mDailyArticleDetails) {
			if (mDailyArticleDetails.getDailyLike() == 1) {
				mCbLikeArticle.setBackgroundResource(R.drawable.thumbs_up_selected);
			} else {
				mCbDislikeArticle.setBackgroundResource(R.drawable.thumbs_down_selected);
			}
		}
		// Large tablets fetch the blog right away. Other devices wait until onScrollChanged finds
		// the blog area on screen.
		if (getActivity().getResources().getBoolean(R.bool.isLargeTablet)) {
			showDailyBlog();
		}
		if (PregnancyAppUtils.isFemibionPromotionActive()) {
			// The promotion object is created with the root view and the day number, and no
			// reference to it is kept here.
			new GermanAdvert(getActivity(), mMainView, mCurrentDayNo, 0, getParentFragment().getParentFragment(),"Daily");
		}
	}

	/**
	 * Any index below 98 is free, whatever the purchase state. From 98 upward the result is the
	 * purchase state. For example, 97 gives true, and 98 gives isAppPurchased().
	 */
	public static Boolean shouldShowContent(int DayNo) {
		return (DayNo < 98) ? Boolean.valueOf(true) : PregnancyAppUtils
				.isAppPurchased();

	}

	/**
	 * Builds a request with one test device registered and loads it into the banner. The outcome
	 * is handled by the listener attached in initUI.
	 */
	public void loadAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("25BAD6F7426C6B8F6360A9FB2718A0EB");
		AdRequest adRequest = builder.build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * The two boxes act as one exclusive vote for the current day. Each branch writes through
	 * mDailyArticle, then logs an analytics event labelled with the day number.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Daily Like Article
		if (buttonView.getId() == R.id.cb_like_article) {
			if (isChecked) {
				mCbLikeArticle.setBackgroundResource(R.drawable.thumbs_up_selected);
				mCbDislikeArticle.setBackgroundResource(R.drawable.thumbs_down_unselected);
				mDailyArticle.setDay(mCurrentDayNo);
				// If dislike was checked, unchecking it here fires this method again for the
				// dislike box. That call deletes the day's row and logs a clear event, and only
				// then is the new like stored below.
				mCbDislikeArticle.setChecked(false);
				mDailyArticle.setDailyLike(1);
				mPregDataManager.likeDailyArticle(mDailyArticle);
				AnalyticsManager.sendEvent("Daily", "Like Page",
						"" + mCurrentDayNo);
			} else {
					mCbLikeArticle.setBackgroundResource(R.drawable.thumbs_up_unselected);
					mDailyArticle.setDay(mCurrentDayNo);
					// Unchecking deletes the day's stored vote row whatever its like value.
					mPregDataManager.deleteDailyArticle(mDailyArticle);
					AnalyticsManager.sendEvent("Daily", "Clear Like Page",
							"" + mCurrentDayNo);
			}

		} else if (buttonView.getId() == R.id.cb_dislike_article) {
			if (isChecked) {
				mCbDislikeArticle.setBackgroundResource(R.drawable.thumbs_down_selected);
				mCbLikeArticle.setBackgroundResource(R.drawable.thumbs_up_unselected);
				mDailyArticle.setDay(mCurrentDayNo);
				// Same ordering as the like branch: a previously checked like is cleared and
				// deleted first, then the dislike is stored with a like value of 0.
				mCbLikeArticle.setChecked(false);
				mDailyArticle.setDailyLike(0);
				mPregDataManager.likeDailyArticle(mDailyArticle);
				AnalyticsManager.sendEvent("Daily", "Dislike Page",
						"" + mCurrentDayNo);
			} else {
				AnalyticsManager.sendEvent("Daily", "Clear Dislike Page",
						"" + mCurrentDayNo);
				mCbDislikeArticle.setBackgroundResource(R.drawable.thumbs_down_unselected);
				mDailyArticle.setDay(mCurrentDayNo);
				mPregDataManager.deleteDailyArticle(mDailyArticle);
			}

		}
	}

	@Override
	public void onScrollChanged(NotifierScrollView scrollView, int x, int y, int oldx, int oldy) {
		// Runs on every scroll event. Repeated calls are harmless because showDailyBlog creates no
		// new fetch while the task field is set.
		if (isViewVisible(mMainView.findViewById(R.id.relblog))
				&& !getActivity().getResources().getBoolean(R.bool.isLargeTablet)) {
			showDailyBlog();
		}
	}

	private void showDailyBlog() {
			// Offline, the fetch is skipped and both the banner and the whole blog section are
			// hidden.
			if (PregnancyAppDelegate.isNetworkAvailable(getActivity()) ) {
				// At most one fetch is created per task field. Once set, the field blocks any
				// further fetch until onPause or onDestroyView clears it.
				if(dailyBlogAsyncTask==null)
				{
					dailyBlogAsyncTask = new DailyBlogAsyncTask(getActivity(), this,
							true, mCurrentDayNo);

					if (!(dailyBlogAsyncTask.getStatus() == AsyncTask.Status.RUNNING)) {

						dailyBlogAsyncTask.execute();
					}
				}
			} else {
				mAdView.setVisibility(View.GONE);
				mMainView.findViewById(R.id.relblog).setVisibility(View.GONE);
			}
	}

	@Override
	public void onPause() {
		super.onPause();
		// cancel(true) may interrupt the running fetch. The field is cleared, so showDailyBlog
		// starts a new one after resume.
		if (dailyBlogAsyncTask != null && !dailyBlogAsyncTask.isCancelled())
			dailyBlogAsyncTask.cancel(true);
		dailyBlogAsyncTask = null;
	}

	@Override
	public void processFinish(HandleXML result, Bitmap bmp, boolean isFromDaily) {
		String arr[] = result.getTitle();
		// The title used is the second array element, and the title is left unchanged when the
		// array has only one.
		if (arr.length > 1)
			mBlogTitle.setText(arr[1]);
		String desc = result.getDescription();
		// The text kept runs from the first paragraph tag up to the first div tag. For example,
		// "<p>Hi</p><div>img</div>" becomes "<p>Hi</p>", and then "Hi".
		int start = desc.indexOf("<p>");
		int end = desc.indexOf("<div>");
		try {
			desc = desc.substring(start, end);
			desc = Html.fromHtml(desc).toString();
			// Tabs, carriage returns and line feeds are each replaced with the null character
			// before trimming.
			desc = desc.replace('\t', '\0');
			desc = desc.replace('\r', '\0');
			desc = desc.replace('\n', '\0');
			desc = desc.trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This second HTML-to-text pass applies to either the cleaned text or the raw description.
		mBlogDescription.setText(Html.fromHtml(desc).toString());

		ImageLoader.getInstance().displayImage(result.getImageUrl(), mBlogImage);
		mRelBlog.setVisibility(View.VISIBLE);
		progressDialog.clearAnimation();
		progressDialog.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Both the blog header and read-more open the blog in a content fragment, with the screen
		// title as heading.
		if (v == mdailyBlogLayout || v == mBlogReadMore) {
			AnalyticsManager.sendEvent("Daily", "Visit Blog", "" + mCurrentDayNo);
			ContentViewScreen contentViewFrag = new ContentViewScreen();
			Bundle bundle = new Bundle();
			bundle.putString("Heading",
					getActivity().getResources().getString(R.string.dailyBlogScreenTitle));
			// Days 23 through 293 use entry 1 of the URL list with the day number and a slash
			// appended, for example base + "100/" for day 100. All other days use entry 2.
			if (mCurrentDayNo > 0 && mCurrentDayNo > 22
					&& mCurrentDayNo < 294) {
				String dailyBlogURl = PregnancyAppUtils.getDailyBlogUrl().get(1);
				dailyBlogURl = dailyBlogURl + mCurrentDayNo+"/";
				bundle.putString("Url", dailyBlogURl);
			} else {
				bundle.putString("Url", PregnancyAppUtils.getDailyBlogUrl().get(2));
			}
			contentViewFrag.setArguments(bundle);
			FragmentTransaction fragTransaction;
			// Tablets replace the detail pane through the parent fragment's manager, while phones
			// add the page over the tab content. Both go on the back stack, so Back returns here.
			if (LandingScreenPhoneActivity.isTablet(getActivity())) {
				fragTransaction = getParentFragment().getFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentBaby, contentViewFrag);
			} else {
				fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
				fragTransaction.add(R.id.realtabcontent, contentViewFrag);
			}
			fragTransaction.addToBackStack(null);
			fragTransaction.commit();
		} else if (v == mActionCheckbox) {
			if (mCurrentDayInfo.getIsToDoPresent() == 1) {
				mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.grey_checkbox, 0,
						0, 0);
				mCurrentDayInfo.setIsToDoPresent(0);
				ToDo obj = new ToDo(mCurrentDayInfo.getText3(), 0, 0, 0, mCurrentDayNo);
				mPregDataManager.deleteFromToDo(obj);
			} else {
				saveRecord();
			}

		}else if(v == upgradeViewButton){
			   // Upgrading needs a network connection; without one, only the network alert is
			   // shown.
			   if(PregnancyAppDelegate.isNetworkAvailable(getActivity()))
			   {
				   AnalyticsManager.sendEvent("IAP Pre Screen","Upgrade", "Daily",getRemoteConfigOptions());
				   displayPurchaseDialog();
			   }
			   else{
				   PregnancyAppUtils.showNetworkAlertDialog(getActivity());
			   }

        }else if(v == mMayBeLater){
        	AnalyticsManager.sendEvent("IAP Pre Screen","Dismiss", "Daily",getRemoteConfigOptions());
        	// Moves the seek bar and the pager to position 97 together, so the two controls stay
        	// in step.
        	seekBar.setProgress(97);
			DailyInfoContainerScreen.mPager.setCurrentItem(97);
        }else if (v==mBabyAppIcon) {
			// Opens the fixed external link in whatever app handles viewing it.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU"));
			getActivity().startActivity(intent);
		}
	}
	/**
	 * Collects the displayed upgrade texts, including the button's current label, as parameters
	 * for the upgrade-screen analytics events.
	 */
	Map<String,String> getRemoteConfigOptions()
	{
		Map<String,String> dict=new HashMap<String,String>();
		dict.put("IAPPreScreenMessage1", mIapMessage1);
		dict.put("IAPPreScreenMessage2", mIapMessage2);
		dict.put("IAPPreScreenButtonMessage", String.valueOf(upgradeViewButton.getText()));
		return dict;
	}
	public void saveRecord() {
		String str[] = mCurrentDayInfo.getDayCountText().split(" ");
		ToDo obj = new ToDo(mCurrentDayInfo.getText3(), 0, 0, 0, mCurrentDayNo);
		if (mPregDataManager.saveNewToDo(obj)) {
			mActionCheckbox.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blue_checkbox, 0, 0,
					0);
			mCurrentDayInfo.setIsToDoPresent(1);
			displayAlertDialog(getResources().getString(R.string.alertDialogTitle), getResources()
					.getString(R.string.actionAddedToToDo), getResources()
					.getString(R.string.ok));
			AnalyticsManager.sendEvent("Daily", "Added todo", ""
					+ mCurrentDayNo);
		}
	}
	/**
	 * Starts the upgrade screen, tagged with "Daily" as its source and an empty calling-activity
	 * extra, then clears the static backup flag.
	 */
	private void displayPurchaseDialog()
	{
		Intent iAPScreenIntent;
		iAPScreenIntent = new Intent(getActivity(),UpgradeScreen.class);
		iAPScreenIntent.putExtra("IAPSource", "Daily");
		iAPScreenIntent.putExtra("calling-activity", "");
		startActivity(iAPScreenIntent);

		LandingScreenPhoneActivity.isDbBackupNeeded = false;
			
	}
	
	/**
	 * Uses the shared AlertDialogStub: the dialog is built first, then shown, and its single
	 * button only dismisses it.
	 */
	private void displayAlertDialog(final String title, final String msg,
			final String positiveButtonText) {
		AlertDialogStub.getAlertDialog(getActivity(), title, msg,
				positiveButtonText, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialogStub.dismiss();
					}
				});
		AlertDialogStub.show();
	}

	/**
	 * Takes the second space-separated token of the day-count text as the to-do ID. For example,
	 * "Day 120" gives 120. Text with fewer than two tokens, or a non-numeric second token, throws.
	 */
	public void deleteRecord() {

		String str[] = mCurrentDayInfo.getDayCountText().split(" ");
		mPregDataManager.deleteToDoItem(Integer.valueOf(str[1]));
	}

	/**
	 * Returns getLocalVisibleRect's result, which is true when any part of the view is on screen.
	 * The rect passed in receives the visible area.
	 */
	private boolean isViewVisible(View view) {

		Rect scrollBounds = new Rect();

		mScrollView.getHitRect(scrollBounds);
		return view.getLocalVisibleRect(scrollBounds);
	}

	@Override
	public void onDestroyView() {

		if (null != dailyBlogAsyncTask) {
			// The field is cleared whether or not cancel reports success.
			dailyBlogAsyncTask.cancel(true);
			dailyBlogAsyncTask = null;
		}

		// The banner is destroyed with the view to release the ad's resources. onResume rebinds a
		// fresh view before loading again.
		if (null != mAdView) {
			mAdView.destroy();
		}
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
