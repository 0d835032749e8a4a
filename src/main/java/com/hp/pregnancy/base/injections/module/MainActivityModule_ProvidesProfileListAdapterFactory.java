/*
 * Builds a SimpleListAdapter by resolving a ProfileViewHolderFactory and handing it to
 * MainActivityModule.provideListAdapter. The constructor only stores the module and the provider.
 * The work happens in get(), which hands off to the static proxy, and the factory keeps no adapter
 * between calls.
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
public final class MainActivityModule_ProvidesProfileListAdapterFactory implements Factory<SimpleListAdapter> {
  public final MainActivityModule module;

  public final Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider;

  public MainActivityModule_ProvidesProfileListAdapterFactory(MainActivityModule module,
      Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider) {
    this.module = module;
    this.profileViewHolderFactoryProvider = profileViewHolderFactoryProvider;
  }

  @Override
  public SimpleListAdapter get() {
    // The view-holder factory is looked up through its provider on every call. Any reuse of
    // instances therefore depends on that provider or on the module method, not on this class.
    return proxyProvidesProfileListAdapter(module, profileViewHolderFactoryProvider.get());
  }

  public static MainActivityModule_ProvidesProfileListAdapterFactory create(MainActivityModule module,
      Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider) {
    return new MainActivityModule_ProvidesProfileListAdapterFactory(module, profileViewHolderFactoryProvider);
  }

  public static SimpleListAdapter proxyProvidesProfileListAdapter(MainActivityModule instance,
      ProfileViewHolderFactory profileViewHolderFactory) {
    // A null adapter from provideListAdapter is rejected with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideListAdapter(profileViewHolderFactory));
  }
}
