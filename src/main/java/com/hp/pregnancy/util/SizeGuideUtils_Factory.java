/*
 * Dagger factory for SizeGuideUtils, which takes no dependencies, so each get() returns a new
 * instance. The nested holder keeps one factory instance, created when the holder class is first
 * used.
 */
package com.hp.pregnancy.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeGuideUtils_Factory implements Factory<SizeGuideUtils> {
  @Override
  public SizeGuideUtils get() {
    return newInstance();
  }

  public static SizeGuideUtils newInstance() {
    return new SizeGuideUtils();
  }

  public static final class InstanceHolder {
    public static final SizeGuideUtils_Factory INSTANCE = new SizeGuideUtils_Factory();

    private InstanceHolder() {}
  }
}
