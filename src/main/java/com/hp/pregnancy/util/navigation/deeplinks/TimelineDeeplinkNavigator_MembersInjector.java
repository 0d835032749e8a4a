/*
 * Injects three dependencies into an existing TimelineDeeplinkNavigator: the config match helper,
 * the timeline data fetcher and the error dialog helper. Each injectMembers call draws one value
 * from every stored provider and routes it through the static setter for that field. As a result,
 * the static setters and injectMembers assign the same fields the same way.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.timeline.TimelineDataFetcher;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.util.ErrorDialogUtil;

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
public final class TimelineDeeplinkNavigator_MembersInjector implements MembersInjector<TimelineDeeplinkNavigator> {
  // Held as providers, so values are resolved at injection time and not when the injector is
  // built.
  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<TimelineDataFetcher> timelineDataFetcherProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public TimelineDeeplinkNavigator_MembersInjector(
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<TimelineDataFetcher> timelineDataFetcherProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.timelineDataFetcherProvider = timelineDataFetcherProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  public static void injectErrorDialogUtil(TimelineDeeplinkNavigator instance,
      ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  public static void injectMasterConfigMatchHelper(TimelineDeeplinkNavigator instance,
      MasterConfigMatchHelper masterConfigMatchHelper) {
    instance.masterConfigMatchHelper = masterConfigMatchHelper;
  }

  public static void injectTimelineDataFetcher(TimelineDeeplinkNavigator instance,
      TimelineDataFetcher timelineDataFetcher) {
    instance.timelineDataFetcher = timelineDataFetcher;
  }

  @Override
  public void injectMembers(TimelineDeeplinkNavigator instance) {
    // Setters run in alphabetical order by field, not in the constructor's order. Each provider's
    // get() is called just before its own assignment, so a provider that throws leaves the fields
    // before it set and those after it unset.
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectMasterConfigMatchHelper(instance, masterConfigMatchHelperProvider.get());
    injectTimelineDataFetcher(instance, timelineDataFetcherProvider.get());
  }
}
