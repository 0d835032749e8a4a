/*
 * Dagger factory that builds an ExpandedCarouselAdDataSource from a Context provider. get resolves
 * the Context on each call and passes it to the constructor through newInstance; create only wraps
 * the provider.
 */
package com.hp.pregnancy.util.daryl.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ExpandedCarouselAdDataSource_Factory implements Factory<ExpandedCarouselAdDataSource> {
  public final Provider<Context> contextProvider;

  public ExpandedCarouselAdDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpandedCarouselAdDataSource get() {
    // A new data source is constructed on every call; any sharing depends on how this factory is
    // scoped where it is used.
    return newInstance(contextProvider.get());
  }

  public static ExpandedCarouselAdDataSource_Factory create(Provider<Context> contextProvider) {
    return new ExpandedCarouselAdDataSource_Factory(contextProvider);
  }

  public static ExpandedCarouselAdDataSource newInstance(Context context) {
    return new ExpandedCarouselAdDataSource(context);
  }
}
