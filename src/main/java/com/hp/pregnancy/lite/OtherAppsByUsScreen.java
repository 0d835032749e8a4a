/*
 * Builds a fragment that promotes other apps. It has a four-page carousel that advances by itself,
 * dot indicators for the pages, three rows that open web pages, and an info button. On tablets the
 * info button opens a floating help dialog; on phones it starts a separate help activity. The
 * auto-advance timer is shared through mHandler and mTickRunnable: onResume starts it,
 * onPageSelected restarts it and onStop cancels it. The help dialog keeps its views and topic list
 * in fields that showHelpPopUp, initHelpView, the all-topics click handler and onItemClick each
 * rebuild and read in turn. The inner pager adapter builds each page from parallel arrays indexed
 * by page position.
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
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Html;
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
import com.hp.pregnancy.util.PregnancyAppDelegate;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Implements the listener interfaces itself, so `this` is registered as the click handler for the
 * rows, the info button, the help topic list and the carousel's page changes.
 */
public class OtherAppsByUsScreen extends Fragment implements OnClickListener, PregnancyAppConstants, OnItemClickListener, OnPageChangeListener {
    private View mMainView;
    private Button mInfoBtn;
    private TextView mHeadingText;
    private ViewPager mPager;
    private GalleryOtherAppsAdapter mAdapter;
    private TableRow mVisitDailyBlog, mWatchOurVideos, mAllProducts;
    private TextView mVisitDailyBlogText, mWatchOurVideosText, mAllProductsText;
    private ImageView mPager1, mPager2, mPager3, mPager4;

    /**
     * Help dialog state, used only on tablets; showHelpPopUp clears and recreates all of it each
     * time the info button is pressed.
     */
    private Dialog helpDialog;
    private WebView mMainWebView;
    private ListView helpListView;
    private ProgressBar progressDialog;
    private DisplayImageOptions options;
    private ImageLoader imageLoader;
    private Typeface tfLight;
    private PregnancyAppDataManager mPregDataManager;
    private RelativeLayout topLayout;
    /**
     * Filled when the all-topics link is clicked; onItemClick looks up the tapped entry by
     * position, so this list must match what the help list view is showing.
     */
    private ArrayList<Info> lstInfo;

