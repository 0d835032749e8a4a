/*
 * Shows the FAQ web page inside the app. A cancelable progress dialog appears as the view is
 * created and is dismissed when the page finishes loading. Links stay inside the web view, pages
 * are cached in the app cache directory, and the top info button acts as back.
 */
package com.hp.pregnancy.menudrawer;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.NestedBaseFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.R;

public class FAQScreen extends NestedBaseFragment implements PregnancyAppConstants, View.OnClickListener
{

    private WebView mArticleContent;
    private ProgressDialog progressDialog;
    private ImageView mBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faqscreen, container, false);
        // A clickable root consumes touches, so taps don't reach views beneath this fragment.
        view.setClickable(true);
        mArticleContent = (WebView) view.findViewById(R.id.articleContent);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.pleaseWait));
        progressDialog.setCancelable(true);
        // The dialog shows before loading starts; onPageFinished dismisses it after each page, so
        // later navigations never bring it back.
        progressDialog.show();
        startWebView("https://www.faq-site.example/pregnancy/pregnancy-app-faqs-android/");
        mBack = (ImageView) view.findViewById(R.id.topInfoBtn);
        mBack.setOnClickListener(this);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the screen name for analytics each time the fragment becomes visible.
        AnalyticsManager.setScreen("FAQ");
    }

    private void startWebView(String url) {
        mArticleContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same web view instead of an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });
        mArticleContent.getSettings().setJavaScriptEnabled(true);
        // Allows up to 5 MB of app cache, stored under the app's cache directory. LOAD_DEFAULT
        // uses cached copies while they are still valid.
        mArticleContent.getSettings().setAppCacheMaxSize(1024 * 1024 * 5);
        mArticleContent.getSettings().setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        // The web view may not read local files.
        mArticleContent.getSettings().setAllowFileAccess(false);
        mArticleContent.getSettings().setAppCacheEnabled(true);
        mArticleContent.getSettings().setJavaScriptEnabled(true);
        mArticleContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mArticleContent.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        if(view == mBack){
            // The info button acts as back and removes this screen from the back stack.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
