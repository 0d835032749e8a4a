/*
 * Stand-in for the native part of the HP graphics library (libHPGraphicsLibrary-Native, a 3D
 * renderer that is not rebuilt): it exports the JNI functions that
 * com.hp.hpgraphicslibraryandroid.DeviceManager and GLDevice declare, draws nothing and answers
 * with neutral values, so that System.loadLibrary and the calls succeed.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_DeviceManager_setDeviceMangerAssetManagerAndDocumentsFolder(
        JNIEnv *env, jclass cls, jobject assetManager, jstring documentsFolder) {
}

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_DeviceManager_setMapDocumentsFolderToAssets(JNIEnv *env, jclass cls, jboolean use) {
}

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_DeviceManager_onRenderThreadCreatedNative(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_GLDevice_onContextCreated(JNIEnv *env, jclass cls, jint version) {
}

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_GLDevice_onContextDestroyed(JNIEnv *env, jclass cls) {
}

/* No GL context is ever taken, so the Java side skips its drawing. */
JNIEXPORT jboolean JNICALL
Java_com_hp_hpgraphicslibraryandroid_GLDevice_acquireContext(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_hp_hpgraphicslibraryandroid_GLDevice_releaseContext(JNIEnv *env, jobject self) {
}

/*
 * The host (Robolectric on a desktop JVM) has no EGL: android's EGL binding
 * (com.google.android.gles_jni.EGLImpl, loaded outside Robolectric's sandbox, so never shadowed)
 * has no native side and fails as GLDevice first touches EGLContext. When this library loads,
 * it gives that binding a device without a display: every call fails or answers "none", so
 * GLDevice.initDisplay() gives up and no context is made, as on a phone without a usable GPU.
 */
static void egl_none(JNIEnv *env, jclass cls) {}
static jboolean egl_false() { return JNI_FALSE; }
static jlong egl_zero() { return 0; }
static jint egl_zero_int() { return 0; }
static jint egl_not_initialized() { return 0x3001; /* EGL_NOT_INITIALIZED */ }
static jobject egl_null() { return NULL; }

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    static const char *const falses[][2] = {
        {"eglInitialize", "(Ljavax/microedition/khronos/egl/EGLDisplay;[I)Z"},
        {"eglQueryContext", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLContext;I[I)Z"},
        {"eglQuerySurface", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLSurface;I[I)Z"},
        {"eglReleaseThread", "()Z"},
        {"eglChooseConfig", "(Ljavax/microedition/khronos/egl/EGLDisplay;[I[Ljavax/microedition/khronos/egl/EGLConfig;I[I)Z"},
        {"eglGetConfigAttrib", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;I[I)Z"},
        {"eglGetConfigs", "(Ljavax/microedition/khronos/egl/EGLDisplay;[Ljavax/microedition/khronos/egl/EGLConfig;I[I)Z"},
        {"eglDestroyContext", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLContext;)Z"},
        {"eglDestroySurface", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLSurface;)Z"},
        {"eglMakeCurrent", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLSurface;Ljavax/microedition/khronos/egl/EGLSurface;Ljavax/microedition/khronos/egl/EGLContext;)Z"},
        {"eglSwapBuffers", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLSurface;)Z"},
        {"eglTerminate", "(Ljavax/microedition/khronos/egl/EGLDisplay;)Z"},
        {"eglCopyBuffers", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLSurface;Ljava/lang/Object;)Z"},
        {"eglWaitGL", "()Z"},
        {"eglWaitNative", "(ILjava/lang/Object;)Z"},
    };
    static const char *const zeros[][2] = {
        {"_eglCreateContext", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;Ljavax/microedition/khronos/egl/EGLContext;[I)J"},
        {"_eglCreatePbufferSurface", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;[I)J"},
        {"_eglCreateWindowSurface", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;Ljava/lang/Object;[I)J"},
        {"_eglCreateWindowSurfaceTexture", "(Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;Ljava/lang/Object;[I)J"},
        {"_eglGetDisplay", "(Ljava/lang/Object;)J"},
        {"_eglGetCurrentContext", "()J"},
        {"_eglGetCurrentDisplay", "()J"},
        {"_eglGetCurrentSurface", "(I)J"},
    };
    JNINativeMethod methods[sizeof falses / sizeof *falses + sizeof zeros / sizeof *zeros + 5];
    int n = 0;
    for (unsigned i = 0; i < sizeof falses / sizeof *falses; i++)
        methods[n++] = (JNINativeMethod) {(char *) falses[i][0], (char *) falses[i][1], (void *) egl_false};
    for (unsigned i = 0; i < sizeof zeros / sizeof *zeros; i++)
        methods[n++] = (JNINativeMethod) {(char *) zeros[i][0], (char *) zeros[i][1], (void *) egl_zero};
    JNINativeMethod classInit = {"_nativeClassInit", "()V", (void *) egl_none};
    methods[n++] = classInit;
    methods[n++] = (JNINativeMethod) {"_eglCreatePixmapSurface", "(Ljavax/microedition/khronos/egl/EGLSurface;Ljavax/microedition/khronos/egl/EGLDisplay;Ljavax/microedition/khronos/egl/EGLConfig;Ljava/lang/Object;[I)V", (void *) egl_none};
    methods[n++] = (JNINativeMethod) {"eglGetError", "()I", (void *) egl_not_initialized};
    methods[n++] = (JNINativeMethod) {"getInitCount", "(Ljavax/microedition/khronos/egl/EGLDisplay;)I", (void *) egl_zero_int};
    methods[n++] = (JNINativeMethod) {"eglQueryString", "(Ljavax/microedition/khronos/egl/EGLDisplay;I)Ljava/lang/String;", (void *) egl_null};

    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK)
        return JNI_VERSION_1_6;
    /* Class.forName(name, false, ClassLoader.getSystemClassLoader()): found without initializing it */
    jclass loaderClass = (*env)->FindClass(env, "java/lang/ClassLoader");
    jobject loader = (*env)->CallStaticObjectMethod(env, loaderClass,
            (*env)->GetStaticMethodID(env, loaderClass, "getSystemClassLoader", "()Ljava/lang/ClassLoader;"));
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jmethodID forName = (*env)->GetStaticMethodID(env, classClass, "forName", "(Ljava/lang/String;ZLjava/lang/ClassLoader;)Ljava/lang/Class;");
    jclass egl = (jclass) (*env)->CallStaticObjectMethod(env, classClass, forName,
            (*env)->NewStringUTF(env, "com.google.android.gles_jni.EGLImpl"), JNI_FALSE, loader);
    if ((*env)->ExceptionCheck(env) || egl == NULL || (*env)->RegisterNatives(env, egl, methods, n) != 0)
        (*env)->ExceptionClear(env);
    /* Each EGL context object holds a GL binding (GLImpl), whose class set-up is native too; no GL call is made. */
    jclass gl = (jclass) (*env)->CallStaticObjectMethod(env, classClass, forName,
            (*env)->NewStringUTF(env, "com.google.android.gles_jni.GLImpl"), JNI_FALSE, loader);
    if ((*env)->ExceptionCheck(env) || gl == NULL || (*env)->RegisterNatives(env, gl, &classInit, 1) != 0)
        (*env)->ExceptionClear(env);
    /*
     * That binding tests the window it is given against its own loader's Surface and SurfaceTexture
     * classes, which the app's (Robolectric's sandbox classes) never are, and refuses them.
     * EGLContext.getEGL() is made to hand out the Java stand-in of the same GPU-less device
     * (stubs/native/GpuLessEgl.java, found through this library's own loader, the app's) instead.
     */
    jclass eglContext = (*env)->FindClass(env, "javax/microedition/khronos/egl/EGLContext");
    jclass appEgl = eglContext == NULL ? NULL : (*env)->FindClass(env, "stubs/nativelib/GpuLessEgl");
    jfieldID instance = eglContext == NULL || appEgl == NULL ? NULL
            : (*env)->GetStaticFieldID(env, eglContext, "EGL_INSTANCE", "Ljavax/microedition/khronos/egl/EGL;");
    jobject appEglInstance = instance == NULL ? NULL : (*env)->NewObject(env, appEgl, (*env)->GetMethodID(env, appEgl, "<init>", "()V"));
    if ((*env)->ExceptionCheck(env) || appEglInstance == NULL)
        (*env)->ExceptionClear(env);
    else
        (*env)->SetStaticObjectField(env, eglContext, instance, appEglInstance);
    return JNI_VERSION_1_6;
}
