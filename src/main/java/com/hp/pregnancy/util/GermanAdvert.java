/*
 * Shows or hides a sponsored advert block inside a parent view for a given day number and week
 * number, and handles taps on its image. The constructor stores its inputs, and initUI looks up
 * the views, hides the block, then runs the daily check followed by the weekly check. Each check
 * either reveals and fills the block or leaves it as it is. Whether the play button ends up
 * visible decides what a tap does: a hidden button opens a product fragment, and a visible one
 * starts the video activity.
 */
package com.hp.pregnancy.util;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.SponsorshipProductScreenFragment;
import com.hp.pregnancy.lite.baby.daily.DailyInfoContainerScreen;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

public class GermanAdvert implements PregnancyAppConstants, View.OnClickListener {

    /**
     * Day number chosen by the caller; 0 skips the daily check entirely.
     */
    private int mDayNo;
    /**
     * Week number chosen by the caller; 0 skips the weekly check entirely.
     */
    private int mWeekno;
    private FragmentActivity mContext;
    private View mMainView;
    private RelativeLayout mAdvertLayout;
    private TextView mTvAdvertTitle, mTvAdvertDesc;
    private ImageView mIvAdvertImage;
    private ImageView mIvPlaybtn;
    /**
     * Host fragment whose child fragment manager receives the product screen on tablets.
     */
    private Fragment mFragment;
    /**
     * Passed on unchanged as the AnalyticsSource value to both the product fragment and the video
     * activity.
     */
    private final String mAnalyticsSource;

    public GermanAdvert(FragmentActivity context, View mParentView, int dayNo, int weekNo, Fragment fragment, String analyticsSource) {
        mContext = context;
        mMainView = mParentView;
        mDayNo = dayNo;
        mWeekno = weekNo;
        mFragment = fragment;
        mAnalyticsSource = analyticsSource;
        initUI();
    }

