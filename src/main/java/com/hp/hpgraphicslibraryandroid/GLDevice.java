/*
 * Owns the process's EGL state for offscreen GL work: the default display, one RGBA8888 config
 * without depth or stencil, a 1x1 pbuffer surface and a single ES 3 (or ES 2) context. The
 * constructor runs initDisplay and then createContext. setCurrentSurface later binds the context
 * to a window surface or back to the pbuffer, bracketed by the native acquireContext and
 * releaseContext pair, and the native side is told of each successful bind and of destruction.
 * destroyContext uses display, which terminate sets to null, so it must run before terminate.
 */
package com.hp.hpgraphicslibraryandroid;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

// GLDevice is owned by DeviceManager,
// it initializes EGL resources and handles creation of an EGLContext if needed.
// It is also the endpoint for destruction of those resources.
//
// Thread safety is IMPERATIVE. Keeping account of which thread has ownership of
// the EGLContext is critically important. Any thread which is wrongly made the "current thread"
// will likely crash hard.
public class GLDevice {
	private static native void onContextCreated(int version);
	private static native void onContextDestroyed();

	public int contextVersion;
	public final EGL10 egl;
	public EGLDisplay display;
	public EGLConfig config;
	public EGLSurface pbufferSurface;
	
	public GLDevice () {
		egl = (EGL10)EGLContext.getEGL();
		// A context is only attempted once a display, config and pbuffer exist; otherwise context
		// stays null.
		if (initDisplay()) {
			createContext();
		}
	}

	public EGLConfig getConfig() {
		return config;
	}

	public EGLDisplay getDisplay() {
		return display;
	}

	public EGL10 getEgl() {
		return egl;
	}

	public native boolean acquireContext();
	public native void releaseContext();

	public EGLSurface currentSurface;

	public EGLSurface getCurrentSurface() {
		return currentSurface;
	}

	// Makes the context current on the given surface (the pbuffer surface when null)
	public void setCurrentSurface(EGLSurface surface) {
		// Returning early keeps repeated calls with the same surface from binding again; a null
		// argument is compared before it is mapped to the pbuffer.
		if (currentSurface == surface)
			return;

        if (surface == null)
            surface = pbufferSurface;
		currentSurface = surface;
		// With no context nothing is bound, but currentSurface is still recorded. releaseContext
		// is called only when acquireContext returned true, and eglMakeCurrent happens between the
		// two.
		if (context != null && acquireContext()) {
			if (HPSharedUtils.echoBoolean(egl.eglMakeCurrent(display, surface, surface, context)))
				onContextCreated(contextVersion);
			releaseContext();
		}
	}

