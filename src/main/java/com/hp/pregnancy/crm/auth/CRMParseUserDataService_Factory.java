/*
 * Supplies CRMParseUserDataService, which has no dependencies, so get() just delegates to
 * newInstance and each call returns a fresh service.
 */
package com.hp.pregnancy.crm.auth;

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
public final class CRMParseUserDataService_Factory implements Factory<CRMParseUserDataService> {
  @Override
  public CRMParseUserDataService get() {
    return newInstance();
  }

  public static CRMParseUserDataService newInstance() {
    return new CRMParseUserDataService();
  }

  // Holds a single shared factory, created when this nested class is first initialized; the
  // factory has no state, so one copy serves every caller.
  public static final class InstanceHolder {
    public static final CRMParseUserDataService_Factory INSTANCE = new CRMParseUserDataService_Factory();

    private InstanceHolder() {}
  }
}
