/*
 * Decodes queued texture files on a low-priority background thread so that ResourceManager.update
 * can upload them later. preloadTexture puts names into a loading queue. run takes one name at a
 * time, decodes it with loadBitmap and appends the result to a finished queue, which
 * getFinishedTexture drains. Both queues are guarded by this object's monitor, and clear ends the
 * loop for good by setting the exit flag.
 */
package com.RalviTix;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;

public class TextureStreamer extends Thread 
{
	private Deque<String>	mLoadingQueue;
	private Deque<StreamedTexture>	mFinishedQueue;
	private ResourceManager mResourceManager;
	private String mLoadingTexture;
	private boolean mExitStreamer;
	/**
	 * Byte budget for decoded bitmaps awaiting upload, 8,388,608. It is checked only before each
	 * load, so one bitmap can overshoot it. Example: at 8,000,000 bytes used a 4,194,304-byte
	 * bitmap still loads, and loading then waits until uploads bring the total back down.
	 */
	final private int MAX_MEMORY_USAGE = 1024*1024*8;
	private int mMemoryUsed;
	
	TextureStreamer(ResourceManager mr)
	{
		mResourceManager = mr;
		mLoadingQueue = new ArrayDeque<>();
		mFinishedQueue = new ArrayDeque<>();
	}
	
	public void clearPreLoadList()
	{
		mLoadingQueue.clear();
	}

	/**
	 * Stamps the texture as used this frame even when it is already loaded, so a non-forced trim
	 * keeps it; a name that is loading or already queued is not queued again.
	 */
	public void preloadTexture(String _texFileName)
	{
		if(_texFileName == null || _texFileName.length() == 0)
			return;
		GLTextureResource tex = mResourceManager.getTexture(_texFileName);
		tex.setLastUsedFrame(mResourceManager.getFrameStamp());
		if(tex.hasHandle())
			return;
		synchronized(this)
		{
			if(mLoadingTexture!=null && mLoadingTexture.equals(_texFileName))
				return;
			if(mLoadingQueue.contains(_texFileName))
				return;
			for(StreamedTexture st : mFinishedQueue)
			{
				if(st.equals(_texFileName))
					return;
			}
			
			mLoadingQueue.addLast(_texFileName);
		}
	}
	
	public void clear()
	{
		synchronized(this)
		{
			mExitStreamer = true;
			for(StreamedTexture st : mFinishedQueue)
			{
				st.getBitmap().recycle();
			}

			mFinishedQueue.clear();
		}
	}
	
	@Override
	public void run()
	{
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

		while(!mExitStreamer)
		{
			mLoadingTexture = null;
			synchronized(this)
			{
				if(mLoadingQueue.size() > 0)
					mLoadingTexture = mLoadingQueue.removeFirst();
			}
			if(mLoadingTexture!=null && mMemoryUsed<=MAX_MEMORY_USAGE)
			{
				mResourceManager.logFileAction("preloading " + mLoadingTexture + " memory used " + mMemoryUsed);
				
				Bitmap bm = mResourceManager.loadBitmap(mLoadingTexture);
				mMemoryUsed+=bm.getByteCount();
				StreamedTexture loadedTexture = new StreamedTexture(mLoadingTexture,bm);
				synchronized(this)
				{	
					mLoadingTexture = null;
					// After a clear nothing will take this bitmap, so it is recycled here.
					if(mExitStreamer)
						bm.recycle();
					else
						mFinishedQueue.addLast(loadedTexture);
				}
			}
			else
			{
				try 
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
			}
		}
	}

	public boolean hasFinishedTextures() 
	{
		return !mFinishedQueue.isEmpty();
	}

	public StreamedTexture getFinishedTexture() 
	{
		StreamedTexture ret;
		synchronized(this)
		{
			ret = mFinishedQueue.removeFirst();
		}
		mMemoryUsed-=ret.getBitmap().getByteCount();
		return ret;
	}

}
