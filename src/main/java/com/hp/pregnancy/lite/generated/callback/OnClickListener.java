/*
 * Bridges a View click to the Listener by passing along the stored mSourceId, so one Listener can
 * serve many views and tell them apart by that id.
 */
package com.hp.pregnancy.lite.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view0) {
        // Forwards the clicked view unchanged with the id fixed when this instance was built.
        this.mListener._internalCallbackOnClick(this.mSourceId, view0);
    }
    // callback bridge class
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
