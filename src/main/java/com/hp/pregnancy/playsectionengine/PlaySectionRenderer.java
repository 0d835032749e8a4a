/*
 * Drives a native 3D scene renderer from Android and splits the work between the UI (main) thread
 * and a shared render thread. Main-thread calls either record state such as week and model
 * variant, or post work to the render thread through SharedRenderThread. On each render-thread
 * frame, animate takes camera input and queued point-of-interest and tap requests from the
 * MainThreadController under its lock, advances the native animation, and copies the resulting
 * camera state back. customDrawFrame renders, counts FPS and feeds frame timings to a detail
 * scaler that picks one of four feature configurations. renderSingleFrame temporarily redirects
 * rendering to another surface and can read the result back into a Bitmap.
 */
package com.hp.pregnancy.playsectionengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hp.hpgraphicslibraryandroid.DeviceManager;
import com.hp.hpgraphicslibraryandroid.FileUtils;
import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.hpgraphicslibraryandroid.Renderer;
import com.hp.hpgraphicslibraryandroid.SharedRenderThread;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.microedition.khronos.egl.EGLSurface;

/**
 * Every native call takes the handle created once in the constructor, so all instances share one
 * native renderer through the getInstance singleton.
 */
public class PlaySectionRenderer extends Renderer {

    /**
     * Passed to Handler.postDelayed, so it is in milliseconds: the main-thread monitor aims to run
     * about every 15 ms.
     */
    private static final int MAIN_THREAD_MONITOR_INTERVAL = 15;
    /**
     * Index into mDetailLevelConfigs: level 1 renders at full resolution with downsampling and no
     * depth of field or particles.
     */
    private static final int DEFAULT_DETAIL_LEVEL = 1;
    static {
        // Loaded in the static initializer, so the library is in place before the constructor
        // calls createNativeRenderer.
        System.loadLibrary("Engine-Native");
    }
    /**
     * Passed as the parameterEnum argument of animateParameterValue and
     * restoreAnimatableParameterDuration.
     */
    private final int ANIMATABLE_PARAMETER_SUBJECT_SCALE = 0;
    private final int ANIMATABLE_PARAMETER_ZOOM = 1;
    private final int ANIMATABLE_PARAMETER_DOF_ALPHA = 2;
    /**
     * Codes returned by the native render call; customDrawFrame switches on them, and
     * customSetupForRendering treats 0 as success.
     */
    private final int RENDERER_RETURN_CODE_SUCCESS = 0;
    private final int RENDERER_RETURN_CODE_CONTEXTACQUIREFAILED = 1;
    private final int RENDERER_RETURN_CODE_OUTOFMEMORY = 2;
    private final int RENDERER_RETURN_CODE_FILE_NOT_FOUND = 3;
    private final int RENDERER_RETURN_CODE_SHADER_ERROR = 4;
    private final Context mContext;
    private final long mNativeRenderer;
    private final MainThreadController mMainThreadInterface;
    /**
     * Gets render-thread frame times and main-thread gaps, and chooses the detail level index for
     * a week.
     */
    private final PlaySectionAutoDetailScaler mDetailScaler;
    private boolean mAnimationEnabled = true;
    private boolean mDetailScalingEnabled = true;
    /**
     * True only while renderSingleFrame draws off-screen, so those frames neither take user camera
     * input nor overwrite the controller's state.
     */
    private boolean mSuppressCopyFromMainThreadInterface;
    /**
     * Forces animate to use a zero time step for one frame; animate clears it again right away.
     */
    private boolean mSuppressAnimationOnNextFrame;
    /**
     * Starts true because mLastFrameTime starts at 0, so the first frame's delta would otherwise
     * be the whole nowSeconds value.
     */
    private boolean mSkipNextFrameForDetailScaling = true;
    private int mViewPixelWidth, mViewPixelHeight;
    private IErrorDelegate mErrorDelegate;
    private int mCurrentDetailLevel;
    private List<PlaySectionRendererDeviceConfig> mDetailLevelConfigs;
    /**
     * Volatile because the render thread writes it in customDrawFrame and other threads read it
     * through getLastRenderedWeekWithPreloading.
     */
    private volatile int mlastRenderedWeekWithPreloading;
    /**
     * Checked on the caller thread but set only inside the task posted to the render thread.
     */
    private boolean mStartedAsyncLoading= false;
    private int mSceneCount;
    /**
     * Week requested by the main thread; it is set before the render thread applies it, so it can
     * be ahead of the native week.
     */
    private int mMainThreadWeek;
    private String mMainThreadVariant;
    /**
     * Set only when render reports out of memory, and nothing in this class clears it; while set,
     * detail level 0 is forced and scaler updates stop.
     */
    private boolean mLowMemoryMode;
    private boolean mMonitorMainThreadPerformance = false;
    private Runnable mMainThreadPerformanceMonitor;
    private Handler mMainThreadHandler;
    private double mLastMainThreadMonitorTime;
    private double mLastFrameTime;
    /**
     * Frames counted since mLastFPSUpdate; customDrawFrame turns this count into mLastFPS about
     * every 5 seconds.
     */
    private int mFramesSinceLastFPSUpdate;
    private double mLastFPSUpdate;
    private float mLastFPS;


    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed renderer.
     */
    private static volatile PlaySectionRenderer mInstance = null;

