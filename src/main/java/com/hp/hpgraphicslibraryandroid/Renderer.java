/*
 * Base for objects that draw into one EGL surface on the shared render thread. startRendering
 * registers it with SharedRenderThread, whose vsync callback calls doFrame. Each frame sets up
 * rendering once, acquires the GL device context, advances the animation, draws through the
 * subclass hook and swaps buffers; any failure returns false so the thread drops the renderer.
 * Subclasses supply animate, setPixelBounds and the custom setup, draw and shutdown hooks. Surface
 * changes and shutdown are moved onto the render thread when called elsewhere, and destroyDevice
 * waits while the main thread notifies delegates and terminates the device.
 */
package com.hp.hpgraphicslibraryandroid;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGLSurface;

public abstract class Renderer implements ComponentCallbacks {
    private final Handler mMainThreadHandler;
    /**
     * Delegates get glDeviceShutdown in insertion order on the main thread during destroyDevice;
     * adding one twice means it is notified twice.
     */
    private List<RendererDelegate> mDelegates = new ArrayList<RendererDelegate>();
    public abstract void animate(float dt);
    public abstract boolean customDrawFrame();
    public abstract boolean customSetupForRendering();
    public abstract void customShutdownForRendering(boolean hadSetupForRendering);
    private double mLastAnimateTime;
    public abstract void setPixelBounds(int widthPixels, int heightPixels);

    /**
     * True from a successful customSetupForRendering until shutdownForRendering, so setup runs
     * once per context rather than once per frame.
     */
    private boolean mSetupForRendering = false;
    /**
     * Volatile because doFrame clears it on the render thread while startRendering and
     * stopRendering may run on other threads.
     */
    private volatile boolean mRendering;

    private GLDevice mGLDevice;
    private EGLSurface mTargetEGLSurface;
    private GLView mTargetView;
    private Context mContext;

    private final SharedRenderThread mRenderThread;

    public Renderer(Context context)
    {
        mGLDevice = DeviceManager.getInstance(context).getGlDevice();
        mContext = context;
        mRenderThread = SharedRenderThread.getInstance(context);
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        // Registers this renderer for configuration and low-memory callbacks, both of which do
        // nothing here.
        context.registerComponentCallbacks(this);
    }

    public final void advanceAnimation() {
        double nowTime = HPSharedUtils.nowSeconds();

        // Example: 16 ms since the last step gives dt 0.016; after a 2 s pause dt would be 2.0 and
        // is clamped to 0.1, and a negative difference becomes 0.
        float dt = (float) (nowTime - mLastAnimateTime);
        // Clamp to avoid a huge jump if we were previously stopped for a long time
        dt = HPSharedUtils.clampFloat(dt, 0, 0.1f);
        mLastAnimateTime = nowTime;
        animate(dt);
    }

    public void addDelegate(RendererDelegate delegate) {
        mDelegates.add(delegate);
    }