    /**
     * Creates a new handler object that's attached to the UI thread.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "More Other Apps Screen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        mMainView = inflater.inflate(R.layout.other_apps_by_us, container, false);
        initUI();
        initDBDetails();
        return mMainView;
    }

    private void initDBDetails() {
        // mPregDataManager is only read later, when the help dialog's all-topics link is clicked,
        // so setting it after initUI is enough.
        mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
    }

    private void initUI() {
        topLayout = (RelativeLayout) mMainView.findViewById(R.id.topLayout);
        // The image loader and its options must be assigned before the adapter is set below,
        // because instantiateItem reads both fields when the pager builds its pages.
        imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        options = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageOptions();

        // The same light typeface is reused later for the help dialog headings, which read this
        // field.
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        mHeadingText = (TextView) mMainView.findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        // OR-ing the subpixel flag into the current flags keeps any paint flags the layout already
        // set.
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mVisitDailyBlogText = (TextView) mMainView.findViewById(R.id.visitOurBlogText);
        mVisitDailyBlogText.setTypeface(tfLight);
        mVisitDailyBlogText.setPaintFlags(mVisitDailyBlogText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mWatchOurVideosText = (TextView) mMainView.findViewById(R.id.watchOurVideosTxt);
        mWatchOurVideosText.setTypeface(tfLight);
        mWatchOurVideosText.setPaintFlags(mWatchOurVideosText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAllProductsText = (TextView) mMainView.findViewById(R.id.allProductsTxt);
        mAllProductsText.setTypeface(tfLight);
        mAllProductsText.setPaintFlags(mAllProductsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);


        mInfoBtn = (Button) mMainView.findViewById(R.id.topInfoBtn);
        mInfoBtn.setOnClickListener(this);

        mVisitDailyBlog = (TableRow) mMainView.findViewById(R.id.visitOurBlogLayout);
        mVisitDailyBlog.setOnClickListener(this);

        mWatchOurVideos = (TableRow) mMainView.findViewById(R.id.watchOurVideos);
        mWatchOurVideos.setOnClickListener(this);

        mAllProducts = (TableRow) mMainView.findViewById(R.id.allProductsLayout);
        mAllProducts.setOnClickListener(this);

        // One dot per carousel page; onPageSelected turns exactly one of them green.
        mPager1 = (ImageView) mMainView.findViewById(R.id.activepager1);
        mPager2 = (ImageView) mMainView.findViewById(R.id.activepager2);
        mPager3 = (ImageView) mMainView.findViewById(R.id.activepager3);
        mPager4 = (ImageView) mMainView.findViewById(R.id.activepager4);

        mPager = (ViewPager) mMainView.findViewById(R.id.sliderContainer);
        // The adapter's field initializers call getResources(), so it can only be built while the
        // fragment is attached, which holds inside onCreateView.
        mAdapter = new GalleryOtherAppsAdapter(getActivity());
        mPager.setAdapter(mAdapter);
        mPager.setPageMargin(0);
        // Page changes drive both the dot indicators and the restart of the auto-advance
        // countdown.
        mPager.setOnPageChangeListener(this);

    }

    //called when the current page is scrolling
    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    //called when the scroll state changes
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    //called when a new page becomes selected
    @Override
    public void onPageSelected(int i) {
        //a new page was selected, reset the timer
        mHandler.removeCallbacks(mTickRunnable);

        // The countdown is measured from the latest selection. For example, if the user swipes at
        // second 3 of a cycle, the next automatic move comes 5000 ms after the swipe, not 2000 ms
        // later.
        mHandler.postDelayed(mTickRunnable, 5000);
        // Only indices 0 to 3 are handled, matching the four entries the adapter reports; any
        // other index leaves the dots as they were.
        if (i == 0) {
            mPager1.setImageResource(R.drawable.green_dot_otherapp);
            mPager2.setImageResource(R.drawable.white_dot_otherapp);
            mPager3.setImageResource(R.drawable.white_dot_otherapp);
            mPager4.setImageResource(R.drawable.white_dot_otherapp);
        } else if (i == 1) {
            mPager1.setImageResource(R.drawable.white_dot_otherapp);
            mPager2.setImageResource(R.drawable.green_dot_otherapp);
            mPager3.setImageResource(R.drawable.white_dot_otherapp);
            mPager4.setImageResource(R.drawable.white_dot_otherapp);
        } else if (i == 2) {
            mPager1.setImageResource(R.drawable.white_dot_otherapp);
            mPager2.setImageResource(R.drawable.white_dot_otherapp);
            mPager3.setImageResource(R.drawable.green_dot_otherapp);
            mPager4.setImageResource(R.drawable.white_dot_otherapp);
        } else if (i == 3) {
            mPager1.setImageResource(R.drawable.white_dot_otherapp);
            mPager2.setImageResource(R.drawable.white_dot_otherapp);
            mPager3.setImageResource(R.drawable.white_dot_otherapp);
            mPager4.setImageResource(R.drawable.green_dot_otherapp);
        }
    }

    /**
     * Defines a runnable that moves the ViewPager to the next page.
     */
    private Runnable mTickRunnable = new Runnable() {
        // Moves one page forward and wraps around, then schedules itself again, so the loop keeps
        // running until onStop removes it.
        @Override
        public void run() {
            //get the current page
            int pageNumber = mPager.getCurrentItem();
            //need to add one
            pageNumber++;
            //if last page, loop back to first page or continue to next page
            if (pageNumber >= 4) {
                // The limit of 4 matches the adapter's four pages. For example, page 3 becomes 4,
                // which is reset to 0, so the carousel returns to the first app.
                pageNumber = 0;
            }
            //set new page
            mPager.setCurrentItem(pageNumber);
            //re-post this Runnable with delay
            mHandler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The auto-advance starts once the fragment is visible, 5000 ms after resume.
        mHandler.postDelayed(mTickRunnable, 5000);
    }

    @Override
    public void onStop() {
        super.onStop();
        //remove the Runnable from the queue so that it doesn't run after the fragment is stopped
        mHandler.removeCallbacks(mTickRunnable);
    }


    @Override
    public void onClick(View vw) {
        // Each source is identified by comparing the view against the stored field references.
        if (vw == mInfoBtn) {
            // On a tablet the help opens as a dialog placed next to the info button; on a phone a
            // separate activity is started and given the help file name.
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                showHelpPopUp();
            } else {
                //pass the filename to be loaded in the help screen
                Bundle bundle = new Bundle();
                // Passed under the key "fileName"; the tablet path loads the same file directly in
                // showHelpPopUp.
                bundle.putString("fileName", "Info_other_Settings.html");
                Intent milestoneIntent = new Intent(getActivity(), HelpViewScreen.class);
                milestoneIntent.putExtras(bundle);
                LandingScreenPhoneActivity.isDbBackupNeeded = false;
                getActivity().startActivity(milestoneIntent);
            }

        } else if (vw == mVisitDailyBlog) {
            // Each row logs its own analytics event and then opens its page in the content screen
            // with a localized title.
            PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_other Apps_Blog");
            gotoContainerScreen("http://www.appmaker.example/blog", getResources().getString(R.string.dailyBlogScreenTitle));
        } else if (vw == mWatchOurVideos) {
            PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_other Apps_Watch video");
            gotoContainerScreen("http://www.appmaker.example/video/", getResources().getString(R.string.watchOurVideos));
        } else if (vw == mAllProducts) {
            PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_other Apps_All products");
            gotoContainerScreen("http://www.appmaker.example/our-apps/", getResources().getString(R.string.allProducts));
        }
    }

