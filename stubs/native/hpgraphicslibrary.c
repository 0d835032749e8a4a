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