	public EGLContext context;
	public boolean createContext() {
		if (context != null)
			return true;

		// remember the caller's current EGL state so it can be restored afterwards
		EGLDisplay currentDisplay = egl.eglGetCurrentDisplay();
		EGLSurface draw = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
		EGLSurface read = egl.eglGetCurrentSurface(EGL10.EGL_READ);
		EGLContext of = egl.eglGetCurrentContext();
		boolean result = true;
		{
			// Index 1 holds the requested client version, so the fallback can overwrite it with 2
			// and retry.
			int[] contextAttributes = {
					EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
					EGL10.EGL_NONE
			};

			context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);
			// contextVersion is the version asked for last, and it is the value onContextCreated
			// receives.
			contextVersion = 3;
			// GL20 fallback
			if (context == EGL10.EGL_NO_CONTEXT) {
				contextAttributes[1] = 2;
				context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttributes);
				contextVersion = 2;
			}
		}

		HPSharedUtils.checkFlagWithMessage(context != EGL10.EGL_NO_CONTEXT, "Failed to create context");

		if (context != EGL10.EGL_NO_CONTEXT) {
			// The new context is made current on the pbuffer once so the native side is notified.
			// A failure here leaves context set but returns false.
			if (egl.eglMakeCurrent(display, pbufferSurface, pbufferSurface, context))
				onContextCreated(contextVersion);
			else
				result = false;
		}
		else
			result = false;

		// Callers test context against null, so the EGL sentinel is not kept.
		if (context == EGL10.EGL_NO_CONTEXT)
			context = null;

		// The context is unbound from this thread before the saved state is put back, leaving it
		// free to be made current on another thread.
		HPSharedUtils.checkFlagWithMessage(
				egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT),
				"Failed to release context"
		);
		// The saved state is only restored when the caller had a display current.
		if (currentDisplay != EGL10.EGL_NO_DISPLAY)
			egl.eglMakeCurrent(currentDisplay, draw, read, of);

		return result;
	}

	public void destroyContext() {
		if (context != null) {
			// After destruction no window surface counts as bound, so the next setCurrentSurface
			// starts from the pbuffer.
			currentSurface = pbufferSurface;
			// The context must not be current on the calling thread when it is destroyed.
			HPSharedUtils.checkFlag(!egl.eglGetCurrentContext().equals(context));
			HPSharedUtils.echoBoolean(egl.eglDestroyContext(display, context));
			onContextDestroyed();
			context = null;
		}
	}

	public boolean initDisplay() {

		if (display != null)
			return true;

		// Double-checked: the unsynchronized null test avoids the lock on later calls, and the
		// second test stops two threads from initialising the display twice.
		synchronized (this) {
			if (display == null) {

				display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
				HPSharedUtils.checkFlagWithMessage(display != EGL10.EGL_NO_DISPLAY, "no display");

				int[] version = new int[2];
				HPSharedUtils.checkFlagWithMessage(egl.eglInitialize(display, version), "eglInit failed");

				// Choose config
				{
					// Asks for an ES2-renderable config with 8 bits per colour channel and no
					// depth or stencil buffer; only the first match is kept.
					int [] configAttr = {
							EGL10.EGL_RENDERABLE_TYPE,
							EGL14.EGL_OPENGL_ES2_BIT,
							EGL10.EGL_RED_SIZE, 8,
							EGL10.EGL_GREEN_SIZE, 8,
							EGL10.EGL_BLUE_SIZE, 8,
							EGL10.EGL_ALPHA_SIZE, 8,
							EGL10.EGL_DEPTH_SIZE, 0,
							EGL10.EGL_STENCIL_SIZE, 0,
							EGL10.EGL_NONE
					};
					int[] num_config = new int[1];
					EGLConfig[] configs = new EGLConfig[1];
					config = null;

					boolean ok = egl.eglChooseConfig(display, configAttr, configs, 1, num_config);
					if (num_config[0] > 0)
						config = configs[0];

					HPSharedUtils.checkFlagWithMessage(ok && config != null, "eglChooseConfig");
				}

				// 1x1 pbuffer surface used when no window surface is current
				int[] pbufferAttribs = {
						EGL10.EGL_WIDTH, 1,
						EGL10.EGL_HEIGHT, 1,
						EGL10.EGL_NONE
				};
				pbufferSurface = egl.eglCreatePbufferSurface (display, config, pbufferAttribs);
				currentSurface = pbufferSurface;

				// Without a pbuffer there is nothing to bind the context to. The display is
				// therefore terminated and cleared, and the next initDisplay call tries again.
				if (pbufferSurface == null) {
					HPSharedUtils.echoBoolean(egl.eglTerminate(display));
					display = null;
				}

				return (display != null);
			}
		}

		return true;
	}

	public void terminate() {
		// The pbuffer is destroyed while the display is still initialised, and the display is
		// terminated last.
		if (pbufferSurface != null) {
			HPSharedUtils.echoBoolean(egl.eglDestroySurface(display, pbufferSurface));
			pbufferSurface = null;
		}

		if (display != null) {
			HPSharedUtils.echoBoolean(egl.eglTerminate(display));
			display = null;
		}
	}
}
