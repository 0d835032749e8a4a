/*
 * Holds LiveData for several ad slots and fills each one through a separate DFPWrapper fetch.
 * Every load method creates its LiveData on first use, optionally starts a fetch whose listener
 * hands the loaded DFPCommon to the slot's m, and returns the LiveData at once, so callers observe
 * a result that arrives later. Because the LiveData is reused, a repeated load delivers new values
 * to the same observers. loadOldCrmAd always fetches and also stores its result as the shared
 * DFPOldCrmData instance. loadLifecycleAd ties its wrapper to a Lifecycle and forwards in-house
 * ads to a caller-supplied listener.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.philips.hp.components.darylads.fetcher.DFPAdListener;
import com.philips.hp.components.darylads.fetcher.DFPWrapper;
import com.philips.hp.components.darylads.models.DFPCommon;
import com.philips.hp.components.darylads.models.DFPOldCrmData;

public class DFPViewModel extends ViewModel {

    /**
     * Each slot stays null until its load method first runs, and is then kept for the life of the
     * view model.
     */
    public MutableLiveData<DFPCommon> primaryAd,
            secondaryAd,
            tertiaryAd,
            quaternaryAd,
            oldCrmAd,
            lifecycleAd;
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>(false);
    public MutableLiveData<CouponModel> couponModel = new MutableLiveData<>(null);

    /**
     * Passes null ad data and two empty strings to setAdData of the shared DFPOldCrmData instance;
     * no request is made here.
     */
    public static void fetchOldCrmData() {
        DFPOldCrmData.getInstance().setAdData(null, "", "");
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * The single scheme and language are wrapped in one-element arrays for fetchAd. With loadData
     * false, the existing LiveData comes back with whatever value it already holds.
     */
    public LiveData<DFPCommon> loadPrimaryAd(Context context, String schemeName, String lang, String language, boolean loadData, String dfpVersionId) {
        if (primaryAd == null) {
            primaryAd = new MutableLiveData<>();
        }
        if (loadData) {
            // A new wrapper is built for each call, and its callbacks arrive after this method has
            // returned.
            new DFPWrapper(new DFPAdListener() {
                @Override
                public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                    CommonUtilsKt.logDebug(DFPViewModel.class.getSimpleName(), "onCustomTemplateAdLoaded", dfpCommon);
                    // Only custom-template ads reach this slot; in-house ads are ignored.
                    primaryAd.m(dfpCommon);
                }

                @Override
                public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {

                }

                @Override
                public void onAdFailedToLoad(int i, String s, String s1) {
                    // A failure is only logged, so primaryAd keeps any earlier ad, while the other
                    // slots receive null.
                    Logger.debug(DFPViewModel.class.getSimpleName(), "onAdFailedToLoad: errorCode: " + i);
                }
            }, DFPDependencyImpl.INSTANCE, context).fetchAd(new String[]{schemeName}, lang, new String[]{language}, dfpVersionId);
        }
        return primaryAd;
    }

    /**
     * Same flow as loadPrimaryAd, except that scheme and language arrays pass straight to fetchAd.
     */
    public LiveData<DFPCommon> loadSecondaryAd(Context context, String[] schemeName, String lang, String[] language, boolean loadData, String dfpVersionId) {
        if (secondaryAd == null) {
            secondaryAd = new MutableLiveData<>();
        }
        if (loadData) {
            new DFPWrapper(new DFPAdListener() {
                @Override
                public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                    secondaryAd.m(dfpCommon);
                }

                @Override
                public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {

                }

                @Override
                public void onAdFailedToLoad(int i, String s, String s1) {
                    // On failure, m receives null in place of the earlier ad.
                    secondaryAd.m(null);
                }
            }, DFPDependencyImpl.INSTANCE, context).fetchAd(schemeName, lang, language, dfpVersionId);
        }
        return secondaryAd;
    }

    /**
     * Like loadPrimaryAd, but fetchAd gets "" as its last argument where the other slots pass an
     * id.
     */
    public LiveData<DFPCommon> loadQuaternaryAd(Context context, String schemeName, String lang, String language, boolean loadData) {
        if (quaternaryAd == null) {
            quaternaryAd = new MutableLiveData<>();
        }
        if (loadData) {
            new DFPWrapper(new DFPAdListener() {
                @Override
                public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                    quaternaryAd.m(dfpCommon);
                }

                @Override
                public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {

                }

                @Override
                public void onAdFailedToLoad(int i, String s, String s1) {
                    quaternaryAd.m(null);
                }
            }, DFPDependencyImpl.INSTANCE, context).fetchAd(new String[]{schemeName}, lang, new String[]{language}, "");
        }
        return quaternaryAd;
    }

    /**
     * The arrays and familyBuilderId go to fetchAd unchanged; a failure gives m a null.
     */
    public LiveData<DFPCommon> loadTertiaryAd(Context context, String[] keyName, String location, String[] countryCode, boolean loadData, String familyBuilderId) {
        if (tertiaryAd == null) {
            tertiaryAd = new MutableLiveData<>();
        }
        if (loadData) {
            new DFPWrapper(new DFPAdListener() {
                @Override
                public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                    tertiaryAd.m(dfpCommon);
                }

                @Override
                public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {

                }

                @Override
                public void onAdFailedToLoad(int i, String s, String s1) {
                    tertiaryAd.m(null);
                }
            }, DFPDependencyImpl.INSTANCE, context).fetchAd(keyName, location, countryCode, familyBuilderId);
        }
        return tertiaryAd;
    }

    /**
     * No loadData flag here: every call starts a new request.
     */
    public LiveData<DFPCommon> loadOldCrmAd(Context context, String keyName, String location, String countryCode, String appVisits) {
        if (oldCrmAd == null) {
            oldCrmAd = new MutableLiveData<>();
        }
        new DFPWrapper(new DFPAdListener() {
            @Override
            public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                // The cast needs this fetch to return a DFPOldCrmData; any other DFPCommon subtype
                // throws ClassCastException before oldCrmAd is updated.
                DFPOldCrmData.setInstance((DFPOldCrmData) dfpCommon);
                oldCrmAd.m(dfpCommon);
            }

            @Override
            public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {

            }

            @Override
            public void onAdFailedToLoad(int i, String s, String s1) {
                oldCrmAd.m(null);
            }
        }, DFPDependencyImpl.INSTANCE, context).fetchAd(new String[]{keyName}, location, new String[]{countryCode}, appVisits);
        return oldCrmAd;
    }

    /**
     * When canShowDarylAds is false, nothing is fetched and the existing LiveData is returned
     * unchanged.
     */
    public LiveData<DFPCommon> loadLifecycleAd(Lifecycle lifecycle, Context context, String[] keyName, String location, String[] countryCode, DFPAdListener inHouseAd, boolean canShowDarylAds, String appVisits) {
        if (lifecycleAd == null) {
            lifecycleAd = new MutableLiveData<>();
        }
        if (canShowDarylAds) {
            DFPWrapper wrapper = new DFPWrapper(new DFPAdListener() {
                @Override
                public void onCustomTemplateAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1) {
                    lifecycleAd.m(dfpCommon);
                }

                @Override
                public void onInHouseAdLoaded(DFPCommon dfpCommon, NativeCustomTemplateAd nativeCustomTemplateAd, String s, String s1, String s2) {
                    // In-house ads never reach lifecycleAd; they are passed on only when the
                    // caller supplied a listener.
                    if (inHouseAd != null) {
                        inHouseAd.onInHouseAdLoaded(dfpCommon, nativeCustomTemplateAd, s, s1, s2);
                    }
                }

                @Override
                public void onAdFailedToLoad(int i, String s, String s1) {
                    lifecycleAd.m(null);
                }
            }, DFPDependencyImpl.INSTANCE, context);
            // The wrapper is registered as a lifecycle observer before fetchAd, so it gets the
            // owner's lifecycle events while the request runs.
            lifecycle.addObserver(wrapper);
            wrapper.fetchAd(keyName, location, countryCode, appVisits);
        }
        return lifecycleAd;
    }

}
