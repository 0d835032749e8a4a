/*
 * Works the same way as the base-layout injector, but for CoRegExpandedFragmentPregnancy. One
 * provider of CoRegExpandedFragmentView is stored at creation. injectMembers pulls a value from it
 * and writes the value into the fragment's coRegExpandedFragmentView field through a public static
 * setter.
 */
package com.hp.pregnancy.lite.coregistration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CoRegExpandedFragmentPregnancy_MembersInjector implements MembersInjector<CoRegExpandedFragmentPregnancy> {
  private final Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider;

  public CoRegExpandedFragmentPregnancy_MembersInjector(Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider) {
    this.coRegExpandedFragmentViewProvider = coRegExpandedFragmentViewProvider;
  }

  public static MembersInjector<CoRegExpandedFragmentPregnancy> create(Provider<CoRegExpandedFragmentView> coRegExpandedFragmentViewProvider) {
    return new CoRegExpandedFragmentPregnancy_MembersInjector(coRegExpandedFragmentViewProvider);
  }

  @Override
  public void injectMembers(CoRegExpandedFragmentPregnancy instance) {
    // The provider is asked afresh on each call; if get() throws, the field keeps its previous
    // value.
    injectCoRegExpandedFragmentView(instance, coRegExpandedFragmentViewProvider.get());
  }

  /**
   * A plain assignment with no null check; the annotation names the exact field written.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.coregistration.CoRegExpandedFragmentPregnancy.coRegExpandedFragmentView")
  public static void injectCoRegExpandedFragmentView(CoRegExpandedFragmentPregnancy instance, CoRegExpandedFragmentView coRegExpandedFragmentView) {
    instance.coRegExpandedFragmentView = coRegExpandedFragmentView;
  }
}
