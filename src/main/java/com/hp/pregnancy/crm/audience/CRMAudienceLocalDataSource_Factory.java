/*
 * Supplies CRMAudienceLocalDataSource, which takes no dependencies, so get() just calls
 * newInstance and each call constructs a new instance.
 */
package com.hp.pregnancy.crm.audience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMAudienceLocalDataSource_Factory implements Factory<CRMAudienceLocalDataSource> {
  @Override
  public CRMAudienceLocalDataSource get() {
    return newInstance();
  }

  public static CRMAudienceLocalDataSource newInstance() {
    return new CRMAudienceLocalDataSource();
  }

  // Holds one shared factory, created when this nested class is first initialized; the factory has
  // no state, so one copy serves every caller.
  public static final class InstanceHolder {
    public static final CRMAudienceLocalDataSource_Factory INSTANCE = new CRMAudienceLocalDataSource_Factory();

    private InstanceHolder() {}
  }
}
