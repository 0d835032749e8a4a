/*
 * Hosts the information screens in one container: a detail fragment built from the intent extras,
 * and a category list added to the same container. Each is added under a tag, "InfoScreen" or
 * "HelpScreen". The toolbar navigation and the back key decide what to do by looking those tags
 * up. In dialog mode the activity takes a dialog theme and a blurred background before its content
 * is set.
 */
package com.hp.pregnancy.lite.Information

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.faradaj.blurbehind.BlurBehind
import com.hp.dpanalytics.DPAnalytics
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.constants.PregnancyAppConstants
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityInformationScreenBinding
import com.hp.pregnancy.util.addFragment
import com.hp.pregnancy.util.applyDialogStyle
import com.hp.pregnancy.util.showDialog

class InformationScreenActivity : PregnancyActivity(), View.OnClickListener, PregnancyAppConstants {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Activity Info Screen Enabling Dialog View
        if (LandingScreenPhoneActivity.isDialogMode(this@InformationScreenActivity)) {
            setTheme(R.style.New_Dialog_AppBaseTheme)
            BlurBehind.getInstance()
                .setBackground(this)
            applyDialogStyle(this)
        }
        val informationScreenBinding =
            DataBindingUtil.setContentView<ActivityInformationScreenBinding>(this, R.layout.activity_information_screen)
        setSupportActionBar(informationScreenBinding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // From the help list, up acts as back. From the detail screen, it opens the help list. The
        // two checks run one after the other, so when both fragments are visible both actions
        // happen.
        informationScreenBinding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag("HelpScreen")
                val infoDetailScreenFragment: Fragment? = supportFragmentManager.findFragmentByTag("InfoScreen")

                if (fragment != null && fragment.isVisible()) {
                    onBackPressed()
                }
                if (infoDetailScreenFragment != null && infoDetailScreenFragment.isVisible()) {
                    showHelpScreen()
                }
            }
        })
        showInfoDetail()
        informationScreenBinding.headerLayout.actionIcon.setVisibility(View.GONE)
        informationScreenBinding.headerLayout.titleText.setText(R.string.information_page_title)
    }

    override fun onResume() {
        super.onResume()
        if (intent != null) {
            val infoIntent: Bundle? = intent.extras
            if (infoIntent != null)
                // Logged on every resume, not only on first launch. The type is null when the
                // "ScreenName" extra is absent.
                DPAnalytics.getInstance()
                    .logViewEvent("Support", "Information", "Type", infoIntent.getString(
                        "ScreenName") )
        }
    }

    fun showInfoDetail() {
        // The intent extras are passed unchanged as the detail fragment's input, under the tag
        // that the toolbar handler and onKeyDown look up.
        addFragment(
            this,
            InfoDetailScreenFragment.newInstance(intent.extras),
            R.id.fragmentWebView,
            "InfoScreen",
            false
        )
    }

    /**
     * Adds the category list under "HelpScreen" in the same container, where the toolbar handler
     * and onKeyDown find it.
     */
    fun showHelpScreen() {
        addFragment(
            this,
            InfoCategoryListScreenFragment.create(),
            R.id.fragmentWebView,
            "HelpScreen",
            false
        )
    }

    /**
     * The back key is consumed because true is returned for it; other keys go to the default handling. Each tagged fragment that is present
     * triggers one back press, so two are sent when both exist. Any exception from them is
     * swallowed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        try {
            //Back Press to Move Help Screen from Specific Category List
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("HelpScreen")
            val infoDetailScreenFragment: Fragment? = supportFragmentManager.findFragmentByTag("InfoScreen")

            if (fragment != null) {
                onBackPressed()
            }
            if (infoDetailScreenFragment != null) {
                onBackPressed()
            }
        } catch (e: Throwable) {

        }
        return true
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the turn-off frame reacts. Other views, or a null view, do nothing.
        if (id == R.id.activity_framelayout_turnOFF) {
            showDialog(this, 0)
        }
    }
}
