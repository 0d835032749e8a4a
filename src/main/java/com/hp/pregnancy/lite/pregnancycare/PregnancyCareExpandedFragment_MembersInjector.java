/*
 * Fills two fields of PregnancyCareExpandedFragment, linkNavigationController and
 * viewModelFactory, from Dagger providers held since construction. injectMembers takes one value
 * from each provider and hands it to the matching static method, which writes the field directly.
 * The static methods can also be called on their own with a ready object, bypassing the providers.
 */
package com.hp.pregnancy.lite.pregnancycare;

import com.hp.pregnancy.util.navigation.PregnancyCareSupportNavUtils;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PregnancyCareExpandedFragment_MembersInjector implements MembersInjector<PregnancyCareExpandedFragment> {
  private final Provider<LinkNavigationController> linkNavigationControllerProvider;
  /**
   * Typed as the AndroidX ViewModelProvider.Factory interface, so any implementation bound to that
   * interface is accepted here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PregnancyCareExpandedFragment_MembersInjector(Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PregnancyCareExpandedFragment> create(Provider<LinkNavigationController> linkNavigationControllerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PregnancyCareExpandedFragment_MembersInjector(linkNavigationControllerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PregnancyCareExpandedFragment instance) {
    // The link controller is set before the factory. Neither write reads the other, and both are
    // done before injectMembers returns.
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment.linkNavigationController")
  public static void injectLinkNavigationController(PregnancyCareExpandedFragment instance, LinkNavigationController linkNavigationController) {
    // This is a direct field write, so the fragment's field must stay visible within this package;
    // making it private would stop this class compiling.
    instance.linkNavigationController = linkNavigationController;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.pregnancycare.PregnancyCareExpandedFragment.viewModelFactory")
  public static void injectViewModelFactory(PregnancyCareExpandedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPregnancyCareNavUtils(PregnancyCareExpandedFragment instance, PregnancyCareSupportNavUtils pregnancyCareNavUtils) {
    instance.pregnancyCareNavUtils = pregnancyCareNavUtils;
  }
}
