/*
 * Members injector for GamAnalyticsImpl, created with an AnalyticsUtil provider that it keeps in a
 * public field; injectMembers never calls that provider and leaves the instance untouched.
 */
package com.hp.pregnancy.util.daryl;

import com.hp.pregnancy.analytics.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GamAnalyticsImpl_MembersInjector implements MembersInjector<GamAnalyticsImpl> {
  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public GamAnalyticsImpl_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * GamAnalyticsImpl declares no injected field, so there is nothing to assign.
   */
  @Override
  public void injectMembers(GamAnalyticsImpl instance) {
  }
}
