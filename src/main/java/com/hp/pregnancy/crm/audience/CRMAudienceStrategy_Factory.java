/*
 * Supplies CRMAudienceStrategy from one CRMHelperInterface provider. get() resolves the helper and
 * passes it to newInstance, which calls the constructor, while create() builds a factory around a
 * given provider.
 */
package com.hp.pregnancy.crm.audience;

import com.hp.pregnancy.crm.CRMHelperInterface;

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
public final class CRMAudienceStrategy_Factory implements Factory<CRMAudienceStrategy> {
  public final Provider<CRMHelperInterface> helperProvider;

  public CRMAudienceStrategy_Factory(Provider<CRMHelperInterface> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CRMAudienceStrategy get() {
    // The helper is resolved again on every call, and each call returns a new strategy.
    return newInstance(helperProvider.get());
  }

  public static CRMAudienceStrategy_Factory create(Provider<CRMHelperInterface> helperProvider) {
    return new CRMAudienceStrategy_Factory(helperProvider);
  }

  public static CRMAudienceStrategy newInstance(CRMHelperInterface helper) {
    return new CRMAudienceStrategy(helper);
  }
}
