/*
 * Requests custom-template native ads for one ad unit and turns each loaded ad into a model
 * object. loadAds registers every entry of templateIDs on a single AdLoader. The classNames array
 * runs in parallel with it, so position i pairs templateIDs[i] with the model class classNames[i].
 * Loaded and clicked ads go through instantiateCommon, which creates the model by reflection and
 * binds it, and then reach the optional DFPAdListener. As a LifecycleObserver, the wrapper drops
 * its listener and context on ON_DESTROY, after which callbacks no longer reach the listener.
 */
package com.philips.hp.components.darylads.fetcher;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.philips.hp.components.darylads.appdependencies.IDfpDependencies;
import com.philips.hp.components.darylads.models.DFPCommon;

public class DFPWrapper implements LifecycleObserver {

    /**
     * Asset names read only to add detail to the exception message when binding fails.
     */
    public static String adIdKey = "AdId";
    public static String adSetIdKey = "AdSetId";
    /**
     * Null is allowed; every callback checks it before use, and onDestroyListener sets it back to
     * null.
     */
    @Nullable
    public DFPAdListener listener;
    public IDfpDependencies dependencies;
    public Context context;

    public DFPWrapper(@Nullable DFPAdListener listener, IDfpDependencies dependencies, Context context) {
        this.listener = listener;
        this.dependencies = dependencies;
        this.context = context;
    }

    /**
     * Builds a model by reflection, so className must name a DFPCommon subclass with an accessible
     * no-argument constructor. If bind throws, the error is logged and the partly bound model is
     * still returned, so callers may see default field values.
     */
    public final DFPCommon instantiateCommon(NativeCustomTemplateAd nativeAd,
                                        String adUnitID,
                                        String templateID,
                                        String className) throws ClassNotFoundException, IllegalAccessException, InstantiationException {

        // instantiate the model class by name
        DFPCommon commonAd = (DFPCommon) Class.forName(className).newInstance();
        // parse Ad fields
        try {
            commonAd.bind(nativeAd, adUnitID, templateID);
        } catch (Exception e) {
            // Reading the AdId and AdSetId texts for the message can itself throw; the inner catch
            // logs that failure instead, so a bind error never escapes this method.
            try {
                String exceptionText = "while parsing Ad for adUnitID" + adUnitID + " templateID " + templateID+ " adId "+nativeAd.getText(adIdKey)+" adSetIDKey "+nativeAd.getText(adSetIdKey);
                final Exception exception = new Exception(exceptionText, e);

                dependencies.getLogger().logException(exception);
            } catch (Exception exception) {
                dependencies.getLogger().logException(exception);
            }
        }
        return commonAd;
    }


    /**
     * Returns without sending any request when the dependencies are not initialized. classNames
     * must be at least as long as templateIDs, since the callbacks index both with the same
     * position; assetIDsCustomClick is not read.
     */
    public void loadAds(final String[] classNames,
                        final String adUnitID,
                        final String[] templateIDs,
                        String assetIDsCustomClick) {
        int i = 0;
        if (!dependencies.isInitialized()) return;
        // Only the first template ID is logged, even when several are requested.
        if (templateIDs.length > 0) {
            dependencies.getLogger().logMessage("DFP-REQUEST[", "adUnitID:" + adUnitID + "||templateID:" + templateIDs[0] + "]");
        }

        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, adUnitID);

