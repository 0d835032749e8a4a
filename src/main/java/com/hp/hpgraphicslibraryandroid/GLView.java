/*
 * Abstract TextureView that shows the output of a shared Renderer. It creates its own
 * SurfaceTexture, wraps it in an EGL window surface on the process-wide GLDevice, and hands that
 * surface and the view size to the Renderer. Rendering cannot start before the first layout with a
 * non-zero size, so startRendering calls made earlier are remembered and carried out in
 * onGlobalLayout. The EGL surface is destroyed either in place or by a task posted to
 * SharedRenderThread, which first unbinds it from the Renderer and GLDevice. Once detached, the
 * view stays inert.
 */
package com.hp.hpgraphicslibraryandroid;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewTreeObserver;

import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLSurface;

public abstract class GLView extends TextureView implements
                                                 TextureView.SurfaceTextureListener,
                                                 ViewTreeObserver.OnGlobalLayoutListener,
                                                 RendererDelegate {
    private SurfaceTexture mSurfaceTexture;
    private boolean mLayoutComplete;
    private boolean mShouldStartRenderingOnLayout;

    private final Context mContext;
    private final GLDevice mGLDevice;

    private Renderer mRenderer;
    private boolean mAddedRendererDelegate;

    /**
     * Written under mEGLSurfaceLock but read without it, hence volatile so the render thread sees
     * the latest value.
     */
    private volatile EGLSurface mEGLSurface;
    private ReentrantLock mEGLSurfaceLock = new ReentrantLock();

    private boolean mDetached;

    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mGLDevice = DeviceManager.getInstance(context).getGlDevice();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public GLDevice GetGLDevice () {
        return mGLDevice;
    }

    public void SetRenderer(Renderer p_renderer) {
        mRenderer = p_renderer;

        // The delegate is registered only once, with the first renderer passed in; later renderers
        // are stored but not registered.
        if (!mAddedRendererDelegate) {
            p_renderer.addDelegate(this);
            mAddedRendererDelegate = true;
        }
    }

    @Override
    public boolean isOpaque () {
        return true;
    }

    public final void ensureSurfaceTexture() {
        if (mSurfaceTexture != null)
            return;

        // Without a current context no texture is generated; with one, a fresh GL texture name
        // backs the SurfaceTexture.
        EGLContext eglCtx = ((EGL10)EGLContext.getEGL()).eglGetCurrentContext();
        if (eglCtx.equals (EGL10.EGL_NO_CONTEXT)) {
            mSurfaceTexture = new SurfaceTexture(1);
        }
        else {
            int[] texhandle = new int[1];
            HPSharedUtils.beginTrace();
            GLES20.glGenTextures(1, texhandle, 0);
            mSurfaceTexture = new SurfaceTexture(texhandle[0]);
        }

        // Detaching leaves the SurfaceTexture unbound from any GL context, so it only serves as
        // the window for the EGL surface. Its buffer takes the view's current size.
        mSurfaceTexture.detachFromGLContext ();
        mSurfaceTexture.setDefaultBufferSize (getWidth (), getHeight());
        setSurfaceTexture(mSurfaceTexture);
        this.setSurfaceTextureListener (this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated (SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onSurfaceTextureAvailable (SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed (SurfaceTexture surfaceTexture) {
        // Returning true lets TextureView release the SurfaceTexture; the EGL surface built on it
        // is destroyed later on the render thread.
        mSurfaceTexture = null;

        destroyEGLSurface(false);
        return true;
    }

    public void destroyEGLSurface(boolean p_on_gl_thread) {
        if (mEGLSurface == null) return;

        SharedRenderThread thread = SharedRenderThread.getInstance(mContext);

        // The direct path requires that neither the renderer nor the device still targets this
        // surface.
        if (p_on_gl_thread) {
            HPSharedUtils.checkFlag(mRenderer.getTargetSurface() != mEGLSurface);
            HPSharedUtils.checkFlag(mGLDevice.getCurrentSurface() != mEGLSurface);

            mEGLSurfaceLock.lock();
            HPSharedUtils.checkFlagWithMessage (mGLDevice.getEgl().eglDestroySurface(mGLDevice.getDisplay(), mEGLSurface), "Failed to Destroy surface");
            mEGLSurface = null;
            mEGLSurfaceLock.unlock();
        }
        else {//Destroy the surface later on the render thread
            // The field is cleared at once so this view stops handing out the surface, while the
            // local copy is what the posted task destroys.
            mEGLSurfaceLock.lock();
            final EGLSurface surface = mEGLSurface;
            mEGLSurface = null;
            mEGLSurfaceLock.unlock();

            thread.postToRenderThread(new Runnable () {
                @Override
                public void run() {
                    // The surface is unbound from the renderer and the device before
                    // eglDestroySurface, so a surface still in use is not destroyed. If the
                    // display is already gone, nothing is destroyed.
                    if (mRenderer.getTargetSurface() == surface)
                        mRenderer.setTargetSurface(null, 0, 0);

                    if (mGLDevice.getDisplay() != null) {
                        if (mGLDevice.getCurrentSurface() == surface)
                            mGLDevice.setCurrentSurface(null);

                        HPSharedUtils.checkFlagWithMessage(mGLDevice.getEgl().eglDestroySurface(mGLDevice.getDisplay(), surface), "Failed to Destroy surface");
                    }
                }
            });
        }
    }

    @Override
    public void glDeviceShutdown() {
        // Passes true, so the surface is destroyed in place rather than posted.
        destroyEGLSurface(true);
    }

    public boolean setupEGLSurface() {
        if (mEGLSurface != null) {
            return true;
        } else if (mGLDevice.initDisplay()) {
            mEGLSurfaceLock.lock();
            // Requires mSurfaceTexture, which setupSurfaces creates first. The window surface uses
            // the device's config, and EGL_NO_SURFACE is turned into null so callers test null.
            mEGLSurface = mGLDevice.getEgl().eglCreateWindowSurface (mGLDevice.getDisplay(), mGLDevice.getConfig(), mSurfaceTexture, null);

            if (mEGLSurface.equals(EGL10.EGL_NO_SURFACE))
                mEGLSurface = null;

            boolean rc = mEGLSurface != null;

            mEGLSurfaceLock.unlock();
            return rc;
        }
        else {
            return false;
        }
    }

    public EGLSurface getEGLSurface()
    {
        return mEGLSurface;
    }


    public boolean startRendering() {
        // Returns false when detached or when surface setup fails. It returns true both when the
        // start is deferred to layout and when this view is already the renderer's active target.
        if (mDetached) return false;

        if (!mLayoutComplete) {
            mShouldStartRenderingOnLayout = true;
            return true;
        }

        if (mRenderer.getTargetView() == this && mRenderer.isRendering()) {
            return true;
        }

        if (!setupSurfaces()) {
            return false;
        }

        // Sets the target view first, then the surface with the view's size, then starts, in the
        // same order onGlobalLayout uses.
        mRenderer.setTargetView(this);
        mRenderer.setTargetSurface(mEGLSurface, getWidth(), getHeight());
        mRenderer.startRendering();
        return true;
    }

    public void stopRendering() {
        mRenderer.stopRendering();
    }

    public boolean setupSurfaces() {
        // The display must exist before the SurfaceTexture and the EGL surface, and the
        // SurfaceTexture must exist before the window surface is created on it.
        if (!mGLDevice.initDisplay()) return false;
        ensureSurfaceTexture();
        return setupEGLSurface();
    }

    public abstract void onCustomLayout();

    @Override
    public void onGlobalLayout() {
        // The body runs once, because mLayoutComplete is set at the end; a zero width or height
        // waits for a later layout pass.
        if (!mLayoutComplete && getWidth() > 0 && getHeight() > 0 && !mDetached) {
            setupSurfaces();
            onCustomLayout();

            if (mShouldStartRenderingOnLayout) {
                mRenderer.setTargetView(this);
                mRenderer.setTargetSurface(mEGLSurface, getWidth (), getHeight ());
                mRenderer.startRendering();
                mShouldStartRenderingOnLayout = false;
            }

            mLayoutComplete = true;
        }
    }

    public boolean didLayout() {
        return mLayoutComplete;
    }

    public boolean isDetached() {
        return mDetached;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mDetached is never reset, so reattaching after a detach trips this check.
        HPSharedUtils.checkFlagWithMessage(!mDetached, "Can views be re-attached?, please tell jordan if you see this");
    }

    @Override
    public void onDetachedFromWindow() {
        // Guards against a second call; after this, startRendering and onGlobalLayout do nothing.
        if (mDetached) return;
        mDetached = true;
        Log.i ("GLView", "onDetachedFromWindow");
        setSurfaceTextureListener(null);
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (mAddedRendererDelegate) {
            mRenderer.removeDelegate(this);
            mAddedRendererDelegate = false;
        }
        // Passes false, so the surface is destroyed by a task posted to the render thread rather
        // than in place.
        destroyEGLSurface (false);
        super.onDetachedFromWindow();
    }

}