    /**
     * @param context  either activity or application context
     * @return PlaySectionRenderer singleton instance
     */
    public static PlaySectionRenderer getInstance(Context context) {
        // The context is only used on the first call; later calls return the existing instance and
        // ignore the argument.
        if(null != mInstance) {
            // Avoid locking for each read, once created it is immutable
            return mInstance;
        }

        // Locks on DeviceManager.class rather than this class, so creation is serialized with any
        // other code that locks on that class.
        synchronized (DeviceManager.class) {
            // After synchronizing, may have been created asynchronously, in which case the inner if will be skipped
            if(null == mInstance) {
                mInstance = new PlaySectionRenderer(context);
            }
        }
        return mInstance;
    }

    public void freeUnusedResourcesAndPreload() {
        // Runs the native cleanup on the render thread; this method returns before the cleanup has
        // happened.
        SharedRenderThread.getInstance(mContext).postToRenderThread(() -> freeUnusedResourcesAndPreload(mNativeRenderer));
    }

    /**
     * These getters call native code directly on the caller's thread, without posting to the
     * render thread.
     */
    public String getCardFilePath(String cardFileName, int language) {
        return getCardFilePath(mNativeRenderer, cardFileName, language);
    }

    public String getDefaultVariant() {
        return getDefaultVariant(mNativeRenderer);
    }


    public String getErrorLog() {
        return getErrorLog(mNativeRenderer);
    }
    public String[] getModelVariants() {
        return getModelVariants(mNativeRenderer);
    }
    public String getTestText() {
        return getTestText(mNativeRenderer);
    }
    /**
     * Returns the main-thread week, not the native one, so a week just passed to gotoWeek is
     * reported at once.
     */
    public int getWeek() {
        return mMainThreadWeek;
    }

    public boolean isInFailSafeMode() {
        return isInFailSafeMode(mNativeRenderer);
    }

    public boolean isLoadingResources() {
        return isLoadingResources(mNativeRenderer);
    }

    public void resetSceneState() {
        SharedRenderThread.getInstance(mContext).postToRenderThread(()->{
            // Copies back after the reset so the controller shows the reset camera values on the
            // next main-thread read.
            resetSceneState(mNativeRenderer);
            copyToMainThreadInterface();
        });
    }

    public void startAsyncLoading() {
        // Cheap early exit; the flag is checked again on the render thread because several tasks
        // may be queued before the first one runs.
        if(mStartedAsyncLoading) {
            return;
        }
        SharedRenderThread.getInstance(mContext).postToRenderThread(() -> {
            if(mStartedAsyncLoading) {
                return;
            }
            // Set before the native call so a later queued task returns early; as a result the
            // native load is started at most once.
            mStartedAsyncLoading = true;
            startAsyncLoading(mNativeRenderer);
        });
    }

    private PlaySectionRenderer(Context context) {
        super(context);

        mContext = context;
        double time = HPSharedUtils.nowSeconds();

        // Main-thread monitoring is enabled only on Android R (API 30) and later; the flag goes
        // both to the scaler and to startRendering.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mMonitorMainThreadPerformance = true;
        }


        // Start the shared render thread before the native renderer is created
        SharedRenderThread.getInstance(context).start();

        // Must run before the scaler is built, because the scaler is given the number of
        // configurations (four).
        setupDetailLevels();
        mCurrentDetailLevel = DEFAULT_DETAIL_LEVEL;

        mNativeRenderer = createNativeRenderer();

        // Scene count is the upper bound gotoWeek uses when clamping weeks.
        mSceneCount = getSceneCountNative(mNativeRenderer);


        mMainThreadInterface = new MainThreadController();
        mDetailScaler = new PlaySectionAutoDetailScaler(mDetailLevelConfigs.size(), mCurrentDetailLevel, mMonitorMainThreadPerformance);

        // The constructor normally runs off the render thread, so setConfig posts the native
        // configuration call instead of making it here.
        setConfig(mDetailLevelConfigs.get(mCurrentDetailLevel));

