/*
 * Shows an HTML information page in a WebView, covered by a loading dialog while it loads.
 * onCreateView picks the URL in one of two ways: when fromFile is true it joins the HTML base path
 * with the "FileName" argument, otherwise it maps the "ScreenName" argument, a string resource id,
 * to a fixed page name. The WebViewClient shows the dialog in onPageStarted and dismisses it in
 * onPageFinished, checking the activity kept from onAttach. fromFile outlives recreation through
 * onSaveInstanceState.
 */
package com.hp.pregnancy.lite.Information;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PregnancyAppUtils;

import unnamed.FragmentInfoBinding;
import unnamed.LoadingDialog;
import unnamed.UserPreferences;
import unnamed.ku;

public class InfoDetailScreen extends PregnancyFragment {

    FragmentInfoBinding binding;

    String fileName = "";
    /**
     * Replaced only when a branch in onCreateView matches; otherwise it keeps its earlier value.
     */
    String url = "";

    /**
     * Set directly on the instance by the caller, not passed through the arguments Bundle. The
     * system recreates fragments with the default constructor, so the value is kept in the saved
     * state and read back in onCreateView.
     */
    boolean fromFile = false;
    private UserPreferences helper;
   private LoadingDialog loadingDialog;
   /**
    * Kept from onAttach so the WebViewClient can check isFinishing before it shows or dismisses
    * the dialog.
    */
   private Activity activity;
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Only an Activity context is kept; any other context leaves this field null.
      if (context instanceof Activity) {
         activity = (Activity) context;
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Saved here and read back in onCreateView, since the flag is not part of the arguments
      // Bundle.
      outState.putBoolean("fromFile", fromFile);
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentInfoBinding) ku.a(inflater, R.layout.fragment_info, container, false);
        // The next statement hides the host toolbar's profile button and needs the host activity
        // to be an InformationScreen, or the cast fails.
        helper = UserPreferences.getInstance();

        ( (InformationScreen) getActivity()).getBinding().toolbarLayout.profileButton.setVisibility(View.GONE);


        if (savedInstanceState != null) {
            // A recreated fragment is a fresh instance with fromFile false, so the saved value
            // must replace it.
            fromFile = savedInstanceState.getBoolean("fromFile", fromFile);
        }

        if (fromFile){

            if (getArguments() != null) {
                fileName = getArguments().getString("FileName");
                // The page path is the base path plus the file name, for example the base path
                // followed by "Info_daily.html".
                url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + fileName;
            }
            else{
                // With no arguments, the bundled English daily page in the app assets is loaded.
                url="file:///android_asset/HTML_EN/Info_daily.html";
            }


        }
        else{
        // The int argument and each resource id are compared as decimal strings, so a match means
        // the same id number. A missing key gives 0, which matches no branch. This path needs
        // non-null arguments.
        String feature = String.valueOf(getArguments().getInt("ScreenName", 0));

        if (feature.equals(String.valueOf(R.string.hospital_bag))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_hospital_bag.html";

        } else if (feature.equals(String.valueOf(R.string.profilescreen))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_Profile.html";

        } else if (feature.equals(String.valueOf(R.string.weightscreen))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "info_weight.html";

        } else if (feature.equals(String.valueOf(R.string.imagesscreen))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_images.html";

        } else if (feature.equals(String.valueOf(R.string.weeklyInfoScreenTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_weekly.html";

        } else if (feature.equals(String.valueOf(R.string.sizeGuideTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_size_guide.html";

        } else if (feature.equals(String.valueOf(R.string.timelineTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_timeline.html";

        } else if (feature.equals(String.valueOf(R.string.myBellyTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_belly.html";

        } else if (feature.equals(String.valueOf(R.string.birthPlanTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_birth_plan.html";

        } else if (feature.equals(String.valueOf(R.string.shopping))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_shopping.html";

        } else if (feature.equals(String.valueOf(R.string.kickCounterTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "info_kickcounter.html";

        } else if (feature.equals(String.valueOf(R.string.contractionScreenTitle))) {
            url = PregnancyAppUtils.getHtmlBasePath(getActivity()) + "Info_contraction_counter.html";

        }
        }
        binding.webView.loadUrl(url);
      binding.webView.setWebViewClient(new WebViewClient() {

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A dialog is built only when none is showing, so repeated onPageStarted calls, as on
            // redirects, do not stack dialogs.
            if (loadingDialog==null || !loadingDialog.isShowing()){
            loadingDialog = new LoadingDialog(getActivity(), true);
            loadingDialog.setMessage(getResources().getString(R.string.pleaseWait));
               // show is skipped when the activity is null or finishing, so no dialog window opens
               // on a closing activity.
               if (activity!=null && !activity.isFinishing()) {
                  loadingDialog.show();
               }
            }


         }
         @Override
         public void onPageFinished(final WebView view, String url) {

            if (!activity.isFinishing()){
            if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            // Clearing the field lets the next onPageStarted build a fresh dialog.
            loadingDialog = null;}}
         }
      });

        return binding.f();

    }
}
