/*
 * Supplies ProfileSupportSectionInteractor instances to Dagger from five providers. The activity
 * reference and the customer support interface go to the constructor. Saved state and both
 * navigation helpers are then set through the base-class member injector. Each get() call resolves
 * all five providers again and returns a newly constructed object.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.customerSupport.CustomerSupportInterface;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSupportSectionInteractor_Factory implements Factory<ProfileSupportSectionInteractor> {
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  /**
   * The second and last constructor dependency, after the activity reference. It is resolved in
   * get() right after the activity reference.
   */
  public final Provider<CustomerSupportInterface> customerSupportInterfaceProvider;

  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

  /**
   * Assigns the five providers and does nothing else. The customer support interface is not
   * obtained until get() is called.
   */
  public ProfileSupportSectionInteractor_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<CustomerSupportInterface> customerSupportInterfaceProvider,
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.customerSupportInterfaceProvider = customerSupportInterfaceProvider;
    this.savedStateProvider = savedStateProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
  }

  @Override
  public ProfileSupportSectionInteractor get() {
    // Both providers are queried on every call. Sharing of the support interface between instances
    // therefore depends on its provider's scope.
    ProfileSupportSectionInteractor instance = newInstance(activityReferenceProvider.get(), customerSupportInterfaceProvider.get());
    // Set only after the constructor returns, so the constructor cannot use these members when
    // built through this factory.
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    return instance;
  }

  /**
   * Takes the two constructor values directly and does not set the inherited members. Callers
   * using it must inject those themselves.
   */
  public static ProfileSupportSectionInteractor newInstance(
      WeakReference<FragmentActivity> activityReference,
      CustomerSupportInterface customerSupportInterface) {
    return new ProfileSupportSectionInteractor(activityReference, customerSupportInterface);
  }
}
