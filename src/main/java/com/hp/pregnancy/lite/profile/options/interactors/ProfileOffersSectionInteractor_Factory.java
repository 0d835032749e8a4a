/*
 * Builds ProfileOffersSectionInteractor objects for Dagger from four stored providers. Each get()
 * call constructs the interactor from the activity reference alone, then sets the saved state and
 * both navigation helpers on it through BaseProfileInteractor_MembersInjector before returning it.
 * Construction has to come first, because the three setters need an existing instance to write
 * into.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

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
public final class ProfileOffersSectionInteractor_Factory implements Factory<ProfileOffersSectionInteractor> {
  /**
   * The only constructor dependency. Because it is a WeakReference, the interactor can refer to
   * the activity without keeping it from being garbage collected.
   */
  public final Provider<WeakReference<FragmentActivity>> activityReferenceProvider;

  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> navUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so creating the factory never
   * builds any dependency.
   */
  public ProfileOffersSectionInteractor_Factory(
      Provider<WeakReference<FragmentActivity>> activityReferenceProvider,
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> navUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
    this.savedStateProvider = savedStateProvider;
    this.navUtilsProvider = navUtilsProvider;
    this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
  }

  @Override
  public ProfileOffersSectionInteractor get() {
    // The providers are queried again on every call. Whether two interactors share a dependency
    // object therefore depends on how that Provider is scoped, not on this factory.
    ProfileOffersSectionInteractor instance = newInstance(activityReferenceProvider.get());
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    return instance;
  }

  /**
   * Builds the object with an explicit activity reference and does not call the three member
   * setters. A caller using it directly must supply those members some other way.
   */
  public static ProfileOffersSectionInteractor newInstance(
      WeakReference<FragmentActivity> activityReference) {
    return new ProfileOffersSectionInteractor(activityReference);
  }
}
