/*
 * Top-level helpers for fragment transactions and back-stack queries. The add and replace helpers
 * all go through replaceFragment, which uses the tag both as the fragment tag and as the
 * back-stack entry name. getTopFragment and isTopFragment depend on that, because they look
 * fragments up by the name of the top entry. Null activities or managers make the helpers do
 * nothing or return null, false or -1.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger

fun setTransactionReorderingAllowed(fragmentTransaction: FragmentTransaction) {

    // API 27 and later use setReorderingAllowed; older versions use setAllowOptimization instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        fragmentTransaction.setReorderingAllowed(true)
    } else {
        fragmentTransaction.setAllowOptimization(true)
    }
}

fun replaceFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    container: Int,
    bundle: Bundle?,
    tag: String?,
    addToBackStack: Boolean,
    shouldReorderingAllowed: Boolean = true,
    shouldPostDelayed: Boolean = false
) {
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(container, fragment, tag)
    bundle?.let {
        fragment.arguments = bundle
    }
    if (addToBackStack) {
        fragmentTransaction.addToBackStack(tag)
    }
    if (shouldReorderingAllowed) {
        setTransactionReorderingAllowed(fragmentTransaction)
    }
    // The delayed path commits after 100 ms on a Handler bound to the calling thread's looper. Any
    // exception from that late commit, such as one thrown after state is saved, is logged rather
    // than thrown.
    if(shouldPostDelayed){
        Handler().postDelayed({commitSafely(fragmentTransaction)},100)
    }else{
        fragmentTransaction.commit()
    }
}

private fun commitSafely(fragmentTransaction: FragmentTransaction) {
    try {
        fragmentTransaction.commit()
    } catch (e : Exception){
        Logger.debug("FragmentUtils",e.message)
    }
}

fun clearBackStack(activity: FragmentActivity?) {
    activity?.let {
        with(it.supportFragmentManager) {
            // Passes the entry count, and the inclusive loop in popBackStackTimes turns that into
            // count plus one pop requests, so an empty stack still gets one request.
            popBackStackTimes(it, this.getBackStackCount())
        }
    }
}

fun getTopFragment(activity: FragmentActivity?): Fragment? {
    return activity?.let {
        with(it.supportFragmentManager) {
            getFragmentAt(this.getBackStackCount() - 1, this)
        }
    }
}

fun getFragmentAt(index: Int, manager: FragmentManager?): Fragment? =
        if (manager.getBackStackCount() > 0 && manager != null)
            manager.findFragmentByTag(manager.getBackStackEntryAt(index).name)
        else
            null

fun FragmentManager?.getBackStackCount(): Int {
    return this?.backStackEntryCount ?: -1
}

fun Fragment.isFragmentActive(): Boolean = activity != null && isAdded

fun isTopFragment(activity: FragmentActivity?, fragmentName: String?): Boolean {
    return fragmentName?.let {
        // Compares simple class names, so any fragment of the same class on top matches. A null
        // name or no top fragment gives false.
        it == getTopFragment(activity)?.javaClass?.simpleName
    } ?: false
}

fun Fragment.isObscured(): Boolean {
    return try {
        if (activity?.hasWindowFocus() == false) return true
        // Another visible fragment in the same manager counts as obscuring. If
        // parentFragmentManager throws because the fragment is not attached, the exception is
        // logged and the result is false.
        parentFragmentManager.fragments.any { it.isVisible && it != this }
    } catch (e: Exception) {
        logException(e)
        false
    }
}

fun popBackStackTimes(activity: FragmentActivity?, noOfBackPresses: Int) {
    activity?.let {
        it.supportFragmentManager?.let { fm ->
            if (noOfBackPresses >= 0) {
                // The range is inclusive, so popBackStack runs noOfBackPresses + 1 times, e.g. 2 gives three
                // calls.
                for (i in 0..noOfBackPresses) {
                    fm.popBackStack()
                }
            }
        }
    }
}




fun addFragment(activity: FragmentActivity?, fragment: Fragment) {
    // Always targets realtabcontent, adds to the back stack and passes no bundle or tag.
    addFragmentToContainer(activity,fragment, R.id.realtabcontent,null,null)
}

fun addFragmentToContainer(activity: FragmentActivity?,fragment: Fragment,container: Int,bundle:Bundle?,tag:String?){
    try{
        activity?.let {
            it.supportFragmentManager?.let { fm ->
                replaceFragment(
                    fm,
                    fragment,
                    container,
                    bundle,
                    tag,
                    true
                )
            }
        }
    }catch(e : Exception){
        Logger.debug("FragmentUtils",e.message)
    }
}

fun replaceFragmentWithTag(activity: FragmentActivity?,fragment: Fragment,container: Int,tag: String?,addToBackStack: Boolean){
    try{
        activity?.let {
            it.supportFragmentManager?.let { fm ->
                replaceFragment(
                    fm,
                    fragment,
                    container,
                    null,
                    tag,
                    addToBackStack
                )
            }
        }
    }catch(e : Exception){
        Logger.debug("FragmentUtils",e.message)
    }
}

fun getAppCompatActivity(context: Context): AppCompatActivity? {
    var mcontext = context
    // Walks the chain of wrappers through baseContext and returns null once it reaches a
    // non-wrapper without finding an AppCompatActivity.
    while (mcontext is ContextWrapper) {
        if (mcontext is AppCompatActivity) {
            return mcontext
        }
        mcontext = mcontext.baseContext
    }
    return null
}
