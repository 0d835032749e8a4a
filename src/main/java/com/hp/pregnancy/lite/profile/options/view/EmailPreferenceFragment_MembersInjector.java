/*
 * Sets three fields on an EmailPreferenceFragment (a view model factory, navigation utilities and
 * a consent analytics helper) by reading each stored provider once per injectMembers call and
 * assigning the value directly.
 */
package com.hp.pregnancy.lite.profile.options.view;

import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.onboarding.singleconsent.analytics.SingleConsentAnalyticsUtil;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the @Inject fields declared on EmailPreferenceFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class EmailPreferenceFragment_MembersInjector implements MembersInjector<EmailPreferenceFragment> {
  // Its value goes to viewModelFactory1, the only factory this injector sets on the fragment.
  public final Provider<ViewModelProvider.Factory> viewModelFactory1Provider;

  public final Provider<CommonNavUtils> commonNavUtilProvider;

  public final Provider<SingleConsentAnalyticsUtil> singleConsentAnalyticsUtilProvider;

  // The provider types are distinct, so a swapped argument is a compile error; nothing is resolved
  // until injectMembers.
  public EmailPreferenceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory1Provider, Provider<CommonNavUtils> commonNavUtilProvider, Provider<SingleConsentAnalyticsUtil> singleConsentAnalyticsUtilProvider) {
    this.viewModelFactory1Provider = viewModelFactory1Provider;
    this.commonNavUtilProvider = commonNavUtilProvider;
    this.singleConsentAnalyticsUtilProvider = singleConsentAnalyticsUtilProvider;
  }

  @Override
  public void injectMembers(EmailPreferenceFragment instance) {
    // Fields are written in this order; a get() that throws leaves the earlier fields set and the
    // later ones untouched.
    injectViewModelFactory1(instance, viewModelFactory1Provider.get());
    injectCommonNavUtil(instance, commonNavUtilProvider.get());
    injectSingleConsentAnalyticsUtil(instance, singleConsentAnalyticsUtilProvider.get());
  }

  public static void injectViewModelFactory1(EmailPreferenceFragment instance, ViewModelProvider.Factory viewModelFactory1) {
    instance.viewModelFactory1 = viewModelFactory1;
  }

  // Writes the field as given with no null check; the field must not be private for the assignment
  // to compile.
  public static void injectCommonNavUtil(EmailPreferenceFragment instance, CommonNavUtils commonNavUtil) {
    instance.commonNavUtil = commonNavUtil;
  }

  public static void injectSingleConsentAnalyticsUtil(EmailPreferenceFragment instance, SingleConsentAnalyticsUtil singleConsentAnalyticsUtil) {
    instance.singleConsentAnalyticsUtil = singleConsentAnalyticsUtil;
  }
}