        // Elapsed construction time in seconds, logged for diagnosis only.
        time = HPSharedUtils.nowSeconds() - time;
        Log.i("PlaySectionEngine:", "Construct time " + time + "s");
    }

    /**
     * Native entry points; apart from createNativeRenderer, each takes the handle returned by
     * createNativeRenderer as its first argument.
     */
    private static native long createNativeRenderer();
    private static native int getSceneCountNative(long nativeRenderer);

    private static native String[] getModelVariants(long nativeRenderer);
    private static native String getDefaultVariant(long nativeRenderer);
    private static native int getWeek(long nativeRenderer);
    private static native void gotoWeekNative(long nativeRenderer, int week, boolean force);
    private static native void setConfigNative(long nativeRenderer, boolean enableInternalBlur, boolean enableDownsampling, boolean enableHalfResolution, boolean enableDepthOfField, boolean enableParticles);

    private static native void animateParameterValue(long nativeRenderer, float targetValue, float duration, int parameterEnum);
    private static native void restoreAnimatableParameterDuration(long nativeRenderer, float defaultDuration, int parameterEnum);

    private static native int setupForRendering(long nativeRenderer, float width, float height);
    private static native void shutdownForRendering(long nativeRenderer);
    private static native int render(long nativeRenderer);
    private static native int nativeAnimate(long nativeRenderer, float deltaTime);

    private static native void saveAnimationState(long nativeRenderer);
    private static native void restoreAnimationState(long nativeRenderer);
    private static native void selectModelVariantNative(long nativeRenderer, String modelVariant, boolean loaded);
    private static native String getCardFilePath(long nativeRenderer, String s, int languageEnum);
    private static native void onDemandResourcesLoaded(long nativeRenderer);
    private static native void gotoNextPOI(long nativeRenderer, float yAxisOffset);
    private static native void exitPOIView(long nativeRenderer);
    private static native boolean canGotoPOI(long nativeRenderer);

    private static native void setCameraAngle(long nativeRenderer, float cameraAngle);
    private static native void setCameraYOffset(long nativeRenderer, float cameraYOffset);
    private static native void setCameraZoom(long nativeRenderer, float cameraZoom);
    private static native void setCameraAngleVelocity(long nativeRenderer, float cameraVelocity, float dampening);
    private static native void resetSceneState(long nativeRenderer);
    private static native String getErrorLog(long nativeRenderer);

    private static native void setPreloadingEnabled(long nativeRenderer, boolean b);
    private static native boolean isPreloadingEnabled(long nativeRenderer);
    private static native void freeUnusedResourcesAndPreload(long nativeRenderer);
    private static native void freeUnusedResourcesOnLowMemory(long nativeRenderer);
    private static native void startAsyncLoading(long nativeRenderer);

    private static native boolean isLoadingResources(long nativeRenderer);
    private static native boolean isInFailSafeMode(long nativeRenderer);
    private static native TouchPointResult modelTapInteraction(long nativeRenderer, float x, float y, float touchEnlargementPixels);

    private static native float getCameraAngle(long nativeRenderer);
    private static native float getCameraYOffset(long nativeRenderer);
    private static native float getScreenToWorldYScale(long nativeRenderer);
    private static native float getCameraZoom(long nativeRenderer);
    private static native int getPOIIndex(long nativeRenderer);
    private static native int getPOICount(long nativeRenderer);
    private static native float getMeasuredModelNormalizedScreenSize(long nativeRenderer);
    private static native float getRealModelSizeInches(long nativeRenderer);
    private static native float getDefaultZoom(long nativeRenderer);
    private static native float getCameraAngleVelocity(long nativeRenderer);

    private static native String getTestText(long nativeRenderer);

    /**
     * Returns the size last given to setPixelBounds; renderSingleFrame saves it so it can restore
     * the on-screen target afterwards.
     */
    private int getTargetHeight() {
        return mViewPixelHeight;
    }

    private int getTargetWidth() {
        return mViewPixelWidth;
    }

    /**
     * Builds four levels, indexed 0 to 3: 0 renders at half resolution with all effects off, 1
     * uses full resolution with downsampling, 2 adds depth of field and particles, and 3 also
     * turns on internal blur.
     */
    private void setupDetailLevels() {
        mDetailLevelConfigs = new ArrayList<>();

        PlaySectionRendererDeviceConfig config = new PlaySectionRendererDeviceConfig();
        config.EnableInternalBlur = false;
        config.EnableDepthOfField = false;
        config.EnableParticles = false;
        config.DownsampleAfterMainScene = false;
        config.RenderAtHalfResolution = true;
        mDetailLevelConfigs.add(config);

        config = new PlaySectionRendererDeviceConfig();
        config.EnableInternalBlur = false;
        config.EnableDepthOfField = false;
        config.EnableParticles = false;
        config.DownsampleAfterMainScene = true;
        config.RenderAtHalfResolution = false;
        mDetailLevelConfigs.add(config);

        config = new PlaySectionRendererDeviceConfig();
        config.EnableInternalBlur = false;
        config.EnableDepthOfField = true;
        config.EnableParticles = true;
        config.DownsampleAfterMainScene = true;
        config.RenderAtHalfResolution = false;
        mDetailLevelConfigs.add(config);

        config = new PlaySectionRendererDeviceConfig();
        config.EnableInternalBlur = true;
        config.EnableDepthOfField = true;
        config.EnableParticles = true;
        config.DownsampleAfterMainScene = true;
        config.RenderAtHalfResolution = false;
        mDetailLevelConfigs.add(config);
    }
    /**
     * Low-memory mode pins the level to 0, the half-resolution configuration, whatever the scaler
     * would pick.
     */
    private int getDetailLevelForWeek(int week) {
        if(mLowMemoryMode) {
            return 0;
        }
        return mDetailScaler.ChooseDetailLevel(week);

    }
    /**
     * Uses the native week, which is the week actually being rendered, and pushes a configuration
     * only when the chosen index changes.
     */
    private void updateDetailLevel() {
        if(!mDetailScalingEnabled) {
            return;
        }
        int pendingLevel = getDetailLevelForWeek(getWeek(mNativeRenderer));

        if(pendingLevel != mCurrentDetailLevel) {
            mCurrentDetailLevel = pendingLevel;
            setConfig(mDetailLevelConfigs.get(pendingLevel));
        }

    }

    // Render thread
    @Override
    public void animate(float deltaTime) {
        // With animation disabled, queued POI and tap requests stay pending until animation is
        // enabled again.
        if(!mAnimationEnabled) {
            return;
        }

        if(mSuppressAnimationOnNextFrame) {
            deltaTime = 0.0f;
        }

        // Cleared on every call, so a suppression request affects exactly one frame.
        mSuppressAnimationOnNextFrame = false;

        // The whole exchange with the controller runs under its monitor; copyToMainThreadInterface
        // locks the same monitor again, which Java allows because monitors are reentrant.
        synchronized(mMainThreadInterface) {
            if(!mSuppressCopyFromMainThreadInterface) {
                copyFromMainThreadInterface();
            }


            // Request flags are one-shot: each is applied once, then cleared so a new request can
            // be accepted.
            if(mMainThreadInterface.mNextPOIRequest) {
                gotoNextPOI(mNativeRenderer, mMainThreadInterface.mCurrentPOIYOffset);
                mMainThreadInterface.mNextPOIRequest = false;
            }

            if(mMainThreadInterface.mExitPOIRequest) {
                exitPOIView(mNativeRenderer);
                mMainThreadInterface.mExitPOIRequest = false;
            }

            if(mMainThreadInterface.mPendingModelInteraction) {
                // The tap result stays in the controller until the main thread takes it with
                // popTouchPointResult.
                mMainThreadInterface.mPendingTouchPointResult = modelTapInteraction(mNativeRenderer, mMainThreadInterface.mModelInteractionX, mMainThreadInterface.mModelInteractionY, mMainThreadInterface.mModelInteractionTouchPointEnlargementPixels);
                mMainThreadInterface.mPendingModelInteraction = false;
            }


            // Called after the inputs are applied, so this frame's animation already reflects
            // them.
            nativeAnimate(mNativeRenderer, deltaTime);


            if(!mSuppressCopyFromMainThreadInterface) {
                copyToMainThreadInterface();
            }
        }
    }



    @Override
    public boolean customDrawFrame() {

        // Example: 150 frames counted over 5.2 s gives mLastFPS of about 28.8, and the counter
        // restarts from 0.
        double currentTime = HPSharedUtils.nowSeconds();

        double deltaTime = currentTime - mLastFPSUpdate;
        final double kQueryInterval = 5;
        if(deltaTime > kQueryInterval) {
            mLastFPS = (float)(mFramesSinceLastFPSUpdate / deltaTime);
            mLastFPSUpdate = currentTime;
            mFramesSinceLastFPSUpdate = 0;
        }

        // Flagged or low-memory frames are not reported to the scaler; onNewFrame returning true
        // means the level should be chosen again.
        if(mSkipNextFrameForDetailScaling || mLowMemoryMode) {
            mSkipNextFrameForDetailScaling = false;
        } else {
            if(mDetailScaler.onNewFrame(currentTime - mLastFrameTime, getWeek(mNativeRenderer))) {
                updateDetailLevel();
            }
        }
        // Updated even on skipped frames, so the next delta measures only one frame.
        mLastFrameTime = currentTime;

        int result = render(mNativeRenderer);
        // renderSingleFrame turns preloading off, so its off-screen week is never recorded here.
        if(isPreloadingEnabled(mNativeRenderer)) {
            mlastRenderedWeekWithPreloading = getWeek(mNativeRenderer);
        }

        // Counted whatever the render result, so failed frames still count toward the FPS figure.
        mFramesSinceLastFPSUpdate++;

        // Only success returns true. Out of memory sets low-memory mode, then updateDetailLevel
        // drops to level 0, but only if detail scaling is enabled.
        switch(result) {
            case RENDERER_RETURN_CODE_SUCCESS: return true;
            case RENDERER_RETURN_CODE_CONTEXTACQUIREFAILED:
                return false;
            case RENDERER_RETURN_CODE_OUTOFMEMORY:
                mLowMemoryMode = true;
                updateDetailLevel();
                return false;
            case RENDERER_RETURN_CODE_FILE_NOT_FOUND:
                if(mErrorDelegate != null) {
                    // The error log is read when the posted task runs on the main thread, not at
                    // the time of the failure.
                    getmMainThreadHandler().post(() -> mErrorDelegate.onPlaySectionErrorFileNotFound(getErrorLog(mNativeRenderer)));
                }
                return false;
            case RENDERER_RETURN_CODE_SHADER_ERROR:
                if(mErrorDelegate != null) {
                    getmMainThreadHandler().post(() -> mErrorDelegate.onPlaySectionShaderError(getErrorLog(mNativeRenderer)));
                }
                return false;
        }

        // Reached only when render returns a code none of the cases above handle.
        HPSharedUtils.endTrace();

        return false;

    }

    @Override
    public boolean customSetupForRendering() {
        // The detail level is chosen before native setup so that the first frame already uses the
        // right configuration.
        updateDetailLevel();
        // Uses the pixel bounds from setPixelBounds; a non-zero native code counts as failure.
        return setupForRendering(mNativeRenderer, mViewPixelWidth, mViewPixelHeight) == 0;
    }

    @Override
    public void customShutdownForRendering(boolean b) {
        // Reset to 0 so getLastRenderedWeekWithPreloading reports no week until a preloading frame
        // is rendered again.
        mlastRenderedWeekWithPreloading = 0;
        shutdownForRendering(mNativeRenderer);
    }

    /**
     * Called from animate with the controller locked; while zoom is disabled the native zoom is
     * not overwritten.
     */
    private void copyFromMainThreadInterface() {
        setCameraAngle(mNativeRenderer, mMainThreadInterface.mCameraAngle);
        setCameraAngleVelocity(mNativeRenderer, mMainThreadInterface.mCameraVelocity, mMainThreadInterface.mCameraVelocityDampening);
        setCameraYOffset(mNativeRenderer, mMainThreadInterface.mCameraYOffset);
        if(mMainThreadInterface.mZoomEnabled)
            setCameraZoom(mNativeRenderer, mMainThreadInterface.mCameraZoom);
    }

    /**
     * Copies native camera and POI state, plus the FPS figure, so main-thread reads such as
     * canGotoNextPOI see the latest render-thread values.
     */
    private void copyToMainThreadInterface() {
        synchronized(mMainThreadInterface) {
            mMainThreadInterface.mCameraAngle = getCameraAngle(mNativeRenderer);
            mMainThreadInterface.mCameraVelocity = getCameraAngleVelocity(mNativeRenderer);
            mMainThreadInterface.mCameraYOffset = getCameraYOffset(mNativeRenderer);
            mMainThreadInterface.mScreenToWorldYScale = getScreenToWorldYScale(mNativeRenderer);
            mMainThreadInterface.mCameraZoom = getCameraZoom(mNativeRenderer);
            mMainThreadInterface.mCurrentPOI= getPOIIndex(mNativeRenderer);
            mMainThreadInterface.mPOICount= getPOICount(mNativeRenderer);
            mMainThreadInterface.mFPS = mLastFPS;
            mMainThreadInterface.mCanGotoPOI = canGotoPOI(mNativeRenderer);

        }
    }

    public int getLastRenderedWeekWithPreloading() {
        return mlastRenderedWeekWithPreloading;
    }

    public IEngineMainThreadController getMainThreadInterface() {
        return mMainThreadInterface;
    }

    public String getModelVariant() {
        return mMainThreadVariant;
    }

    public int getSceneCount() {
        return mSceneCount;
    }

    /**
     * Example: a real size of 4 inches, a normalized screen size of 0.5 and a desired size of 4
     * give a scale of 4/(0.5*4) = 2, which zooms out to twice the default zoom. A desired size of
     * 16 gives 0.5, which shrinks the subject instead.
     */
    public void gotoActualSizeMode(float desiredSizeInches, boolean enable, float duration) {

        SharedRenderThread.getInstance(mContext).postToRenderThread(() -> {
            float subjectScale = 1.0f;
            if(enable) {
                float size = getMeasuredModelNormalizedScreenSize(mNativeRenderer);
                // A measured size of 0 or less leaves the scale at 1.0, which takes the zoom-in
                // branch and animates the subject scale to 1.
                if(size > 0) {
                    subjectScale = getRealModelSizeInches(mNativeRenderer) / (size * desiredSizeInches);
                }
            }

            if(enable) {
                if(subjectScale > 1.0f) {
                    // Zooming outwards to actual size, scale the default zoom
                    animateParameterValue(mNativeRenderer, getDefaultZoom(mNativeRenderer) * subjectScale, duration, ANIMATABLE_PARAMETER_ZOOM);
                } else {
                    // Zooming inwards to actual size, adjust the subject scale and clear the depth of field
                    animateParameterValue(mNativeRenderer, subjectScale, duration, ANIMATABLE_PARAMETER_SUBJECT_SCALE);
                    animateParameterValue(mNativeRenderer, 0.0f, duration, ANIMATABLE_PARAMETER_DOF_ALPHA);
                    // Reset zoom to default
                    animateParameterValue(mNativeRenderer, getDefaultZoom(mNativeRenderer), duration, ANIMATABLE_PARAMETER_ZOOM);


                }
            } else {
                // Disabling hands all three parameters back to their defaults through
                // restoreAnimatableParameterDuration, using the given duration.
                restoreAnimatableParameterDuration(mNativeRenderer, duration, ANIMATABLE_PARAMETER_SUBJECT_SCALE);
                restoreAnimatableParameterDuration(mNativeRenderer, duration, ANIMATABLE_PARAMETER_DOF_ALPHA);
                restoreAnimatableParameterDuration(mNativeRenderer, duration, ANIMATABLE_PARAMETER_ZOOM);
            }

            // Lets the controller pick up camera values that have already changed.
            copyToMainThreadInterface();
        });
    }


    public void gotoWeek(int week) {
        // Example: with 40 scenes, week 0 becomes 1 and week 50 becomes 40; since mMainThreadWeek
        // starts at 0, the first call always posts.
        int clampedWeek = HPSharedUtils.clampInt(week, 1, mSceneCount);
        if(mMainThreadWeek == clampedWeek) {
            return;
        }

        mMainThreadWeek = clampedWeek;
        SharedRenderThread.getInstance(mContext).postToRenderThread(()-> {
            // force is true, then the detail level is checked for the new week before the camera
            // state is copied back.
            gotoWeekNative(mNativeRenderer, clampedWeek, true);
            updateDetailLevel();
            synchronized(mMainThreadInterface) {
                copyToMainThreadInterface();
            }
        });
    }

    /**
     * Runs on the caller's thread; if the file cannot be read (null), the scaler keeps its current
     * data.
     */
    public void loadDetailScalerData(String filename) {
        String json = FileUtils.readFileToString(filename);
        if(null != json) {
            mDetailScaler.setFromJson(json);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Native resources are freed on the render thread after the base class has handled the
        // event.
        SharedRenderThread.getInstance(mContext).postToRenderThread(()-> freeUnusedResourcesOnLowMemory(mNativeRenderer));
    }

    /**
     * Draws the given week into another EGL surface, optionally copies the pixels into frame[0],
     * then restores the surface, week, preloading, detail configuration and animation state.
     */
    public boolean renderSingleFrame(int week, EGLSurface egl, int width, int height, Bitmap[] frame) {

        // Must run on the render thread, because it drives doFrame and GL reads directly.
        HPSharedUtils.checkFlag(SharedRenderThread.getInstance(mContext).isRenderThread());

        EGLSurface originalSurface = getTargetSurface();
        int originalWidth = getTargetWidth(), originalHeight = getTargetHeight();
        setTargetSurface(egl, width, height);

        // Runs setup with the temporary size before acquiring the GL context; if either step
        // fails, only the surface is restored and the device is destroyed.
        boolean succeeded = setupForRendering() && getGLDevice().acquireContext();

        if(succeeded) {

            boolean isPreLoading = isPreloadingEnabled(mNativeRenderer);
            int originalWeek = getWeek(mNativeRenderer);
            // Preloading is turned off so the off-screen week does not update
            // mlastRenderedWeekWithPreloading; the previous setting is restored below.
            setPreloadingEnabled(mNativeRenderer, false);
            saveAnimationState(mNativeRenderer);

            if(week != originalWeek) {
                gotoWeekNative(mNativeRenderer, week, true);
            } else {
                // Even when the week is unchanged, the scene is reset so the image shows its
                // starting state.
                resetSceneState(mNativeRenderer);
            }

            int framesLeft = 2;

            mSuppressCopyFromMainThreadInterface = true;

            // Applies the target week's configuration without changing mCurrentDetailLevel, so the
            // comparison further down knows whether to restore it.
            int configLevelForWeek = getDetailLevelForWeek(week);
            if(configLevelForWeek != mCurrentDetailLevel) {
                setConfig(mDetailLevelConfigs.get(configLevelForWeek));
            }

            // Renders two frames; a failed frame stops the loop, but the readback and restore
            // steps below still run.
            while(framesLeft-- > 0) {
                // Set before each frame because animate and customDrawFrame clear these flags
                // after one use.
                mSuppressAnimationOnNextFrame = true;
                mSkipNextFrameForDetailScaling = true; // Keep off-screen frame timings out of the detail scaler

                if(!doFrame(false)) {
                    succeeded = false;
                    break;
                }
            }
            // Copy the back buffer into memory
            if(null != frame)
            {
                int[] buffer = new int[width * height];

                IntBuffer intBuffer = IntBuffer.allocate(buffer.length);
                GLES20.glReadPixels(0,0, width,height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer);

                int[] bufferSource = intBuffer.array();


                // The gl pixel buffer (y=0 at the bottom of the screen) needs to be flipped on y for using in the android UI
                for (int y = 0; y < height; y++) {
                    // GL rows start at the bottom, so row y is copied to row height-y-1; for
                    // example, with height 3, source row 0 goes to row 2.
                    System.arraycopy(bufferSource, y * width, buffer, (height - y - 1) * width, width);
                }

                // Each call allocates a new Bitmap; the caller receives it through frame[0], so
                // frame must have at least one element.
                Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bm.copyPixelsFromBuffer(IntBuffer.wrap(buffer));
                frame[0] = bm;
            }

            // Cleared before restoring, so the next on-screen animate exchanges state with the
            // controller again.
            mSuppressCopyFromMainThreadInterface = false;

            if(configLevelForWeek != mCurrentDetailLevel) {
                setConfig(mDetailLevelConfigs.get(mCurrentDetailLevel));
            }

            setPreloadingEnabled(mNativeRenderer, isPreLoading);
            if(week != originalWeek) {
                gotoWeekNative(mNativeRenderer, originalWeek, true);
            }
            restoreAnimationState(mNativeRenderer);
            // Restores native state in reverse order of the changes above, then releases the
            // context acquired earlier.
            getGLDevice().releaseContext();
        }

        setTargetSurface(originalSurface, originalWidth, originalHeight);
        if(!succeeded) {
            // A failed setup, context acquisition or frame destroys the device after the original
            // target surface has been put back.
            destroyDevice();
        }
        return succeeded;
    }

    public void saveDetailScalerData(String filename) {
        FileUtils.writeStringToFile(mDetailScaler.ToJson(), filename);
    }

    public void selectModelVariant(String modelVariant, boolean highQuality, Runnable resultCallback) {
        // Choosing the same variant again does no native work; the callback then runs at once on
        // the caller's thread.
        if(Objects.equals(mMainThreadVariant, modelVariant)) {
            if(null != resultCallback) {
                resultCallback.run();
            }

            return;
        }
        mMainThreadVariant = modelVariant;
        SharedRenderThread.getInstance(mContext).postToRenderThread(()->{
            // The boolean passed as true; extra resources are handled only for highQuality.
            selectModelVariantNative(mNativeRenderer, modelVariant, true);

            if (highQuality) {
                onDemandResourcesLoaded(mNativeRenderer);
                synchronized (mMainThreadInterface) {
                    copyToMainThreadInterface();
                }
            }



            if(null != resultCallback) {
                // The callback is posted back to the main thread, so the caller gets it after the
                // native switch has finished.
                getmMainThreadHandler().post(resultCallback);
            }
        });
    }

    public void setAnimationEnabled(boolean enabled) {
        mAnimationEnabled = enabled;
    }

    /**
     * Can be called from any thread; off the render thread it re-posts itself, so the native call
     * always runs on the render thread.
     */
    public void setConfig(PlaySectionRendererDeviceConfig config) {

        if(!SharedRenderThread.getInstance(mContext).isRenderThread()) {
            // Do on the render thread if not
            SharedRenderThread.getInstance(mContext).postToRenderThread(() -> setConfig(config));
            return;
        }

        // Arguments follow the native order: blur, downsampling, half resolution, depth of field,
        // particles.
        setConfigNative(mNativeRenderer, config.EnableInternalBlur, config.DownsampleAfterMainScene, config.RenderAtHalfResolution, config.EnableDepthOfField, config.EnableParticles);
    }

    /**
     * Disabling stops level changes in updateDetailLevel and stops feeding main-thread gaps to the
     * scaler.
     */
    public void setEnableDetailScaling(boolean enabled) {
        mDetailScalingEnabled = enabled;
    }

    public void setErrorDelegate(IErrorDelegate delegate) {
        mErrorDelegate = delegate;
    }

    /**
     * Stores the size only; it takes effect at the next customSetupForRendering.
     */
    @Override
    public void setPixelBounds(int pixelWidth, int pixelHeight) {
        mViewPixelWidth = pixelWidth;
        mViewPixelHeight = pixelHeight;

    }
    // Main thread only
    @Override
    public void startRendering() {
        HPSharedUtils.checkFlagWithMessage(Looper.myLooper() == Looper.getMainLooper(), "Must only call on main thread");
        // Avoids a large time step after a pause, since the first animate then uses a delta of 0.
        mSuppressAnimationOnNextFrame = true; // Make sure no weird jumps of date
        super.startRendering();


        if(!mMonitorMainThreadPerformance) {
            return;
        }

        // At most one monitor runs at a time; stopRendering clears this field so a later start can
        // create a new one.
        if(mMainThreadPerformanceMonitor != null) {
            return;
        }

        if(null == mMainThreadHandler) {
            // Bound to the main looper, since the check above guarantees this runs on the main
            // thread.
            mMainThreadHandler = new Handler(Looper.myLooper());
        }

        mLastMainThreadMonitorTime = HPSharedUtils.nowSeconds();
        // Measures the gap between runs on the main thread: about 0.015 s when it is idle, more
        // when it is busy. While scaling is disabled the time is not updated, so the first gap
        // after re-enabling covers the whole disabled period.
        mMainThreadPerformanceMonitor = () -> {
            double now = HPSharedUtils.nowSeconds();

            if(mDetailScalingEnabled) {
                mDetailScaler.onNewMainThreadFrame(now - mLastMainThreadMonitorTime, mMainThreadWeek);
                mLastMainThreadMonitorTime = now;
            }

            mMainThreadHandler.postDelayed(mMainThreadPerformanceMonitor, MAIN_THREAD_MONITOR_INTERVAL);
        };

        mMainThreadHandler.postDelayed(mMainThreadPerformanceMonitor, MAIN_THREAD_MONITOR_INTERVAL);

    }

    @Override
    public void stopRendering() {
        HPSharedUtils.checkFlagWithMessage(Looper.myLooper() == Looper.getMainLooper(), "Must only call on main thread");
        super.stopRendering();

        if(null != mMainThreadPerformanceMonitor) {
            // Removes the pending callback so the monitor's self-rescheduling stops.
            mMainThreadHandler.removeCallbacks(mMainThreadPerformanceMonitor);
            mMainThreadPerformanceMonitor = null;
        }
    }

    /**
     * Called on the main thread through the base class's handler, with the native error log, when
     * render reports a missing file or a shader error.
     */
    public interface IErrorDelegate {
        void onPlaySectionErrorFileNotFound(String log);
        void onPlaySectionShaderError(String log);

    }

    /**
     * Shared state between threads: the main thread writes camera input and requests through the
     * interface methods, and the render thread reads and overwrites the fields while holding this
     * object's monitor.
     */
    public class MainThreadController implements IEngineMainThreadController {

        public float mCameraAngle;
        public float mCameraVelocity;
        public float mCameraVelocityDampening;
        public float mCameraYOffset;
        public float mScreenToWorldYScale;
        public float mCameraZoom;
        public int mCurrentPOI;
        public int mPOICount;
        public float mFPS;
        public boolean mCanGotoPOI;
        public boolean mExitPOIRequest;

        public boolean mNextPOIRequest;
        public float mCurrentPOIYOffset;
        public boolean mZoomEnabled = true;
        private boolean mPendingModelInteraction;

        public TouchPointResult mPendingTouchPointResult = null;

        public float mModelInteractionX, mModelInteractionY, mModelInteractionTouchPointEnlargementPixels;

        /**
         * Private, so only the enclosing renderer creates the single controller.
         */
        private MainThreadController() {}

        @Override
        public boolean canGotoNextPOI() {
            return mCanGotoPOI;
        }

        @Override
        public void exitPOIMode() {
            mExitPOIRequest = true;
        }

        @Override
        public int getCurrentPOI() {
            return mCurrentPOI;
        }
        @Override
        public float getFPS() {
            return mFPS;
        }

        @Override
        public float getscreentoworldyscale() {
            return mScreenToWorldYScale;
        }

        @Override
        public boolean gotoFirstPOI(float yAxisOffset) {
            // Accepted only when POIs exist, the native side allows it and no other request is
            // pending; it sets the same flag as gotoNextPOI, and mCurrentPOI is later overwritten
            // with the native index.
            if(mPOICount > 0 && !mNextPOIRequest && !mExitPOIRequest && mCanGotoPOI) {
                mNextPOIRequest = true;
                mCurrentPOI = 0;
                mCurrentPOIYOffset = yAxisOffset;
                return true;
            }
            return false;
        }

        @Override
        public boolean gotoNextPOI(float yAxisOffset) {
            if(mPOICount > 0 && !mNextPOIRequest && !mExitPOIRequest && mCanGotoPOI) {
                mNextPOIRequest = true;
                // Wraps around: with 3 POIs, index 2 goes to 0.
                mCurrentPOI = (mCurrentPOI + 1) % mPOICount;
                mCurrentPOIYOffset = yAxisOffset;
                return true;
            }
            return false;
        }

        @Override
        public void offsetCameraY(float ydelta) {
            // Changes add up until the next animate pushes the value to native; the copy back then
            // replaces it with the native result.
            mCameraYOffset += ydelta;
        }

        @Override
        public TouchPointResult popTouchPointResult() {
            // Returns null if no tap has been processed since the last pop; each result is
            // returned only once.
            TouchPointResult result = mPendingTouchPointResult;
            mPendingTouchPointResult = null;
            return result;
        }

        @Override
        public void rotateCamera(float radians) {
            mCameraAngle += radians;
        }

        @Override
        public void setCameraRotationVelocity(float velocity, float damping) {

            mCameraVelocity = velocity;
            mCameraVelocityDampening = damping;
        }

        @Override
        public void setModelInteractionPoint(float x, float y, float enlargment) {
            // The tap is handled on the next animate, and its result becomes available through
            // popTouchPointResult.
            mPendingModelInteraction = true;
            mModelInteractionX = x;
            mModelInteractionY = y;
            mModelInteractionTouchPointEnlargementPixels = enlargment;
        }

        @Override
        public void setZoomEnabled(boolean enabled) {
            mZoomEnabled = enabled;
        }

        @Override
        public void zoomCamera(float multiplier) {
            // Zoom multiplies: two calls with 1.1 turn 1.0 into 1.21; calls made while zoom is
            // disabled are ignored.
            if(mZoomEnabled) {
                mCameraZoom *= multiplier;
            }
        }
    }
}
