/*
 * Hosts the information pages. onCreate sets up the toolbar and shows an InfoDetailScreen built
 * from the launching Intent's extras, and the toolbar up arrow swaps in an InfocategoryListScreen.
 * Both fragments share the R.id.fragmentWebView container under the tags "InfoScreen" and
 * "HelpScreen", and the up-arrow and Back handlers find them by those tags. addFragment commits
 * each swap after a 100 ms delay. getBinding exposes the toolbar so the fragments can hide the
 * profile button.
 */
package com.hp.pregnancy.lite.Information;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.faradaj.blurbehind.BlurBehind;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.profile.ProfileActivity;

import unnamed.ActivityInformationScreenBinding;
import unnamed.AnalyticsTracker;
import unnamed.ClickableScreen;
import unnamed.ku;
import unnamed.lk;
import unnamed.lp;

public class InformationScreen extends PregnancyActivity implements ClickableScreen, View.OnClickListener {

    ActivityInformationScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In dialog mode the dialog theme, blurred background and full-screen flag go on before
        // the layout is set, since a theme must be set before views are inflated.
        if (LandingScreenPhoneActivity.isDialogMode(this)) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
            BlurBehind.getInstance().setBackground(this);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = (ActivityInformationScreenBinding) ku.a(InformationScreen.this, R.layout.activity_information_screen);

        a(binding.toolbar);
        try {
            a().a(true);
        }catch (NullPointerException e){
            e.printStackTrace();
        }

            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InfocategoryListScreen helpScreen = (InfocategoryListScreen)
                            getSupportFragmentManager().a("HelpScreen");
                    InfoDetailScreen infoScreen = (InfoDetailScreen)
                            getSupportFragmentManager().a("InfoScreen");
                    // From the list, up acts like Back; from a detail page, up swaps in the
                    // category list instead of leaving.
                    if (helpScreen != null && helpScreen.isVisible()) {
                        onBackPressed();
                    }
                    if (infoScreen != null && infoScreen.isVisible()){
                        showCategoryList();
                    }

                }
            });


        showInfoDetail();

        binding.toolbarLayout.helpButton.setVisibility(View.GONE);

        binding.toolbarLayout.titleView.setText(R.string.information_page_title);
    }

    public ActivityInformationScreenBinding getBinding() {
        return binding;
    }

    public void showInfoDetail() {

        InfoDetailScreen infoDetailScreen = new InfoDetailScreen();
        lk fm = getSupportFragmentManager();
        // The Intent extras become the fragment's arguments, and fromFile stays false here, so the
        // "ScreenName" extra picks the page.
        infoDetailScreen.setArguments(getIntent().getExtras());

        addFragment(fm, infoDetailScreen, R.id.fragmentWebView, "InfoScreen");
    }

    public void showCategoryList() {

        InfocategoryListScreen helpScreen = new InfocategoryListScreen();

        addFragment(getSupportFragmentManager(), helpScreen, R.id.fragmentWebView, "HelpScreen");
    }


    public void addFragment(final lk fm,
                            Fragment fragmentToAdd, int parentLayout, String tag) {
        final lp ft = fm.a();

        try {
            ft.b(parentLayout, fragmentToAdd, tag);
            if (tag.equals("helpScreen")) {
                ft.a(tag);
            }
            // The commit runs from a Handler 100 ms later, so a lookup by tag right after this
            // call can still return null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ft.d();
                }
            }, 100);
        } catch (Exception e) {
            // Any exception while preparing the transaction is printed, and the fragment is not
            // shown.
            e.printStackTrace();
        }




    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the "Information" screen to analytics on every resume, including returns from
        // other activities.
        AnalyticsTracker.trackScreen("Information");
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.helpBtn) {

        } else if (id == R.id.tv_toolbar_profile) {

            Intent i = new Intent(InformationScreen.this, ProfileActivity.class);
            startActivity(i);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        InfocategoryListScreen helpScreen = (InfocategoryListScreen) getSupportFragmentManager()
                .a("HelpScreen");
        InfoDetailScreen infoScreen = (InfoDetailScreen) getSupportFragmentManager()
                .a("InfoScreen");
        // Each visible tagged fragment passes Back on to onBackPressed, so the default handling
        // pops the stack or closes the activity.
        if (helpScreen != null && helpScreen.isVisible()) {
            onBackPressed();
        }
        if (infoScreen != null && infoScreen.isVisible()) {
            onBackPressed();
        }
        // Returns true for Back, so it does not reach the default handling. Back is only
        // acted on while one of the two tagged fragments is visible.
        return true;
    }

}
