/*
 * Downloads, stores, selects and prunes on-demand 3D model variants, each made of zipped packs
 * listed in a manifest, and keeps the renderer showing the chosen variant. A main-thread singleton
 * holds the selection flags, and scheduleWork starts one worker thread at a time, either for a
 * download or for a cleanup. A download loads the manifest (from disk, or from S3 if needed),
 * fetches each missing pack while unpacking and CRC-checking the previous one, records loaded
 * packs and variants in Management.json, and then posts back to the main thread. There the
 * renderer is asked to switch variants, and a tidy pass is queued afterwards. Transfers wait while
 * the app is in the background, and delegates receive progress and status callbacks.
 */
package com.hp.pregnancy.fetus3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.hp.config.Assert;
import com.hp.config.LocalServerSetting;
import com.hp.config.testconfig.TestConfig;
import com.hp.hpgraphicslibraryandroid.FileUtils;
import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.today.ThreeDVideoDownloader;
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.fileutils.FileUriUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are read and written on the main thread. The worker threads read the same flags and
 * change the management JSON only inside managementLock, so readers on the main thread take that
 * lock too.
 */
public class Fetus3DOnDemandResourceManager implements LifecycleObserver {
    /**
     * Used only when a download for the current selection completes, to start fetching that
     * variant's videos.
     */
    public RemoteContentFetchRepository contentRepository;

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Guards the waits on transfer state; transferCondition is signalled by every transfer state
     * change and by cancelDownload, and the waiting worker then re-reads the state.
     */
    public final ReentrantLock stateLock;
    /**
     * Used as a plain monitor for every access to the management JSON that can overlap a worker
     * thread.
     */
    public final Object managementLock;
    /**
     * Serialises lazy loading of the manifest between the download and cleanup threads.
     */
    public final Object manifestLock;
    /**
     * Together with foregroundCondition, lets awaitForeground block a worker until
     * onAppForegrounded flips isForeground.
     */
    public final ReentrantLock foregroundLock;
    public final Condition transferCondition;
    public final Condition foregroundCondition;
    /**
     * Bound to the looper of the constructing thread, which getInstance requires to be the main
     * thread, so every post from the workers runs there.
     */
    public final Handler mainHandler;

    public final String filesDir;
    public final String resourceDir;

    // Select state
    public volatile String selectedVariant;
    /**
     * The variant the renderer last finished selecting; null until the first selection completes,
     * and cleared again by resetLoadedState.
     */
    public volatile String engineVariant;
    /**
     * True while a renderer selection is in flight; while it is set, new requests are dropped and
     * scheduleWork starts nothing.
     */
    public boolean isSelectingVariant;

    /**
     * Persisted as Management.json with keys "Version", "PackLoaded_<pack>",
     * "VarientLoaded_<variant>" and "VariantLastUsed_<variant>", the last holding epoch
     * milliseconds.
     */
    public JSONObject management;
    /**
     * Lazily loaded: "Packs" maps each pack name to its "Size" and its "Files" (each with "Path"
     * and "CRC"), and "Variants" maps each variant to its "Packs" list.
     */
    public JSONObject manifest;

    /**
     * These pending flags are consumed by scheduleWork; isCleanupPending is consumed instead by
     * cleanupAfterDownload, which then also sweeps stale files.
     */
    public boolean isDownloadPending;
    public boolean isTidyPending;
    public boolean isCleanupPending;

    /**
     * Starts false, so a worker blocks in awaitForeground until the first ON_START event arrives.
     */
    public boolean isForeground;

    // Download state
    public String downloadingVariant;
    /**
     * Set on the main thread and polled by the worker between transfer-state wakeups and after
     * each pack.
     */
    public boolean isCancelled;
    /**
     * Written by the worker on each failure path and read only when failure analytics are sent.
     */
    public String errorReason;
    public double downloadStartTime;

    /**
     * Overall progress from 0 to 1. cumulativeProgress sums the shares of finished packs, and
     * packFraction is the current pack's share of the bytes to fetch.
     */
    public float downloadProgress;
    public float cumulativeProgress;
    public float packFraction;

    public boolean isCleaningUp;

    public Thread worker;
    /**
     * Maps to thread priority 6 or 4, one step above or below Thread.NORM_PRIORITY (5).
     */
    public boolean isHighPriority;

    public static Fetus3DOnDemandResourceManager sharedInstance;
    /**
     * Iterated on the main thread, and also from the transfer progress callback.
     */
    public final List<Fetus3DOnDemandResourcesManagerDelegate> delegates = new ArrayList<>();

    public AmazonS3Client s3Client;
    public TransferUtility transferUtility;