    /**
     * Builds a ContentViewScreen carrying "Heading" and "Url" arguments. The adapter's store
     * button also calls this method.
     */
    public void gotoContainerScreen(String url, String heading) {
        ContentViewScreen fragment = new ContentViewScreen();
        Bundle bundle = new Bundle();
        bundle.putString("Heading", heading);
        bundle.putString("Url", url);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The target container depends on the device: the detail pane on tablets, the tab content
        // area on phones.
        if (LandingScreenPhoneActivity.isTablet(getActivity())) {
            transaction.replace(R.id.detailFragmentMore, fragment);
        } else {
            transaction.replace(R.id.realtabcontent, fragment);
        }
        // Adding to the back stack lets the Back button return to this screen instead of leaving
        // it.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showHelpPopUp() {
        // Clears the previous dialog's references so that no view from an earlier popup is reused.
        helpDialog = null;
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        helpDialog = new Dialog(getActivity());

        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        //hide dialog title
        helpDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //set dialog view
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
        helpDialog.setCancelable(true);
        // The dialog is sized to 55% of the screen width and 60% of its height. For example, on a
        // 1280×800 screen that is 704×480 pixels.
        helpDialog.getWindow().setLayout((int) (width * 0.55), (int) (height * 0.60)); //dialog like floating window
        // Clearing the dim flag leaves the screen behind the dialog at normal brightness.
        helpDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams winManager = helpDialog.getWindow().getAttributes();
        // With top-left gravity, x and y become offsets from the top-left corner. The dialog is
        // placed just below the top bar (topLayout's height) and 8 px to the right of the info
        // button's left edge.
        winManager.gravity = Gravity.TOP | Gravity.LEFT;
        winManager.y = (int) topLayout.getHeight();
        winManager.x = (int) mInfoBtn.getLeft() + 8;
        helpDialog.getWindow().setAttributes(winManager);
        int x = winManager.x;
        // A transparent window background lets the shape drawn by the dialog layout show instead
        // of the default frame.
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
        progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
        // initHelpView must run before startWebView, because startWebView uses mMainWebView and
        // progressDialog, which initHelpView assigns from the freshly set layout.
        initHelpView();
        startWebView("Info_other_Settings.html");
        helpDialog.show();
    }

    /**
     * The path is the locale folder prefix followed by the file name, so the same help file name
     * resolves to each language's copy.
     */
    private void startWebView(String m_file) {
        //start a web view and load the default url
        String folderName = PregnancyAppUtils.getFolderAccordingToDeviceLocale();
        String m_url = folderName + m_file;
        mMainWebView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL here keeps link navigation inside this WebView
            // instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The progress bar is shown for each page load, including pages reached by following
            // links, and hidden again in onPageFinished.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //show loading progress
                progressDialog.setVisibility(View.VISIBLE);
            }

