package com.hp.hpgraphicslibraryandroid;

import android.view.Choreographer;

// Every vsync, an event is recorded in the TimelineProfiler which gives a timeline reference point.
class VsyncReferenceCallback implements Choreographer.FrameCallback {
    public final SharedRenderThread sharedRenderThread;
    public final Choreographer choreographer;

    public VsyncReferenceCallback(SharedRenderThread sharedRenderThread, Choreographer choreographer) {
        this.sharedRenderThread = sharedRenderThread;
        this.choreographer = choreographer;
    }

    /**
     * Repeats only by re-posting, and what it posts is sharedRenderThread.referenceCallback, so
     * that field must hold a callback before the first vsync.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        TimelineProfiler.getInstance().recordEvent("VSync Reference", 0.0);
        // Schedule the reference callback for the next frame
        choreographer.postFrameCallback(sharedRenderThread.referenceCallback);
    }
}
