/*
 * Draws a single "initial" frame of the play section for the current week, either at once or
 * through a handler retry every 200 ms until the renderer can draw it. Layout and resume call
 * renderInitialFrameOrDefer; it checks canRenderInitialFrame, and renderInitialFrame posts the
 * actual draw to SharedRenderThread. mInitialFrameRendered and mInitialFrameRendering are written
 * on the render thread under mFrameCompleteLock, whose condition lets waitForInitialFrameRender
 * and renderSingleFrameAndGetBitmap block the calling thread until a frame finishes. setWeek must
 * give a positive week first, because week 0 or less stops every render path.
 */
package com.hp.pregnancy.playsectionengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.hp.hpgraphicslibraryandroid.GLView;
import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.hpgraphicslibraryandroid.SharedRenderThread;
import com.hp.pregnancy.lite.core.Logger;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLSurface;

public class PlaySectionView extends GLView {
    private final PlaySectionRenderer mRenderer;
    private final Handler mHandler;
    /**
     * Week to draw; 0 means not set yet and blocks rendering.
     */
    private int mWeek;

    private boolean mIsPaused;
    /**
     * Set only by the render-thread task when renderSingleFrame succeeds, and cleared when the EGL
     * surface is destroyed so the next layout or resume draws again.
     */
    private boolean mInitialFrameRendered;
    private boolean mInitialFrameRendering; // renderSingleFrame() in progress
    /**
     * Static, so one switch covers every instance; it starts false, so the checked paths never
     * draw until setGlobalInitalFrameRenderEnabled(true) is called, though
     * waitForInitialFrameRender does not consult it.
     */
    private static boolean mGlobalInitialFrameRenderEnabled;
    /**
     * At most one pending retry runnable; null means none is queued.
     */
    private Runnable mWaitingToRenderInitialFrameRunnable;
    /**
     * Guards the hand-off between the render thread and a waiting caller; the condition is
     * signalled once per finished frame.
     */
    private ReentrantLock mFrameCompleteLock;
    private Condition mFrameCompleteCondition;
    private static final long WAIT_FOR_RESOURCES_TIMER_DURATION = 200L;