    /**
     * Must not be called on the main thread: it blocks until a runnable posted to the main looper
     * has run, and that runnable could not start while the main thread is blocked.
     */
    public void destroyDevice() {
        // Undo the rendering setup before the context goes away
        shutdownForRendering();
        mGLDevice.destroyContext();
        mTargetEGLSurface = null;
        mRendering = false;

        // Notify the delegates and terminate the device on the main thread,
        // then wait until that has finished
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        // The done flag, set under the lock, lets the waiter skip await if the runnable finished
        // first, and makes it wait again after a spurious wakeup or an interrupt.
        final boolean[] done = {false};
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < mDelegates.size(); i++) {
                    mDelegates.get(i).glDeviceShutdown();
                }
                mGLDevice.terminate();
                lock.lock();
                done[0] = true;
                condition.signal();
                lock.unlock();
            }
        });

        lock.lock();

        while (!done[0]) {
            try {
                condition.await();
            } catch (InterruptedException exception) {
                // Ignore
            }
        }
        lock.unlock();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }



    /**
     * SharedRenderThread.drawAllRenderers calls this with destroyOnFailure true and drops the
     * renderer on false. Without a target surface it returns true, so the renderer stays scheduled
     * and idles until setTargetSurface supplies one.
     */
    public synchronized boolean doFrame(boolean destroyOnFailure) {
        if (mTargetEGLSurface == null) {
            return true;
        }
        if (!mGLDevice.initDisplay()) {
            mRendering = false;
            return false;
        }

        mGLDevice.setCurrentSurface(mTargetEGLSurface);

        // setupForRendering releases the context itself, so neither this failure nor the acquire
        // failure below has a context to release, unlike the draw and swap failures.
        if (!setupForRendering()) {
            if (destroyOnFailure) {
                destroyDevice();
            }
            mRendering = false;
            return false;
        }

        if (!mGLDevice.acquireContext()) {
            if (destroyOnFailure) {
                destroyDevice();
            }
            mRendering = false;
            return false;
        }

        // Advance the animation
        advanceAnimation();

        if (!customDrawFrame()) {
            mGLDevice.releaseContext();
            if (destroyOnFailure) {
                destroyDevice();
            }
            mRendering = false;
            return false;
        }

        // Present the frame
        if(!mGLDevice.getEgl().eglSwapBuffers(mGLDevice.getDisplay(), mTargetEGLSurface))
        {
            mGLDevice.releaseContext();
            if (destroyOnFailure) {
                destroyDevice();
            }
            mRendering = false;
            return false;
        }
        // On success the context is released as well, so every path past a successful acquire ends
        // with a release.
        mGLDevice.releaseContext();

        HPSharedUtils.endFrame();

        return true;
    }

    public GLDevice getGLDevice()
    {
        return mGLDevice;
    }

    public EGLSurface getTargetSurface()
    {
        return mTargetEGLSurface;
    }

    public GLView getTargetView() {
        return mTargetView;
    }

    public Handler getmMainThreadHandler() {
        return mMainThreadHandler;
    }

    public boolean isRendering() {
        return mRendering;
    }

    public void removeDelegate(RendererDelegate delegate) {
        mDelegates.remove(delegate);
    }

    /**
     * On the render thread the surface and bounds change at once; otherwise the change is queued
     * to that thread and applied between its tasks rather than during a frame drawn there.
     */
    public void setTargetSurface(final EGLSurface surface, final int widthPixels, final int heightPixels) {
        if(SharedRenderThread.getInstance(mContext).isRenderThread()) {
            mTargetEGLSurface = surface;
            setPixelBounds(widthPixels, heightPixels);
        } else {
            // Not on the render thread; wrap in a block and call on the render thread
            SharedRenderThread.getInstance(mContext).postToRenderThread(new Runnable() {
                @Override
                public void run() {
                    mTargetEGLSurface = surface;
                    setPixelBounds(widthPixels, heightPixels);
                }
            });
        }

    }

    public void setTargetView(GLView view) {
        mTargetView = view;
    }

    /**
     * If customSetupForRendering fails the flag stays false, so the next doFrame retries from
     * createContext.
     */
    public boolean setupForRendering()
    {
        if (mSetupForRendering) {
            return true;
        }
        if (!mGLDevice.createContext()) {
            return false;
        }
        // Acquire exclusive control of the singleton GL context
        if (!mGLDevice.acquireContext()) {
            return false;
        }

        if (!customSetupForRendering()) {
            mGLDevice.releaseContext();
            return false;
        }
        mSetupForRendering = true;
        mGLDevice.releaseContext();

        return true;
    }

    /**
     * A posted call returns before the shutdown has run; a caller on another thread can use
     * waitForRenderThreadTaskCompletion to wait for it.
     */
    public void shutdownForRendering() {
        if(!SharedRenderThread.getInstance(mContext).isRenderThread()) {
            // Not on the rendering thread; wrap the command in a block and
            // dispatch it to the rendering thread
            SharedRenderThread.getInstance(mContext).postToRenderThread(new Runnable() {
                @Override
                public void run() {
                    shutdownForRendering();
                }
            });
            return;
        }
        if (!mSetupForRendering) {
            return;
        }
        Log.i("Renderer","shutdownForRendering");
        // Acquire exclusive control of the singleton OpenGL context
        boolean hadContext = mGLDevice.acquireContext();
        customShutdownForRendering(hadContext);
        if (hadContext) {
            // Release XXX this should really be in a finally block
            mGLDevice.releaseContext();
        }
        mSetupForRendering = false;
    }

    /**
     * The shared thread drops the registration if start has not yet created it, but mRendering is
     * still set.
     */
    public void startRendering()
    {
        // Repeated calls do nothing while mRendering is set, so the renderer is added once per
        // start and stop pair.
        if(mRendering) return;
        mRendering = true;
        mRenderThread.addRenderer(this);
    }

    public void stopRendering()
    {
        if(!mRendering) return;
        mRenderThread.removeRenderer(this);
        mRendering = false;
    }

    /**
     * Posts a signalling task and waits up to timeoutMs; since the looper runs posted tasks in
     * order, the signal means everything posted earlier has run. An interrupt prints the stack
     * trace and returns early.
     */
    public void waitForRenderThreadTaskCompletion(int timeoutMs) {
        final ReentrantLock lock = new ReentrantLock();
        final Condition condition = lock.newCondition();
        SharedRenderThread.getInstance(mContext).postToRenderThread(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                condition.signal();
                lock.unlock();
            }
        });
        lock.lock();
        long timeoutInterval = timeoutMs;
        try {
            condition.await(timeoutInterval, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        lock.unlock();
    }




}
