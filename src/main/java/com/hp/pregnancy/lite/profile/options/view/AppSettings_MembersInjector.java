/*
 * Sets the navigation utilities, list adapter and view model on an AppSettings from three
 * providers, reading each provider once per injectMembers call and assigning the result directly
 * to the field; the static setters let a caller fill one field alone.
 */
package com.hp.pregnancy.lite.profile.options.view;

import com.hp.pregnancy.lite.profile.options.viewmodel.AppSettingsViewModel;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the nav utils, list adapter and view model of AppSettings.
 * The base fragment's members are set by BaseLayoutFragment_MembersInjector.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class AppSettings_MembersInjector implements MembersInjector<AppSettings> {
  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<SimpleListAdapter> adapterProvider;

  public final Provider<AppSettingsViewModel> viewModelProvider;

  // Takes the providers in the same order injectMembers uses them; none is called here.
  public AppSettings_MembersInjector(Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<SimpleListAdapter> adapterProvider, Provider<AppSettingsViewModel> viewModelProvider) {
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(AppSettings instance) {
    injectProfileNavUtils(instance, profileNavUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The view model comes straight from its provider rather than through a
    // ViewModelProvider.Factory, so its lifetime follows that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectProfileNavUtils(AppSettings instance, ProfileNavUtils profileNavUtils) {
    instance.profileNavUtils = profileNavUtils;
  }

  // Stores the adapter as given, null included; the AppSettings field must not be private for this
  // to compile.
  public static void injectAdapter(AppSettings instance, SimpleListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModel(AppSettings instance, AppSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
