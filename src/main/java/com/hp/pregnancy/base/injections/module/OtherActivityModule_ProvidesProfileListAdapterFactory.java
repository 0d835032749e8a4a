/*
 * Supplies a SimpleListAdapter through OtherActivityModule.provideProfileSimpleListAdapter, taking
 * a ProfileViewHolderFactory from its provider. The app settings adapter factory returns the same
 * type from a different module method, so the two are told apart only by how the graph binds them,
 * not by anything in this class.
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
public final class OtherActivityModule_ProvidesProfileListAdapterFactory implements Factory<SimpleListAdapter> {
  public final OtherActivityModule module;

  public final Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider;

  public OtherActivityModule_ProvidesProfileListAdapterFactory(OtherActivityModule module,
      Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider) {
    this.module = module;
    this.profileViewHolderFactoryProvider = profileViewHolderFactoryProvider;
  }

  @Override
  public SimpleListAdapter get() {
    // The view holder factory is fetched on each call, and no adapter is cached here.
    return provideProfileListAdapter(module, profileViewHolderFactoryProvider.get());
  }

  public static OtherActivityModule_ProvidesProfileListAdapterFactory create(
      OtherActivityModule module,
      Provider<ProfileViewHolderFactory> profileViewHolderFactoryProvider) {
    // Static counterpart of the constructor.
    return new OtherActivityModule_ProvidesProfileListAdapterFactory(module, profileViewHolderFactoryProvider);
  }

  public static SimpleListAdapter provideProfileListAdapter(OtherActivityModule instance,
      ProfileViewHolderFactory profileViewHolderFactory) {
    // A null adapter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileSimpleListAdapter(profileViewHolderFactory));
  }
}