    /**
     * Order matters: resourceDir must be set before loadManagement, which may wipe that directory.
     * The persisted selection is then restored, and the lifecycle observer is registered so that
     * isForeground follows the whole process.
     */
    private Fetus3DOnDemandResourceManager(Context context,RemoteContentFetchRepository contentRepository) {
        this.contentRepository = contentRepository;
        this.context = context;
        preferences = PreferencesManager.INSTANCE.getPersistentPrefs();
        stateLock = new ReentrantLock();
        managementLock = new ReentrantLock();
        manifestLock = new ReentrantLock();
        foregroundLock = new ReentrantLock();
        transferCondition = stateLock.newCondition();
        foregroundCondition = foregroundLock.newCondition();
        mainHandler = new Handler(Looper.myLooper());
        filesDir = this.context.getFilesDir().toString();
        resourceDir = HPSharedUtils.joinPaths(filesDir, "3DPlayOnDemandResources");
        loadManagement();
        selectedVariant = preferences.getString("3DPlayModelVariantOption", null);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The string is compared with the "Version" field of both JSON files, and it also forms the
     * remote folder suffix for the manifest.
     */
    public static String getFormatVersion() {
        return "11";
    }

    /**
     * Main thread only. The context and repository from the first call are kept, and arguments on
     * later calls are ignored.
     */
    public static Fetus3DOnDemandResourceManager getInstance(Context context,RemoteContentFetchRepository contentRepository) {
        Assert.assertMainThread();
        if (sharedInstance == null) {
            sharedInstance = new Fetus3DOnDemandResourceManager(context,contentRepository);
        }
        return sharedInstance;
    }

    private void logStatus(String message) {
        // No-op
    }

    /**
     * Returns the CRC-32 of the UTF-8 bytes as exactly eight upper-case hex digits, zero-padded by
     * %08X, or null for null or empty input. Analytics receive this checksum rather than the
     * variant name.
     */
    public static String computeCrc32Hex(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        CRC32 crc = new CRC32();
        crc.update(str.getBytes(StandardCharsets.UTF_8));
        return String.format("%08X", crc.getValue());
    }

    public String getSelectedVariant() {
        return selectedVariant;
    }

    /**
     * Falls back to the renderer's default when nothing has been chosen yet.
     */
    public String getSelectedOrDefaultVariant() {
        if(selectedVariant!=null){
            return selectedVariant;
        }else{
            return PlaySectionRenderer.getInstance(context).getDefaultVariant();
        }
    }

    public boolean isSelectedVariantLoaded() {
        if (selectedVariant == null) return false;
        return isVariantLoadedLocked(selectedVariant);
    }

    /**
     * True only while the selection differs from what the renderer shows and a download for it is
     * queued or already running.
     */
    public boolean needsDownload() {
        if (selectedVariant == null) return false;
        if (engineVariant != null && selectedVariant.equals(engineVariant)) return false;
        if (isDownloadPending) return true;
        if (downloadingVariant != null && selectedVariant.equals(downloadingVariant)) return true;
        return false;
    }

    /**
     * startDownload sets the persisted flag to true before any work, and only a completed download
     * of the selected variant or a cancel clears it, so a download cut short by process death
     * still reads as failed later.
     */
    public boolean hasDownloadFailed() {
        if (isDownloadPending || downloadingVariant != null) return false;
        return preferences.getBoolean("3DPlayModelDownloadFailed", false);
    }

    public void clearDownloadFailedFlag() {
        preferences.edit().putBoolean("3DPlayModelDownloadFailed", false).apply();
    }

    /**
     * The result depends only on the test-config bypass and on whether the selected variant's
     * packs are all loaded.
     */
    public boolean canOpenModel(Integer modelId) {
        boolean bypass = TestConfig.getInstance().getBoolean("Bypass3DModelOpenChecks", false);
        if (bypass) return true;
        return isSelectedVariantLoaded();
    }

    /**
     * Queues a download for the current selection unless one is already queued or running, or the
     * renderer already shows that variant.
     */
    public void queueDownloadIfNeeded() {
        if (selectedVariant == null) return;
        if (isDownloadPending || downloadingVariant != null) return;
        if (engineVariant != null && selectedVariant.equals(engineVariant)) return;
        isDownloadPending = true;
        scheduleWork();
    }

    /**
     * The choice is persisted even when it is null, but null leaves the in-memory selection
     * unchanged. A variant that is already loaded goes straight to the renderer and gets a
     * last-used stamp; otherwise a download is queued. If another download is running,
     * scheduleWork returns early, and completeDownload or onDownloadFailed starts the queued one
     * later.
     */
    public void selectVariant(String variantName) {
        if (variantName == null && selectedVariant == null) return;
        if (variantName != null && variantName.equals(selectedVariant)) return;

        preferences.edit().putString("3DPlayModelVariantOption", variantName).apply();
        if (variantName == null) return;

        selectedVariant = variantName;
        if (isVariantLoadedLocked(variantName)) {
            isDownloadPending = false;
            requestEngineVariant(variantName, false);
            markVariantUsed(variantName, now());
        } else {
            isDownloadPending = true;
            scheduleWork();
        }
    }

    public void reselectLoadedVariant() {
        if (isSelectedVariantLoaded()) {
            requestEngineVariant(selectedVariant, false);
        }
    }

    /**
     * The flag is set under stateLock and the condition is signalled, so a worker waiting in
     * downloadPack or downloadManifest wakes and cancels its transfer. The selection then reverts
     * to the variant the renderer shows. isDownloadPending is cleared last so that no queued
     * download for the abandoned choice survives.
     */
    public void cancelDownload() {
        if (downloadingVariant == null && !isDownloadPending) {
            return;
        }

        stateLock.lock();
        isCancelled = true;
        transferCondition.signal();
        stateLock.unlock();

        // Select the previously selected variant
        selectVariant(engineVariant);
        isDownloadPending = false;
    }

    /**
     * Adding the same delegate twice has no effect, so each callback reaches a delegate once.
     */
    public void addDelegate(Fetus3DOnDemandResourcesManagerDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void removeDelegate(Fetus3DOnDemandResourcesManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    /**
     * Runs at most once per 24 hours (86,400,000 ms). The timestamp is saved before the work runs,
     * so a tidy pass that is skipped or fails is not retried within that window.
     */
    public void maybeTidyFiles() {
        if (downloadingVariant != null || isCleaningUp || isTidyPending || selectedVariant == null)
            return;

        long lastTidyTime = preferences.getLong("PlaySectionLastTidyFilesTime", 0);
        Date now = now();
        if (now.getTime() - lastTidyTime < 24 * 3600 * 1000) return;

        preferences.edit().putLong("PlaySectionLastTidyFilesTime", now.getTime()).apply();
        isTidyPending = true;
        scheduleWork();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        isForeground = false;
    }

    /**
     * The signal is sent while holding foregroundLock, which is what lets a worker blocked in
     * awaitForeground wake up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        foregroundLock.lock();
        isForeground = true;
        foregroundCondition.signal();
        foregroundLock.unlock();
    }

    /**
     * A request made while another is in flight is dropped. onVariantSelected catches up by
     * re-requesting the selection if it changed in the meantime.
     */
    public final void requestEngineVariant(final String variant, final boolean completeDownload) {
        logStatus("Starting Selecting model variant Engine Side " + variant);

        if (isSelectingVariant) return;
        isSelectingVariant = true;

        PlaySectionRenderer.getInstance(context).selectModelVariant(variant, true, () -> onVariantSelected(variant, completeDownload));
    }

    /**
     * Runs as the renderer's completion callback and also starts the image download for the shown
     * variant. If the user moved to another loaded variant meanwhile, a new request is chained and
     * carries completeDownload forward, so the tidy pass waits for the final switch.
     */
    public final void onVariantSelected(String variant, boolean completeDownload) {
        logStatus("Finished Selecting model variant Engine Side " + variant);
        engineVariant = variant;
        isSelectingVariant = false;
        Fetus3DVideoImageRepository repository = new Fetus3DVideoImageRepository(context, Dispatchers.getIO(), new ThreeDVideoDownloader(context, new FileUriUtils(context)));
        repository.downloadAndSave3DImages(variant, null, null);

        if (!engineVariant.equals(selectedVariant)) {
            if (isVariantLoadedLocked(selectedVariant)) {
                requestEngineVariant(selectedVariant, completeDownload);
                return;
            }
        }

        if (completeDownload) {
            isTidyPending = true;
            scheduleWork();
        }
    }

    /**
     * Starts at most one worker: nothing starts while a download or cleanup runs, and a download
     * takes precedence over a tidy pass. Both wait while a renderer selection is in flight. It is
     * called again from onCleanupFinished, onDownloadFailed, onVariantSelected and
     * completeDownload, so deferred work is picked up.
     */
    public final void scheduleWork() {
        if (downloadingVariant != null || isCleaningUp) return;

        boolean startedWork = false;

        if (!isSelectingVariant && isDownloadPending && selectedVariant != null) {
            if (engineVariant == null || (!selectedVariant.equals(engineVariant))) {
                startDownload();
                isDownloadPending = false;
                startedWork = true;
            }
        }

        if (!startedWork && !isSelectingVariant && isTidyPending) {
            isTidyPending = false;
            startCleanupThread();
        }
    }

    /**
     * The failure flag is written before the thread starts, so only an explicit success or cancel
     * clears it. downloadingVariant is set under stateLock before start, which satisfies the check
     * in downloadPacks. Delegates get a 0 progress update at once.
     */
    public final void startDownload() {
        logStatus("Downloading Variant " + selectedVariant);

        downloadStartTime = HPSharedUtils.nowSeconds();
        new PPAnalyticsEventKmm("8")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.STARTED_DOWNLOAD)
                .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.THREE_D_FETUS, -1)
                .setParameter(AnalyticsParam.VARIANT, computeCrc32Hex(selectedVariant), -1)
                .getEventId();

        preferences.edit().putBoolean("3DPlayModelDownloadFailed", true).apply();

        stateLock.lock();

        isCancelled = false;
        HPSharedUtils.logValue(selectedVariant);
        downloadingVariant = selectedVariant;
        downloadProgress = 0.0f;
        worker = new Thread("PlaySectionDownloaderThread") {
            @Override
            public void run() {
                downloadPacks();
            }
        };
        worker.setPriority(isHighPriority ? 6 : 4);
        worker.start();
        stateLock.unlock();

        for (Fetus3DOnDemandResourcesManagerDelegate d : delegates) {
            d.onProgressUpdate(selectedVariant, 0.0f);
        }
    }

    /**
     * The isCleaningUp flag set here blocks scheduleWork until onCleanupFinished clears it on the
     * main thread.
     */
    public final void startCleanupThread() {
        if (isCleaningUp) return;

        stateLock.lock();

        isCleaningUp = true;
        worker = new Thread("PlaySectionDownloaderThread") {
            @Override
            public void run() {
                cleanupAfterDownload();
            }
        };
        worker.setPriority(isHighPriority ? 6 : 4);
        worker.start();

        stateLock.unlock();
    }

    /**
     * Runs on the worker thread. The stale-file sweep is added only when isCleanupPending is set,
     * which onDownloadFailed does so that a partial download's leftovers are removed. The finish
     * is posted to the main thread so that the flags are cleared and further work is scheduled
     * there.
     */
    public final void cleanupAfterDownload() {
        HPSharedUtils.checkFlag(isCleaningUp && downloadingVariant == null);
        deleteUnusedVariants();
        if (isCleanupPending) {
            isCleanupPending = false;
            deleteStaleFiles();
        }

        worker = null;
        mainHandler.post(new Runnable() {
            public void run() {
                onCleanupFinished();
            }
        });
    }

    public final void onCleanupFinished() {
        HPSharedUtils.checkFlag(isCleaningUp);
        isCleaningUp = false;
        scheduleWork();
    }

    /**
     * A missing file, a different "Version" or unparsable JSON wipes the whole resource directory
     * and starts an empty record. Recorded pack flags therefore never describe files of another
     * format.
     */
    public final void loadManagement() {
        String s = FileUtils.readFileToString(HPSharedUtils.joinPaths(resourceDir, "Management.json"));
        if (s == null) {
            resetResourceDir();
            resetManagement();
            return;
        }

        try {
            management = new JSONObject(s);
            String version = management.getString("Version");
            if (!version.equals(getFormatVersion())) {
                resetResourceDir();
                resetManagement();
            }
        } catch (JSONException e) {
            resetResourceDir();
            resetManagement();
        }
    }

    /**
     * Rewrites the whole file. Callers outside the constructor hold managementLock so that a
     * worker cannot change the JSON mid-write.
     */
    public final void saveManagement() {
        HPSharedUtils.checkFlag(FileUtils.writeStringToFile(management.toString(), HPSharedUtils.joinPaths(resourceDir, "Management.json")));
    }

    public final void resetManagement() {
        management = new JSONObject();
        try {
            management.put("Version", getFormatVersion());
        } catch (JSONException e) {
            HPSharedUtils.checkFlagWithMessage(false, "");
        }
        saveManagement();
    }

    // Forgets every loaded pack and variant and the variant shown by the engine.
    public void resetLoadedState() {
        synchronized (managementLock) {
            resetManagement();
            engineVariant = null;
        }
    }

    /**
     * Deletes everything under the resource directory, including the manifest, and recreates the
     * empty directory.
     */
    public final void resetResourceDir() {
        File dir = new File(resourceDir);
        FileUtils.deleteRecursively(dir);
        dir.mkdirs();
    }

    public final Date now() {
        return new Date();
    }

    /**
     * Takes no lock; callers hold managementLock. A missing key reads as false.
     */
    public final boolean isVariantLoaded(String variantName) {
        return management.optBoolean("VarientLoaded_" + variantName);
    }

    public boolean isVariantLoadedLocked(String variantName) {
        synchronized (managementLock) {
            return isVariantLoaded(variantName);
        }
    }

    public final boolean isPackLoaded(String packName) {
        return management.optBoolean("PackLoaded_" + packName);
    }

    public final void putPackLoaded(String packName, boolean loaded) {
        try {
            management.put("PackLoaded_" + packName, loaded);
        } catch (JSONException e) {
            HPSharedUtils.checkFlag(false);
        }
    }

    public final void markPackLoaded(String packName, boolean loaded) {
        synchronized (managementLock) {
            putPackLoaded(packName, loaded);
            saveManagement();
        }
    }

    public final void putVariantLoaded(String variantName, boolean loaded) {
        try {
            management.put("VarientLoaded_" + variantName, loaded);
        } catch (JSONException e) {
            HPSharedUtils.checkFlag(false);
        }
    }

    /**
     * A variant that was never stamped reads as epoch 0, so it always counts as unused for more
     * than 30 days.
     */
    public final Date getVariantLastUsed(String variantName) {
        long lastAccess = management.optLong("VariantLastUsed_" + variantName, 0);
        return new Date(lastAccess);
    }

    public final void putVariantLastUsed(String variantName, Date d) {
        try {
            management.put("VariantLastUsed_" + variantName, d.getTime());
        } catch (JSONException e) {
            HPSharedUtils.checkFlag(false);
        }
    }

    public final void markVariantUsed(String variantName, Date d) {
        synchronized (managementLock) {
            putVariantLastUsed(variantName, d);
            saveManagement();
        }
    }

    /**
     * Builds the set of absolute paths to keep: the two JSON files plus every file of each loaded
     * pack, with manifest paths resolved against filesDir. Everything else under resourceDir is
     * then deleted. This uses only a manifest already on disk and never downloads one.
     */
    public final void deleteStaleFiles() {
        try {
            loadManifest(true);
            if (manifest == null) {
                return;
            }
            JSONObject packs = manifest.getJSONObject("Packs");
            Set filesToKeep = new HashSet();

            filesToKeep.add(HPSharedUtils.joinPaths(resourceDir, "Manifest.json"));
            filesToKeep.add(HPSharedUtils.joinPaths(resourceDir, "Management.json"));

            synchronized (managementLock) {
                Iterator keys = packs.keys();
                while (keys.hasNext()) {
                    String packName = (String) keys.next();
                    if (!isPackLoaded(packName)) continue;

                    JSONObject pack = packs.getJSONObject(packName);
                    JSONArray files = pack.getJSONArray("Files");
                    int n = files.length();
                    for (int i = 0; i < n; i++) {
                        JSONObject f = files.getJSONObject(i);
                        filesToKeep.add(HPSharedUtils.joinPaths(filesDir, f.getString("Path")));
                    }
                }
            }

            deleteDirectoryContents(resourceDir, filesToKeep);
        } catch (JSONException e) {
            HPSharedUtils.endTrace();
        }

    }

    /**
     * Keep-set entries match only when joined in exactly the same form as the listed paths.
     * Directories are recursed into but never removed themselves.
     */
    public final void deleteDirectoryContents(String dirname, Set filesToKeep) {
        File dir = new File(dirname);
        for (File f : dir.listFiles()) {
            String path = HPSharedUtils.joinPaths(dirname, f.getName());
            if (filesToKeep.contains(path)) continue;
            if (f.isDirectory()) {
                deleteDirectoryContents(path, filesToKeep);
            } else {
                logStatus("Deleting File: " + path);
                f.delete();
            }
        }
    }

    /**
     * 30 days is 2,592,000 seconds; it is multiplied by 1000 at the point of use to compare with
     * milliseconds.
     */
    private static final long VARIANT_UNUSED_DELETE_SECONDS = 30 * 24 * 3600; // 30 days
    /**
     * 1024^3 = 1,073,741,824, which still fits in int arithmetic before it is widened to long.
     */
    private static final long MINIMUM_RETAIN_BREATHING_ROOM = 1 * 1024 * 1024 * 1024; // 1 GB

    /**
     * Free bytes available to the app on the partition that holds the files directory.
     */
    public final long getAvailableStorage() {
        File path = context.getFilesDir();
        StatFs stat = new StatFs(path.getAbsolutePath());
        return stat.getAvailableBytes();
    }

    /**
     * The selection is stamped as used now, under the lock, before the scan. A loaded variant is
     * kept only if it was used within 30 days and more than 1 GB is free; the selected and shown
     * variants are always kept. Example: a variant last used 2 days ago is still dropped when 500
     * MB is free, and one used 40 days ago is dropped even when 5 GB is free.
     */
    public final void deleteUnusedVariants() {
        HPSharedUtils.checkFlag(downloadingVariant == null);
        if (selectedVariant == null) return;

        loadManifest(true);
        if (manifest == null) {
            return;
        }

        try {
            Date now = now();
            List filesToDelete = new ArrayList();
            synchronized (managementLock) {
                // Snapshots of the volatile fields, so that the whole scan judges against one
                // consistent pair.
                final String selectedVariant = this.selectedVariant;
                final String engineVariant = this.engineVariant;

                // Stops without changes if a renderer switch began, since engineVariant may be
                // about to change.
                if (isSelectingVariant) return;
                putVariantLastUsed(selectedVariant, now);

                Set packsToKeep = new HashSet();

                JSONObject packs = manifest.getJSONObject("Packs");
                JSONObject variants = manifest.getJSONObject("Variants");

                long availableStorage = getAvailableStorage();

                Iterator keys = variants.keys();
                while (keys.hasNext()) {
                    String variantName = (String) keys.next();
                    if (!isVariantLoaded(variantName)) continue;

                    JSONObject v = variants.getJSONObject(variantName);
                    // Recently used variants are kept only while enough storage is free
                    boolean keepVariant = now.getTime() - getVariantLastUsed(variantName).getTime() < 1000 * VARIANT_UNUSED_DELETE_SECONDS && availableStorage > MINIMUM_RETAIN_BREATHING_ROOM;
                    if (!keepVariant && !variantName.equals(selectedVariant) && !variantName.equals(engineVariant)) {
                        logStatus("Deleting Variant: " + variantName);
                        putVariantLoaded(variantName, false);
                    } else {
                        JSONArray packNames = v.getJSONArray("Packs");
                        int n = packNames.length();
                        for (int i = 0; i < n; i++) {
                            String packName = packNames.getString(i);
                            packsToKeep.add(packName);
                        }
                    }
                }

                // Any loaded pack that no kept variant lists is marked unloaded, and its files are
                // queued for deletion; a pack shared with a kept variant survives.
                keys = packs.keys();
                while (keys.hasNext()) {
                    String packName = (String) keys.next();
                    if (!isPackLoaded(packName)) continue;
                    if (packsToKeep.contains(packName)) continue;

                    logStatus("Deleting Pack: " + packName);
                    putPackLoaded(packName, false);

                    JSONObject p = packs.getJSONObject(packName);
                    JSONArray files = p.getJSONArray("Files");

                    int n = files.length();
                    for (int i = 0; i < n; i++) {
                        JSONObject f = files.getJSONObject(i);
                        filesToDelete.add(HPSharedUtils.joinPaths(filesDir, f.getString("Path")));
                    }
                }

                // The record is saved before any file is removed, and the deletes run outside the
                // lock, so file I/O never holds managementLock.
                saveManagement();
            }

            Iterator iterator = filesToDelete.iterator();
            while (iterator.hasNext()) {
                String path = (String) iterator.next();
                HPSharedUtils.echoBoolean(new File(path).delete());
            }
        } catch (JSONException e) {
            Logger.debug(Fetus3DOnDemandResourceManager.class.getSimpleName(), e.getMessage());
            HPSharedUtils.endTrace();
        }
    }

    private static final String DOWNLOAD_BUCKET_KEY = "onDemandResourceLoader3DBucket";
    private static final String REMOTE_FOLDER_NAME = "3DPlayOnDemand/Android/V";
    private static final String AWS_COGNITO_POOL_ID = "awsS3IdentityCognitoPoolId";

    /**
     * Called at the start of every download, so each download builds a fresh client and transfer
     * utility from the configured Cognito pool in US_EAST_1.
     */
    public final void initS3Client() {
        String cognitoPoolId = PregnancyAppDelegate.decryptConfig(AWS_COGNITO_POOL_ID);
        CognitoCachingCredentialsProvider credentialsProvider = LocalServerSetting.cognito(context, cognitoPoolId, Regions.US_EAST_1);
        s3Client = LocalServerSetting.aws(new AmazonS3Client(credentialsProvider));
        transferUtility = new TransferUtility(s3Client, context);
    }

    /**
     * Runs on the worker thread. Only packs not yet loaded are fetched, and their sizes are summed
     * as the total. Each iteration starts pack i downloading and unpacks pack i-1 while waiting,
     * and the last pack is unpacked after the loop. The variant is marked loaded only after every
     * pack is verified. A variant missing from the manifest throws JSONException and ends as a
     * failure.
     */
    public final void downloadPacks() {
        HPSharedUtils.checkFlag(downloadingVariant != null && !isCleaningUp);

        downloadProgress = 0;
        initS3Client();

        loadManifest(false);
        if (manifest == null) {
            logStatus("Could not download manifest");
            postDownloadFailure();
            return;
        }

        try {
            JSONObject manifestPacks = manifest.getJSONObject("Packs");
            JSONObject manifestVariants = manifest.getJSONObject("Variants");
            JSONObject manifestVariant = manifestVariants.getJSONObject(downloadingVariant);
            JSONArray variantPackNames = manifestVariant.getJSONArray("Packs");

            List packsToDownload = new ArrayList();
            float totalDownloadSize = 0;
            synchronized (managementLock) {
                int n = variantPackNames.length();
                for (int i = 0; i < n; i++) {
                    String packName = variantPackNames.getString(i);
                    if (isPackLoaded(packName)) continue;
                    packsToDownload.add(packName);
                    JSONObject pack = manifestPacks.getJSONObject(packName);
                    int size = pack.getInt("Size");
                    totalDownloadSize += size;
                }
            }
            downloadProgress = 0.0f;
            cumulativeProgress = 0.0f;

            String lastPackName = null;
            String lastPackPath = null;
            JSONObject lasPackDescriptor = null;
            for (int i = 0; i < packsToDownload.size(); i++) {
                final String packName = (String) packsToDownload.get(i);
                JSONObject pack = manifestPacks.getJSONObject(packName);
                int size = pack.getInt("Size");
                // Share of the remaining bytes for this pack; for example, packs of 30 and 70
                // units give 0.3 and 0.7.
                packFraction = size / totalDownloadSize;
                final String zipPath = HPSharedUtils.joinPaths(resourceDir, packName);

                if (!downloadPack(packName, zipPath, lastPackName, lastPackPath, lasPackDescriptor, size)) {
                    postDownloadFailure();
                    return;
                }

                if (isCancelled) {
                    postDownloadFailure();
                    return;
                }

                // Sets the baseline for the next pack. The main thread then snaps downloadProgress
                // to this sum, discarding any in-pack estimate.
                cumulativeProgress += packFraction;
                if (cumulativeProgress > downloadProgress) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            publishProgress();
                        }
                    });
                }

