/*
 * Shows a guide article full screen. onCreate hides the title and status bar, binds the layout and
 * hands off to loadContent, which reads the intent extras, starts the page load and picks a header
 * image from the bundled assets. Page loads go through loadPageOrUrl to loadWebUrl, whose
 * WebViewClient decides for each link whether to open it outside the app or keep it in the view,
 * and starts or stops the shared spinner animation. If the load is refused, a dialog offers a
 * retry that switches the WebView to cache-first loading. Each resume logs the page to analytics,
 * based on the url extra.
 */
package com.hp.pregnancy.lite.me.guide;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AlertDialogFragment;
import unnamed.AnalyticsTracker;
import unnamed.GuideFullscreenArticleBinding;
import unnamed.ImageLoader;
import unnamed.ImageTarget;
import unnamed.ImageTransition;
import unnamed.ViewBinder;

public class ContentViewActivity extends PregnancyActivity {
    private WebView webView;
    private String fileName;
    private String transitionViewName;
    private String url;
    private String infoKey;
    /**
     * Reset to empty in loadContent, and set to the last link followed by the retry client that
     * showNetworkErrorDialog installs.
     */
    private String pendingUrl = "";
    /**
     * Updated by both WebViewClients each time a page starts loading.
     */
    private String currentPageUrl;

    int parentId;
    private String heading;
    private ImageView loadingIndicator;
    /**
     * Shared spinner animation: started in onPageStarted and cleared when a page finishes or when
     * the error path hides the indicator.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Set in loadContent; showNetworkErrorDialog shows nothing while it is still null.
     */
    private Context context;
    private AlertDialogFragment errorDialog = null;
    private GuideFullscreenArticleBinding binding;
    /**
     * Chinese-locale header images that exist. A "ZH_" variant is loaded only when its exact,
     * case-sensitive name appears in this list.
     */
    private String[] zhImageNames = {"ZH_Me_Breastfeeding_02_how_do_i_know_if_my_baby_is_getting_enough_milk_image.webp",
            "ZH_Me_Breastfeeding_13_the_keys_to_a_stable_milk_supply_image.webp", "ZH_Me_Breastfeeding_08_breast_milk_the_original_superfood_image.webp",
            "ZH_Me_Breastfeeding_06_how_to_get_more_rest_when_you're_breastfeeding_image.webp", "ZH_Me_Breastfeeding_10_breastfeeding_basics_a_survival_guide_for_new_mums_image.webp",
            "ZH_Me_Exercise_Why_exercise_Image.webp", "ZH_Me_Food_What_to_eat_image.webp",
            "ZH_Me_labour_breech_births_image.webp", "ZH_Me_labour_multiple_births_image.webp", "ZH_Me_labour_natural_birth_image.webp",
            "ZH_Me_labour_prenatal_education_image.webp", "ZH_Me_labour_preparing_for_labour_image.webp", "ZH_Me_labour_quiet_during_labour_image.webp",
            "ZH_Me_Medical_Induced_labour_image.webp"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before the content view is set, and the binding call
        // on the next line sets it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (GuideFullscreenArticleBinding) ViewBinder.setContentView(ContentViewActivity.this, R.layout.guide_fullscreen_article);
        loadContent();
    }

