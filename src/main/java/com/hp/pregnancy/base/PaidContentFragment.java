/*
 * Base for fragments with paid content, where a view's tag and the user's purchase state decide
 * whether the view is locked. onResume looks up views, then shows or hides unlockButton2 according
 * to premium access.
 */
package com.hp.pregnancy.base;

import android.view.View;

import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;

public abstract class PaidContentFragment extends PregnancyFragment {


    public View rootView2;
    public View unlockButton2;

    public void findViews() {
        // initialize components
        rootView2 = getView();
        if (unlockButton2 != null) {
            unlockButton2 = rootView2.findViewById(R.id.unlockBtn);
        }
    }

    /**
     * Gives the same answer as isLocked, unboxed to a plain true or false.
     */
    public Boolean isViewLocked(View view) {
        if (isLocked(view)) {
            return true;
        }
        return false;
    }

    /**
     * Ignores null views, so callers can pass lookups that found nothing.
     */
    public final void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A null or untagged view is never locked. A view tagged with the paidContent string unlocks
     * with premium access. Any view unlocks when the IS_JP_IAP_FREE preference is true, and every
     * other case stays locked.
     */
    public Boolean isLocked(View view) {
        if (view == null || view.getTag() == null) {
            return false;
        }
        if (view.getTag().equals(getString(R.string.paidContent)) && PregnancyAppDelegate.getInstance().iapUtils.hasPremiumAccess()) {
            return false;
        }
        if (PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE)) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    @Override
    public void onResume() {
        super.onResume();
        findViews();
        // rootView2 is null when the fragment has no view yet, and then visibility is left alone.
        if (rootView2 != null) {
            if (PregnancyAppDelegate.getInstance().iapUtils.hasPremiumAccess()) {
                setViewVisibility(unlockButton2, View.GONE);
            } else {
                setViewVisibility(unlockButton2, View.VISIBLE);
            }
        }
    }
}
