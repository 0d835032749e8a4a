/*
 * Provides NestedScrollImpressionState, which needs no dependencies. create() always returns one
 * shared factory, while each get() still constructs a new state object.
 */
package com.hp.pregnancy.lite.premium;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NestedScrollImpressionState_Factory implements Factory<NestedScrollImpressionState> {
  @Override
  public NestedScrollImpressionState get() {
    return newInstance();
  }

  public static NestedScrollImpressionState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NestedScrollImpressionState newInstance() {
    return new NestedScrollImpressionState();
  }

  /**
   * Initialization-on-demand holder: INSTANCE is created once, thread-safely, on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final NestedScrollImpressionState_Factory INSTANCE = new NestedScrollImpressionState_Factory();

    private InstanceHolder() {
    }
  }
}
