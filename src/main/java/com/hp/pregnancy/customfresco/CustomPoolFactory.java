/*
 * Supplies the image pipeline's memory pools and byte buffer helpers. Each one is created on its
 * first request and cached in a field, so later calls return the same object. Every pool is built
 * from the PoolConfig passed to the constructor. Some getters chain: the pooled byte buffer
 * factory pulls a memory chunk pool and the pooled byte streams, and the streams pull the small
 * byte array pool. Bucketed bitmap pools are created as CustomBucketsBitmapPool rather than the
 * library's own bucketed class.
 */
package com.hp.pregnancy.customfresco;

import com.facebook.common.memory.ByteArrayPool;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.common.memory.PooledByteStreams;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.memory.BufferMemoryChunkPool;
import com.facebook.imagepipeline.memory.DefaultBitmapPoolParams;
import com.facebook.imagepipeline.memory.DummyBitmapPool;
import com.facebook.imagepipeline.memory.DummyTrackingInUseBitmapPool;
import com.facebook.imagepipeline.memory.FlexByteArrayPool;
import com.facebook.imagepipeline.memory.GenericByteArrayPool;
import com.facebook.imagepipeline.memory.LruBitmapPool;
import com.facebook.imagepipeline.memory.MemoryChunkPool;
import com.facebook.imagepipeline.memory.MemoryPooledByteBufferFactory;
import com.facebook.imagepipeline.memory.NativeMemoryChunkPool;
import com.facebook.imagepipeline.memory.NoOpPoolStatsTracker;
import com.facebook.imagepipeline.memory.PoolConfig;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.memory.SharedByteArray;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class CustomPoolFactory extends PoolFactory {

    /**
     * Kept as a field because every getter below reads its trimmable registry, params and stats
     * trackers from this config.
     */
    public final PoolConfig mPoolConfig;
    /**
     * Each of these fields starts null and is filled by its getter on first use; after that the
     * getter returns the stored object unchanged.
     */
    public BufferMemoryChunkPool mBufferMemoryChunkPool;
    public NativeMemoryChunkPool mNativeMemoryChunkPool;
    public PooledByteBufferFactory mPooledByteBufferFactory;
    public SharedByteArray mSharedByteArray;
    public ByteArrayPool mSmallByteArrayPool;
    public FlexByteArrayPool mFlexByteArrayPool;
    public PooledByteStreams mPooledByteStreams;
    public BitmapPool mBitmapPool;

    @Override
    public PooledByteBufferFactory getPooledByteBufferFactory() {
        // The no-argument form always asks for chunk type 0, which getMemoryChunkPool maps to the
        // native memory pool.
        return getPooledByteBufferFactory(0);

    }

    @Override
    public PooledByteBufferFactory getPooledByteBufferFactory(int memoryChunkType) {
        // Only the first call builds the factory, so the chunk type passed on that call sticks.
        // For example, after a call with type 0, a later call with type 1 still gets the factory
        // built on native chunks.
        if (mPooledByteBufferFactory == null) {
            mPooledByteBufferFactory =
                    new MemoryPooledByteBufferFactory(
                            getMemoryChunkPool(memoryChunkType), getPooledByteStreams());
        }

        return mPooledByteBufferFactory;
    }


    public CustomPoolFactory(PoolConfig poolConfig) {
        super(poolConfig);
        mPoolConfig = poolConfig;
    }

    @Override
    public BufferMemoryChunkPool getBufferMemoryChunkPool() {
        if (mBufferMemoryChunkPool == null) {
            mBufferMemoryChunkPool = new BufferMemoryChunkPool(
                    mPoolConfig.getMemoryTrimmableRegistry(),
                    mPoolConfig.getMemoryChunkPoolParams(),
                    mPoolConfig.getMemoryChunkPoolStatsTracker());
        }

        return mBufferMemoryChunkPool;
    }

    /**
     * Maps the integer chunk type to a pool. Type 0 selects the native pool and type 1 the buffer
     * pool. Any other value, for example 2, throws IllegalArgumentException before any pool is
     * created.
     */
    public final MemoryChunkPool getMemoryChunkPool(int memoryChunkType) {
        MemoryChunkPool result = null;
        switch (memoryChunkType) {
            case 0: // native memory
                result = getNativeMemoryChunkPool();
                break;
            case 1: // buffer memory
                result = getBufferMemoryChunkPool();
                break;
            default:
                throw new IllegalArgumentException("Invalid MemoryChunkType");
        }

        return result;
    }

    @Override
    public NativeMemoryChunkPool getNativeMemoryChunkPool() {
        if (mNativeMemoryChunkPool == null) {
            mNativeMemoryChunkPool = new NativeMemoryChunkPool(
                    mPoolConfig.getMemoryTrimmableRegistry(),
                    mPoolConfig.getMemoryChunkPoolParams(),
                    mPoolConfig.getMemoryChunkPoolStatsTracker());
        }

        return mNativeMemoryChunkPool;
    }


    @Override
    public BitmapPool getBitmapPool() {
        if (mBitmapPool == null) {
            // Chooses the pool by the configured type string. The choice is made only once, while
            // mBitmapPool is still null, so changing the config afterwards has no effect on the
            // cached pool.
            switch (mPoolConfig.getBitmapPoolType()) {
                case ("legacy_default_params"):
                    // Legacy mode keeps the custom bucketed pool but uses the library's default
                    // params instead of the params from the config.
                    mBitmapPool =
                            new CustomBucketsBitmapPool(
                                    mPoolConfig.getMemoryTrimmableRegistry(),
                                    DefaultBitmapPoolParams.get(),
                                    mPoolConfig.getBitmapPoolStatsTracker());
                    break;
                case ("experimental"):
                    // The LRU pool is registered for memory trimming only when the config enables
                    // it; otherwise it is given null instead of the registry.
                    mBitmapPool =
                            new LruBitmapPool(
                                    mPoolConfig.getBitmapPoolMaxPoolSize(),
                                    mPoolConfig.getBitmapPoolMaxBitmapSize(),
                                    NoOpPoolStatsTracker.getInstance(),
                                    mPoolConfig.isRegisterLruBitmapPoolAsMemoryTrimmable()
                                            ? mPoolConfig.getMemoryTrimmableRegistry()
                                            : null);
                    break;
                case ("dummy_with_tracking"):
                    mBitmapPool = new DummyTrackingInUseBitmapPool();
                    break;
                case ("dummy"):
                    mBitmapPool = new DummyBitmapPool();
                    break;
                default:
                    // Any type string not matched above falls back to the custom bucketed pool,
                    // using the params and stats tracker from the config.
                    mBitmapPool =
                            new CustomBucketsBitmapPool(
                                    mPoolConfig.getMemoryTrimmableRegistry(),
                                    mPoolConfig.getBitmapPoolParams(),
                                    mPoolConfig.getBitmapPoolStatsTracker());
            }
        }
        return mBitmapPool;
    }

    @Override
    public FlexByteArrayPool getFlexByteArrayPool() {
        if (mFlexByteArrayPool == null) {
            mFlexByteArrayPool =
                    new FlexByteArrayPool(
                            mPoolConfig.getMemoryTrimmableRegistry(), mPoolConfig.getFlexByteArrayPoolParams());
        }
        return mFlexByteArrayPool;
    }

    @Override
    public int getFlexByteArrayPoolMaxNumThreads() {
        // Not cached: reads maxNumThreads from the flex params again on each call.
        return mPoolConfig.getFlexByteArrayPoolParams().maxNumThreads;
    }

    @Override
    public PooledByteStreams getPooledByteStreams() {
        if (mPooledByteStreams == null) {
            // Building the streams also creates the small byte array pool if it does not exist
            // yet.
            mPooledByteStreams = new PooledByteStreams(getSmallByteArrayPool());
        }
        return mPooledByteStreams;
    }

    @Override
    public SharedByteArray getSharedByteArray() {
        if (mSharedByteArray == null) {
            // Uses the same flex byte array params as the flex pool rather than having params of
            // its own.
            mSharedByteArray = new SharedByteArray(
                    mPoolConfig.getMemoryTrimmableRegistry(),
                    mPoolConfig.getFlexByteArrayPoolParams());
        }
        return mSharedByteArray;
    }

    @Override
    public ByteArrayPool getSmallByteArrayPool() {
        if (mSmallByteArrayPool == null) {
            mSmallByteArrayPool = new GenericByteArrayPool(
                    mPoolConfig.getMemoryTrimmableRegistry(),
                    mPoolConfig.getSmallByteArrayPoolParams(),
                    mPoolConfig.getSmallByteArrayPoolStatsTracker());
        }
        return mSmallByteArrayPool;
    }
}
