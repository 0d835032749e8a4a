/*
 * Animation listener bound to a TodayScreen that hides a given view when its animation ends.
 */
package com.hp.pregnancy.lite.today;

import android.view.View;
import android.view.animation.Animation;

import com.hp.pregnancy.lite.coupon.CouponUtilsKt;

public class TodayScreen$8 implements Animation.AnimationListener {
    public final TodayScreen screen;
    public final View view;

    public TodayScreen$8(final TodayScreen screen, final View view) {
        this.screen=screen;
        this.view=view;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The view is set to GONE only while the screen is still attached. If the screen has been
        // detached by then, the view's visibility is left as it was.
        if (CouponUtilsKt.isFragmentAttached(screen)) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }
}