            public void onPageFinished(WebView view, String url) {
                //dismiss loading progress
                progressDialog.setVisibility(View.GONE);
            }

        });
        // JavaScript is enabled before loadUrl so that it applies to the first page loaded.
        mMainWebView.getSettings().setJavaScriptEnabled(true);
        mMainWebView.loadUrl(m_url);
    }

    /**
     * Replaces the dialog content with the topic list layout; the earlier WebView is no longer
     * part of the dialog after this call.
     */
    private void initAllHelpTopic() {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.all_help_topics_screen_center, null));
        //add the heading text to the dialog
        addFontToDialogAllHelpTopics();
    }

    /**
     * The list layout only needs its heading set; unlike addFontToDialog, there is no all-topics
     * link here.
     */
    private void addFontToDialogAllHelpTopics() {
        TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
    }


    /**
     * Inflates a new help layout on every call and rebinds the WebView and progress bar fields to
     * it. This is how the dialog returns from the topic list to a single topic.
     */
    private void initHelpView() {
        helpDialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.help_view_screen_center, null));
        mMainWebView = (WebView) helpDialog.findViewById(R.id.webView1);
        progressDialog = (ProgressBar) helpDialog.findViewById(R.id.progressIcon);
        addFontToDialog();
    }

    private void addFontToDialog() {
        TextView mHeadingTxt = (TextView) helpDialog.findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);
        // The "see all help topics" entry is the only way the dialog switches to the topic list.
        TextView mAllHelpTopicsText = (TextView) helpDialog.findViewById(R.id.allHelpTopicsTitle);
        mAllHelpTopicsText.setTypeface(tfLight);
        mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mAllHelpTopicsText.setText(R.string.see_all_help_topics);

        RelativeLayout mAllHelpTopics = (RelativeLayout) helpDialog.findViewById(R.id.allHelpTopics);
        // The click swaps in the list layout, loads the topics from the database, and binds them
        // to the list. The fragment handles item clicks, and onItemClick relies on lstInfo being
        // set here.
        mAllHelpTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAllHelpTopic();

                // get the list from table
                lstInfo = mPregDataManager.getAllHelpTopicsList();
                // A local adapter for the topic list, separate from the carousel adapter field of
                // the same name.
                HelpTopicListTabAdapter mAdapter = new HelpTopicListTabAdapter(getActivity(), lstInfo);
                //get the listView from layout file and initialize with data
                helpListView = (ListView) helpDialog.findViewById(R.id.help_topics_list);
                helpListView.setAdapter(mAdapter);
                helpListView.setOnItemClickListener(OtherAppsByUsScreen.this);
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The file name must be read before lstInfo is cleared below, because position indexes
        // into that list.
        String m_file = lstInfo.get(position).getFileName();
        mMainWebView = null;
        progressDialog = null;
        helpListView = null;
        lstInfo = null;
        // Rebuilds the single-topic view inside the same dialog and then loads the chosen file.
        initHelpView();
        startWebView(m_file);

    }

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    public class GalleryOtherAppsAdapter extends PagerAdapter {
        private Context mContext;
        private LayoutInflater inflator;
        /**
         * The images, headings, descriptions, links and email texts are parallel arrays indexed by
         * page position 0 to 3, so every array must keep the same order and length.
         */
        private Integer mImageArray[] = {R.drawable.tiny_beats, R.drawable.period, R.drawable.fertility, R.drawable.see_all_app};
        private String mHeadingTextArray[] = {getResources().getString(R.string.tinyBeats), getResources().getString(R.string.periodForIphone), getResources().getString(R.string.fertilityForIphone), getResources().getString(R.string.seeAllApps)};
        private String[] mDescTextArray;
        private String mDescTextArrayPhone[] = {getResources().getString(R.string.tinyBeatsDesc), getResources().getString(R.string.periodForIphoneDesc), getResources().getString(R.string.fertilityForIphoneDesc), getResources().getString(R.string.seeAllAppsDesc)};
        private String mDescTextArrayTab[] = {getResources().getString(R.string.tinyBeatsDescTab), getResources().getString(R.string.periodForIphoneDesc), getResources().getString(R.string.fertilityForIphoneDesc), getResources().getString(R.string.seeAllAppsDesc)};
        /**
         * getCount uses this array's length, which sets the page count to 4. Its last entry points
         * to a web page instead of a store listing.
         */
        private String mAppLinkArray[] = {"https://itunes.apple.com/app/tiny-beats-baby-heartbeat/idTINY_BEATS_APP_ID?ls=1&mt=8", "https://itunes.apple.com/app/period-+/idPERIOD_APP_ID?mt=8", "https://itunes.apple.com/app/fertility-+/idFERTILITY_APP_ID?mt=8", "http://www.appmaker.example/our-apps/"};
        private String mEmailTextArray[] = {getResources().getString(R.string.tinyBeatsEmailText), getResources().getString(R.string.periodForIphoneEmailText), getResources().getString(R.string.fertilityForIphoneEmailText), getResources().getString(R.string.seeAllAppsEmailText)};


        public GalleryOtherAppsAdapter(Context context) {
            mContext = context;
            // The description array is chosen once, at construction. The tablet array differs from
            // the phone array only in its first entry.
            if (LandingScreenPhoneActivity.isTablet(getActivity())) {
                mDescTextArray = mDescTextArrayTab;
            } else {
                mDescTextArray = mDescTextArrayPhone;
            }
        }

        @Override
        public int getCount() {
            return mAppLinkArray.length;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, final int index) {
            // The inflater is fetched from the context each time a page is built.
            inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //get the layout
            View view = inflator.inflate(R.layout.other_apps_by_us_item, collection, false);
            GalleryViewHolder galleryView = new GalleryViewHolder();
            Typeface tfLight = PregnancyConfiguration.getHelviticaLight(mContext);
            //find the Views
            galleryView.appIcon = (ImageView) view.findViewById(R.id.otherAppImg);
            galleryView.appHeadingText = (TextView) view.findViewById(R.id.OtherAppsText);
            galleryView.appHeadingText.setTypeface(tfLight);
            galleryView.appHeadingText.setPaintFlags(galleryView.appHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            galleryView.appDescText = (TextView) view.findViewById(R.id.OtherAppsDescText);
            galleryView.appDescText.setTypeface(tfLight);
            galleryView.appDescText.setPaintFlags(galleryView.appDescText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            galleryView.tellFriendsBtn = (Button) view.findViewById(R.id.tellFriendsBtn);
            galleryView.appStoreBtn = (Button) view.findViewById(R.id.appStoreBtn);
            galleryView.appHeadingText.setText(mHeadingTextArray[index]);
            galleryView.appDescText.setText(mDescTextArray[index]);
            imageLoader.displayImage("drawable://" + mImageArray[index], galleryView.appIcon, options);
            //add listener to the button
            galleryView.tellFriendsBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View vw) {
                    // index is final so that each page's button shares the entry for its own
                    // position.
                    shareData(index);

                }
            });
            //add listener to the button
            galleryView.appStoreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View vw) {
                    // Opens the app's link in the content screen, titled with that app's heading.
                    gotoContainerScreen(mAppLinkArray[index], mHeadingTextArray[index]);
                }
            });
            collection.addView(view);
            return view;
        }

        /**
         * Builds an ACTION_SEND intent. The subject is the app heading and the body is the email
         * text followed by two line breaks and a link to the app whose visible text is the site
         * address. Html.fromHtml turns that markup into styled text. If no app can handle the
         * intent, startActivity throws an exception, which is caught and printed.
         */
        public void shareData(int pos) {

            try {
                String description = mEmailTextArray[pos];
                String description1 = "<br/><br/>" + "<a href=\"" + mAppLinkArray[pos] + "\">" + "http://www.appmaker.example/our-apps/" + "</a>";
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, mHeadingTextArray[pos]);
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(description + description1));
                startActivity(emailIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // Only calls the superclass method and adds no behaviour of its own.
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key object returned by instantiateItem is the page view itself, so a page
            // matches its key only when they are the same object.
            return view == ((View) object);
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the page's view when the pager discards that page, mirroring the addView in
            // instantiateItem.
            collection.removeView((View) view);
        }

        /**
         * Groups the views of one page while instantiateItem binds them.
         */
        private class GalleryViewHolder {
            ImageView appIcon;
            TextView appHeadingText, appDescText;
            Button appStoreBtn, tellFriendsBtn;
        }
    }
}
