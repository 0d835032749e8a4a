/*
 * Replaces RecyclerView's default removal animation with a slide of the row out to the left,
 * driven by an ObjectAnimator on translationX. animateRemove starts the slide at once and returns
 * true, which tells RecyclerView that an animation was scheduled. runPendingAnimations starts any
 * holders queued in pendingRemovals, then runs the default pending work. activeRemovals holds each
 * holder from the start of its slide until it ends.
 */
package com.hp.pregnancy.lite.coupon.itemanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemDeleteAnimator extends DefaultItemAnimator {
    public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<RecyclerView.ViewHolder>();
    public ArrayList<RecyclerView.ViewHolder> activeRemovals = new ArrayList<RecyclerView.ViewHolder>();


    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        animateRemoveItem(holder);
        return true;
    }

    // Slides the item out to the left, reporting start and end of the removal.
    public final void animateRemoveItem(final RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The target is minus the current width, so a 300 px wide row ends at translationX -300,
        // just past the left edge. A width of 0 gives no visible movement.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getWidth());
        final ViewPropertyAnimator viewPropertyAnimator = view.animate();
        activeRemovals.add(holder);
        animator.setDuration(getRemoveDuration())
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        dispatchRemoveStarting(holder);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Detaches any listener left on the view's property animator before the
                        // holder is handed back.
                        viewPropertyAnimator.setListener(null);
                        // Translation is reset before the finish is reported, so a recycled view
                        // does not come back shifted off screen.
                        holder.itemView.setTranslationX(0f);
                        dispatchRemoveFinished(holder);
                        activeRemovals.remove(holder);
                    }
                });
        animator.start();
    }

    @Override
    public void runPendingAnimations() {
        if (pendingRemovals.isEmpty()) {
            super.runPendingAnimations();
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            animateRemoveItem(holder);
        }
        // The queue is cleared only after the loop, so each queued holder is started exactly once
        // per pass.
        pendingRemovals.clear();
        super.runPendingAnimations();
    }
}
