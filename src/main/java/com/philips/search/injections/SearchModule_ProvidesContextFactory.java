/*
 * Adapts SearchModule's provideAppContext into a Dagger Factory<Context>. get delegates to the
 * static provideContext with the stored module, which calls the module anew on every call, so
 * single-instance behaviour comes only from the DoubleCheck wrapper that the component puts around
 * this factory.
 */
package com.philips.search.injections;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("unchecked")
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchModule_ProvidesContextFactory implements Factory<Context> {
  public final SearchModule module;

  public SearchModule_ProvidesContextFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SearchModule_ProvidesContextFactory create(SearchModule module) {
    return new SearchModule_ProvidesContextFactory(module);
  }

  public static Context provideContext(SearchModule instance) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
