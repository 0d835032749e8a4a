/*
 * Lets a caller fill DiscoverFragment's injected properties one at a time with instances it has
 * already resolved. There are no providers and no injectMembers here. Each writer assigns its
 * argument straight to the field and overwrites any earlier value.
 */
package com.hp.pregnancy.lite.discover.ui;

import com.hp.pregnancy.common.contentData.di.RemoteDataSource;
import com.hp.pregnancy.lite.discover.ui.navigation.DiscoverNavHandler;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.today.providers.ProfileBadgeAdsHelper;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.search.SearchDependenciesImpl;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.journeyapi.PopupManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Static field writers the component uses for DiscoverFragment's own dependencies, after the
 * BaseLayoutFragment ones (viewModelFactory is the inherited field).
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverFragment_MembersInjector {
  // The private constructor means the class is used only through its static methods.
  private DiscoverFragment_MembersInjector() {
  }

  // Writers store null as given. For the fragment's lateinit properties, a null field reads as
  // uninitialized and throws UninitializedPropertyAccessException.
  public static void injectPopupManager(DiscoverFragment instance, PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  // Takes the concrete ViewModelFactory and writes the inherited field. The fragment's viewModels
  // delegate reads that field when the view model is first used, so it must be set before
  // onCreateView starts collecting events.
  public static void injectViewModelFactory(DiscoverFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemoteDataSource(DiscoverFragment instance,
      RemoteDataSource remoteDataSource) {
    instance.remoteDataSource = remoteDataSource;
  }

  public static void injectExpandedArticleNavigationHelper(DiscoverFragment instance,
      ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  // The fragment registers itself with this observable in onCreateView, so it must be written
  // before then.
  public static void injectBottomNavigationStateChangeObservable(DiscoverFragment instance,
      BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  public static void injectErrorDialogUtil(DiscoverFragment instance,
      ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  public static void injectDiscoverNavHandler(DiscoverFragment instance,
      DiscoverNavHandler discoverNavHandler) {
    instance.discoverNavHandler = discoverNavHandler;
  }

  public static void injectPreferencesManager(DiscoverFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectProfileBadgeAdsHelper(DiscoverFragment instance,
      ProfileBadgeAdsHelper profileBadgeAdsHelper) {
    instance.profileBadgeAdsHelper = profileBadgeAdsHelper;
  }

  public static void injectSearchDependenciesImpl(DiscoverFragment instance,
      SearchDependenciesImpl searchDependenciesImpl) {
    // Needed early in onCreateView, which passes this value to SearchDependencies.initialize right
    // after injection.
    instance.searchDependenciesImpl = searchDependenciesImpl;
  }
}
