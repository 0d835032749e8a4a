/*
 * Adapts Android view clicks to one shared callback: each instance pairs a Listener with a view
 * id, so a single Listener can tell which view fired.
 */
package com.philips.dpudicomponent.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mViewId;

    public OnClickListener(Listener listener, int viewId) {
        this.mListener = listener;
        this.mViewId = viewId;
    }


    @Override
    public void onClick(android.view.View view) {
        mListener.onViewClicked(this.mViewId, view);
    }

    public interface Listener {
        void onViewClicked(int viewId, android.view.View view);
    }
}
