/*
 * Supplies PlacementIdTriggerParser instances to Dagger from an Android Context provider. Each
 * get() reads the context and builds a new parser through newInstance.
 */
package com.hp.pregnancy.lite.selnodex.trigger;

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
public final class PlacementIdTriggerParser_Factory implements Factory<PlacementIdTriggerParser> {
  // The Android Context given to every parser this factory creates; which Context it yields
  // depends on the binding Dagger supplies.
  public final Provider<Context> contextProvider;

  public PlacementIdTriggerParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacementIdTriggerParser get() {
    return newInstance(contextProvider.get());
  }

  public static PlacementIdTriggerParser_Factory create(Provider<Context> contextProvider) {
    return new PlacementIdTriggerParser_Factory(contextProvider);
  }

  public static PlacementIdTriggerParser newInstance(Context context) {
    return new PlacementIdTriggerParser(context);
  }
}
