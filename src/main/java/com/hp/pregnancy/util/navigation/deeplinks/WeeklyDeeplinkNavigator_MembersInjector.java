/*
 * Completes an existing WeeklyDeeplinkNavigator by assigning three collaborators: a content
 * handler, a config match helper and pregnancy week/month utilities. The constructor only stores
 * providers, and nothing is resolved until injectMembers runs. That method asks each provider once
 * per call and passes the value to the static setter for that field. Calling it again on the same
 * navigator overwrites all three fields.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;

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
public final class WeeklyDeeplinkNavigator_MembersInjector implements MembersInjector<WeeklyDeeplinkNavigator> {
  // Declared in the constructor's parameter order, which is not the order injectMembers uses.
  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider;

  public final Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider;

  public WeeklyDeeplinkNavigator_MembersInjector(
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<DeeplinkV2ContentHandler> deeplinkV2ContentHandlerProvider,
      Provider<PregnancyWeekMonthUtils> pregnancyWeekMonthUtilsProvider) {
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.deeplinkV2ContentHandlerProvider = deeplinkV2ContentHandlerProvider;
    this.pregnancyWeekMonthUtilsProvider = pregnancyWeekMonthUtilsProvider;
  }

  // Plain field assignment with no checks; a null value is stored as is.
  public static void injectDeeplinkV2ContentHandler(WeeklyDeeplinkNavigator instance,
      DeeplinkV2ContentHandler deeplinkV2ContentHandler) {
    instance.deeplinkV2ContentHandler = deeplinkV2ContentHandler;
  }

  public static void injectMasterConfigMatchHelper(WeeklyDeeplinkNavigator instance,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    instance.masterConfigMatchHelper = masterConfigMatchHelper;
  }

  public static void injectPregnancyWeekMonthUtils(WeeklyDeeplinkNavigator instance,
      PregnancyWeekMonthUtils pregnancyWeekMonthUtils) {
    instance.pregnancyWeekMonthUtils = pregnancyWeekMonthUtils;
  }

  @Override
  public void injectMembers(WeeklyDeeplinkNavigator instance) {
    // The content handler is set first, then the config helper, then the week/month utilities. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectDeeplinkV2ContentHandler(instance, deeplinkV2ContentHandlerProvider.get());
    injectMasterConfigMatchHelper(instance, masterConfigMatchHelperProvider.get());
    injectPregnancyWeekMonthUtils(instance, pregnancyWeekMonthUtilsProvider.get());
  }
}
