/*
 * Shows or hides the main activity's app bar for each destination and sets its back icon, its
 * title and the content container's scroll behavior. Call attach first: it stores the activity and
 * binding as weak references and installs the toolbar as the support action bar. The other methods
 * reach them through get() and do nothing if they are null. toggleActionBarVisibility resolves an
 * id to ScreenBarProperties and hands it to showActionBar or hideActionBar. Both post their view
 * changes to the app bar, and the container's CoordinatorLayout behavior is set in a further post.
 */
package com.hp.pregnancy.util.navigation.actionbar

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.hp.pregnancy.base.injections.scopes.MainActivityScope
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LandingScreenActivityWithNavHostBinding
import com.hp.pregnancy.lite.util.applyBottomInsetPadding
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import java.lang.ref.WeakReference
import javax.inject.Inject

@MainActivityScope
class ActionBarController @Inject constructor() {
    /**
     * Weak references, so this activity-scoped controller does not keep the binding or activity
     * alive; both are null until attach runs.
     */
    private var bindingRef: WeakReference<LandingScreenActivityWithNavHostBinding>? = null
    private var activityRef: WeakReference<LandingScreenPhoneActivity>? = null
    private val logTag = "ActionBarController"

    fun attach(
        hostActivity: LandingScreenPhoneActivity,
        hostBinding: LandingScreenActivityWithNavHostBinding
    ) {
        bindingRef = WeakReference(hostBinding)
        activityRef = WeakReference(hostActivity)
        // After this call, the activity's supportActionBar wraps hostBinding.toolbar, which the
        // show and hide calls act on.
        hostActivity.setSupportActionBar(hostBinding.toolbar)
    }

    fun showActionBar(properties: ScreenBarProperties, screenData: Bundle?) {
        try {
            bindingRef?.get()?.run {
                // If the toolbar id is missing, the !! throws and the catch below logs the error
                // instead of crashing.
                val toolbar: Toolbar = appBarLayout.findViewById(R.id.toolbar)!!
                // Exceptions thrown inside the posted block escape this try, which is why
                // showToolbarView has its own.
                appBarLayout.post {
                    showToolbarView(this, toolbar, properties, screenData)
                }
            }
        } catch (exception: Exception) {
            Logger.debug("BottomNavigationUtil", "Exception occured while showing actionbar")
        }
    }

    private fun showToolbarView(
        binding: LandingScreenActivityWithNavHostBinding,
        toolbar: Toolbar,
        properties: ScreenBarProperties,
        screenData: Bundle?
    ) {
        try {
            if (binding.appBarLayout.visibility != View.VISIBLE) binding.appBarLayout.visibility = View.VISIBLE

            // With scroll flags of zero, the toolbar stays pinned instead of scrolling away with
            // the content.
            clearScrollFlags()

            applyNavigationIcon(properties)

            setToolbarTitle(screenData, toolbar, properties)

            // ScrollingViewBehavior lays the container out below the app bar; hideToolbarView
            // removes it by passing null.
            postScrollBehavior(binding,AppBarLayout.ScrollingViewBehavior())

            activityRef?.get()?.supportActionBar?.show()
        } catch (exception: Exception) {
            Logger.debug("BottomNavigationUtil", "Exception in showAppBar: ${exception.message}")
        }
    }


    private fun setToolbarTitle(
        screenData: Bundle?,
        toolbar: Toolbar,
        properties: ScreenBarProperties
    ) {
        screenData?.let {
            // A non-blank bundle title wins. A missing or whitespace-only title, such as "  ",
            // falls back to properties.actionBarTitleId, and so does a null bundle.
            val toolbarTitle: String = screenData.getString("toolbarTitle") ?: ""
            if (!toolbarTitle.isBlank()) {
                toolbar.findViewById<TextView>(R.id.tv_toolbar_title)?.text = toolbarTitle
            } else {
                toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
                    ?.setText(properties.actionBarTitleId)
            }
        } ?: run {
            toolbar.findViewById<TextView>(R.id.tv_toolbar_title)?.setText(properties.actionBarTitleId)
        }
    }


