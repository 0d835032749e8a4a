/*
 * Performs field injection for CoRegExpandedFragmentBaseLayout, whose single injected field is
 * coRegExpandedFragmentView. The provider is captured at construction and asked for a value on
 * each injectMembers call. The result is stored through a static setter that callers may also use
 * directly.
 */
package com.hp.pregnancy.lite.coregistration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CoRegExpandedFragmentBaseLayout_MembersInjector implements MembersInjector<CoRegExpandedFragmentBaseLayout> {
  /**
   * The injector's only state; read once per injection and never replaced.
   */
  private final Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider;

  public CoRegExpandedFragmentBaseLayout_MembersInjector(Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider) {
    this.coRegExpandedFragmentViewProvider = coRegExpandedFragmentViewProvider;
  }

  public static MembersInjector<CoRegExpandedFragmentBaseLayout> create(Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider) {
    return new CoRegExpandedFragmentBaseLayout_MembersInjector(coRegExpandedFragmentViewProvider);
  }

  @Override
  public void injectMembers(CoRegExpandedFragmentBaseLayout instance) {
    injectCoRegExpandedFragmentView(instance, coRegExpandedFragmentViewProvider.get());
  }

  /**
   * Stores the given view as is, so the field must stay reachable from this package; a repeat call
   * overwrites it.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentBaseLayout.coRegExpandedFragmentView")
  public static void injectCoRegExpandedFragmentView(CoRegExpandedFragmentBaseLayout instance, CoRegExpandedFragmentView coRegExpandedFragmentView) {
    instance.coRegExpandedFragmentView = coRegExpandedFragmentView;
  }
}
