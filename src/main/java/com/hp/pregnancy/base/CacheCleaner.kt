package com.hp.pregnancy.base

import android.content.Context
import android.os.Handler
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.hp.pregnancy.util.logException
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * Cache cleaner for Fresco/Glide/Universal Image Loader
 */
object CacheCleaner {
    /**
     * Clear Universal Image Loader cache
     */
    fun clearUilCaches() {
        clearUilMemoryCache()
        clearUilDiskCache()
    }

    fun clearUilMemoryCache() {
        try {
            ImageLoader.getInstance().clearMemoryCache()
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun clearUilDiskCache() {
        try {
            ImageLoader.getInstance().clearDiskCache()
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     * Clear fresco cache
     */
    fun clearFrescoMemory() {
        try {
            Fresco.getImagePipeline().clearMemoryCaches()
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    /**
     *  Clear glide cache
     */
    fun clearGlide(context: Context) {
        postGlideMemoryClear(context)
        clearGlideDiskCache(context)
    }

    fun clearGlideDiskCache(context: Context) {
        try {
            // Glide requires the disk cache to be cleared off the main thread; any failure is
            // recorded, not thrown.
            Glide.get(context).clearDiskCache()
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    fun postGlideMemoryClear(context: Context) {
        try {
            // Handler() uses the calling thread's Looper and throws if that thread has none; the
            // throw is recorded instead of propagating.
            Handler().post { clearGlideMemory(context) }
        } catch (e: Throwable) {
            CrashlyticsHelper.recordException(e)
        }
    }

    @JvmStatic
    fun clearGlideMemory(context: Context?) {
        try {
            // A null context is ignored and nothing is cleared.
            context?.run { Glide.get(this).clearMemory() }
        } catch (e: Throwable) {
            logException(e)
        }
    }

    /**
     * Clear all image caches
     * @param context Context
     */
    fun clearAll(context: Context) {
        clearUilCaches()
        clearFrescoMemory()
        clearGlide(context)
    }

    /**
     * The trim variant keeps the UIL disk cache and the Glide disk cache, and clears only UIL
     * memory, Fresco memory and Glide memory.
     */
    fun clearForTrim(context: Context) {
        clearUilMemoryCache()
        clearFrescoMemory()
        postGlideMemoryClear(context)
    }
}
