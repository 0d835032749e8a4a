/*
 * Receives callbacks from DeprecatedAdWrapper$1, $2 and $3 through the static handle methods and
 * reports them to a DpAdListener. A load is parsed into an AdCommon by DpAdsFactory, wrapped in an
 * AdContainer and sent to onAdLoaded. A click is parsed and sent to onCustomAdClicked together
 * with the raw ad and the asset name, and a failure passes its error code on. parseAd turns any
 * creation error into null, so a load that cannot be parsed reaches no listener. The object
 * observes a lifecycle and drops listener and context on ON_DESTROY, after which every
 * notification is skipped.
 */
package com.philips.hp.components.dpads.fetcher;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.philips.hp.components.dpads.appdependencies.IAdDependencies;
import com.philips.hp.components.dpads.models.AdCommon;
import com.philips.hp.components.dpads.models.AdContainer;
import com.philips.hp.components.dpads.models.DpAdsFactory;

public class DeprecatedAdWrapper implements LifecycleObserver {
    /**
     * Used as the logger tag in the error paths below.
     */
    public final String tag = DeprecatedAdWrapper.class.getSimpleName();
    public Context context;
    /**
     * Public and assigned directly by callers; while it is null, load, click and failure
     * notifications are all dropped.
     */
    public DpAdListener listener;
    public final IAdDependencies adDependencies = null;

    /**
     * Names the integer codes that notifyAdFailed passes through unchanged. The values are not
     * contiguous (APP_ID_MISSING is 8), so look a code up by id, never by ordinal.
     */
    public enum ErrorCodes {
        // Internal error.
        ERROR_CODE_INTERNAL_ERROR(0),

        // Invalid request.
        ERROR_CODE_INVALID_REQUEST(1),

        // Network error.
        ERROR_CODE_NETWORK_ERROR(2),

        // Request returned no ad.
        ERROR_CODE_NO_FILL(3),

        // App id is missing.
        ERROR_CODE_APP_ID_MISSING(8);
        private int id;

        ErrorCodes(int id) {
            this.id = id;
        }
    }

    /**
     * Each static handler only forwards to the matching instance method on the given wrapper.
     */
    public static void handleCustomClick(DeprecatedAdWrapper wrapper, NativeCustomFormatAd nativeCustomFormatAd,
                                         String assetName, String adUnitId, String[] templateIdArr, int index,
                                         String[] classNameArr) {
        wrapper.notifyCustomClick(nativeCustomFormatAd, assetName, adUnitId, templateIdArr, index, classNameArr);
    }

    public static void handleAdLoaded(DeprecatedAdWrapper wrapper, NativeCustomFormatAd nativeCustomFormatAd,
                                      String adUnitId, String templateId, String className) {
        wrapper.notifyCustomFormatAdLoaded(nativeCustomFormatAd, adUnitId, templateId, className);
    }

    public static void handleAdFailedToLoad(DeprecatedAdWrapper wrapper, int errorCode, String adUnitId,
                                            String[] templateIdArr, int index) {
        wrapper.notifyAdFailed(errorCode, adUnitId, templateIdArr, index);
    }

