package com.hp.hpgraphicslibraryandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.hp.pregnancy.lite.core.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

// This SharedRenderThread supports the following features:
// 1. One thread is used for all rendering views. Each view will use a different EGL surface.
// 2. All rendering is driven by the Android Choreographer so that we never render more
//    than once per vsync.

public class SharedRenderThread {
    public static SharedRenderThread instance;
    public final boolean enabled;

    public final Context context;
    public Handler handler;
    public List<Renderer> renderers = new ArrayList<Renderer>();
    public List<Runnable> pendingTasks = new ArrayList<Runnable>();
    public ReentrantLock lock = new ReentrantLock();
    public Choreographer.FrameCallback vsyncCallback;
    public Choreographer choreographer;
    /**
     * Starts true, so scheduleFrame does nothing until a vsync callback finds the renderer list
     * empty and clears it.
     */
    public volatile boolean frameScheduled = true;
    public Choreographer.FrameCallback referenceCallback;

    public Thread renderThread;

    public SharedRenderThread(Context context) {
        enabled = false;
        this.context = context;
    }

    // Singleton access
    public static SharedRenderThread getInstance(Context context) {
        // The first context passed is kept for the singleton's lifetime; later arguments are
        // ignored.
        if (instance != null) {
            return instance;
        }

        synchronized(SharedRenderThread.class) {
            if (instance == null) {
                instance = new SharedRenderThread(context);
            }
        }
        return instance;
    }

    // PUBLIC PROTOCOL

    // Renderers will call this method to notify SharedRenderThread that it needs to be rendered.
    public void addRenderer(Renderer renderer) {
        lock.lock();
        if (renderThread == null) {
            // Drop the request.
            lock.unlock();
            return;
        }
        // Duplicates are ignored, so each renderer draws at most once per vsync.
        if(!renderers.contains(renderer)) {
            renderers.add(renderer);
        }
        scheduleFrame();
        lock.unlock();
    }

    public boolean isRenderThread() {
        return Thread.currentThread() == renderThread;
    }

    /**
     * Before runLooper creates the handler, tasks wait in pendingTasks and are later posted in
     * their original order.
     */
    public void postToRenderThread(Runnable runnable) {
        lock.lock();
        if(handler != null) {
            handler.post(runnable);
        } else {
            pendingTasks.add(runnable);
        }
        lock.unlock();
    }

    public void removeRenderer(Renderer renderer) {
        lock.lock();
        if (renderers.contains(renderer)) {
            renderers.remove(renderer);
        }
        lock.unlock();
    }

    // Thread entry function
    public static void threadEntry(SharedRenderThread thread) {
        // This will block until Looper.quit() is called
        thread.runLooper();
    }

    /**
     * The caller must hold lock. It is released around each doFrame so other threads can change
     * the list meanwhile. The index advances only on success, because removing a failed renderer
     * shifts the next one into its slot.
     */
    public final void drawAllRenderers() {
        int index = 0;
        while (index < renderers.size()) {
            final Renderer renderer = renderers.get(index);
            lock.unlock();

            // Render one frame
            boolean success = renderer.doFrame(true);
            lock.lock();

            // If the frame failed we will remove the Renderer from the set
            if (!success) {
                renderers.remove(renderer);
            } else {
                index++;
            }
        }
    }

    public final void runLooper() {
        // Prepare the MessageLooper for this thread
        Looper.prepare();

        // Create the Handler object for this thread
        lock.lock();
        // The handler is created and pendingTasks drained under the lock, so postToRenderThread
        // cannot append a task after the drain.
        handler = new Handler(Looper.myLooper());

        // Dispatch pending messages posted before this Looper was created
        for(Runnable runnable : pendingTasks) {
            handler.post(runnable);
        }
        pendingTasks.clear();

        // Notify the DeviceManager that the render thread is ready for use
        DeviceManager.getInstance(context).notifyRenderThreadCreated();

        // Draw all renderers on each vsync while any are left
        choreographer = Choreographer.getInstance();
        vsyncCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                HPSharedUtils.nowSeconds();
                lock.lock();
                drawAllRenderers();
                // Re-posts while any renderer remains. Once the list empties, frameScheduled is
                // cleared so the next addRenderer restarts the callback through scheduleFrame.
                if (renderers.size() > 0) {
                    choreographer.postFrameCallback(vsyncCallback);
                } else {
                    frameScheduled = false;
                }
                lock.unlock();
            }
        };
        choreographer.postFrameCallback(vsyncCallback);

        lock.unlock();

        // Enter the MessageLooper. All messages on the queue are dispatched sequentially. This
        // method will block until Looper.quit() is called.
        Looper.loop();
    }

    /**
     * frameScheduled keeps at most one vsync callback pending at a time.
     */
    public final void scheduleFrame() {
        if(frameScheduled) return;
        frameScheduled = true;
        if(choreographer != null)
            choreographer.postFrameCallback(vsyncCallback);
    }

    /**
     * Must run before renderers can register, since addRenderer drops requests while renderThread
     * is null.
     */
    public void start() {
        // Check if one is already running. Early-out if we can quickly tell...
        if(renderThread != null) return;

        lock.lock();

        // Make sure this is the first call. If renderThread is non-null
        // another call to start() snuck in before this one got the lock.
        try {
            Logger.debug("Renderer", "Shared RF start");
            if(renderThread != null) return;

            // Create the rendering thread
            renderThread = new Thread("Render Thread") {
                @Override
                public void run() {
                    threadEntry(SharedRenderThread.this);
                }
            };

            // Start the pipeline if needed
            renderThread.start();
            if(!renderers.isEmpty()) {
                frameScheduled = true;
            }
        } finally {
            lock.unlock();
        }

    }
}
