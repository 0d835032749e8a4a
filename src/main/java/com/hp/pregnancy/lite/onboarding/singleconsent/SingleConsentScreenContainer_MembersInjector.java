/*
 * Fills the injected fields of a SingleConsentScreenContainer. injectMembers takes one object from
 * each of the four providers and hands it to a static setter, which writes the field directly. The
 * setters are public and static, so callers can set a single field without building this injector.
 * They need the target fields to be visible from this package.
 */
package com.hp.pregnancy.lite.onboarding.singleconsent;

import androidx.lifecycle.ViewModelProvider;

import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleConsentScreenContainer_MembersInjector implements MembersInjector<SingleConsentScreenContainer> {
  // Typed as the general ViewModelProvider.Factory, so the screen receives whatever factory is
  // bound for that type.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ParseHelper> parseHelperProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<SingleConsentAnalyticsUtil> analyticsUtilProvider;

  public SingleConsentScreenContainer_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ParseHelper> parseHelperProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<SingleConsentAnalyticsUtil> analyticsUtilProvider) {
   this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.parseHelperProvider = parseHelperProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(SingleConsentScreenContainer instance) {
    // Each call to injectMembers asks every provider again, in a fixed order: view model factory,
    // parse helper, nav utilities, then analytics. Whether a provider returns a new or a shared
    // object is up to its binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectParseHelper(instance, parseHelperProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  public static void injectCommonNavUtils(SingleConsentScreenContainer instance,
      CommonNavUtils commonNavUtils) {
    instance.commonNavUtils = commonNavUtils;
  }

  public static void injectParseHelper(SingleConsentScreenContainer instance,
      ParseHelper parseHelper) {
    instance.parseHelper = parseHelper;
  }

  public static void injectAnalyticsUtil(SingleConsentScreenContainer instance,
      SingleConsentAnalyticsUtil singleConsentAnalyticsUtil) {
    instance.singleConsentAnalyticsUtil = singleConsentAnalyticsUtil;
  }

  public static void injectViewModelFactory(SingleConsentScreenContainer instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
