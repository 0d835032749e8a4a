/*
 * Stand-in for the native play-section engine (libEngine-Native, a 3D renderer that is not
 * rebuilt): it exports the JNI functions that com.hp.pregnancy.playsectionengine.PlaySectionRenderer
 * declares, holds no scene, draws nothing and answers with neutral values (0, false, empty strings
 * and lists; isInFailSafeMode answers the system property engine.failSafeMode, "true" being fail-safe
 * mode, no 3D section), so that System.loadLibrary and the calls succeed. render and setupForRendering answer 0, the engine's
 * success code.
 */
#include <stddef.h>
#include <string.h>
#include <jni.h>

JNIEXPORT jlong JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_createNativeRenderer(JNIEnv *env, jclass cls) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getSceneCountNative(JNIEnv *env, jclass cls, jlong renderer) {
    return 40; /* one scene per week of pregnancy, 1..40, as PlaySectionRenderer.gotoWeek clamps */
}

JNIEXPORT jobjectArray JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getModelVariants(JNIEnv *env, jclass cls, jlong renderer) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "java/lang/String"), NULL);
}

JNIEXPORT jstring JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getDefaultVariant(JNIEnv *env, jclass cls, jlong renderer) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getWeek(JNIEnv *env, jclass cls, jlong renderer) {
    return 0;
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_gotoWeekNative(JNIEnv *env, jclass cls, jlong renderer, jint arg1, jboolean arg2) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setConfigNative(JNIEnv *env, jclass cls, jlong renderer, jboolean arg1, jboolean arg2, jboolean arg3, jboolean arg4, jboolean arg5) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_animateParameterValue(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1, jfloat arg2, jint arg3) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_restoreAnimatableParameterDuration(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1, jint arg2) {
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setupForRendering(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1, jfloat arg2) {
    return 0;
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_shutdownForRendering(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_render(JNIEnv *env, jclass cls, jlong renderer) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_nativeAnimate(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1) {
    return 0;
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_saveAnimationState(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_restoreAnimationState(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_selectModelVariantNative(JNIEnv *env, jclass cls, jlong renderer, jstring arg1, jboolean arg2) {
}

JNIEXPORT jstring JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getCardFilePath(JNIEnv *env, jclass cls, jlong renderer, jstring arg1, jint arg2) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_onDemandResourcesLoaded(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_gotoNextPOI(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_exitPOIView(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT jboolean JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_canGotoPOI(JNIEnv *env, jclass cls, jlong renderer) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setCameraAngle(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setCameraYOffset(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setCameraZoom(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setCameraAngleVelocity(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1, jfloat arg2) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_resetSceneState(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT jstring JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getErrorLog(JNIEnv *env, jclass cls, jlong renderer) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_setPreloadingEnabled(JNIEnv *env, jclass cls, jlong renderer, jboolean arg1) {
}

JNIEXPORT jboolean JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_isPreloadingEnabled(JNIEnv *env, jclass cls, jlong renderer) {
    return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_freeUnusedResourcesAndPreload(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_freeUnusedResourcesOnLowMemory(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT void JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_startAsyncLoading(JNIEnv *env, jclass cls, jlong renderer) {
}

JNIEXPORT jboolean JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_isLoadingResources(JNIEnv *env, jclass cls, jlong renderer) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_isInFailSafeMode(JNIEnv *env, jclass cls, jlong renderer) {
    /* Stand-in setting: the system property engine.failSafeMode = "true" reports fail-safe mode (a device that
     * can't run the 3D section); unset, the 3D section is available. */
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "engine.failSafeMode"));
    if (value == NULL) {
        return JNI_FALSE;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    jboolean on = (chars != NULL && strcmp(chars, "true") == 0) ? JNI_TRUE : JNI_FALSE;
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return on;
}

JNIEXPORT jobject JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_modelTapInteraction(JNIEnv *env, jclass cls, jlong renderer, jfloat arg1, jfloat arg2, jfloat arg3) {
    return NULL;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getCameraAngle(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getCameraYOffset(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getScreenToWorldYScale(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getCameraZoom(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getPOIIndex(JNIEnv *env, jclass cls, jlong renderer) {
    return 0;
}

JNIEXPORT jint JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getPOICount(JNIEnv *env, jclass cls, jlong renderer) {
    return 0;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getMeasuredModelNormalizedScreenSize(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getRealModelSizeInches(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getDefaultZoom(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getCameraAngleVelocity(JNIEnv *env, jclass cls, jlong renderer) {
    return 0.0f;
}

JNIEXPORT jstring JNICALL
Java_com_hp_pregnancy_playsectionengine_PlaySectionRenderer_getTestText(JNIEnv *env, jclass cls, jlong renderer) {
    return (*env)->NewStringUTF(env, "");
}
