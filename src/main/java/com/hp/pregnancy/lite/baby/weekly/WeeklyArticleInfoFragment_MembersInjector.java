/*
 * Fills three fields of an existing WeeklyArticleInfoFragment from Dagger providers. The providers
 * are captured once, at construction through create(), and kept for the injector's lifetime. Each
 * injectMembers call asks every provider for a value and hands it to a static setter that writes
 * the matching field. The static setters can also be called on their own, which lets a caller set
 * a single field without the rest.
 */
package com.hp.pregnancy.lite.baby.weekly;

import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.hp.pregnancy.util.WeekSettingsHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeeklyArticleInfoFragment_MembersInjector implements MembersInjector<WeeklyArticleInfoFragment> {
  /**
   * Held only as sources of values; no value is taken from any provider until injectMembers runs.
   */
  private final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;
  private final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;
  private final Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider;

  public WeeklyArticleInfoFragment_MembersInjector(Provider<WeekSettingsHandler> weekSettingsHandlerProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider) {
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.adContentAnalyticsUtilProvider = adContentAnalyticsUtilProvider;
  }

  public static MembersInjector<WeeklyArticleInfoFragment> create(Provider<WeekSettingsHandler> weekSettingsHandlerProvider, Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider, Provider<AdContentAnalyticsUtil> adContentAnalyticsUtilProvider) {
    return new WeeklyArticleInfoFragment_MembersInjector(weekSettingsHandlerProvider, iapAndSubscriptionUtilsProvider, adContentAnalyticsUtilProvider);
  }

  @Override
  public void injectMembers(WeeklyArticleInfoFragment instance) {
    // Fields are set in this fixed order with no null check. If a provider's get() throws, the
    // fields before it stay set and those after it keep their earlier values.
    injectWeekSettingsHandler(instance, weekSettingsHandlerProvider.get());
    injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    injectAdContentAnalyticsUtil(instance, adContentAnalyticsUtilProvider.get());
  }

  /**
   * The annotation records the full field name. Because this is a plain assignment, the field
   * cannot be private, and the value is stored exactly as passed, null included.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment.weekSettingsHandler")
  public static void injectWeekSettingsHandler(WeeklyArticleInfoFragment instance, WeekSettingsHandler weekSettingsHandler) {
    instance.weekSettingsHandler = weekSettingsHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment.iapAndSubscriptionUtils")
  public static void injectIapAndSubscriptionUtils(WeeklyArticleInfoFragment instance, IapAndSubscriptionUtils iapAndSubscriptionUtils) {
    instance.iapAndSubscriptionUtils = iapAndSubscriptionUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.weekly.WeeklyArticleInfoFragment.adContentAnalyticsUtil")
  public static void injectAdContentAnalyticsUtil(WeeklyArticleInfoFragment instance, AdContentAnalyticsUtil adContentAnalyticsUtil) {
    instance.adContentAnalyticsUtil = adContentAnalyticsUtil;
  }
}
