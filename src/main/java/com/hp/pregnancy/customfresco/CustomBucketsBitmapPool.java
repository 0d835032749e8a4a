package com.hp.pregnancy.customfresco;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.BucketsBitmapPool;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;
import com.hp.pregnancy.base.CacheCleaner;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.util.CommonUtilsKt;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class CustomBucketsBitmapPool extends BucketsBitmapPool{

    public CustomBucketsBitmapPool(MemoryTrimmableRegistry memoryTrimmableRegistry, PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
        super(memoryTrimmableRegistry, poolParams, poolStatsTracker,true);
    }

    @Override
    public Bitmap alloc(int size) {
        Bitmap bitmap = null;
        try {
            /*
            1 ARGB_8888 pixel => 32 bits (8 bits for each A,R,G,B)
            1 RGB_565 pixel => 16 bits (5 bits for R 6 bits for G 5 bits for B)
            We are calculating memory in bytes not bits, so dividing by 2
            Since we need not the 32 bit precision, that is why we are using RGB_565.
            width is 1 so that we need height half the size we actually need (for RGB_565)
            */

            bitmap = Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
        } catch (Throwable e) {
            // Any failure, including OutOfMemoryError, clears caches, logs, and returns null
            // instead of a bitmap.
            CacheCleaner.INSTANCE.clearForTrim(PregnancyAppDelegate.getInstance());
            CommonUtilsKt.logExceptionWithMessage(e, "ERROR OCCURRED in BucketsBitMapPool during memory allocation");
        }
        return bitmap;
    }

    @Override
    public void free(Bitmap value) {
        // Bitmaps are recycled at once rather than kept for reuse.
        Preconditions.checkNotNull(value);
        value.recycle();
    }
}
