/*
 * Shows a settings menu inside a fragment and sends each row tap to a sub-screen, a share dialog
 * or a rating dialog. Every menu row and every share-dialog button uses the one onClick handler
 * below, which first drops taps that come too soon after the last accepted one and then finds the
 * tapped view by reference. On tablets sub-screens go into the detailFragmentMore pane; on phones
 * they replace realtabcontent, except pregnancy settings, which opens its own activity. The rating
 * dialog keeps the chosen star count in starCnt, and doRatingAction then opens the store listing
 * for 4 or 5 stars or a feedback email for 1 to 3.
 */
package com.hp.pregnancy.lite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite_tab.PregnancySettingScreenTab;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

/**
 * Implements OnClickListener so one handler serves all rows and dialog buttons, and implements
 * PregnancyAppConstants so constants such as CONST_LAST_CLICK_TIME can be used without a prefix.
 */
public class SettingsScreen extends Fragment implements OnClickListener, PregnancyAppConstants
{

    /**
     * Light font loaded once in initUI and reused by the rating dialog; toRateUsAction needs
     * initUI to have run first.
     */
    private Typeface tfLight;
    private TextView mPregSettingsText, mAccSettingsText, mAppSetingsText, mTellFriendText,mHeadingText;
    private TextView otherAppByUsText, mRateUsText, mAboutUsText, mFaqText;
    /**
     * Tappable rows; onClick tells them apart by comparing references with these fields, so each
     * field must hold the exact view that had this fragment set as its listener.
     */
    private RelativeLayout accountSettingLayout, pregSettingLayout, appSettingLayout,tellFriendSettingLayout,otherAppByUsLayout, rateUsLayout, aboutUsLayout, faqLayout;
    /**
     * Static, so the selected rating outlives the rate dialog and this fragment instance. Opening
     * a new rate dialog and the "maybe later" button put it back to 0.
     */
    private static  int starCnt = 0;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted tap; 0 means no tap has been
     * accepted yet.
     */
    private long mLastClickTime = 0;
    private Button closeButton;
    private Button twitterButton;
    private Button emailButton;
    private Button whatsAppButton;
    /**
     * Most recent share dialog, kept in a field so the share buttons handled in onClick can
     * dismiss it; the rating dialog uses its own local instead.
     */
    private Dialog dialog;
    /**
     * Root view inflated in onCreateView; initUI finds every child view through it, so it must be
     * set before initUI runs.
     */
    private View mMainView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mMainView = inflater.inflate(R.layout.settings, container, false);
        // Called after mMainView is set, since initUI looks up every view through it.
        initUI();

        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 0 makes sure the first tap after the screen comes back is accepted, even if
        // it follows closely on the tap that left this screen.
        mLastClickTime = 0;
    }

    /**
     * Applies the light font and subpixel text to each title and registers this fragment as the
     * click listener of every menu row; onCreateView calls it after inflating the layout.
     */
    private void initUI() {
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());

        mPregSettingsText = (TextView)mMainView.findViewById(R.id.pregnancySettingstitle);
        mPregSettingsText.setTypeface(tfLight);
        // OR-ing in SUBPIXEL_TEXT_FLAG keeps the flags already on the view and only adds subpixel
        // text placement.
        mPregSettingsText.setPaintFlags(mPregSettingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAccSettingsText = (TextView)mMainView.findViewById(R.id.accSettingstitle);
        mAccSettingsText.setTypeface(tfLight);
        mAccSettingsText.setPaintFlags(mAccSettingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAppSetingsText = (TextView)mMainView.findViewById(R.id.appSettingtitle);
        mAppSetingsText.setTypeface(tfLight);
        mAppSetingsText.setPaintFlags(mAppSetingsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mTellFriendText = (TextView)mMainView.findViewById(R.id.tellFriendTitle);
        mTellFriendText.setTypeface(tfLight);
        mTellFriendText.setPaintFlags(mTellFriendText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mHeadingText =(TextView)mMainView. findViewById(R.id.topHeading);
        mHeadingText.setTypeface(tfLight);
        mHeadingText.setPaintFlags(mHeadingText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // The "other apps" title and row use the editProfile ids from the layout.
        otherAppByUsText = (TextView)mMainView.findViewById(R.id.editProfileTitle);
        otherAppByUsText.setTypeface(tfLight);
        otherAppByUsText.setPaintFlags(otherAppByUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mRateUsText = (TextView)mMainView.findViewById(R.id.rateUsTitle);
        mRateUsText.setTypeface(tfLight);
        mRateUsText.setPaintFlags(mRateUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mAboutUsText = (TextView)mMainView.findViewById(R.id.aboutUsTitle);
        mAboutUsText.setTypeface(tfLight);
        mAboutUsText.setPaintFlags(mAboutUsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mFaqText = (TextView)mMainView.findViewById(R.id.faqTitle);
        mFaqText.setTypeface(tfLight);
        mFaqText.setPaintFlags(mFaqText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // Until this block has run, none of the row taps reach onClick.
        accountSettingLayout = (RelativeLayout)mMainView.findViewById(R.id.AccountSettingLayout);
        accountSettingLayout.setOnClickListener(this);

        appSettingLayout = (RelativeLayout)mMainView.findViewById(R.id.AppSettingLayout);
        appSettingLayout.setOnClickListener(this);

        pregSettingLayout = (RelativeLayout)mMainView.findViewById(R.id.PregnancySettingLayout);
        pregSettingLayout.setOnClickListener(this);
        
        tellFriendSettingLayout = (RelativeLayout)mMainView.findViewById(R.id.tellAFriendLayout);
        tellFriendSettingLayout.setOnClickListener(this);
        
        otherAppByUsLayout = (RelativeLayout)mMainView.findViewById(R.id.editProfileLayout);
        otherAppByUsLayout.setOnClickListener(this);
        
        rateUsLayout = (RelativeLayout)mMainView.findViewById(R.id.rateUsLayout);
        rateUsLayout.setOnClickListener(this);
        
        aboutUsLayout = (RelativeLayout)mMainView.findViewById(R.id.aboutUsLayout);
        aboutUsLayout.setOnClickListener(this);
        
        faqLayout = (RelativeLayout)mMainView.findViewById(R.id.faqLayout);
        faqLayout.setOnClickListener(this);

    }

    /**
     * Handles both the menu rows and the share-dialog buttons. The share-button fields stay null
     * until displayShareDialog runs, and since a row is never null no row is mistaken for one of
     * them.
     */
    @Override
    public void onClick(View v) {
        // Ignore clicks that follow the previous one too quickly
        if (SystemClock.elapsedRealtime() - mLastClickTime > CONST_LAST_CLICK_TIME) {
            // elapsedRealtime counts from boot and does not jump when the wall clock changes.
            // After a reset to 0 the difference equals the uptime, so the tap passes as long as
            // the uptime is above the threshold.
            mLastClickTime = SystemClock.elapsedRealtime();
        }else {
            return;
        }
        if(v == pregSettingLayout){
            // Tablets put sub-screens into the detail pane and add the change to the back stack so
            // Back returns to the previous pane content.
            if(LandingScreenActivity.isTablet(getActivity()))
            {
                Fragment pregnancySettingScreenTab = new PregnancySettingScreenTab();
                FragmentTransaction fragTransaction = getFragmentManager()
                    .beginTransaction();
                fragTransaction.replace(R.id.detailFragmentMore, pregnancySettingScreenTab);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }else
            {
                Intent pregSettings = new Intent(getActivity(),PregnancySettingsScreen.class);
                // This static flag is cleared before the phone activity starts; what it controls
                // lives in LandingScreenPhoneActivity.
                LandingScreenPhoneActivity.isDbBackupNeeded=false;
                getActivity().startActivity(pregSettings);
            }
        }else if(v == appSettingLayout){
            if(LandingScreenActivity.isTablet(getActivity()))
            {
                Fragment appSettingFragment = new AppSettingsScreen();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.detailFragmentMore, appSettingFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }else{
                // On phones the app settings fragment replaces the tab content container;
                // addToBackStack lets Back bring this menu back.
                Fragment appSettingFragment = new AppSettingsScreen();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.realtabcontent, appSettingFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        }
        else if(v == accountSettingLayout){
            if(LandingScreenActivity.isTablet(getActivity()))
            {
                Fragment accountSettingFragment = new AccountSettingsScreen();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.detailFragmentMore, accountSettingFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }else{
                Fragment accountSettingFragment = new AccountSettingsScreen();
                FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
                fragTransaction.replace(R.id.realtabcontent, accountSettingFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        }else if(v==otherAppByUsLayout){
            // The fragment and the transaction are built before the device check because the two
            // branches differ only in the target container.
            OtherAppsByUsScreen otherAppsFragment=new OtherAppsByUsScreen();
            FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
            if(LandingScreenPhoneActivity.isTablet(getActivity()))
            {
                fragTransaction.replace(R.id.detailFragmentMore, otherAppsFragment);
            }else
            {
                fragTransaction.replace(R.id.realtabcontent, otherAppsFragment);
            }
            fragTransaction.addToBackStack(null);
            fragTransaction.commit();
        }else if(v == tellFriendSettingLayout){
            
            PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_invite friends");
        	PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Invite Screen");
            // A new share dialog is built on every tap, which replaces the dialog field and
            // rebinds the share-button fields to the new dialog's views.
            displayShareDialog().show();
        }else if(v == rateUsLayout){
            toRateUsAction();
        } else if(v == aboutUsLayout){
            if(LandingScreenActivity.isTablet(getActivity()))
            {
                
                Fragment aboutUsFragment = new AboutUs();
                FragmentTransaction fragTransaction = getFragmentManager()
                    .beginTransaction();
                // On tablets this uses add, so AboutUs is placed in the detail pane on top of what
                // is already there; the phone branch below uses replace.
                fragTransaction.add(R.id.detailFragmentMore,
                        aboutUsFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();

            }else{
                
                Fragment aboutUsFragment = new AboutUs();
                FragmentTransaction fragTransaction = getFragmentManager()
                    .beginTransaction();
                fragTransaction.replace(R.id.realtabcontent,
                        aboutUsFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();

            }
        }else if(v == faqLayout){
            PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_FAQ");
            
            // ContentViewScreen reads the heading, the page address and an info key from its
            // arguments, so the bundle must be set before the transaction commits.
            Fragment contentViewFrag = new ContentViewScreen();
    		Bundle bundle = new Bundle();
    		bundle.putString("Heading", getResources().getString(R.string.f_a_q));
    		bundle.putString("Url", "http://www.pregnancy-app.example/faqs-pregnancy");
    		bundle.putString("Info_Key", "AboutUsInfo");
    		contentViewFrag.setArguments(bundle);
    		FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
    		if(LandingScreenActivity.isTablet(getActivity()))
    		{
    			fragTransaction.replace(R.id.detailFragmentMore, contentViewFrag);
    		}
    		else
    		{
    			fragTransaction.replace(R.id.realtabcontent, contentViewFrag);
    		}
        	fragTransaction.addToBackStack(null);
        	fragTransaction.commit();
            
        }else if(v == emailButton){
            // Each share button closes the dialog only if it is still showing, then hands the
            // actual sharing to PregnancyAppUtils.
            if(dialog !=null && dialog.isShowing())
                dialog.dismiss();
            PregnancyAppUtils.shareEmail(getActivity());
        }else if(v == messagingButton){
            if(dialog !=null && dialog.isShowing())
                dialog.dismiss();
            PregnancyAppUtils.shareMessaging(getActivity());
        }else if(v == twitterButton){
            if(dialog !=null && dialog.isShowing())
                dialog.dismiss();
            PregnancyAppUtils.shareTwitter(getActivity());
        }else if(v == whatsAppButton){
            if(dialog !=null && dialog.isShowing())
                dialog.dismiss();
            PregnancyAppUtils.shareWhatsApp(getActivity());
        }else if(v==closeButton){
          if(dialog !=null && dialog.isShowing())
              dialog.dismiss();
        }
    }

    /**
     * Bound by displayShareDialog and compared in onClick just like the other share-button fields.
     */
    private Button messagingButton;

    /**
     * Builds the share dialog from R.layout.dialog, sizes its inner container, hides share targets
     * whose apps are not installed, and routes every button to onClick. Callers must call show on
     * the returned dialog.
     */
    private Dialog displayShareDialog() {
        // These codes are passed to PregnancyAppUtils.checkAppPresentOrNot to choose which app it
        // checks for.
        final int WHATSAPP_PRESENT = 1;
        final int TWITTER_PRESENT = 2;
        dialog = new Dialog(getActivity());        
        // The window feature must be requested before setContentView, which is why the call comes
        // first here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(true);
        emailButton = (Button) dialog.findViewById(R.id.mail);
        whatsAppButton = (Button) dialog.findViewById(R.id.whatsapp);
        twitterButton = (Button) dialog.findViewById(R.id.twitter);
        messagingButton = (Button) dialog.findViewById(R.id.messaging);
        closeButton = (Button) dialog.findViewById(R.id.closeBtn);
        LinearLayout subContainer = (LinearLayout)dialog.findViewById(R.id.subContainer);
        // The container's width is set as a fraction of the screen width; for example, 1080 px on
        // a phone gives 756 px, and on a tablet 1080 px gives 540 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)subContainer.getLayoutParams();
        if(LandingScreenActivity.isTablet(getActivity()))
        {
            params.width = (int)(getActivity().getResources().getDisplayMetrics().widthPixels*0.5);
        }else{
            params.width = (int)(getActivity().getResources().getDisplayMetrics().widthPixels*0.7);
        }
        
        // A share target whose app is missing is set to GONE, so it takes no space and the other
        // buttons close up.
        if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), WHATSAPP_PRESENT))
            whatsAppButton.setVisibility(View.GONE);
        if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), TWITTER_PRESENT))
        	twitterButton.setVisibility(View.GONE);
        // The listener is set on hidden buttons too, but a GONE view gets no taps.
        emailButton.setOnClickListener(this);
        whatsAppButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        messagingButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        return dialog;
    }

    /**
     * Logs the visit, resets the rating to zero and shows a full-screen rating dialog with five
     * stars, a rate button and a maybe-later button. The stars update starCnt through
     * chnageStarStatus, and the rate button passes the dialog to doRatingAction.
     */
    private void toRateUsAction() {

        PregnancyAppUtils.logEventToGoogleAnalytics(getActivity(), "More_Settings_rate us");
        PregnancyAppUtils.logScreenNameToGoogleAnalytics(getActivity(), "Rate Us");
        starCnt = 0;
        // A local, final dialog, so the inner listeners below can reach it; this leaves the share
        // dialog field untouched.
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.rate_us_here_layout, null));
        dialog.setCancelable(true);
        // The layout is set after setContentView so the window fills the screen; together with the
        // clear background, the inflated layout alone decides how the dialog looks.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView question = (TextView) dialog.findViewById(R.id.questionText);
        question.setTypeface(tfLight);
        question.setPaintFlags(question.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        TextView requestText = (TextView) dialog.findViewById(R.id.requestText);
        requestText.setTypeface(tfLight);
        requestText.setPaintFlags(requestText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        TextView thankUText = (TextView) dialog.findViewById(R.id.thankuText);
        thankUText.setTypeface(tfLight);
        thankUText.setPaintFlags(thankUText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        final ImageView starOne = (ImageView) dialog.findViewById(R.id.firstStar);
        final ImageView starTwo = (ImageView) dialog.findViewById(R.id.secondStar);
        final ImageView starThree = (ImageView) dialog.findViewById(R.id.thirdStar);
        final ImageView starFour = (ImageView) dialog.findViewById(R.id.fourthStar);
        final ImageView starFive = (ImageView) dialog.findViewById(R.id.fifthStar);
        Button rateBtn = (Button) dialog.findViewById(R.id.rateBtn);
        rateBtn.setTypeface(tfLight);
        rateBtn.setPaintFlags(rateBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        rateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               doRatingAction(dialog);
            }
        });
        // Each star follows the same rule: tapping star n when starCnt is already n drops the
        // count to n-1 and darkens only that star; any other tap sets the count to n, fills stars
        // 1 to n pink and darkens the rest.
        starOne.setOnClickListener(new OnClickListener() {
			public void onClick(final View arg0) {
				// Example: with starCnt at 1, tapping this star sets it to 0 and darkens it, so no
				// star is selected.
				if(starCnt == 1)
				{
					chnageStarStatus(0);
					starOne.setImageResource(R.drawable.black_star);
				}else
				{
					chnageStarStatus(1);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.black_star);
					starThree.setImageResource(R.drawable.black_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
		
        starTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Example: starCnt 3, tap star two, so the count becomes 2, stars one and two are
				// pink and three to five are black; a second tap on star two then drops the count
				// to 1.
				if(starCnt == 2)
				{
					chnageStarStatus(1);
					starTwo.setImageResource(R.drawable.black_star);
				}else
				{
					chnageStarStatus(2);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.black_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
        
        starThree.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Example: starCnt 5, tap star three, so the count becomes 3 and stars four and
				// five turn black.
				if(starCnt == 3)
				{
					chnageStarStatus(2);
					starThree.setImageResource(R.drawable.black_star);
				}else
				{
					chnageStarStatus(3);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.black_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});

        starFour.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Tapping the fourth star again clears only it, leaving the count at 3 with the
				// first three stars still pink.
				if(starCnt == 4)
				{
					chnageStarStatus(3);
					starFour.setImageResource(R.drawable.black_star);
				}else
				{
					chnageStarStatus(4);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.pink_star);
					starFive.setImageResource(R.drawable.black_star);
				}
			}
		});
        
        starFive.setOnClickListener(new OnClickListener() {
			
			public void onClick(final View arg0) {
				// Five is the largest count; a repeated tap drops it to 4 without changing stars
				// one to four.
				if(starCnt == 5)
				{
					chnageStarStatus(4);
					starFive.setImageResource(R.drawable.black_star);
				}else
				{
					chnageStarStatus(5);
					starOne.setImageResource(R.drawable.pink_star);
					starTwo.setImageResource(R.drawable.pink_star);
					starThree.setImageResource(R.drawable.pink_star);
					starFour.setImageResource(R.drawable.pink_star);
					starFive.setImageResource(R.drawable.pink_star);
				}
			}
		});


        
        Button mayBeLaterBtn = (Button) dialog.findViewById(R.id.mayBeLaterBtn);
        mayBeLaterBtn.setTypeface(tfLight);
        mayBeLaterBtn.setPaintFlags(mayBeLaterBtn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mayBeLaterBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
            	// Clears the count so a leftover rating from this dialog cannot affect later code
            	// that reads starCnt.
            	starCnt = 0;
                dialog.dismiss();
            }
        });
        // The dialog is only shown once all listeners are attached, so no tap can reach a star
        // before its handler is in place.
        dialog.show();
    }
    
    
    
    
    
    /**
     * The only setter used by the star listeners; all star state goes through the static starCnt
     * field.
     */
    private void chnageStarStatus(final int cnt)
    {
    	starCnt = cnt;
    }
    
    /**
     * Acts on the current starCnt: 0 keeps the rating dialog open and asks for a star, 4 or 5
     * opens the app's store page, and 1 to 3 starts a feedback email. For example, a count of 3
     * leads to the email and a count of 4 to the store.
     */
    private void doRatingAction(final Dialog dialog)
	{
		if (starCnt == 0) 
		{
		    AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
		    aBuilder.setTitle(getActivity().getResources().getString(R.string.alert));
		    aBuilder.setMessage(getActivity().getResources().getString(
			    R.string.pleaseSelectOneStar));
		    // The listener's own dialog parameter hides the outer one, so OK closes only the alert
		    // and the rating dialog stays open.
		    aBuilder.setPositiveButton("OK",
			    new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		    aBuilder.create().show();
		} 
		else 
		{
		    // The rating dialog closes before any new activity starts, for both the store path and
		    // the email path.
		    dialog.dismiss();
		    if (starCnt > 3) 
		    {
			final String appPackageName = getActivity().getPackageName();
			try {
			    // First tries the market: scheme so a store app can open the listing for this
			    // package.
			    startActivity(new Intent(Intent.ACTION_VIEW, Uri
				    .parse("market://details?id="
					    + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
			    // If no app handles market: links, the same listing opens as a web page; a failure
			    // here is not caught.
			    startActivity(new Intent(
				    Intent.ACTION_VIEW,
				    Uri.parse("https://play.google.com/store/apps/details?id="
					    + appPackageName)));
			}
		    } 
		    else 
		    {
			startEmailSendActivity();
		    }
		}
	}

    /**
     * Builds a send intent to a fixed support address, with a subject and body from string
     * resources plus a block of device details, and shows a chooser of mail apps. If no activity
     * can take it, a short toast is shown instead.
     */
    private void startEmailSendActivity() {
	final String[] recipientList = { "support@pregnancy-app.example" };
	try {
	    final String OSVersion = Build.VERSION.RELEASE;
	    final String manufacturer = Build.MANUFACTURER;
	    final String model = Build.MODEL;
	    // Stays null if the package lookup fails; string concatenation then writes it as the text
	    // "null" in the mail body.
	    String version = null;
	    try {
		// Flags 0 asks only for basic package data, which is enough to read versionName.
		final PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(
			getActivity().getPackageName(), 0);
		version = pinfo.versionName;
	    } catch (Exception ex) {
	    }

	    String capitalizedManufacturar = "";
	    // Example: a manufacturer of "SAMSUNG" becomes "Samsung " with a trailing space, so the
	    // model follows with a gap; if the manufacturer is null that part is left empty.
	    if (manufacturer != null)
		capitalizedManufacturar = manufacturer.substring(0, 1)
			.toUpperCase()
			+ manufacturer.substring(1, manufacturer.length())
				.toLowerCase() + " ";

	    // Adding the information to the mail body
	    final String additionalInfo = "\n" + "--- " + "\n" + "OS:" + " "
		    + OSVersion + "\n" + "Device:" + " "
		    + capitalizedManufacturar + model + " " + "\n" + "App:"
		    + " " + getActivity().getPackageName() + "\n" + "Version:"
		    + " " + version;

	    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
	    // EXTRA_EMAIL must be a String array, which is why the single address is wrapped in an
	    // array.
	    emailIntent.putExtra(Intent.EXTRA_EMAIL, recipientList);
	    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
		    getResources().getString(R.string.rateUsMailHeading));
	    emailIntent.putExtra(Intent.EXTRA_TEXT,
		    getResources().getString(R.string.rateUsMailBody)
			    + "\n\n\n\n" + additionalInfo);
	    // The message/rfc822 type limits the matching activities to apps that handle email.
	    emailIntent.setType("message/rfc822");
	    startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
	} catch (final android.content.ActivityNotFoundException ex) {
	    // Reached when no activity can accept the chooser; the user gets a short toast and nothing
	    // else happens.
	    Toast.makeText(getActivity(),
		    "No Email client is installed on the device",
		    Toast.LENGTH_SHORT).show();
	}
    }

}
