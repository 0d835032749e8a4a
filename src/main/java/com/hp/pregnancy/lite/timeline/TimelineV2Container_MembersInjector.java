/*
 * Injects four dependencies into a TimelineV2Container: an error dialog helper, app utilities, a
 * timeline navigation helper and a view model factory. injectMembers reads each stored provider
 * once and hands the value to the matching static setter, which assigns the container field
 * directly. The providers are only held until then, so every injectMembers call asks them again
 * and may receive fresh or shared instances depending on their bindings.
 */
package com.hp.pregnancy.lite.timeline;

import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;
import com.hp.pregnancy.lite.onesignal.OneSignalEventsHandler;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PregnancyAppUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimelineV2Container_MembersInjector implements MembersInjector<TimelineV2Container> {
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
  private final Provider<TimeLineNavigationHelper> timeLineNavigationHelperProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public TimelineV2Container_MembersInjector(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<TimeLineNavigationHelper> timeLineNavigationHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.timeLineNavigationHelperProvider = timeLineNavigationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor's parameter order; each provider has its own type, so a swapped pair
   * fails to compile.
   */
  public static MembersInjector<TimelineV2Container> create(Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<TimeLineNavigationHelper> timeLineNavigationHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimelineV2Container_MembersInjector(errorDialogUtilProvider, pregnancyAppUtilsProvider, timeLineNavigationHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TimelineV2Container instance) {
    // Fields are set in the order error dialog helper, app utilities, navigation helper, factory;
    // if a get() throws, the fields before it remain set and those after it are not written.
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
    injectTimeLineNavigationHelper(instance, timeLineNavigationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records which container field this setter fills, so it has to name the field
   * this method assigns.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.timeline.TimelineV2Container.errorDialogUtil")
  public static void injectErrorDialogUtil(TimelineV2Container instance, ErrorDialogUtil errorDialogUtil) {
    // Stored as given, null included; the field must not be private for this to compile.
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.timeline.TimelineV2Container.pregnancyAppUtils")
  public static void injectPregnancyAppUtils(TimelineV2Container instance, PregnancyAppUtils pregnancyAppUtils) {
    instance.pregnancyAppUtils = pregnancyAppUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.timeline.TimelineV2Container.timeLineNavigationHelper")
  public static void injectTimeLineNavigationHelper(TimelineV2Container instance, TimeLineNavigationHelper timeLineNavigationHelper) {
    instance.timeLineNavigationHelper = timeLineNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.timeline.TimelineV2Container.viewModelFactory")
  public static void injectViewModelFactory(TimelineV2Container instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory is only stored here; this injector never calls it.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContentFetchRemoteConfigHandler(TimelineV2Container instance, ContentFetchRemoteConfigHandler contentFetchRemoteConfigHandler) {
    instance.contentFetchRemoteConfigHandler = contentFetchRemoteConfigHandler;
  }

  public static void injectOneSignalEventsHandler(TimelineV2Container instance, OneSignalEventsHandler oneSignalEventsHandler) {
    instance.oneSignalEventsHandler = oneSignalEventsHandler;
  }
}
