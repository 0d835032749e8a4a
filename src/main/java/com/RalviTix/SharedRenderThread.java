/*
 * Runs every registered Renderer on one shared background thread, calling each doFrame once per
 * frame. Frames are paced by a Choreographer on OS version 16 and up, and run in a tight loop
 * below that. Adding or removing a renderer pauses the thread through a wait/notify handshake on
 * this object, changes the list, then resumes it. The thread starts paused, and a renderer whose
 * doFrame returns false is dropped, which stops the thread once the list is empty.
 */
package com.RalviTix;

import android.annotation.TargetApi;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class SharedRenderThread {

	private Thread mRenderThread;
	private static SharedRenderThread mInstance;
	private Choreographer.FrameCallback mFrameCallbackListener;

	volatile boolean mRunning = true;
	volatile boolean mStopRequested = false;
	
	List<Renderer> mRenderers = new ArrayList<>();

	public static SharedRenderThread getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new SharedRenderThread();
			mInstance.start();
		}
		return mInstance;
	}
	
	/**
	 * Resumes only if renderers remain, so removing the last one leaves the thread parked.
	 */
	public synchronized void removeRenderer(Renderer renderer)
	{
		if(!mRenderers.contains(renderer))
			return;
		pauseThread();
		mRenderers.remove(renderer);
		if(mRenderers.size() > 0)
			resumeThread();
	}
	
	public synchronized void addRenderer(Renderer renderer)
	{
		if(mRenderers.contains(renderer))
			return;
		pauseThread();
		mRenderers.add(renderer);
		resumeThread();
	}
	
	/**
	 * Pausing right after start keeps the thread idle until the first addRenderer.
	 */
	private synchronized void start()
	{
		mRenderThread = new Thread()
		{
			@Override
			public void run()
			{
				if(HPSharedUtils.getOSVersion()>=16)
					threadProcAPI16();
				else
					threadProcAPI15();
			}
		};
		mRenderThread.start();
		pauseThread();
	}

	@TargetApi(16)
	private void threadProcAPI16()
	{		
		Looper.prepare();
		final Choreographer choreographer = Choreographer.getInstance();
		if(HPSharedUtils.getOSVersion()>15)
		{
			mFrameCallbackListener = new Choreographer.FrameCallback() {
				@Override
				public void doFrame(long frameTimeNanos) {
					processThreadPausing();
					dispatchCallbacks();
			        choreographer.postFrameCallback(mFrameCallbackListener);
				}
			};
		}
        choreographer.postFrameCallback(mFrameCallbackListener);
        Looper.loop();
	}
	
	private void threadProcAPI15()
	{
		while(true)
		{
			processThreadPausing();
			dispatchCallbacks();
		}
	}

	/**
	 * Decrementing j after a removal keeps the next renderer from being skipped.
	 */
	private void dispatchCallbacks() 
	{
		for(int j=0;j<mRenderers.size();j++)
		{
			boolean res = mRenderers.get(j).doFrame();
			if(!res)
			{
				synchronized(this)
				{
					mRenderers.remove(j--);
					if(mRenderers.size() == 0)
						mStopRequested = true;
				}
			}
		}
	}

	/**
	 * On a stop request, releases the current GL context, marks the thread as not running and
	 * waits until resumeThread clears the request; notify wakes a caller blocked in pauseThread.
	 */
	private synchronized void processThreadPausing()
	{
		if(mStopRequested)
		{
			GLDeviceManager.getInstance().clearCurrentContext();
			while(mStopRequested)
			{
				mRunning = false;
				notify();
				try{
					wait();
				}catch(InterruptedException e){};
			}
		}
	}

	private void resumeThread()
	{
		if(!mRunning)
		{
			mRunning = true;
			mStopRequested = false;
			notify();
		}
	}

	/**
	 * Callers hold this object's monitor; wait releases it so the render thread can enter
	 * processThreadPausing and report mRunning as false.
	 */
	private void pauseThread()
	{
		if(mRunning)
		{
			mStopRequested = true;
			while(mRunning)
			{
				try 
				{
					wait();
				}catch(InterruptedException e){};
			}
		}
	}
}
