/*
 * Hosts ProfileFragmentNew in an activity with its own toolbar. onCreate inflates the data-bound
 * layout, installs the toolbar as the action bar, and adds the fragment only on a first creation.
 * Fragments can then call setToolbarTitle to show the bar with a title and a navigation button
 * that pops the fragment back stack. They can also call resetActionBar to hide the bar.
 */
package com.hp.pregnancy.lite.profile.options

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityProfileDeprecatedBinding
import com.hp.pregnancy.lite.profile.options.view.ProfileFragmentNew
import com.hp.pregnancy.lite.util.enableEdgeToEdge
import com.hp.pregnancy.util.replaceFragmentWithTag

class ProfileActivityDeprecated : PregnancyActivity() {

    /**
     * Null until onCreate sets the content view; before then, the toolbar methods reach nothing
     * through it.
     */
    var binding: ActivityProfileDeprecatedBinding? = null

    fun resetActionBar() {
        supportActionBar?.hide()
    }

    fun setToolbarTitle(title: String?) {
        supportActionBar?.show()
        // The toolbar is made the action bar again on every call, before the title and navigation
        // listener are applied.
        setSupportActionBar(binding?.toolbar)
        binding?.toolbarBinding?.titleText?.text = title
        binding?.toolbar?.setNavigationOnClickListener { view ->
            onToolbarNavigationClick(
                this,
                view
            )
        }
    }

    private fun onToolbarNavigationClick(
        profileActivityDeprecated: ProfileActivityDeprecated,
        view: View
    ) {
        // Pops one back-stack entry; the activity itself is not finished here, even when the stack
        // is empty.
        profileActivityDeprecated.supportFragmentManager.popBackStack()
    }

    fun showProfileFragment(binding: ActivityProfileDeprecatedBinding) {
        replaceFragmentWithTag(
            this,
            ProfileFragmentNew.newInstance(
                null
            ),
            binding.fragmentHolder.id,
            ProfileFragmentNew::class.java.simpleName,
            false,
        )
    }

    /**
     * Default back handling pops the fragment back stack, or finishes when it is empty.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_deprecated)
        binding?.let {
            it.setLifecycleOwner(this)
            // Gives the inherited toolbarLayoutBinding property the same toolbar binding as this
            // layout.
            toolbarLayoutBinding = it.toolbarBinding
            setSupportActionBar(it.toolbar)
            // Called only on a fresh creation; a restored fragment is kept as it is.
            if (savedInstanceState == null) {
                showProfileFragment(it)
            }
        }
    }
}