    private void initUI() {
        // The block is made visible here but hidden again further down, so it stays GONE unless
        // one of the advert checks reveals it.
        mAdvertLayout = (RelativeLayout) mMainView.findViewById(R.id.germanAdvertLayout);
        mAdvertLayout.setVisibility(View.VISIBLE);
        // Title and description views are optional in the parent layout, so each is assigned only
        // when found and otherwise stays null.
        if (mMainView.findViewById(R.id.tv_advert_title) != null)
            mTvAdvertTitle = (TextView) mMainView.findViewById(R.id.tv_advert_title);
        if (mMainView.findViewById(R.id.tv_advert_desc) != null)
            mTvAdvertDesc = (TextView) mMainView.findViewById(R.id.tv_advert_desc);
        mIvAdvertImage = (ImageView) mMainView.findViewById(R.id.iv_advert_image);
        // This object handles the image tap itself; see onClick.
        mIvAdvertImage.setOnClickListener(this);
        mIvPlaybtn = (ImageView) mMainView.findViewById(R.id.iv_play_button);
        mAdvertLayout.setVisibility(View.GONE);
        try {
            // Order matters: the weekly check runs second, so for week 16 it shows the block and
            // the play button whatever the daily check decided.
            showGermanDailyAdvert();
            showWeeklyAdvert();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showGermanDailyAdvert() throws IOException {

        // A day number of 0 leaves the visibility set by initUI unchanged.
        if (mDayNo != 0) {
            ImageLoader imageLoader = ((PregnancyAppDelegate) mContext.getApplicationContext()).getImageLoader();
            DisplayImageOptions imageOptions = ((PregnancyAppDelegate) mContext.getApplicationContext()).getImageOptions();
            // Only the listed day numbers show an advert, and any other nonzero day hides the
            // block. For example, day 18 falls in the first group and shows advert 1, day 235
            // shows advert 2, and day 20 reaches default.
            switch (mDayNo) {
                case 12:
                case 18:
                case 7:
                case 75:
                case 81:
                case 41:
                    mAdvertLayout.setVisibility(View.VISIBLE);
                    // Hiding the play button marks this as a product advert, so onClick opens the
                    // sponsorship screen instead of the video.
                    mIvPlaybtn.setVisibility(View.GONE);
                    mTvAdvertTitle.setText(mContext.getResources().getString(R.string.german_advert_title) + " 1");
                    mTvAdvertDesc.setText(mContext.getResources().getString(R.string.german_advert_desc_1));
                    // The image address is built from the drawable_path string followed by the
                    // drawable's numeric resource id, and is loaded through the app's shared image
                    // loader and options.
                    imageLoader.displayImage(mContext.getResources().getString(R.string.drawable_path)
                            + R.drawable.ic_advert_img1, mIvAdvertImage, imageOptions);
                    break;

                case 223:
                case 241:
                case 235:
                    mAdvertLayout.setVisibility(View.VISIBLE);
                    mIvPlaybtn.setVisibility(View.GONE);
                    mTvAdvertTitle.setText(mContext.getResources().getString(R.string.german_advert_title) + " 2");
                    mTvAdvertDesc.setText(mContext.getResources().getString(R.string.german_advert_desc_2));
                    imageLoader.displayImage(mContext.getResources().getString(R.string.drawable_path)
                            + R.drawable.ic_advert_img2, mIvAdvertImage, imageOptions);
                    break;

                // Day 87 shows the video variant: DownloadAdvertImageTask fetches the image in the
                // background, the play button is shown, and the title and description are hidden.
                case 87:
                    mAdvertLayout.setVisibility(View.VISIBLE);
                    @SuppressWarnings("unused")
                    DownloadAdvertImageTask advertImage = (DownloadAdvertImageTask) new DownloadAdvertImageTask(mIvAdvertImage).
                            execute("http://i1.ytimg.com/vi/9_SeXm2mvCk/");
                    // Lets the view adjust its bounds to keep the aspect ratio of the image it
                    // ends up showing.
                    mIvAdvertImage.setAdjustViewBounds(true);
                    mIvPlaybtn.setVisibility(View.VISIBLE);
                    mTvAdvertTitle.setVisibility(View.GONE);
                    mTvAdvertDesc.setVisibility(View.GONE);
                    break;

                default:
                    mAdvertLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void showWeeklyAdvert() {
        if (mWeekno != 0) {
            // Only week 16 shows an advert, and other weeks leave the block as the daily check set
            // it. Unlike day 87, this case does not touch the title and description.
            switch (mWeekno) {
                case 16:
                    mAdvertLayout.setVisibility(View.VISIBLE);
                    @SuppressWarnings("unused")
                    DownloadAdvertImageTask advertImage = (DownloadAdvertImageTask) new DownloadAdvertImageTask(mIvAdvertImage).
                            execute("http://i1.ytimg.com/vi/9_SeXm2mvCk/");
                    mIvAdvertImage.setAdjustViewBounds(true);
                    mIvPlaybtn.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_advert_image:
                // The play button's visibility, set by the advert checks, selects the action: GONE
                // means a product advert, and anything else means the video.
                if (mIvPlaybtn.getVisibility() == View.GONE) {
                    Bundle bundle = new Bundle();
                    // The pager position is zero-based, so adding 1 gives the day value passed to
                    // the fragment; for example, position 0 becomes day 1.
                    bundle.putInt("day", DailyInfoContainerScreen.mPager.getCurrentItem() + 1);
                    bundle.putString("AnalyticsSource", mAnalyticsSource);
                    SponsorshipProductScreenFragment sponsorshipProductScreenFragment = new SponsorshipProductScreenFragment();
                    sponsorshipProductScreenFragment.setArguments(bundle);
                    // On tablets the product screen replaces the detailFragmentBaby pane inside
                    // the host fragment. On phones it replaces realtabcontent through the
                    // activity's fragment manager. Both paths add the transaction to the back
                    // stack, so Back returns to the previous content.
                    if (LandingScreenPhoneActivity.isTablet(mContext)) {
                        FragmentTransaction fragmentTransaction;
                        fragmentTransaction = mFragment.getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.detailFragmentBaby, sponsorshipProductScreenFragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
                        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
                        fragTransaction.replace(R.id.realtabcontent, sponsorshipProductScreenFragment);
                        fragTransaction.addToBackStack(null);
                        // commitAllowingStateLoss lets the phone path commit even after the
                        // activity state has been saved, where plain commit would throw; the
                        // tablet path uses plain commit.
                        fragTransaction.commitAllowingStateLoss();
                    }
                } else {
                    // Video adverts open DailyAdvertVideoActivity with the analytics source as an
                    // extra.
                    Intent videoIntent = new Intent(mContext, DailyAdvertVideoActivity.class);
                    videoIntent.putExtra("AnalyticsSource", mAnalyticsSource);
                    mContext.startActivity(videoIntent);
                }
                break;
        }

    }
}
