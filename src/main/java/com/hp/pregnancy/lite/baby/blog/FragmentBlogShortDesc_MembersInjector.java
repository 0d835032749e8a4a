/*
 * Sets the AnalyticsUtil of a FragmentBlogShortDesc that Dagger did not construct. The constructor
 * stores the provider, and each injectMembers call fetches one value and writes it into the
 * fragment's field through a static setter.
 */
package com.hp.pregnancy.lite.baby.blog;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FragmentBlogShortDesc_MembersInjector implements MembersInjector<FragmentBlogShortDesc> {
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public FragmentBlogShortDesc_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<FragmentBlogShortDesc> create(Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new FragmentBlogShortDesc_MembersInjector(analyticsUtilProvider);
  }

  @Override
  public void injectMembers(FragmentBlogShortDesc instance) {
    // Replaces the field on every call, so injecting the same fragment twice overwrites the first
    // AnalyticsUtil.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.blog.FragmentBlogShortDesc.analyticsUtil")
  public static void injectAnalyticsUtil(FragmentBlogShortDesc instance, AnalyticsUtil analyticsUtil) {
    // The field must stay visible within this package for this assignment to compile.
    instance.analyticsUtil = analyticsUtil;
  }
}
