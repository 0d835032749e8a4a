/*
 * Shows a localized HTML help page in a WebView, chosen by the "filename" string extra on the
 * launching intent. onCreate binds the views first and then loads the page. The WebView client
 * keeps link clicks inside the same view and shows a rotating progress icon from page start to
 * page finish. The header has a back button that closes the screen with a custom exit animation,
 * and a row that opens the list of all help topics. getFileFromFileName is a separate lookup from
 * a help page file name to a fixed label.
 */
package com.hp.pregnancy.lite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelpViewScreen extends PregnancyActivity implements PregnancyAppConstants, View.OnClickListener {

    private WebView mMainWebView;

    private ImageView mBtnBack;
    private TextView mHeadingTxt;
    private TextView mAllHelpTopicsText;
    private RelativeLayout mAllHelpTopics;
    /**
     * Spinner image, not a dialog; it is rotated and shown while a page loads and hidden when the
     * page finishes.
     */
    private ImageView progressDialog;
    private String mFileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_view_screen);

        initUI();

        // Precondition: the intent must carry extras that include "filename", since getExtras()
        // returns null when the intent has none. This must run after initUI because startWebView
        // uses mMainWebView and progressDialog.
        mFileName = this.getIntent().getExtras().getString("filename");
        startWebView(mFileName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen as "Information" each time it comes to the foreground, not only when
        // it is first created.
        AnalyticsManager.setScreen("Information");
    }

    /**
     * Matches the exact, case-sensitive file name, e.g. "Info_daily.html" gives
     * "Weekly_Daily_Info". An unknown name returns "", and a null name throws NullPointerException
     * from the String switch. "Info_today.html" and "Info_to_do.html" both map to "Info_To do".
     */
    public String getFileFromFileName(String fileName) {
        String fileName1 = "";
        switch (fileName) {
            case "Info_appointments.html":
                fileName1 = "Info_Appointments";
                break;
            case "Info_Account Settings.html":
                fileName1 = "Info_Account settings";
                break;
            case "Info_App Settings.html":
                fileName1 = "Info_App settings";
                break;
            case "Info_belly.html":
                fileName1 = "Info_My belly";
                break;
            case "Info_daily.html":
                fileName1 = "Weekly_Daily_Info";
                break;
            case "info_hospital_bag.html":
                fileName1 = "Info_hospital bag";
                break;
            case "Info_menu.html":
                fileName1 = "Info_Main menu";
                break;
            case "info_weight.html":
                fileName1 = "Info_My weight";
                break;
            case "Me_Birthplan.html":
                fileName1 = "Me_Birthplan_what is";
                break;
            case "Info_images.html":
                fileName1 = "Info_Babyimages";
                break;
            case "Info_today.html":
                fileName1 = "Info_To do";
                break;
            case "Info_baby_names.html":
                fileName1 = "info_Baby names";
                break;
            case "info_kickcounter.html":
                fileName1 = "Info_Kick counter";
                break;
            case "Info_shopping.html":
                fileName1 = "Info_shopping";
                break;
            case "Info_guides.html":
                fileName1 = "Info_pregnancy guides";
                break;
            case "Info_contraction_counter.html":
                fileName1 = "Info_contractions";
                break;
            case "Info_phone_numbers.html":
                fileName1 = "Info_Phone";
                break;
            case "Info_birth_plan.html":
                fileName1 = "Info_Birthplan";
                break;
            case "Info_to_do.html":
                fileName1 = "Info_To do";
                break;
            case "Info_timeline.html":
                fileName1 = "Info_Timeline";
                break;
            case "Info_pregnancysettings.html":
                fileName1 = "Info_Pregnancy settings";
                break;
            case "Info_size_guide.html":
                fileName1 = "Info_Baby_size_guide";
                break;
            case "Info_weekly.html":
                fileName1 = "Info_Weekly_info do";
                break;
            case "Info_scans.html":
                fileName1 = "Info_scans";
                break;
            case "info_other_settings.html":
                fileName1 = "Info_About us_other apps";
                break;
        }
        return fileName1;
    }

    private void initUI() {
        Typeface tfLight = PregnancyConfiguration.getHelviticaLight(this);
        mBtnBack = (ImageView) findViewById(R.id.backButton);
        mBtnBack.setOnClickListener(this);
        mMainWebView = (WebView) findViewById(R.id.webView1);
        progressDialog = (ImageView) findViewById(R.id.progressIcon);
        // Attaches the rotation at startup so the icon already spins before the first
        // onPageStarted.
        progressDialog.setAnimation(getRotateAnimation());

        mHeadingTxt = (TextView) findViewById(R.id.topHeading);
        mHeadingTxt.setTypeface(tfLight);
        // The OR keeps the existing paint flags and adds subpixel text positioning.
        mHeadingTxt.setPaintFlags(mHeadingTxt.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHeadingTxt.setText(R.string.information_page_title);

        mAllHelpTopicsText = (TextView) findViewById(R.id.allHelpTopicsTitle);
        mAllHelpTopicsText.setTypeface(tfLight);
        mAllHelpTopicsText.setPaintFlags(mAllHelpTopicsText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mAllHelpTopicsText.setText(R.string.see_all_help_topics);
        mAllHelpTopics = (RelativeLayout) findViewById(R.id.allHelpTopics);

        mAllHelpTopics.setOnClickListener(this);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void startWebView(String file) {

        String url;
        // No separator is inserted between the locale folder and the file name, so the folder
        // value must already end in the right form for a direct join.
        url = PregnancyAppUtils.getFolderAccordingToDeviceLocale() + file;

        mMainWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Restarts the spinner for every page load, including links followed inside the
                // view.
                progressDialog.startAnimation(getRotateAnimation());
                progressDialog.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                getRotateAnimation().cancel();
                getRotateAnimation().reset();
                progressDialog.clearAnimation();
                // GONE also frees the icon's space in the layout.
                progressDialog.setVisibility(View.GONE);
            }
        });

        // JavaScript is enabled for the whole WebView, so it also applies to pages reached through
        // links.
        mMainWebView.getSettings().setJavaScriptEnabled(true);
        mMainWebView.loadUrl(url);
        Log.d("help url", url);
    }

    @Override
    public void onClick(View v) {

        if (v == mAllHelpTopics) {
            Intent intent = new Intent(HelpViewScreen.this, AllHelpTopicsScreen.class);
            // Clears the static flag on LandingScreenPhoneActivity before leaving for the topics
            // list.
            LandingScreenPhoneActivity.isDbBackupNeeded = false;

            startActivity(intent);
        } else if (v == mBtnBack) {
            finish();
            // Runs right after finish, so the exit uses slide_in_up and no enter animation (0).
            overridePendingTransition(0, R.anim.slide_in_up);
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen without calling super and without the custom transition that the
        // on-screen back button uses.
        finish();
    }

}
