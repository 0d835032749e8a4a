/*
 * Builds the SimpleListAdapter used for app settings by passing a ProfileViewHolderFactory to
 * MainActivityModule.provideSimpleListAdapter. get() takes a value from the view-holder factory
 * provider on every call and does not keep the adapter it gets back. The static method lets
 * callers that already hold the view-holder factory skip the Provider.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.lite.profile.options.view.ProfileViewHolderFactory;
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityModule_ProvidesAppSettingsListAdapterFactory implements Factory<SimpleListAdapter> {
  public final MainActivityModule module;

  public final Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider;

  public MainActivityModule_ProvidesAppSettingsListAdapterFactory(MainActivityModule module,
      Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider) {
    this.module = module;
    this.profileViewHolderFactoryProvider = profileViewHolderFactoryProvider;
  }

  @Override
  public SimpleListAdapter get() {
    return provideAppSettingsListAdapter(module, profileViewHolderFactoryProvider.get());
  }

  public static SimpleListAdapter provideAppSettingsListAdapter(MainActivityModule instance,
      ProfileViewHolderFactory profileViewHolderFactory) {
    // A null from the module method raises NullPointerException here instead of passing a null
    // adapter to the settings list.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleListAdapter(profileViewHolderFactory));
  }
}
