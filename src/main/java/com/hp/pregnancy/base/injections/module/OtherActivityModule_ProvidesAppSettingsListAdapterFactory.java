/*
 * Supplies a SimpleListAdapter by handing a ProfileViewHolderFactory, fetched from its provider,
 * to OtherActivityModule.provideSimpleListAdapter. Nothing is stored but the module and the
 * provider, so each get() call asks the module again.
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
    "rawtypes"
})
public final class OtherActivityModule_ProvidesAppSettingsListAdapterFactory implements Factory<SimpleListAdapter> {
  public final OtherActivityModule module;

  public final Provider<ProfileViewHolderFactory> factoryProvider;

  public OtherActivityModule_ProvidesAppSettingsListAdapterFactory(OtherActivityModule module,
      Provider<ProfileViewHolderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SimpleListAdapter get() {
    // The view holder factory is fetched at request time, not when this factory is built.
    return provideAppSettingsListAdapter(module, factoryProvider.get());
  }

  public static SimpleListAdapter provideAppSettingsListAdapter(OtherActivityModule instance,
      ProfileViewHolderFactory factory) {
    // A null from the module throws NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleListAdapter(factory));
  }
}
