/*
 * Feeds a list widget with promotional rows for two other apps, each with an icon, heading,
 * description, share button and store button. Both constructors take the image loader and its
 * options from the application object, which must be a PregnancyAppDelegate, and then call
 * initAdapterViews. That method fills parallel arrays indexed by row position. getView builds a
 * row from those arrays and wires its buttons either to open the app link or to shareData, which
 * sends an email with the app's text and link. The isFromMore flag chooses the row layout and
 * whether separators below the first row are hidden.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OtherAppsByUsAdapter extends BaseAdapter implements PregnancyAppConstants {

    private LayoutInflater inflator;
    private Context mContext;
    private PregnancyAppSharedPrefs mAppPrefs;

    private final  DisplayImageOptions imageOptions;
    private final ImageLoader imageLoader;

    private String mDescTextArrayPhone[] = null;
    private String mDescTextArrayTab[] = null;
    private String mDescTextArray [] = null;

    private String mEmailTextArray[] = null;
    private String mHeadingEmailTextArray[] = null;

    /**
     * getCount returns the length of this array, so every other parallel array needs at least this
     * many entries, and index i means the same app in each.
     */
    private Integer mImageArray[] = null;

    private String mHeadingTextArray[];

    /**
     * Entry i is the store link for app i; it is opened by the store button and embedded in the
     * shared email.
     */
    private String[] mAppLinkArray = {"https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU",
            "http://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP"};
  
    /**
     * True selects the other_apps_item layout and hides separators on rows after the first; the
     * single-argument constructor leaves it false.
     */
    private boolean mFromMore = false;
    
    public OtherAppsByUsAdapter(Context context){
    	mContext = context;
        imageLoader = ((PregnancyAppDelegate) mContext.getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) mContext.getApplicationContext()).getDefaultImageOptions();
    	mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
    	initAdapterViews();
    }
    
    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public OtherAppsByUsAdapter(Context context, Boolean isFromMore){
        mFromMore = isFromMore;
    	mContext = context;
        imageLoader = ((PregnancyAppDelegate) mContext.getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) mContext.getApplicationContext()).getDefaultImageOptions();
    	mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
    	initAdapterViews();
    }
    
    /**
     * Must run after mContext is set, since every string is read from its resources.
     */
    private void initAdapterViews(){
    	mImageArray = new Integer[] { R.drawable.baby_plus, R.drawable.baby_genius_app_icon };

        mHeadingTextArray = new String[]{
                mContext.getResources().getString(R.string.baby_plus_title),
                mContext.getResources().getString(R.string.babyNameGeniusHeadingText)};

        mDescTextArrayPhone = new String[]{
                mContext.getResources().getString(R.string.baby_plus_description),
                mContext.getResources().getString(R.string.babyNameAppDesc) };
        mDescTextArrayTab = new String[]{
                mContext.getResources().getString(R.string.baby_plus_description),
                mContext.getResources().getString(R.string.babyNameAppDescTab) };

        mAppLinkArray = new String[] { "https://ad.apps.fm/6ELbniVJ4xWkrhcGmOfIRq5px440Px0vtrw1ww5B54wBR7PKSem5Hg5YuQpeApDHkm6QbEx0MWZ-O_WSDCCsW5yr0vwu-FA9weIUaFNCflR9f-z2FKhtEefG8znmI5uU",
                "http://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP"};
        mHeadingEmailTextArray = new String[]{
                mContext.getResources().getString(R.string.baby_plus_email_subject),
                mContext.getResources().getString(R.string.babyNameEmailHeading) };

    	mEmailTextArray = new String[]{
                mContext.getResources().getString(R.string.baby_plus_email_body),
    			mContext.getResources().getString(R.string.babyNameEmailText) };

    	// Tablets and phones share the first description and differ only in the second.
    	if(LandingScreenPhoneActivity.isTablet()){
        	mDescTextArray = mDescTextArrayTab;
    	}else{
        	mDescTextArray = mDescTextArrayPhone;
    	}
    }
    
    @Override
    public int getCount() {
       return mImageArray.length;
    }

    @Override
    public Object getItem(int position) {
      // The item is the drawable resource id of the row's icon, not a model object.
      return mImageArray[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int index, View view, ViewGroup parent) {

      OtherAppsViewHolder viewholder;
      if(view == null){
          // Rows are inflated without a parent, so the layout's root parameters are not resolved
          // against the list.
          inflator = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          if(mFromMore){
              view = inflator.inflate(R.layout.other_apps_item, null);
          }else{
              view = inflator.inflate(R.layout.other_apps_by_us_item, null);
          }
          viewholder = new OtherAppsViewHolder();
      
          viewholder.appHeadingText = (TextView) view.findViewById(R.id.OtherAppsText);
          viewholder.appDescText = (TextView) view.findViewById(R.id.OtherAppsDescText);
          viewholder.appIcon = (ImageView) view.findViewById(R.id.otherAppImg);
          viewholder.appHeadingText.setText(mHeadingTextArray[index]);
          viewholder.appDescText.setText(mDescTextArray[index]);
          viewholder.separator = (View) view.findViewById(com.RalviTix.R.id.line1);
          // The image URI is the drawable_path string followed by the numeric resource id, which
          // lets the image loader load a bundled drawable.
          imageLoader.displayImage(mContext.getString(R.string.drawable_path) + mImageArray[index], viewholder.appIcon, imageOptions);
          viewholder.tellFriendsBtn = (ImageView) view.findViewById(R.id.tellFriendImage);
          viewholder.appStoreBtn = (ImageView) view.findViewById(R.id.googlePlayButton);

          viewholder.appHeadingText.setText(mHeadingTextArray[index]);

          imageLoader.displayImage(mContext.getString(R.string.drawable_path) + mImageArray[index], viewholder.appIcon, imageOptions);

          // Both listeners capture the final index, so each button acts on the app of the row it
          // was built for.
          viewholder.tellFriendsBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  shareData(index);
              }
          });

          viewholder.appStoreBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // ACTION_VIEW on the link lets the system choose which app opens it.
                  final String appLinkUrl = mAppLinkArray[index];
                  Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(appLinkUrl));
                  mContext.startActivity(browse);
              }
          });
          
          // Only in the mFromMore layout is the separator hidden, and only on rows after the
          // first.
          if (index != 0) {
              if (mFromMore) {
                  viewholder.separator.setVisibility(View.GONE);
              }
          }

          // The badge goes on the first app's icon only when the app is not purchased and more
          // than 252 days (36 weeks) have passed by the stored due date. A missing DueDate falls
          // back to the current time in milliseconds.
          if (index == 0 && !PregnancyAppUtils.isAppPurchased()
                  && PregnancyAppUtils.pastWeeksDays("" + mAppPrefs.getAppPrefs().
                  getString("DueDate", "" + System.currentTimeMillis())) > 252) {
              PregnancyAppUtils.showBadge(mContext, viewholder.appIcon, 2);
          }
      }else{
          viewholder = (OtherAppsViewHolder) view.getTag();
      }
    
      return view;
    }

    private class OtherAppsViewHolder{
    	TextView appHeadingText;
    	TextView appDescText;
    	ImageView appIcon;
    	View separator;
		ImageView tellFriendsBtn;
    	ImageView appStoreBtn;
    }
    
    /**
     * Builds a plain-text send intent whose subject and body come from the arrays at position. Any
     * exception, such as no app able to handle the intent, is printed and swallowed, so the caller
     * sees nothing.
     */
    public void shareData(int position){
        try {
            String bodyText = mEmailTextArray[position];

            // The anchor shows a fixed label but points to the app's own link; Html.fromHtml below
            // turns the markup into styled text.
            final String APPSFMLINK = "<br/><br/><a href=\"" + mAppLinkArray[position] + "\">http://www.company.example/our-apps/</a>";

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, mHeadingEmailTextArray[position]);
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(bodyText + APPSFMLINK));
            mContext.startActivity(emailIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
