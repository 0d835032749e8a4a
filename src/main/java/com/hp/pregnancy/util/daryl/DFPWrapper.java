/*
 * Loads Google Mobile Ads native custom-template ads for one ad unit and reports them to a
 * DfpCallback. loadAds registers a load listener and a click listener for each template id. Each
 * loaded or clicked ad is wrapped in a new DfpAdContent subclass named at the same index. The
 * request carries custom targeting built from the user's pregnancy data, streaks, promotion counts
 * and new-user state. Failures are reported with the last template id, and after onDestroyListener
 * the null listener stops every callback from reaching the caller.
 */
package com.hp.pregnancy.util.daryl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.hp.pregnancy.util.PregnancyAppUtils;

import java.util.List;
import java.util.Locale;

import unnamed.AdAnalytics;
import unnamed.AdPrefKeys;
import unnamed.ArticleStats;
import unnamed.DataStore;
import unnamed.DfpAdContent;
import unnamed.DfpCallback;
import unnamed.Logger;
import unnamed.Preferences;
import unnamed.UserPreferences;
import unnamed.WeekCalculator;
import unnamed.mg;
import unnamed.mo;

public class DFPWrapper implements mg {

    /**
     * Custom targeting keys. Every value is stored in the Bundle as a string, including counts and
     * booleans.
     */
    private final String countryKey = "country";
    private final String languageKey = "language";
    private final String trimesterKey = "trimester";
    private final String relationshipKey = "relationship";
    private final String weekKey = "week";
    private final String bbFlagKey = "BbFlag";
    private final String streakKey = "streak";
    private final String articlesReadKey = "articlesread";
    private final String adStreakKey = "adstreak";
    private final String promotionsSavedKey = "promotionssaved";
    private final String activePromotionsKey = "currentactivepromotions";
    private final String newUserKey = "newuser";
    private final String trueValue = "true";
    private final String falseValue = "false";
    /**
     * Private and assigned only here, so the targeting dump in buildTargetingBundle stays off
     * unless this literal is changed.
     */
    private boolean logEnabled = false;

    private DfpCallback listener;
    private Context context;

    public DFPWrapper(DfpCallback listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Builds the targeting values fresh on each call. Trimester and week are added only before the
     * baby is born. The week sent is getPregnancyWeek minus 1, so week 20 is sent as "19".
     */
    private Bundle buildTargetingBundle() {

        Bundle map = new Bundle();
		
		// Country(string) -> CountryCode from the Locale
        String countryCode = Locale.getDefault().getCountry();

        // Locale.getCountry returns an empty string when the default locale has no country, and
        // that empty value is still sent.
        map.putString(countryKey, countryCode);
		
		// Language (string) 
        String languageCode = PregnancyAppUtils.getLanguageCode();
        map.putString(languageKey, languageCode.trim());

        // Trimester (string)
        if (!PregnancyAppUtils.isBabyBorn(context))
            map.putString(trimesterKey, PregnancyAppUtils.getTrimester(PregnancyAppUtils.getDueDate()));

        // Relationship (string)
        String relation = UserPreferences.getInstance().getString("Relation with baby", "");
        // toLowerCase uses the default locale. An unset relation is sent as an empty string.
        map.putString(relationshipKey, relation.toLowerCase());

        // Pregnancy Week (int)
        if (!PregnancyAppUtils.isBabyBorn(context))
            map.putString(weekKey, String.valueOf(WeekCalculator.getPregnancyWeek(PregnancyAppUtils.getDueDate()) - 1));

        // BbFlag (boolean/string)
        map.putString(bbFlagKey, "" + PregnancyAppUtils.isBabyBorn(context));

        // Streak count (int)
        map.putString(streakKey, "" + PregnancyAppUtils.getOpenStreak());

        // Ad Streak count (int)
        String adStreak = Preferences.getString(AdPrefKeys.AD_STREAK, "0");
        // The ad streak and the promotions-saved count are passed on as stored, defaulting to "0".
        map.putString(adStreakKey, adStreak);

        // Number of articles read (int)
        map.putString(articlesReadKey, "" + ArticleStats.getArticlesReadCount());

        // Number of ads saved so far (int)
        String numAdsSaved = Preferences.getString(AdPrefKeys.PROMOTIONS_SAVED, "0");
        map.putString(promotionsSavedKey, numAdsSaved);

        // Currently active promotions(int)
        int ncoupons = DataStore.getInstance(context).getActiveCouponCount();
        // Active coupons are counted from DataStore at request time.
        map.putString(activePromotionsKey, "" + ncoupons);

        // New User (boolean/string)
        map.putString(newUserKey, PregnancyAppUtils.isNewUser() ? trueValue : falseValue);

        if (logEnabled) {
            for (String key : map.keySet()) {
                Log.d("DarylTargetCounter", key + ": " + map.get(key));
            }
        }

        return map;
    }

    /**
     * Instantiates className reflectively through its no-argument constructor, so every class
     * named in loadAds needs an accessible one and must extend DfpAdContent, or the cast fails.
     * The ad is set before bindAd because binding reads it. Each call creates a new object, so
     * load and click callbacks never share content.
     */
    private DfpAdContent createAdContent(NativeCustomTemplateAd ad, String adUnitId, String templateId, String className) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        DfpAdContent content = (DfpAdContent) Class.forName(className).newInstance();
        content.setAd(ad);
        content.setAdUnitId(adUnitId);
        content.setTemplateId(templateId);
        content.bindAd();
        return content;
    }