                lastPackName = packName;
                lasPackDescriptor = pack;
                lastPackPath = zipPath;
            }

            // The final pack has no successor to overlap with, so it is unpacked and verified
            // here.
            if (lastPackName != null && !unpackAndVerifyPack(lastPackName, lastPackPath, lasPackDescriptor)) {
                postDownloadFailure();
                return;
            }

            synchronized (managementLock) {
                putVariantLoaded(downloadingVariant, true);
                putVariantLastUsed(downloadingVariant, now());
                saveManagement();
            }

            worker = null;

            mainHandler.post(new Runnable() {
                public void run() {
                    onDownloadComplete();
                }
            });
        } catch (JSONException e) {
            postDownloadFailure();
            return;
        }
    }

    /**
     * Once loaded, the manifest stays cached for later calls. A local file with the right version
     * is used as it is. Otherwise, with forceSync true the method only reports false; with
     * forceSync false it downloads once and then retries with forceSync true, so there is never
     * more than one download per call. The download result is ignored, and the retry decides.
     */
    public final boolean loadManifest(boolean forceSync) {
        synchronized (manifestLock) {
            if (manifest == null) {
                String p = HPSharedUtils.joinPaths(resourceDir, "Manifest.json");
                String s = FileUtils.readFileToString(p);
                if (s != null) {
                    try {
                        manifest = new JSONObject(s);
                        String version = manifest.getString("Version");
                        if (version.equals(getFormatVersion())) return true;
                    } catch (JSONException e) {
                        HPSharedUtils.endTrace();
                    }
                }

                manifest = null;
                if (forceSync) return false;

                downloadManifest(p);
                return loadManifest(true);
            }
        }

        // Already loaded
        return true;
    }

    /**
     * Called on the worker; the delegates and state flags are updated later, on the main thread.
     */
    public final void postDownloadFailure() {
        HPSharedUtils.checkFlag(downloadingVariant != null);
        downloadProgress = 0;
        mainHandler.post(new Runnable() {
            public void run() {
                onDownloadFailed();
            }
        });
    }

    /**
     * If the user chose a different, unloaded variant during the failed download, that variant is
     * queued. Delegates receive status 1 on cancel and 2 otherwise. A cancel clears the persisted
     * failure flag. Tidy and stale-file cleanup are queued so that partial pack files get swept.
     */
    public final void onDownloadFailed() {
        isCleaningUp = false;
        new PPAnalyticsEventKmm("4")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.FAILED_DOWNLOAD)
                .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.THREE_D_FETUS, -1)
                .setParameter(AnalyticsParam.VARIANT, computeCrc32Hex(selectedVariant), -1)
                .setParameter(AnalyticsParam.ERROR_REASON, errorReason, -1).getEventId();
        if (selectedVariant != null && (engineVariant == null || !selectedVariant.equals(engineVariant))) {
            if (!downloadingVariant.equals(selectedVariant)) {
                isDownloadPending = true;
            }
        }

        downloadingVariant = null;

        if (isCancelled) {
            clearDownloadFailedFlag();
        }

        for (Fetus3DOnDemandResourcesManagerDelegate d : delegates) {
            d.onStatusChanged(isCancelled ? 1 : 2);
        }
        isTidyPending = true;
        isCleanupPending = true;
        scheduleWork();
    }

    /**
     * Runs on the main thread; it resets downloadProgress to the finished-pack sum and reports it.
     */
    public final void publishProgress() {
        downloadProgress = cumulativeProgress;
        for (Fetus3DOnDemandResourcesManagerDelegate d : delegates) {
            d.onProgressUpdate(downloadingVariant, downloadProgress);
        }
    }

    public final void onDownloadComplete() {
        completeDownload();
    }

    /**
     * If the selection changed while downloading, the finished variant stays recorded as loaded,
     * and a download for the new choice is queued. Otherwise videos are fetched, the failure flag
     * is cleared and the renderer is asked to switch with completeDownload true, so a tidy pass
     * follows the switch. Delegates then receive status 0.
     */
    public final void completeDownload() {
        HPSharedUtils.checkFlag(selectedVariant != null && downloadingVariant != null);
        double timeTaken = HPSharedUtils.nowSeconds() - downloadStartTime;
        new PPAnalyticsEventKmm("3")
                .setCategory(AnalyticsCategory.PERFORMANCE)
                .setAction(AnalyticsAction.COMPLETED_DOWNLOAD)
                .setParameter(AnalyticsParam.OBJECT, AnalyticsValue.THREE_D_FETUS, -1)
                .setParameter(AnalyticsParam.VARIANT, computeCrc32Hex(selectedVariant), -1)
                .setParameter(AnalyticsParam.SECONDS, timeTaken + "", -1).getEventId();

        if (!downloadingVariant.equals(selectedVariant)) {
            isDownloadPending = true;
            downloadingVariant = null;
            scheduleWork();
        } else {
            String outputPath = HPSharedUtils.joinPaths(context.getFilesDir().toString(), "3DPlayOnDemandResources/3DResource/V11");
            contentRepository.startFetching3DModelVideo(selectedVariant,outputPath, loaded -> kotlin.Unit.INSTANCE);
            clearDownloadFailedFlag();
            requestEngineVariant(selectedVariant, true);
            downloadingVariant = null;
            for (Fetus3DOnDemandResourcesManagerDelegate d : delegates) {
                d.onStatusChanged(0);
            }
            logStatus("Download Complete");
        }
    }

    /**
     * Removes any leftover zip, waits for the foreground and starts the S3 transfer under the
     * remote folder with pack name as key. The listener only signals, and this thread re-reads the
     * transfer state. The previous pack is unpacked in the meantime; if that fails, the current
     * transfer is cancelled. Returns true only when the transfer completed and the unpack
     * succeeded.
     */
    public final boolean downloadPack(String packName, String zipPath, String lastPackName, String lastPackPath, JSONObject lasPackDescriptor, int originalPackSize) {
        Logger.verbose("Downloading Pack ",packName);

        File outputFile = new File(zipPath);
        outputFile.delete();

        final String manifestsPath = REMOTE_FOLDER_NAME + 11;
        String key = HPSharedUtils.joinPaths(manifestsPath, packName);
        awaitForeground();

        final TransferObserver observer;
        try {
            observer = transferUtility.download(PregnancyAppDelegate.decryptConfig(DOWNLOAD_BUCKET_KEY), key, outputFile);
        } catch (Exception e) {
            errorReason = AnalyticsValue.TRANSFER_FAILED.getRawValue();
            return false;
        }

        final String variant = downloadingVariant;

        HPSharedUtils.logValue(variant);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                stateLock.lock();
                transferCondition.signal();
                stateLock.unlock();

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // For example, with cumulativeProgress 0.3, packFraction 0.7 and half of a
                // 1000-byte pack received, this gives 0.3 + 0.7 × 500 / 1000 = 0.65.
                downloadProgress = cumulativeProgress + packFraction * bytesCurrent / originalPackSize;
                // Updates are forwarded only while the variant this transfer was started for is
                // still the one downloading.
                if (variant == downloadingVariant) {
                    for (Fetus3DOnDemandResourcesManagerDelegate d : delegates) {
                        d.onProgressUpdate(variant, downloadProgress);
                    }
                }
            }

            @Override
            public void onError(int id, Exception ex) {
                logStatus(ex.getLocalizedMessage());
            }
        });

        // The previous pack is unpacked while this one downloads
        boolean unpackFailed = false;
        if (lastPackName != null) {
            if (!unpackAndVerifyPack(lastPackName, lastPackPath, lasPackDescriptor)) {
                if (observer.getState() == TransferState.IN_PROGRESS || observer.getState() == TransferState.WAITING) {
                    transferUtility.cancel(observer.getId());
                }
                unpackFailed = true;
            }
        }

        boolean publishedCancelled = false;
        stateLock.lock();
        // Waits until the transfer leaves the IN_PROGRESS and WAITING states. A cancel request is
        // passed to the transfer utility only once, however many wakeups follow.
        while (observer.getState() == TransferState.IN_PROGRESS || observer.getState() == TransferState.WAITING) {
            try {
                transferCondition.await();
                if (isCancelled && !publishedCancelled) {
                    transferUtility.cancel(observer.getId());
                    publishedCancelled = true;
                }
            } catch (InterruptedException e) {
                // no-op
            }
        }
        stateLock.unlock();

        if (unpackFailed) {
            return false;
        }

        if (observer.getState() == TransferState.COMPLETED) {
            return true;
        }

        if (isCancelled) {
            errorReason = AnalyticsValue.CANCELLED.getRawValue();
        } else if (observer.getState() == TransferState.FAILED) {
            errorReason = AnalyticsValue.TRANSFER_FAILED.getRawValue();
        }
        logStatus("Download failed");
        return false;
    }

    /**
     * Fetches the manifest into resourceDir on a worker thread, waiting for the foreground first.
     * A failure reason is written on every outcome, but it is read only when a failure is
     * reported. Returns whether the transfer completed.
     */
    public final boolean downloadManifest(String path) {
        HPSharedUtils.checkFlagWithMessage(Looper.myLooper() != Looper.getMainLooper(), "Must not call on main thread");

        File outputFile = new File(HPSharedUtils.joinPaths(resourceDir, "Manifest.json"));
        outputFile.delete();

        final String manifestsPath = REMOTE_FOLDER_NAME + getFormatVersion();
        String key = HPSharedUtils.joinPaths(manifestsPath, "manifest.json");
        awaitForeground();

        final TransferObserver observer;
        try {
            observer = transferUtility.download(PregnancyAppDelegate.decryptConfig(DOWNLOAD_BUCKET_KEY), key, outputFile);
        } catch (Exception e) {
            errorReason = AnalyticsValue.TRANSFER_FAILED.getRawValue();
            return false;
        }

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                stateLock.lock();
                transferCondition.signal();
                stateLock.unlock();
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                logStatus(ex.getLocalizedMessage());
            }
        });

        boolean publishedCancelled = false;
        stateLock.lock();
        while (observer.getState() == TransferState.IN_PROGRESS || observer.getState() == TransferState.WAITING) {
            try {
                transferCondition.await();
                if (isCancelled && !publishedCancelled) {
                    transferUtility.cancel(observer.getId());
                    publishedCancelled = true;
                }
            } catch (InterruptedException e) {
                Logger.debug(Fetus3DOnDemandResourceManager.class.getSimpleName(), e.getMessage());
            }
        }
        stateLock.unlock();

        if (isCancelled) {
            errorReason = AnalyticsValue.CANCELLED.getRawValue();
        } else {
            errorReason = AnalyticsValue.TRANSFER_FAILED.getRawValue();
        }
        return observer.getState() == TransferState.COMPLETED;
    }

    /**
     * Blocks the calling worker while the app is in the background. Interrupts are swallowed, and
     * the loop re-checks the flag.
     */
    public final void awaitForeground() {
        HPSharedUtils.checkFlagWithMessage(Looper.myLooper() != Looper.getMainLooper(), "Must not call on main thread");
        foregroundLock.lock();
        while (!isForeground) {
            try {
                foregroundCondition.await();
            } catch (InterruptedException e) {
                //no-op
            }
        }
        foregroundLock.unlock();
    }

    /**
     * Unzips into filesDir, so manifest paths are relative to filesDir. The zip is deleted whether
     * or not the unpack worked. A cancelled download returns false without verifying or marking
     * the pack.
     */
    public final boolean unpackAndVerifyPack(String packName, String zipPath, JSONObject pack) {
        boolean unzipSuccess = FileUtils.unzip(zipPath, filesDir);
        HPSharedUtils.checkFlag(new File(zipPath).delete());
        if (!unzipSuccess) {
            errorReason = AnalyticsValue.DECOMPRESS_FAILED.getRawValue();
            return false;
        }

        if (!isCancelled) {
            if (!verifyPackCrc(pack)) {
                errorReason = AnalyticsValue.CRC_CHECK_FAILED.getRawValue();
                return false;
            }
            markPackLoaded(packName, true);
            return true;
        }

        return false;
    }

    /**
     * Streams each listed file in 1 KB chunks and compares its unsigned CRC-32 with the manifest's
     * "CRC" value read as a long. A missing file or any mismatch fails the pack, and an empty file
     * list passes.
     */
    public final boolean verifyPackCrc(JSONObject pack) {
        try {
            HPSharedUtils.nowSeconds();
            JSONArray files = pack.getJSONArray("Files");

            byte buffer[] = new byte[1024];
            int n = files.length();
            for (int i = 0; i < n; i++) {
                JSONObject f = files.getJSONObject(i);
                String filePath = HPSharedUtils.joinPaths(filesDir, f.getString("Path"));
                try (FileInputStream fin = new FileInputStream(new File(filePath))) {
                    CRC32 crc = new CRC32();
                    int len;
                    do {
                        len = fin.read(buffer);
                        if (len > 0) {
                            crc.update(buffer, 0, len);
                        }
                    } while (len > 0);
                    if (crc.getValue() != f.getLong("CRC")) {
                        HPSharedUtils.endTrace();
                        return false;
                    }
                } catch (FileNotFoundException e) {
                    HPSharedUtils.endTrace();
                    return false;
                }
            }
            HPSharedUtils.nowSeconds();
        } catch (JSONException e) {
            HPSharedUtils.endTrace();
            return false;
        } catch (IOException e) {
            HPSharedUtils.endTrace();
            return false;
        }

        return true;
    }
}
