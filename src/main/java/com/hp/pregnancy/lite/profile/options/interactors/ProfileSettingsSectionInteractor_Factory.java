/*
 * Supplies ProfileSettingsSectionInteractor instances to Dagger from ten providers. Seven feed the
 * constructor: the activity reference, common navigation, cached content, the remote content
 * repository, master-config matching, error dialogs and the today feed fetcher. The other three
 * set the inherited saved state and profile navigation members afterwards. get() always constructs
 * first and injects second, and it resolves every provider afresh each time it runs.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.lite.today.MasterConfigMatchHelper;
import com.hp.pregnancy.lite.today.TodayFeedArticleFetcher;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;
import com.philips.hp.cms.local.CachedContentWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsSectionInteractor_Factory implements Factory<ProfileSettingsSectionInteractor> {
  /**
   * Final and assigned once in the constructor. These providers are the only source of
   * dependencies for every instance this factory produces.
   */
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  /**
   * CommonNavUtils goes to the constructor. ProfileNavUtils and ProfileNavUtilsDeprecated instead
   * reach the interactor through the base-class member setters.
   */
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<CachedContentWrapper> cachedContentWrapperProvider;

  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  public final Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider;

  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

  /**
   * Stores references only. The content repositories and helpers are not resolved until get()
   * runs.
   */
  public ProfileSettingsSectionInteractor_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<CachedContentWrapper> cachedContentWrapperProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider,
      Provider<MasterConfigMatchHelper> masterConfigMatchHelperProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<TodayFeedArticleFetcher> todayFeedArticleFetcherProvider,
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.masterConfigMatchHelperProvider = masterConfigMatchHelperProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.todayFeedArticleFetcherProvider = todayFeedArticleFetcherProvider;
    this.savedStateProvider = savedStateProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
  }

  @Override
  public ProfileSettingsSectionInteractor get() {
    // The arguments must match newInstance's parameter order position for position. They are
    // resolved left to right, so remote content and cache providers run before the error dialog
    // and feed fetcher providers.
    ProfileSettingsSectionInteractor instance = newInstance(activityReferenceProvider.get(), commonNavUtilsProvider.get(), cachedContentWrapperProvider.get(), remoteContentFetchRepositoryProvider.get(), masterConfigMatchHelperProvider.get(), errorDialogUtilProvider.get(), todayFeedArticleFetcherProvider.get());
    // Runs after construction. The constructor therefore cannot see these three members when it is
    // reached through this factory.
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    return instance;
  }

  /**
   * Builds the interactor from the seven values without touching saved state or the two profile
   * navigation helpers. A direct caller has to set those separately.
   */
  public static ProfileSettingsSectionInteractor newInstance(
      WeakReference<FragmentActivity> activityReference, CommonNavUtils commonNavUtils,
      CachedContentWrapper cachedContentWrapper,
      RemoteContentFetchRepository remoteContentFetchRepository,
      MasterConfigMatchHelper masterConfigMatchHelper, ErrorDialogUtil errorDialogUtil,
      TodayFeedArticleFetcher todayFeedArticleFetcher) {
    return new ProfileSettingsSectionInteractor(activityReference, commonNavUtils, cachedContentWrapper, remoteContentFetchRepository, masterConfigMatchHelper, errorDialogUtil, todayFeedArticleFetcher);
  }
}
