// Stands in for the device's EGL binding (com.google.android.gles_jni.EGLImpl) as the app sees it
// under Robolectric, on a device without a GPU: no display, no config, no context and no surface,
// for any window. The binding that javax.microedition.khronos.egl.EGLContext.getEGL() hands out is
// loaded outside Robolectric's sandbox and refuses the app's Surface and SurfaceTexture, which are
// the sandbox's classes; the native graphics library stand-in (hpgraphicslibrary.c) puts this one
// in its place when it is loaded.
package stubs.nativelib;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class GpuLessEgl implements EGL10 {
    private int error = EGL_SUCCESS;

    /** Every call fails as eglInitialize does when there is no display: the error it leaves is EGL_NOT_INITIALIZED. */
    private boolean fail() {
        error = EGL_NOT_INITIALIZED;
        return false;
    }

    @Override public EGLDisplay eglGetDisplay(Object nativeDisplay) { return EGL_NO_DISPLAY; }
    @Override public boolean eglInitialize(EGLDisplay display, int[] majorMinor) { return fail(); }
    @Override public boolean eglTerminate(EGLDisplay display) { return fail(); }
    @Override public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
        if (count != null && count.length > 0) count[0] = 0;
        return fail();
    }
    @Override public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        if (count != null && count.length > 0) count[0] = 0;
        return fail();
    }
    @Override public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) { return fail(); }
    @Override public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribs) { fail(); return EGL_NO_CONTEXT; }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) { fail(); return EGL_NO_SURFACE; }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) { fail(); return EGL_NO_SURFACE; }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) { fail(); return EGL_NO_SURFACE; }
    @Override public boolean eglDestroyContext(EGLDisplay display, EGLContext context) { return fail(); }
    @Override public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) { return fail(); }
    @Override public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) { return fail(); }
    @Override public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) { return fail(); }
    @Override public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) { return fail(); }
    @Override public String eglQueryString(EGLDisplay display, int name) { fail(); return null; }
    @Override public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) { return fail(); }
    @Override public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) { return fail(); }
    @Override public boolean eglWaitGL() { return true; }
    @Override public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
    @Override public boolean eglReleaseThread() { return true; }
    @Override public EGLContext eglGetCurrentContext() { return EGL_NO_CONTEXT; }
    @Override public EGLDisplay eglGetCurrentDisplay() { return EGL_NO_DISPLAY; }
    @Override public EGLSurface eglGetCurrentSurface(int readdraw) { return EGL_NO_SURFACE; }

    @Override
    public int eglGetError() {
        int e = error;
        error = EGL_SUCCESS;
        return e;
    }
}
