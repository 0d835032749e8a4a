/*
 * Creates AppSettingsViewModel objects for Dagger. It fetches the settings section factory and the
 * settings section interactor from their providers and passes both to the view model's
 * constructor. get() builds a new view model on each call, and newInstance() does the same
 * construction with values the caller supplies. Unlike the interactor factories, nothing is
 * injected after construction.
 */
package com.hp.pregnancy.lite.profile.options.viewmodel;

import com.hp.pregnancy.lite.profile.options.factory.ProfileSettingsSectionFactory;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  public final Provider<ProfileSettingsSectionFactory> settingsSectionFactoryProvider;

  public final Provider<ProfileSettingsSectionInteractor> settingsSectionInteractorProvider;

  public AppSettingsViewModel_Factory(
      Provider<ProfileSettingsSectionFactory> settingsSectionFactoryProvider,
      Provider<ProfileSettingsSectionInteractor> settingsSectionInteractorProvider) {
    this.settingsSectionFactoryProvider = settingsSectionFactoryProvider;
    this.settingsSectionInteractorProvider = settingsSectionInteractorProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // The factory is fetched before the interactor, matching the constructor's parameter order.
    return newInstance(settingsSectionFactoryProvider.get(), settingsSectionInteractorProvider.get());
  }

  public static AppSettingsViewModel newInstance(ProfileSettingsSectionFactory settingsSectionFactory,
      ProfileSettingsSectionInteractor settingsSectionInteractor) {
    return new AppSettingsViewModel(settingsSectionFactory, settingsSectionInteractor);
  }
}