    /**
     * Handles gam ad click
     * Then it will parse gam ad
     * and notify the listener
     *
     */
    public final void notifyCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String assetName, String adUnitId,
                                   String[] templateIdArr,
                                   int index,
                                   String[] classNameArr) {
        // parseAd runs only when a listener exists, and it returns null when parsing fails, so
        // onCustomAdClicked can receive a null parsed ad alongside the raw one.
        try {
            if (listener != null) {
                listener.onCustomAdClicked(
                        parseAd(nativeCustomFormatAd, adUnitId, templateIdArr[index], classNameArr[index]),
                        nativeCustomFormatAd, assetName,
                        adUnitId,
                        templateIdArr[index]);
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            try {
                Exception exception = new Exception("onCustomClick", e);
                        adDependencies.getLogger().recordException(exception);
            } catch (Exception exception) {
                if (adDependencies != null)
                        adDependencies.getLogger().logError(tag, exception.getMessage());

            }

        }
    }

    /**
     * Returns the exception's message, or an empty string when e is null; a non-null exception can
     * still yield a null message.
     */
    public final String getErrorMessage(Exception e) {
        return e != null ? e.getMessage() : "";
    }

    /**
     * When parseAd returns null the method ends with no event: neither onAdLoaded nor
     * onAdFailedToLoad is called for that ad.
     */
    public final void notifyCustomFormatAdLoaded(NativeCustomFormatAd nativeCustomFormatAd, String AdUnitId, String AdTemplateId, String className) {
        try {
            AdCommon adCommon = parseAd(nativeCustomFormatAd, AdUnitId, AdTemplateId, className);
            if (adCommon != null) {
                // The cast throws ClassCastException if the asset text is another CharSequence
                // type, and the final catch absorbs it. Both ids here feed only the log line,
                // which log() discards.
                String adId = (String) nativeCustomFormatAd.getText("AdId");
                String id = nativeCustomFormatAd.getCustomFormatId();
                if (listener != null) {
                    // Only the middle slot of AdContainer is filled; the other two are passed as
                    // null.
                    AdContainer adContainer = new AdContainer(null, adCommon, null);
                    listener.onAdLoaded(adContainer, AdUnitId, AdTemplateId);
                }
                log("GamWrapper Ad Loaded  adUnitId " + AdUnitId + " adId " + adId + " templateId " + id + " className " + className);

            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            log("GamWrapper Ad failed load 1" + e.getMessage() + " adUnitID " + AdUnitId);
            try {
                Exception exception = new Exception("onCustomTemplateAdLoaded", e);
                        adDependencies.getLogger().recordException(exception);
                        adDependencies.getLogger().logError(DeprecatedAdWrapper.class.getSimpleName(), getErrorMessage(e));
            } catch (Exception exception) {
                if (adDependencies != null)
                        adDependencies.getLogger().logError(tag, getErrorMessage(exception));

            }
        } catch (Exception e) {
            // Any other runtime failure, including one thrown by the listener's onAdLoaded, ends
            // here instead of reaching the ad callback.
            if (adDependencies != null)
            adDependencies.getLogger().logError(tag, "exception occured " + getErrorMessage(e));
        }
    }


    /**
     * Parses ad using the given class name and
     * template id. A parsing failure is reported
     * and null is returned.
     *
     * @param nativeCustomFormatAd gam ad
     * @param adUnitId             id of gam ad
     * @param templateId           template id of gam ad
     * @param className            className which will be used to parse ad
     * @return Parsed Ad
     */
    public final AdCommon parseAd(NativeCustomFormatAd nativeCustomFormatAd, String adUnitId, String templateId, String className) {
        AdCommon ad = null;
        try {
            // Any Exception from createAd is caught below, so the creation step never propagates
            // out of parseAd.
            ad = DpAdsFactory.INSTANCE.createAd(nativeCustomFormatAd, adUnitId, templateId, className);
        } catch (Exception e) {
            try {
                // The ad's AdId and AdSetId text assets are read only to add them to the recorded
                // exception's message.
                CharSequence gamAdId = nativeCustomFormatAd.getText("AdId");
                CharSequence gamAdKey = nativeCustomFormatAd.getText("AdSetId");
                Exception ex = new Exception("while parsing Ad for " + "adUnitID" + adUnitId + " templateID " + templateId + " adId "
                        + gamAdId + " " + "adSetIDKey " + gamAdKey, e);
                adDependencies.getLogger().recordException(ex);
            } catch (Exception exception) {
                if (adDependencies != null)
                adDependencies.getLogger().recordException(exception);

            }

        }
        return ad;
    }

    /**
     * templateIdArr is indexed here, so it must hold an entry at index; nothing at all happens
     * when the listener is null.
     */
    public final void notifyAdFailed(int errorCode, String adUnitId, String[] templateIdArr, int index) {
        if (listener != null) {
            log(" GamWrapper  Ad failed load 2 adUnitID " + adUnitId);
            listener.onAdFailedToLoad(errorCode, adUnitId, templateIdArr[index]);
        }
    }

    // Logging is disabled.
    public final void log(String message) {
    }

    /**
     * Desteoys context and listner objects
     */

    @OnLifecycleEvent (Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        // Ad loads still pending after destroy will call back into this object, find a null
        // listener and be dropped.
        listener = null;
        context = null;
    }
}