        int lastIndex = 0;
        for (i = 0; i < templateIDs.length; i++) {
            // For flagged templates, video options (start muted, custom controls) are set on the
            // shared builder, which serves every template in this request.
            if (dependencies.isFlagEnabled(templateIDs[i])) {
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .setCustomControlsRequested(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                adLoaderBuilder.withNativeAdOptions(adOptions);
            }

            // Copied into an effectively final local so each anonymous listener keeps its own
            // position; with three templates, the second pair of listeners always uses index 1.
            final int adapterIndex = i;
            adLoaderBuilder.forCustomTemplateAd(templateIDs[adapterIndex], new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                @Override
                public void onCustomTemplateAdLoaded(NativeCustomTemplateAd nativeAd) {

                    try {
                        //Parse Loaded Ad
                        DFPCommon commonAd = instantiateCommon(nativeAd,
                                adUnitID,
                                templateIDs[adapterIndex],
                                classNames[adapterIndex]);

                        // Records the impression as soon as the model is built, before the
                        // listener sees it.
                        commonAd.recordImpression();

                        final String adId = (String) nativeAd.getText("AdId");
                        final String adSetId = (String) nativeAd.getText("AdSetId");
                        final String templateId = nativeAd.getCustomTemplateId();

                        dependencies.getAnalytics().sendEvent("Advert", "Loaded",
                                "Type", "Ad",
                                "Template ID", templateId,
                                "Ad ID", adId,
                                "Ad Set ID", adSetId);

                        if (listener != null)
                            listener.onAdLoaded(commonAd, nativeAd, adUnitID, templateIDs[adapterIndex]);

                        logStatus("Ad Loaded  adUnitID " + adUnitID + " adId " + adId + " templateId " + templateId + " className " + classNames[adapterIndex]);
                    } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                        try {
                            logStatus("Ad failed load 1" + e.getMessage() + " adUnitID " + adUnitID);
                            Exception exception = new Exception("onCustomTemplateAdLoaded", e);
                            dependencies.getLogger().logException(exception);
                            dependencies.getLogger().logMessage(DFPWrapper.class.getSimpleName(), e.getMessage());
                        } catch (Exception e2) {
                        }
                    }
                }
            }, new NativeCustomTemplateAd.OnCustomClickListener() {
                @Override
                public void onCustomClick(NativeCustomTemplateAd nativeAd, String asset) {
                    // A fresh model is built from the clicked ad rather than reusing the one made
                    // on load, and nothing is built when no listener is set.
                    if (listener != null) {
                        try {
                            DFPCommon commonAd = instantiateCommon(nativeAd,
                                    adUnitID,
                                    templateIDs[adapterIndex],
                                    classNames[adapterIndex]);
                            listener.onCustomClick(commonAd, nativeAd, asset, adUnitID, templateIDs[adapterIndex]);
                        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
                            try {
                                Exception exception = new Exception("onCustomClick", e);
                                dependencies.getLogger().logException(exception);
                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            });
            lastIndex = i;
        }

        AdLoader adLoader = adLoaderBuilder.build();

        // One failure listener covers the whole loader, so failures are reported with the last
        // template ID in the array; for {"a", "b"} it reports "b".
        final int adapterIndex = lastIndex;
        adLoaderBuilder = adLoaderBuilder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                if (listener != null) {
                    // Analytics errors are logged and do not stop the listener call below.
                    try {

                        logStatus("Ad failed load 2" + " adUnitID " + adUnitID);
                        dependencies
                                .getAnalytics()
                                .sendEvent("Performance", "Requested",
                                        "Type", "Ad Manager",
                                        "Result", "Failed",
                                        "Error Reason", errorCodeName(errorCode),
                                        "Template ID", templateIDs[adapterIndex]);
                    } catch (Exception e) {
                        dependencies.getLogger().logException(e);
                    }
                    listener.onAdFailedToLoad(errorCode, adUnitID, templateIDs[adapterIndex]);
                }
            }

        });
        // Rebuilt so that the loader carries the failure listener added above.
        adLoader = adLoaderBuilder.build();

        // The app-supplied bundle is attached to the request as AdMob network extras.
        Bundle adReqBundle = dependencies.getAdRequestBundle();

        adLoader.loadAd(new PublisherAdRequest
                .Builder()
                .addNetworkExtras(new AdMobExtras(adReqBundle))
                .build());
    }

    /**
     * Linear search over ErrorCodes: 3 gives "ERROR_CODE_NO_FILL", while a code with no entry,
     * such as 5, gives "Unknown".
     */
    public final String errorCodeName(int errorCode) {
        ErrorCodes[] values = ErrorCodes.values();
        for (ErrorCodes error : values) {
            if (error.id == errorCode) {
                return error.name();
            }
        }

        return "Unknown";
    }

    /**
     * Fires only once this object has been added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        this.listener = null;
        context = null;
    }

    public final void logStatus(String status) {
    }

    /**
     * Names for SDK failure codes, sent as the "Error Reason" analytics value.
     */
    public enum ErrorCodes {
        ERROR_CODE_INTERNAL_ERROR(0),
        ERROR_CODE_INVALID_REQUEST(1),
        ERROR_CODE_NETWORK_ERROR(2),
        ERROR_CODE_NO_FILL(3),
        ERROR_CODE_APP_ID_MISSING(8);
        public int id = -1;

        ErrorCodes(int id) {
            this.id = id;
        }
    }
}