    private fun applyNavigationIcon(properties: ScreenBarProperties) {
        // SELECT_BABY_FRAGMENT gets a close icon and every other screen gets the back arrow;
        // either icon appears only when showBackButton is true.
        when (properties) {
            ScreenBarProperties.SELECT_BABY_FRAGMENT -> {
                activityRef?.get()?.supportActionBar?.setHomeAsUpIndicator(R.drawable.close_gray)
            }
            else -> {
                activityRef?.get()?.supportActionBar?.setHomeAsUpIndicator(com.facebook.R.drawable.abc_ic_ab_back_material)
            }
        }
        activityRef?.get()?.supportActionBar?.setDisplayHomeAsUpEnabled(properties.showBackButton)
    }

    private fun clearScrollFlags() {
        bindingRef?.get()?.run {
            // The cast assumes the toolbar's parent is an AppBarLayout, and showToolbarView
            // catches a failed cast. Assigning the params back makes the cleared flags take
            // effect.
            val params = toolbar.layoutParams as AppBarLayout.LayoutParams
            params.scrollFlags = 0
            toolbar.layoutParams = params
        }
    }

    fun hideActionBar() {
        try {
            bindingRef?.get()?.let { binding ->
                binding.appBarLayout.post {
                    hideToolbarView(binding, this)
                }
            }
            Logger.debug("BottomNavigationUtil","hideActionBar title ${activityRef?.get()?.supportActionBar?.title} weak activity $activityRef activity ${activityRef?.get()}")
            // These calls run synchronously, so the action bar loses its up button and hides
            // before the posted view changes run.
            activityRef?.get()?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            activityRef?.get()?.supportActionBar?.hide()
        } catch (exception: Exception) {
            Logger.debug(logTag,"Exception occured while showing actionbar")
        }
    }

    private fun hideToolbarView(
        binding: LandingScreenActivityWithNavHostBinding,
        actionBarController: ActionBarController
    ) {
        // Setting GONE frees the app bar's space, and clearing the container's behavior then lets
        // the content start at the top.
        binding.appBarLayout.visibility = View.GONE
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE

        actionBarController.postScrollBehavior(binding, null)
    }

    /**
     * Called from inside an app bar post, so the behavior change runs on a later turn of the main
     * queue than the app bar updates.
     */
    private fun postScrollBehavior(
        binding: LandingScreenActivityWithNavHostBinding,
        behavior: CoordinatorLayout.Behavior<*>?
    ) = binding.container.post { applyScrollBehavior(binding, behavior) }

    companion object {
        private fun applyScrollBehavior(
            binding: LandingScreenActivityWithNavHostBinding,
            behavior: CoordinatorLayout.Behavior<*>?
        ) {
            (binding.container.layoutParams as CoordinatorLayout.LayoutParams).apply {
                // Changing the params alone does not relayout; assigning them back to the view
                // requests a layout with the new behavior.
                this.behavior = behavior
            }.let { params ->
                binding.container.layoutParams = params
            }
        }
    }


    fun updateWindowInsets(screenData: Int){
        val properties = ScreenBarProperties.findByNavigationId(screenData)
        // Does nothing if attach has not run or the binding has been collected.
        val landingScreenActivityWithNavHostBinding: LandingScreenActivityWithNavHostBinding? = bindingRef?.get()
        // The navigation inset is applied exactly when the screen has no bottom navigation bar.
        if (properties.showActionBar){
            landingScreenActivityWithNavHostBinding?.root?.applyTopAndOptionalBottomPadding(applyNavigationInset = !properties.showBottomNavigationBar)
        }
        else{
            landingScreenActivityWithNavHostBinding?.root?.applyBottomInsetPadding()
        }
    }

    /**
     * screenData is an id that ScreenBarProperties.findByNavigationId resolves.
     */
    fun toggleActionBarVisibility(screenData: Int, screenDataBundle: Bundle?) {
        val screenBArProperty = ScreenBarProperties.findByNavigationId(screenData)
        Logger.debug("BottomNavigationUtil", "toggleActionBarVisibility ${screenBArProperty.showActionBar} screenBArProperty ${screenBArProperty.name}")
        // For example, an id whose properties have showActionBar false goes straight to
        // hideActionBar, whatever the bundle holds.
        if (screenBArProperty.showActionBar) {
            showActionBar(screenBArProperty, screenDataBundle)
        } else {
            hideActionBar()
        }

    }
}
