/*
 * Keeps the landing activity's action bar, bottom navigation, picker divider and guide tabs in
 * step with the fragment on top of the back stack. A back-stack listener registered in the
 * constructor looks up the top entry's fragment by its tag. When that fragment implements IScreen,
 * the listener asks it which bars to show. An empty stack yields null, which shows both bars and
 * hides the divider and tabs. onDestroy clears the activity and binding references, but it runs
 * only if the caller adds this object to a lifecycle, since the constructor registers just the
 * back-stack listener.
 */
package com.hp.pregnancy.lite

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hp.components.horizontalpicker.HorizontalPickerEnabledScreen
import com.hp.pregnancy.lite.databinding.LandingScreenActivityBinding
import com.hp.pregnancy.lite.me.guide.GuidesContainerFragment
import com.hp.pregnancy.util.IScreen
import com.hp.pregnancy.util.VisibilityMode

class ScreenBarsVisibilityController(private var mActivity: LandingScreenPhoneActivity?, private var mBinding: LandingScreenActivityBinding?) : LifecycleObserver {


    /**
     * Every update receives the same top fragment, so all bars change together on each push or
     * pop.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        val fragment = findTopFragment()
        updatePickerVisibility(fragment)
        updateActionBarVisibility(fragment)
        updateBottomNavVisibility(fragment)
        updateGuideTabsVisibility(fragment, getBinding())
    }

    init {
        mActivity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener);
    }


    private fun findTopFragment(): Fragment? {
        val fragmentManager = mActivity?.supportFragmentManager
        if(mActivity!=null) {
            // With three entries the index is 2, the newest entry. An empty stack gives -1, which
            // findFragmentAtIndex never uses because it checks the count first.
            val index = getBackStackCount(fragmentManager) - 1
            return findFragmentAtIndex(index, fragmentManager)
        }
        return null
    }


    private fun getBackStackCount(fragmentManager: FragmentManager?): Int {
        // A null manager yields -1 so that the count check in findFragmentAtIndex fails.
        return fragmentManager?.backStackEntryCount ?: -1
    }

    private fun findFragmentAtIndex(index: Int, fragmentManager: FragmentManager?): Fragment? {
        var currentFragment: Fragment? = null
        if (getBackStackCount(fragmentManager) > 0) {
            val activityFragmentManager = mActivity?.supportFragmentManager
            activityFragmentManager?.let {
                val entry = it.getBackStackEntryAt(index)
                // Only fragments added with a tag equal to their back-stack entry name are found.
                // Any other entry gives null and is handled like an empty stack.
                currentFragment = it.findFragmentByTag(entry.name)
            }
        }
        return currentFragment
    }

    fun getBinding(): LandingScreenActivityBinding? {
        return mBinding
    }

    private fun updateGuideTabsVisibility(fragment: Fragment?, binding: LandingScreenActivityBinding?) {
        binding?.let {
            // Tabs are shown only for GuidesContainerFragment and are hidden for a null fragment.
            it.firstTabLayout.visibility = if(fragment is GuidesContainerFragment) {View.VISIBLE} else {View.GONE}
        }
    }

    private fun updateBottomNavVisibility(fragment: Fragment?) {
        if(fragment==null){
            mActivity?.bottomNavigationViewController?.showBottomNavigation();
            return
        }
        if (fragment is IScreen) {
            // Any mode other than VISIBLE or HIDE leaves the bottom bar as it was. A fragment that
            // is not an IScreen also changes nothing.
            when ((fragment as IScreen).getBottomBarVisibility()) {
                VisibilityMode.VISIBLE -> mActivity?.bottomNavigationViewController?.showBottomNavigation()
                VisibilityMode.HIDE -> mActivity?.bottomNavigationViewController?.hideBottomNavigation();
                else -> {}
            }

        }
    }

    private fun updateActionBarVisibility(fragment: Fragment?) {
        if(fragment==null){
            showActionBar()
            return
        }
        if (fragment is IScreen) {
            when ((fragment as IScreen).getActionBarVisibility()) {

                VisibilityMode.VISIBLE -> showActionBar()

                VisibilityMode.HIDE -> hideActionBar()

                else -> {}
            }
        }

    }

    private fun hideActionBar() {
        mActivity?.supportActionBar?.hide()
    }

    private fun showActionBar() {
        mActivity?.supportActionBar?.show()
    }

    private fun updatePickerVisibility(fragment: Fragment?) {
        mBinding?.let {
            // The divider is shown only for picker-enabled screens. It is a nullable binding
            // field, so layouts without it are skipped.
            if (fragment != null && fragment is HorizontalPickerEnabledScreen) {
                it.bottomDivider?.visibility = View.VISIBLE
            } else {
                it.bottomDivider?.visibility = View.GONE
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        try {
            mActivity?.let {
                // The observer is removed while the activity reference is still available, and
                // only then is the reference cleared.
                mActivity?.lifecycle?.removeObserver(this);
                mActivity = null;
            }
            mBinding = null;

        }catch (exception:Exception){}

    }

    /**
     * Counts entries in the given manager. Once onDestroy has cleared the activity, this returns
     * null.
     */
    fun findTopFragmentIn(fragmentManager: FragmentManager): Fragment? {
        if(mActivity!=null) {
            val index =  getBackStackCount(fragmentManager) - 1
            return findFragmentAtIndex(index,fragmentManager)
        }
        return null
    }
}