    /**
     * Returns true only when enabled, not paused, a week is set, the renderer is not loading, and
     * its resources are close enough to mWeek.
     */
    private boolean canRenderInitialFrame() {
        if (!mGlobalInitialFrameRenderEnabled) {
            return false;
        }
        if (mIsPaused) {
            return false;
        }
        if (mWeek == 0) {
            return false;
        }

        if (mRenderer.isLoadingResources()) {
            return false;
        }

        final int lastWeekWithResLoaded =
                mRenderer.getLastRenderedWeekWithPreloading();

        // The renderer already holds this week, so nothing new has to load.
        if (mWeek == mRenderer.getWeek()) {
            // Same week currently shown, canRenderInitialFrame=true
            return true;
        }

        if (lastWeekWithResLoaded != 0) {
            // within +/-1 week => can render, otherwise defer until
            // resources are loaded
            if (Math.abs(lastWeekWithResLoaded - mWeek) < 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * Queues a retry after 200 ms unless one is already pending, so repeated calls never stack
     * runnables.
     */
    private void postDeferredInitialFrame() {
        if (mWaitingToRenderInitialFrameRunnable != null) {
            return;
        }
        mWaitingToRenderInitialFrameRunnable = new Runnable() {
            @Override
            public void run() {
                if (canRenderInitialFrame() && renderInitialFrame()) {
                    mWaitingToRenderInitialFrameRunnable = null;
                } else {
                    // Stops retrying once the view is detached or paused; otherwise the runnable
                    // reposts itself and keeps trying every 200 ms.
                    if (isDetached() || mIsPaused) {
                        mWaitingToRenderInitialFrameRunnable = null;
                    } else {
                        mHandler.postDelayed(this, WAIT_FOR_RESOURCES_TIMER_DURATION);
                    }
                }
            }
        };
        mHandler.postDelayed(mWaitingToRenderInitialFrameRunnable, WAIT_FOR_RESOURCES_TIMER_DURATION);
    }

    private void removeInitialFrameRenderRunnable() {
        if (mWaitingToRenderInitialFrameRunnable != null) {
            mHandler.removeCallbacks(mWaitingToRenderInitialFrameRunnable);
            mWaitingToRenderInitialFrameRunnable = null;
        }
    }

    /**
     * Draws now when possible and drops any pending retry, otherwise leaves or queues a retry; a
     * false from renderInitialFrame also falls through to a retry.
     */
    private void renderInitialFrameOrDefer() {
        boolean defer = true;

        if (canRenderInitialFrame()) {
            // initial frame doesnt block too long
            // so UI is not jammed
            if (renderInitialFrame()) {
                removeInitialFrameRenderRunnable();
                defer = false;
            }
        }
        if (defer) {
            postDeferredInitialFrame();
        }
    }

    public static void setGlobalInitalFrameRenderEnabled(boolean enable) {
        mGlobalInitialFrameRenderEnabled = enable;
    }

    public PlaySectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor no lock, handler or renderer is made, so the other methods must not
        // run there.
        if (isInEditMode()) {
            mRenderer = null;
            mHandler = null;
            return;
        }

        mFrameCompleteLock = new ReentrantLock();
        mFrameCompleteCondition = mFrameCompleteLock.newCondition();

        // Bound to the looper of the constructing thread, normally the UI thread; every retry and
        // failure callback runs there.
        mHandler = new Handler(Looper.myLooper());

        mRenderer = PlaySectionRenderer.getInstance(context);
        SetRenderer(mRenderer);
    }

    /**
     * Get the instance of the renderer
     *
     * @return reference to {@link PlaySectionRenderer}
     */
    public PlaySectionRenderer getRenderer() {
        return mRenderer;
    }

    public void setWeek(int week) {
        mWeek = week;
    }

    @Override
    public void glDeviceShutdown() {
        super.glDeviceShutdown();
        // Queue a deferred initial frame that renders once rendering is possible again
        postDeferredInitialFrame();
    }

    @Override
    public void destroyEGLSurface(boolean surfaceDestroyed) {
        super.destroyEGLSurface(surfaceDestroyed);
        // A new surface needs a new frame, so the flag is reset for the next layout or resume.
        mInitialFrameRendered = false;
    }

    public void onPause() {
        mIsPaused = true;
    }

    public void onResume() {
        mIsPaused = false;
        // Before the first layout the view has no size, so drawing waits for onCustomLayout
        // instead.
        if (didLayout() && !mInitialFrameRendered) {
            renderInitialFrameOrDefer();
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        Matrix matrix = new Matrix();
        // Scales by 2 about the pivot (0, height), so the bottom-left corner stays put; with
        // height 500, point (0, 500) maps to itself while (100, 400) maps to (200, 300).
        matrix.setScale(2.0f, 2.0f, 0.0f, height);
        setTransform(matrix);
    }

    @Override
    public void onCustomLayout() {
        // Once view is layed out
        if (!mInitialFrameRendered) {
            renderInitialFrameOrDefer();
        }
    }

    /**
     * Starts a draw directly, skipping canRenderInitialFrame, and blocks up to maxWaitTime ms; the
     * result is true only if the frame finished inside that time.
     */
    public boolean waitForInitialFrameRender(int maxWaitTime) {
        if (isDetached()) {
            return false;
        }

        if (mInitialFrameRendered) {
            return true;
        }

        // A direct draw is about to start, so a pending retry would be redundant.
        removeInitialFrameRenderRunnable();
        if (!renderInitialFrame()) {
            postDeferredInitialFrame();
            return false;
        }

        mFrameCompleteLock.lock();
        try {
            // Checking under the lock catches a frame that finished before await started, whose
            // signal would otherwise be missed and cost the full timeout.
            if (!mInitialFrameRendered) {
                mFrameCompleteCondition.await(maxWaitTime, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Logger.error("PlaySectionView", e.getMessage());
        }
        mFrameCompleteLock.unlock();

        return mInitialFrameRendered;
    }

    /**
     * Returns true when a draw is already in progress or has just been posted, not when the frame
     * is finished; callers read mInitialFrameRendered or wait for that.
     */
    public boolean renderInitialFrame() {
        // Must be called off the render thread, because it posts work to that thread.
        HPSharedUtils.checkFlag(!SharedRenderThread.getInstance(getContext()).isRenderThread());

        if (mInitialFrameRendering) {
            return true;
        }

        if (isDetached()) {
            return false;
        }

        if (mWeek <= 0) {
            return false;
        }

        if (!setupSurfaces()) {
            return false;
        }

        mInitialFrameRendering = true;
        mInitialFrameRendered = false;

        // Size is read on the calling thread and captured for the render-thread task.
        int width = getWidth();
        int height = getHeight();

        SharedRenderThread.getInstance(getContext()).postToRenderThread(() -> {
            boolean success = false;
            EGLSurface surface = getEGLSurface();
            if (surface != null) {

                success = getRenderer().renderSingleFrame(mWeek,
                        surface, width, height, null);
            }

            mFrameCompleteLock.lock();
            mInitialFrameRendered = success;
            mInitialFrameRendering = false;
            mFrameCompleteCondition.signal();
            mFrameCompleteLock.unlock();

            // A failed draw hands a retry back to the handler thread, because the retry runnable
            // and its field belong there.
            if (!success) {
                mHandler.post(() -> {
                    postDeferredInitialFrame();
                });
            }
        });

        return true;
    }

    /**
     * Blocks with no timeout until the render thread has drawn mWeek into a bitmap; returns null
     * when detached, week unset, surfaces fail, there is no EGL surface, or the renderer fills
     * nothing.
     */
    public Bitmap renderSingleFrameAndGetBitmap() {
        HPSharedUtils.checkFlag(!SharedRenderThread.getInstance(getContext()).isRenderThread());

        if (isDetached()) {
            return null;
        }

        if (mWeek <= 0) {
            return null;
        }

        if (!setupSurfaces()) {
            return null;
        }

        int width = getWidth();
        int height = getHeight();

        // One-element arrays let the lambda write results back, since captured locals must be
        // effectively final.
        boolean[] wait = new boolean[1];
        boolean[] success = new boolean[1];
        Bitmap outputBitmap[] = new Bitmap[1];

        wait[0] = true;

        SharedRenderThread.getInstance(getContext()).postToRenderThread(() -> {
            EGLSurface surface = getEGLSurface();
            if (surface != null) {
                success[0] = getRenderer().renderSingleFrame(mWeek,
                        surface, width, height, outputBitmap);
            }

            mFrameCompleteLock.lock();
            wait[0] = false;
            mFrameCompleteCondition.signal();
            mFrameCompleteLock.unlock();
        });

        mFrameCompleteLock.lock();
        try {
            // The loop survives spurious wakeups; an interrupt ends the wait early, and the bitmap
            // may then still be null.
            while (wait[0]) {
                mFrameCompleteCondition.await();
            }
        } catch (InterruptedException e) {
            Logger.error("PlaySectionView", e.getMessage());
        }
        mFrameCompleteLock.unlock();

        return outputBitmap[0];
    }

    public boolean hasRenderedInitialFrame() {
        return mInitialFrameRendered;
    }
}
