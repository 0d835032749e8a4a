/*
 * Loads and caches the GL resources a renderer needs: shader programs built from GLSL asset files,
 * texture records keyed by file name, and bitmaps decoded from image assets. One shared instance
 * is created by the first getInstance(Context) and registers with GLDeviceManager, so context loss
 * runs clearAll and memory pressure runs onTrimMemory. Textures reach GL in two ways. loadTexture
 * decodes and uploads at once, while the TextureStreamer thread decodes in the background and
 * update, called once per frame, uploads one finished bitmap and advances the frame stamp. A
 * moderate trim compares that stamp with each texture's last-used frame to decide what it may
 * free.
 */
package com.RalviTix;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResourceManager implements IGLContextDestroyedCallback,IMemoryTrimCallback
{
	/**
	 * Reads the whole stream line by line, ends each line with a newline and closes the stream
	 * before returning; lines "a" and "b" give "a\nb\n", and "\r\n" endings come back as "\n".
	 */
	static public String convertStreamToString(InputStream _stream) throws IOException
	{
	    BufferedReader reader = new BufferedReader(new InputStreamReader(_stream));
	    StringBuilder sb = new StringBuilder();
	    String line;
	    while ((line = reader.readLine()) != null) 
	    {
	    	sb.append(line + "\n");
	    }
	    _stream.close();
	    return sb.toString();
	}
	
	private static ResourceManager sResourceManager;
	
	static final boolean enableFileLogging = false;
	
	/**
	 * Creates the instance on the first call only; later calls ignore the context they are given
	 * and return the existing instance.
	 */
	static public ResourceManager getInstance(Context _ctx)
	{
		if(sResourceManager == null)
			sResourceManager = new ResourceManager(_ctx);
		return sResourceManager;
	}
	
	/**
	 * Returns null until getInstance(Context) has run once.
	 */
	static public ResourceManager getInstance()
	{
		return sResourceManager;
	}
	
	/**
	 * Handles of the shaders that compiled successfully, kept so that clearAll can delete them.
	 */
	private List<Integer>	mShaderHandles;
	private Map<String, GLTextureResource>	mTextures;
	private Map<String, ShaderProgram>	mShaderPrograms;
	private Context	mContext;
	/**
	 * Counts calls to update; a non-forced trim spares textures stamped within one frame of this
	 * value.
	 */
	private int mFrameStamp;
	private TextureStreamer	mStreamer;
	/**
	 * Decoded bitmaps that loadBitmap may reuse as decode targets; a forced trim recycles and
	 * empties the pool.
	 */
	private ArrayList<Bitmap>	_bitmapPool;
	/**
	 * Divisor applied to decoded image sizes; 1 means full size.
	 */
	private int _downsampleRatio;
	
	private final GLDeviceManager	mDeviceManager;
	
	/**
	 * Reads Shaders/<name>.glsl from the assets and compiles it as the given GL shader type.
	 * Returns the handle, or 0 if the file cannot be read or compilation fails; on a compile
	 * failure the source is logged first.
	 */
	private int compileShader(String _shaderName, int _shaderType)
	{
		AssetManager assets = mContext.getAssets();
		String shaderCode = null;
		InputStream inputStream;
		try 					
		{
			inputStream = assets.open("Shaders/" + _shaderName + ".glsl");
			shaderCode = convertStreamToString(inputStream);	
			inputStream.close();	
		} 
		catch (IOException e) 
		{
			Log.e("ResourceManager", "Failed to load shader " + _shaderName);
			 e.printStackTrace();
			 return 0;
		}
		int shaderHandle = GLES20.glCreateShader(_shaderType);
		GLES20.glShaderSource(shaderHandle, shaderCode);
		GLES20.glCompileShader(shaderHandle);								// Compile the shader.
		final int[] compileStatus = new int[1];		
		GLES20.glGetShaderiv(shaderHandle, GLES20.GL_COMPILE_STATUS, compileStatus, 0);		
		if (compileStatus[0] == 0)
		{
			Log.e("ResourceManager", "Failed to compile shader " + _shaderName);
            Log.e("ResourceManager",shaderCode);
			GLES20.glDeleteShader(shaderHandle);
			shaderHandle = 0;
			HPSharedUtils.Assert(false, "");
		}
		else
		{
			// Recording the handle lets clearAll delete it when resources are released.
			mShaderHandles.add(shaderHandle);
		}
		return shaderHandle;
	}
	
	/**
	 * Registering both callbacks here routes any later context loss or memory trim to this
	 * instance; the streamer thread starts at once and sleeps until names are queued.
	 */
	public ResourceManager(Context _ctx)
	{
		mShaderHandles = new ArrayList<>();
		mTextures = new HashMap<>();
		mShaderPrograms = new HashMap<>();
		_bitmapPool = new ArrayList<>();
		_downsampleRatio = 1;
		mDeviceManager = GLDeviceManager.getInstance();
		mDeviceManager.AddOnContextDestroyedCallback(this);
		mDeviceManager.AddMemoryTrimCallback(this);
		mContext = _ctx;
		mFrameStamp = 0;
		mStreamer = new TextureStreamer(this);
		mStreamer.start();
	}
	
	/**
	 * Returns the linked program for a vertex/fragment pair, cached under the two names joined, so
	 * a second request for the same pair compiles nothing. On a link failure the program is
	 * deleted and null is returned without caching.
	 */
	public ShaderProgram getShader(String _vName,String _fName)
	{
		String cachedName = _vName + _fName;	// cached name
		ShaderProgram desc = mShaderPrograms.get(cachedName);
		if(desc!=null)
			return desc;
		int vHandle = compileShader(_vName,GLES20.GL_VERTEX_SHADER);
		int fHandle = compileShader(_fName,GLES20.GL_FRAGMENT_SHADER);
		int 	programHandle = GLES20.glCreateProgram();							
		GLES20.glAttachShader(programHandle, vHandle);	
		HPSharedUtils.CheckGLError();
		GLES20.glAttachShader(programHandle, fHandle);							
		GLES20.glLinkProgram(programHandle);										
		final int[] linkStatus = new int[1];
		GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0);
		if (linkStatus[0] != GLES20.GL_TRUE)		
        {
		    Log.e("ResourceManager", "Could not link program: ");
            Log.e("ResourceManager", GLES20.glGetProgramInfoLog(programHandle));
			GLES20.glDeleteProgram(programHandle);	        	
			HPSharedUtils.Assert(false, "");
			return null;				
        }
		HPSharedUtils.CheckGLError();
		desc = new ShaderProgram(programHandle);
		mShaderPrograms.put(cachedName, desc);
		HPSharedUtils.CheckGLError();
		return desc;
	}
	
	/**
	 * Returns the record for a file name, creating an empty one on the first request; the lock is
	 * shared with onTrimMemory, which removes entries while iterating.
	 */
	public GLTextureResource getTexture(String _fileName)
	{
		synchronized(mTextures)
		{
			GLTextureResource tex = mTextures.get(_fileName);
			if(tex!=null)
				return tex;
			tex = new GLTextureResource(_fileName);
			mTextures.put(_fileName, tex);
			return tex;
		}
	}
	
	/**
	 * Decodes OpenGLImages/<name> in two passes over one stream: first only the bounds, to learn
	 * the final size, then the pixels.
	 */
	public Bitmap loadBitmap(String _fileName)
	{	
		AssetManager assets = mContext.getAssets();
		try 
		{
			InputStream tin = assets.open("OpenGLImages/" + _fileName);		
			
			HPSharedUtils.Assert(tin != null,"Failed to load texture " + _fileName);
			BitmapFactory.Options options = new BitmapFactory.Options();
				
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(tin, null, options);
			
			// Example: a 512x256 image with ratio 2 gives 256x128; integer division rounds odd
			// sizes down.
			int imageHeight = options.outHeight/_downsampleRatio;
			int imageWidth = options.outWidth/_downsampleRatio;

			Bitmap bitmap = null;

			// The pool is searched only at full size. A bitmap whose width and height match
			// exactly is taken out of the pool and passed as inBitmap, so the decode writes into
			// it instead of allocating a new one.
			if(_downsampleRatio==1)
			{
				synchronized(_bitmapPool)
				{
					for(int i=0;i<_bitmapPool.size();i++)
					{
						Bitmap tb = _bitmapPool.get(i);
						if(tb.getWidth() == imageWidth && tb.getHeight()==imageHeight)
						{
							bitmap = tb;
							_bitmapPool.remove(tb);
							break;
						}
					}
				}
			}
			
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			options.inMutable = true;
			options.inBitmap = bitmap;
			// inSampleSize makes the decoder shrink the image by the same ratio used for the
			// computed size.
			options.inSampleSize = _downsampleRatio;
			
			// Rewinds to the start, because the bounds pass consumed the stream.
			tin.reset();
			bitmap = BitmapFactory.decodeStream(tin, null, options);
			
			tin.close();		

			HPSharedUtils.Assert(bitmap != null,"Failed to decode texture " + _fileName);
						
			return bitmap;
		}
		catch (IOException e)
		{
			HPSharedUtils.Assert(false,"Failed to load texture " + _fileName);
		}		
		return null;
	}
	
	/**
	 * Stops the streamer and drops its finished bitmaps. If this manager's context can be made
	 * current, it releases every GL object; otherwise textures are shut down with false and no GL
	 * delete calls are made. The previously current context is restored in both cases. All three
	 * caches are then emptied, so later requests rebuild from scratch.
	 */
	public void clearAll()
	{
		logFileAction("clear all resources");
		
		synchronized(mStreamer)
		{
			mStreamer.clear();
		}

		GLDeviceManager.ContextDesc desc = mDeviceManager.saveContext();
		if(mDeviceManager.makeContextCurrent())
		{
			for(Integer si : mShaderHandles)
			{
				GLES20.glDeleteShader(si);
			}
			
			for(GLTextureResource it : mTextures.values())
			{
				it.shutDown(true);
			}
			
			for(ShaderProgram pld : mShaderPrograms.values())
			{
				GLES20.glDeleteProgram(pld.programHandle);
			}
			mDeviceManager.clearCurrentContext();
		}
		else
		{
			for(GLTextureResource it : mTextures.values())
			{
				it.shutDown(false);
			}
		}
		desc.restore();
		
		mShaderHandles.clear();
		mTextures.clear();
		mShaderPrograms.clear();
	}
	
	/**
	 * Per-frame step. It uploads at most one finished streamed bitmap, and only if that texture
	 * still has no handle, because a synchronous load may have got there first. The bitmap is
	 * recycled either way, then the frame stamp advances.
	 */
	public void update()
	{
		synchronized(mStreamer)
		{
			if(mStreamer.hasFinishedTextures())
			{
				StreamedTexture streamed = mStreamer.getFinishedTexture();
				String name = streamed.getFileName();
				GLTextureResource texture = getTexture(name);
				if(!texture.hasHandle())
				{
					texture.setHandle(HPSharedUtils.buildTextureFromBitmap(streamed.getBitmap()));
					logFileAction("finished preload " + name);
				}
				
				streamed.getBitmap().recycle();
			}
			mFrameStamp++;
		}
	}
	
	/**
	 * Synchronous path: decodes, uploads and attaches a handle immediately, then recycles the
	 * bitmap because the pixels now live in GL.
	 */
	void loadTexture(GLTextureResource _texture)
	{
		String fileName = _texture.getFileName();
		
		logFileAction("Syncronous Texture Load" + fileName);
		
		Bitmap bitmap = loadBitmap(fileName);
		
		int handle = HPSharedUtils.buildTextureFromBitmap(bitmap);
		
		_texture.setHandle(handle);
		
		bitmap.recycle();
	}
	
	public TextureStreamer	getStreamer()
	{
		return mStreamer;
	}

	@Override
	public void onPreTrimMemory() 
	{
	}

	@Override
	public void onTrimMemory(int level) 
	{

		logFileAction("onTrimMemory "  + level);
		
		Boolean forceFree = false;
		
		// Levels 5 and 10 free only textures not used recently; 15, 40, 60 and 80 free every
		// texture and the bitmap pool; any other level does nothing.
		switch(level)
		{
		case 5:
		case 10:
			break;
		case 80:
		case 60:
		case 40:
		case 15:
			forceFree = true;
			break;
		default:
			// other levels need no trimming
			return;
		}
		GLDeviceManager.ContextDesc saved = mDeviceManager.saveContext();
		boolean canTrim = mDeviceManager.makeContextCurrent();
		// Without a current context the textures cannot be freed one by one, so everything is
		// cleared instead.
		if(!canTrim)
		{
			clearAll();
			saved.restore();
			return;
		}
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
		logFileAction("Pre system memory avail " + mi.availMem);
		synchronized(mTextures)
		{
	        logFileAction("Texture count " + mTextures.size());
	        Iterator<Map.Entry<String,GLTextureResource>> itr = mTextures.entrySet().iterator();
	        while(itr.hasNext())
	        {
	        	Map.Entry<String,GLTextureResource> data = itr.next();
	        	 GLTextureResource texture = data.getValue();
	        	 // Example: with mFrameStamp at 100, a texture last used at frame 99 or 100 is
	        	 // kept, while one last used at 98 is freed.
	        	 if(!forceFree && texture.getLastUsedFrame() >= mFrameStamp-1)
	        	 {
	        		 logFileAction("cannnot free texture " + texture.getFileName() + " it is in use");
	        		 continue;
	        	 }
	        	 else
	        	 {
	        		 logFileAction("freeing texture " + texture.getFileName());
	        	 }
	        	 texture.freeTexture();
	        	 HPSharedUtils.CheckGLError();
	        	 // Removing through the iterator keeps the iteration valid and drops the record,
	        	 // so a later getTexture creates a fresh one.
	        	 itr.remove();
	        }
		}
		if(forceFree)
		{
			for(int i=0;i<_bitmapPool.size();i++)
			{
				_bitmapPool.get(i).recycle();
			}		
			_bitmapPool.clear();
		}
		activityManager.getMemoryInfo(mi);
		logFileAction("Pre system memory avail " + mi.availMem);
        mDeviceManager.clearCurrentContext();
        saved.restore();

	}

	@Override
	public void onPostTrimMemory() 
	{
	}

	/**
	 * Once the context is gone every handle is invalid, so all caches are dropped.
	 */
	@Override
	public void onGLContextDestroyed() 
	{
		clearAll();
	}
	
	int getFrameStamp()
	{
		return mFrameStamp;
	}

	/**
	 * Takes effect on the next loadBitmap; any value other than 1 also stops bitmaps from being
	 * reused from the pool.
	 */
	public void setTextureDownsampleRatio(int _downsampleRatio) {
		this._downsampleRatio = _downsampleRatio;
	}
	
	void logFileAction(String msg)
	{
	}
}