    private void loadContent() {
        Bundle args = getIntent().getExtras();
        webView = binding.webView;
        loadingIndicator = binding.loadingIndicator;
        pendingUrl = "";
        context = this;

        // One full turn around the view's own centre (0.5 of its width and height), repeated
        // forever at a constant 1.5 seconds per turn, so the indicator spins as a loading wheel.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingIndicator.setAnimation(rotateAnimation);
        // Without extras no page is requested and every extra-backed field stays null.
        if (args != null) {
            transitionViewName = args.getString("transition_view_name");
            fileName = args.getString("file_name");
            parentId = args.getInt("parent");
            heading = args.getString("Heading");
            url = args.getString("Url");
            infoKey = args.getString("Info_Key");
            // The empty data string matters only when url is null: loadPageOrUrl then renders an
            // empty HTML page and hides the spinner instead of going on to the network check.
            loadPageOrUrl(url, "");
        }
        binding.setHandler(this);
        binding.closeButton.setImageDrawable(getResources().getDrawable(R.drawable.close_btn));
        // View transition names exist only from API 21, so older devices skip setting the
        // shared-element name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.getRoot().setTransitionName(transitionViewName);
        }
        try {
            // Every header image load below delivers into this one target, which sets the header
            // image and then tints the close button.
            ImageTarget target = new ImageTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, ImageTransition<? super Drawable> transition) {

                    binding.header.headerImage.setImageDrawable(drawable);
                    // The cast expects the loader to return a BitmapDrawable; the tint runs only
                    // when that drawable holds a bitmap.
                    if (((BitmapDrawable) drawable).getBitmap() != null) {
                        // Posting runs the tint on a later pass of the UI thread, after the new
                        // drawable is set, so the bitmap captured from the view shows the real
                        // header the close button is tinted against.
                        binding.header.headerImage.post(new Runnable() {
                            @Override
                            public void run() {
                                PregnancyAppUtils.tintIconForBackground(PregnancyAppUtils.getBitmapFromView(ContentViewActivity.this, binding.header.headerImage),
                                        binding.closeButton);
                            }
                        });
                    }

                }
            };
            // Asset names come in two spellings, and the HTML_IMAGES listing decides which one is
            // used. For "Me_Exercise_Why_exercise.html" the capitalized
            // "Me_Exercise_Why_exercise_Image.webp" is used if it is listed. Otherwise the else
            // branch loads the "_image.webp" form without checking that it exists. Listing the
            // assets can throw the IOException caught below.
            if (Arrays.asList(getResources().getAssets().list("HTML_IMAGES")).contains(fileName.replace(".html", "_Image.webp"))) {
                ImageLoader.with(this).load(Uri.parse("file:///android_asset/HTML_IMAGES/" + fileName.replace(".html", "_Image.webp"))).into(target);
                // Chinese locale swaps in a localized header image when one exists
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    // The Chinese name is the English asset name with "ZH_" in front, e.g.
                    // "ZH_Me_Exercise_Why_exercise_Image.webp". A second load into the same target
                    // happens only when that name is listed.
                    String englishFileToZh = "ZH_" + fileName.replace(".html", "_Image.webp");
                    ArrayList<String> myStringArray = new ArrayList<String>(Arrays.asList(zhImageNames));
                    if (myStringArray.contains(englishFileToZh)) {
                        ImageLoader.with(this).load(Uri.parse("file:///android_asset/HTML_IMAGES/" + "ZH_" + fileName.replace(".html", "_Image.webp"))).into(target);
                    }
                }
            } else {
                // Lowercase fallback: "Me_Food_What_to_eat.html" becomes
                // "Me_Food_What_to_eat_image.webp". In a Chinese locale,
                // "ZH_Me_Food_What_to_eat_image.webp" is in zhImageNames, so it is loaded as well.
                ImageLoader.with(this).load(Uri.parse("file:///android_asset/HTML_IMAGES/" + fileName.replace(".html", "_image.webp"))).into(target);
                if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
                    String englishFileToZh = "ZH_" + fileName.replace(".html", "_image.webp");
                    ArrayList<String> myStringArray = new ArrayList<String>(Arrays.asList(zhImageNames));
                    if (myStringArray.contains(englishFileToZh)) {
                        ImageLoader.with(this).load(Uri.parse("file:///android_asset/HTML_IMAGES/" + "ZH_" + fileName.replace(".html", "_image.webp"))).into(target);
                    }
                }
            }
            binding.setIcon(R.drawable.ic_blue_news);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the activity logs the view again.
        trackPageView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void trackPageView() {
        // http, https and ftp addresses count as web content. Anything else is treated as a path
        // and logged by its last segment, e.g. "guides/Me_Food.html" logs "Me_Food.html". A null
        // url logs nothing.
        if (url != null && (url.startsWith("http") || url.startsWith("ftp"))) {
            AnalyticsTracker.trackScreen("Web Content");
        } else if (url != null) {
            File file = new File(url);
            String pageName = file.getName();
            AnalyticsTracker.trackEvent("Guide", "URL", pageName);
        }
    }

    private void loadPageOrUrl(String url, String data) {
        // A null url with non-null data renders the data directly. Any non-null url goes to
        // loadWebUrl because isUrl is true. A null url with null data goes to loadWebUrl only when
        // the network is up, and to the error dialog otherwise.
        boolean isUrl = (url != null);
        if (url == null && data != null) {
            // No WebViewClient has been installed on this path, so no page callbacks stop the
            // spinner and it is stopped here directly.
            webView.loadData(data, "text/html", null);
            loadingIndicator.clearAnimation();
            loadingIndicator.setVisibility(View.GONE);
        } else if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable() || isUrl || (url != null && url.startsWith("tel:"))) {
            loadWebUrl(url);
        } else {
            showNetworkErrorDialog(url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebUrl(String url) {

        // shouldOverrideUrlLoading returns true in every branch, so the WebView never navigates on
        // its own; links meant to show here are reloaded explicitly with view.loadUrl.
        WebViewClient client = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Store links always leave the app.
                if (url.startsWith("market://")) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                if (url.startsWith("https://play.google.com/store/apps")) {
                    if (url.contains("=")) {
                        // The value is the text after the first "=", e.g.
                        // ".../details?id=com.hp.babyapp" gives "com.hp.babyapp". That package is
                        // launched directly if it is installed; otherwise, or if the launch
                        // throws, its store page opens.
                        String value = url.split("=")[1];
                        if (value.contains("com.hp.babyapp")) {
                            try {
                                Intent appInstalled = getPackageManager().getLaunchIntentForPackage("com.hp.babyapp");
                                if (appInstalled != null)
                                    startActivity(appInstalled);
                                else
                                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market" +
                                            "://details?id=" + value)));
                            } catch (Exception e) {
                                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" +
                                        "?id=" + value)));
                            }

                        } else
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + value)));
                    } else
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // A Play link without "=" has already been opened as given in the branch
                    // above.
                    return true;
                } else if (url.startsWith("mailto:")) {
                    PregnancyAppUtils.openMailLink(view, url);
                } else if (infoKey != null && (infoKey.equalsIgnoreCase("GuidesInfo"))) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The spinner appears for each navigation, including redirects, and onPageFinished
                // hides it.
                currentPageUrl = url;
                loadingIndicator.startAnimation(rotateAnimation);
                loadingIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingIndicator.clearAnimation();
                loadingIndicator.setVisibility(View.GONE);
            }
        };
        webView.setWebViewClient(client);
        // Default caching with an app cache in the app's cache directory; file access and
        // JavaScript are enabled for the article pages.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAppCachePath(this.getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is turned on only for debuggable builds on API 19 and up,
            // where the call exists.
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))
                WebView.setWebContentsDebuggingEnabled(true);
        }

        // The url extra is relative: it is appended to the base from getHtmlBaseUrl, so an extra
        // like "Me_Food.html" loads that name under the base.
        webView.loadUrl(PregnancyAppUtils.getHtmlBaseUrl(this) + url);
    }

    /**
     * Cache-first retry: after OK, the WebView's client is replaced so that later links also stay
     * in the view and prefer the cache, and url is loaded with LOAD_CACHE_ELSE_NETWORK.
     */
    private void showNetworkErrorDialog(final String url) {
        if (context != null) {
            errorDialog = AlertDialogFragment.newInstance(context, context.getResources().getString(R.string.alertDialogTitle), context.getResources().getString(R.string.network_error_messsage), context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorDialog.dismiss();
                    webView.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Records the link and keeps navigation in this WebView, replacing the
                            // external-link rules of loadWebUrl's client.
                            pendingUrl = url;
                            view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                            view.loadUrl(url);
                            return true;
                        }


                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            currentPageUrl = url;
                            loadingIndicator.startAnimation(rotateAnimation);
                            loadingIndicator.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            loadingIndicator.clearAnimation();
                            loadingIndicator.setVisibility(View.GONE);
                        }
                    });
                    webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    webView.loadUrl(url);
                    // The spinner is hidden right away; the new client's onPageStarted shows it
                    // again once the load begins.
                    loadingIndicator.clearAnimation();
                    loadingIndicator.setVisibility(View.GONE);
                }
            }, null, null, new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Dismisses on the release of the back key and consumes it; the key press and
                    // all other keys return false and get default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        errorDialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            // Shown through the platform fragment manager, tagged with this class's simple name.
            errorDialog.show(getFragmentManager(), ContentViewActivity.class.getSimpleName());
        }
    }
}
