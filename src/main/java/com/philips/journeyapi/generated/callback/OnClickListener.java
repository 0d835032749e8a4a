/*
 * Adapts Android's click callback to a shared Listener: each instance stores an integer source id
 * and, on every click, forwards that id with the clicked view to the listener.
 */
package com.philips.journeyapi.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public interface Listener {
        void onViewClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        this.mListener.onViewClick(this.mSourceId, view);
    }
}
