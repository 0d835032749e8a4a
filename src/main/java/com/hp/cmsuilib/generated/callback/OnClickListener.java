/*
 * Adapts a View click into a call on Listener, passing the fixed source id given at construction
 * so one listener can tell several views apart.
 */
package com.hp.cmsuilib.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void handleClick(int sourceId, android.view.View callbackArg_0);
    }
}
