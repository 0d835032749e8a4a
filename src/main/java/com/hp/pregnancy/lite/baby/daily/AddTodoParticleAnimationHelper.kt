/*
 * Plays a star particle burst from a daily tip's text view toward the "me" item of the bottom
 * navigation, with a sparkle sound. When the burst ends it plays a button sound and may show a
 * confirmation alert. The path runs from playParticleEffect through the effect callback to
 * onParticleEffectEnd, then showTodoAddedDialog and showDialog. The target point sits in a
 * companion field shared by every instance. When the helper is registered as a lifecycle observer,
 * ON_DESTROY clears all held references, after which the binding and dialog steps do nothing.
 */
package com.hp.pregnancy.lite.baby.daily

import android.content.DialogInterface
import android.graphics.Point
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.pregnancy.Effects.ButtonParticleEffect
import com.hp.pregnancy.Effects.EffectHelpers
import com.hp.pregnancy.constants.StringPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.DailyQuickTipPopupNewWithInteractorBinding
import com.hp.pregnancy.util.AlertDialogFragment
import com.hp.pregnancy.util.PreferencesManager
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationViewController

class AddTodoParticleAnimationHelper(
    private var dailyInfoScreen: Fragment?,
    private var activity: FragmentActivity?,
    private var binding: DailyQuickTipPopupNewWithInteractorBinding?,
    private var bottomNavigation: BottomNavigationViewController?
) : LifecycleObserver {

    companion object {
        /**
         * Shared by all instances and kept for the life of the process; (0, 0) marks it as not yet
         * computed.
         */
        var viewCentre: Point = Point(0, 0)
    }

    private val preferences = PreferencesManager
    private var animationRunning: Boolean = false
    private var dialogFragment: AlertDialogFragment? = null

    /**
     * Runs only if this object is registered as an observer of a lifecycle. Dropping the
     * references stops the helper from holding the fragment, activity, views and navigation after
     * their owner is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroyed() {
        this.dailyInfoScreen = null
        this.activity = null
        this.binding = null
        this.bottomNavigation = null
    }

    /**
     * Does nothing, not even the sound, when binding is null. The start point is the text view's
     * window position plus half its height on both axes: at (100, 400) with height 60 it is (130,
     * 430).
     */
    fun playParticleEffect() {
        val effect = ButtonParticleEffect(this.activity)
        val relativePosition = IntArray(2)
        binding?.let { viewBinding ->
            viewBinding.tipTextView.getLocationInWindow(relativePosition)
            val viewPort = Point(
                relativePosition[0] + viewBinding.tipTextView.height / 2,
                relativePosition[1] + viewBinding.tipTextView.height / 2
            )
            with(effect) {
                minSpeed = 20f
                maxSpeed = 50f
                minLifetime = 1.11f
                maxLifetime = 2.00f
                slowdown = 0.50f
                particleSize = 12.25f
                emitDistance = 0.16f
                minSpin = -0.26f
                maxSpin = 0.65f
                flightDuration = 1.66f
                particleCount = 23
                drawableResId = R.drawable.blue_star
                // Must run before start, which reads viewCentre as the flight target.
                updateViewCentre()
                // This callback is the only route to the alert and the second sound once the
                // flight ends.
                callback = ButtonParticleEffect.Callback { onParticleEffectEnd() }
                start(viewBinding.tipTextView, viewPort, viewCentre)
            }
            EffectHelpers.playSound(this.activity, R.raw.sparkle)
        }
    }

    private fun updateViewCentre() {
        val item =
            bottomNavigation?.getItemView(R.id.navigation_me)
        // If the navigation controller or its item is missing, the earlier viewCentre is used,
        // which may still be (0, 0).
        item?.let { item ->
            // The target centre is computed only once
            if (viewCentre.x == 0) {
                viewCentre = EffectHelpers.getViewCenter(item)
            }
        }
    }

    private fun onParticleEffectEnd() {
        showTodoAddedDialog()
        EffectHelpers.playSound(activity, R.raw.button_sound)
        animationRunning = false
    }

    /**
     * The positive button and the back key on release both dismiss the dialog. The key listener
     * returns true only for that case, so other keys keep their default handling. Nothing is shown
     * while activity is null, and the tag is the activity's simple class name.
     */
    private fun showDialog(title: String, msg: String, positiveButtonText: String) {
        dialogFragment = AlertDialogFragment.newDialog(
            activity, title, msg,
            positiveButtonText,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                dialogFragment?.dismiss()
            },
            null,
            null, DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent ->
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    dialogFragment?.dismiss()
                    return@OnKeyListener true
                }
                return@OnKeyListener false
            })
        dialogFragment?.let {
            activity?.supportFragmentManager?.let { fragmentManager ->
                it.show(
                    fragmentManager,
                    activity?.javaClass?.simpleName
                )
            }
        }
    }

    /**
     * Shows the alert for at most the first two additions, counted in a string preference. A
     * stored "0" shows it and stores "1", "1" shows it and stores "2", and "2" or more returns
     * early. A non-numeric stored value makes toInt throw.
     */
    private fun showTodoAddedDialog() {
        if (dailyInfoScreen == null) {
            return
        }
        if (!dailyInfoScreen!!.isAdded) {
            return
        }
        val numOfTodoAdded: Int = preferences.getStringWithDefault(
            StringPreferencesKey.DAILY_ADDED_TODO_COUNT,
            "0"
        ).toInt()
        if (numOfTodoAdded > 1) {
            return
        }
        showDialog(
            dailyInfoScreen?.getString(R.string.alertDialogTitle) ?: "",
            dailyInfoScreen?.getString(R.string.actionAddedToToDo) ?: "",
            dailyInfoScreen?.getString(R.string.ok_button) ?: ""
        )
        preferences.putString(
            StringPreferencesKey.DAILY_ADDED_TODO_COUNT,
            (numOfTodoAdded + 1).toString()
        )
    }
}
