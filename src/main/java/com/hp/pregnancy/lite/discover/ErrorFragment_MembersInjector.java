/*
 * Sets the two injected fields of an ErrorFragment from Dagger providers. injectMembers asks each
 * provider for a value in turn and writes it through a public static setter, which any caller,
 * such as a component, can also call directly.
 */
package com.hp.pregnancy.lite.discover;

import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the @Inject fields declared on ErrorFragment.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public ErrorFragment_MembersInjector(Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider, Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Providers are queried at injection time, in this order, so week-month utils is set before
    // navigation utils. Whether get returns a shared or a new object depends on each binding's
    // scope.
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
    injectCommonNavUtils(instance, commonNavUtilsProvider.get());
  }

  public static void injectPregnancyWeekMonthUtils(ErrorFragment instance, PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    // Writes the field directly, so the field can't be private to ErrorFragment.
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  public static void injectCommonNavUtils(ErrorFragment instance, CommonNavUtils commonNavUtils) {
    instance.commonNavUtils = commonNavUtils;
  }
}
