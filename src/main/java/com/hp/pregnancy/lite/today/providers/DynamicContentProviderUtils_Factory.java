/*
 * Builds DynamicContentProviderUtils objects from seven Providers: a WeakReference to a
 * FragmentActivity, CommonNavUtils, a MediaCardDataSource, AdContentAnalyticsUtil,
 * IapAndSubscriptionUtils, AnalyticsUtil and ExpandedArticleNavigationHelper. The factory can be
 * made through create() or the constructor, and both only store the Providers. Each get() asks
 * every Provider once, in that order, and passes the values to newInstance, which calls the
 * constructor. The factory keeps no instance beyond a single call.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.dynamiccontent.datasources.MediaCardDataSource;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicContentProviderUtils_Factory implements Factory<DynamicContentProviderUtils> {
  /**
   * Yields the WeakReference wrapper, not the activity. The factory never calls get() on the
   * reference, so it adds no strong hold on the activity, and any check for a cleared reference
   * happens outside this factory.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<CommonNavUtils> navUtilsProvider;

  public final Provider<MediaCardDataSource> mediaDataSourceProvider;

  public final Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ExpandedArticleNavigationHelper> articleNavigationHelperProvider;

  public DynamicContentProviderUtils_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<CommonNavUtils> navUtilsProvider,
      Provider<MediaCardDataSource> mediaDataSourceProvider,
      Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ExpandedArticleNavigationHelper> articleNavigationHelperProvider) {
    this.referenceProvider = referenceProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.mediaDataSourceProvider = mediaDataSourceProvider;
    this.adAnalyticsUtilProvider = adAnalyticsUtilProvider;
    this.iapUtilsProvider = iapUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.articleNavigationHelperProvider = articleNavigationHelperProvider;
  }

  @Override
  public DynamicContentProviderUtils get() {
    // All seven Providers are resolved on every call. A null result passes through unchecked, and
    // an exception from one Provider prevents those after it from being called.
    return newInstance(referenceProvider.get(), navUtilsProvider.get(), mediaDataSourceProvider.get(), adAnalyticsUtilProvider.get(), iapUtilsProvider.get(), analyticsUtilProvider.get(), articleNavigationHelperProvider.get());
  }

  /**
   * Static alternative to the constructor. It stores the seven Providers without resolving any of
   * them, so nothing is built until get() runs.
   */
  public static DynamicContentProviderUtils_Factory create(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<CommonNavUtils> navUtilsProvider,
      Provider<MediaCardDataSource> mediaDataSourceProvider,
      Provider<AdContentAnalyticsUtil> adAnalyticsUtilProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ExpandedArticleNavigationHelper> articleNavigationHelperProvider) {
    return new DynamicContentProviderUtils_Factory(referenceProvider, navUtilsProvider, mediaDataSourceProvider, adAnalyticsUtilProvider, iapUtilsProvider, analyticsUtilProvider, articleNavigationHelperProvider);
  }

  /**
   * Direct construction from already resolved objects. The parameter names differ from the field
   * names, but the order is the one passed to the constructor and must be kept.
   */
  public static DynamicContentProviderUtils newInstance(
      WeakReference<FragmentActivity> reference, CommonNavUtils navUtils,
      MediaCardDataSource mediaCardDataSource, AdContentAnalyticsUtil adContentAnalyticsUtil,
      IapAndSubscriptionUtils iapAndSubscriptionUtils, AnalyticsUtil analyticsUtil,
      ExpandedArticleNavigationHelper articleNavigationHelper) {
    return new DynamicContentProviderUtils(reference, navUtils, mediaCardDataSource, adContentAnalyticsUtil, iapAndSubscriptionUtils, analyticsUtil, articleNavigationHelper);
  }
}
