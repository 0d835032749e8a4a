package com.hp.pregnancy.lite.discover.ui;

import com.hp.pregnancy.lite.discover.DiscoverFragment;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.viewmodelfactory.ViewModelFactory;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;
import com.philips.journeyapi.PopupManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;
  private final Provider<PopupManager> popupManagerProvider;
  private final Provider<PreferencesManager> preferencesManagerProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DiscoverFragment_MembersInjector(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<PopupManager> popupManagerProvider, Provider<PreferencesManager> preferencesManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DiscoverFragment_MembersInjector(bottomNavigationStateChangeObservableProvider, errorDialogUtilProvider, expandedArticleNavigationHelperProvider, popupManagerProvider, preferencesManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectBottomNavigationStateChangeObservable(instance, bottomNavigationStateChangeObservableProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectPopupManager(instance, popupManagerProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.bottomNavigationStateChangeObservable")
  public static void injectBottomNavigationStateChangeObservable(DiscoverFragment instance, BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
    instance.bottomNavigationStateChangeObservable = bottomNavigationStateChangeObservable;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.errorDialogUtil")
  public static void injectErrorDialogUtil(DiscoverFragment instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.expandedArticleNavigationHelper")
  public static void injectExpandedArticleNavigationHelper(DiscoverFragment instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.popupManager")
  public static void injectPopupManager(DiscoverFragment instance, PopupManager popupManager) {
    instance.popupManager = popupManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.preferencesManager")
  public static void injectPreferencesManager(DiscoverFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.discover.DiscoverFragment.viewModelFactory")
  public static void injectViewModelFactory(DiscoverFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