    /**
     * Resets the stored streak to 1, not 0.
     */
    public static void resetAdStreak() {
        Preferences.putInt(AdPrefKeys.AD_STREAK, 1);
    }

    /**
     * classNames and templateIds are parallel arrays: the ad for templateIds[i] is wrapped in a
     * classNames[i] object, so classNames needs at least as many entries. templateIds must hold at
     * least one id, because the log reads templateIds[0]. Returns at once while ads are disabled.
     */
    public void loadAds(final String[] classNames, final String adUnitId, final String[] templateIds, final String source) {
        if (PregnancyAppUtils.isAdsDisabled())
            return;

        int count = 0;
        Logger.info("DFP-REQUEST[", "adUnitID:" + adUnitId + "||templateID:" + templateIds[0] + "]");
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        for (int i = 0; i < templateIds.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own template index.
            final int index = i;
            builder.forCustomTemplateAd(templateIds[i], new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                @Override
                public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {

                    List<String> assets = ad.getAvailableAssetNames();

                    for (String assetName : assets) {
                    }
                    // The impression is recorded as soon as the ad loads, before the listener
                    // receives it.
                    ad.recordImpression();

                    AdAnalytics.logAdEvent(source, "Advert Loaded", ad);
                    try {
                        // If reflection fails, the error is only printed and the listener gets no
                        // onAdLoaded call.
                        if (listener != null)
                            listener.onAdLoaded(createAdContent(ad, adUnitId, templateIds[index], classNames[index]), ad, adUnitId, templateIds[index]);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            }, new NativeCustomTemplateAd.OnCustomClickListener() {
                @Override
                public void onCustomClick(NativeCustomTemplateAd ad, String assetName) {
                    try {
                        if (listener != null) {
                            listener.onAdClicked(createAdContent(ad, adUnitId, templateIds[index], classNames[index]), ad, assetName, adUnitId, templateIds[index]);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    }
                }
            });
            count = i;
        }
        AdLoader loader;
        builder.build();
        // index of the last registered template, reported on failure
        final int lastIndex = count;
        // The failure listener is attached before this final build, and the loader returned here
        // is the one that sends the request.
        loader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (listener != null)
                    listener.onAdFailed(errorCode, adUnitId, templateIds[lastIndex]);
            }
        }).build();

        // Targeting is computed when the request is made, so it reflects the user's data at the
        // time of this call.
        Bundle targeting = buildTargetingBundle();
        loader.loadAd(new PublisherAdRequest.Builder()
                .addNetworkExtras(new AdMobExtras(targeting)).build());
    }

    @mo(a = Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        // Every callback checks listener for null, so ads that arrive after this are dropped.
        listener = null;
        context = null;
    }
}
