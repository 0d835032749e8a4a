/*
 * Builds ProfileMenuSectionInteractor objects in two stages. First it constructs one from the
 * activity reference and the analytics helper. It then injects the saved profile screen state and
 * the two navigation helpers through the static setters of BaseProfileInteractor_MembersInjector.
 * These are the same setters ProfileMenuSectionInteractor_MembersInjector uses, so an object built
 * here ends up with the same three fields set as one injected by that class.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileMenuSectionInteractor_Factory implements Factory<ProfileMenuSectionInteractor> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<ProfileScreenSavedState> savedStateProvider;

  public final Provider<ProfileNavUtils> profileNavUtilsProvider;

  public final Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider;

  public ProfileMenuSectionInteractor_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<ProfileScreenSavedState> savedStateProvider,
      Provider<ProfileNavUtils> profileNavUtilsProvider,
      Provider<ProfileNavUtilsDeprecated> profileNavUtilsDeprecatedProvider) {
    this.referenceProvider = referenceProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.savedStateProvider = savedStateProvider;
    this.profileNavUtilsProvider = profileNavUtilsProvider;
    this.profileNavUtilsDeprecatedProvider = profileNavUtilsDeprecatedProvider;
  }

  @Override
  public ProfileMenuSectionInteractor get() {
    // Construction happens before the three injection calls below, so the constructor cannot rely
    // on the saved state or the navigation helpers being set.
    ProfileMenuSectionInteractor instance = newInstance(referenceProvider.get(), analyticsUtilProvider.get());
    // Injection order is the saved state, then the navigation helper, then the deprecated
    // navigation helper, and each provider is asked once per get().
    BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtils(instance, profileNavUtilsProvider.get());
    BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, profileNavUtilsDeprecatedProvider.get());
    return instance;
  }

  // Only constructs the object; a caller using this directly has to inject the three fields
  // itself, for example through ProfileMenuSectionInteractor_MembersInjector.
  public static ProfileMenuSectionInteractor newInstance(
      WeakReference<FragmentActivity> reference, AnalyticsUtil analyticsUtil) {
    return new ProfileMenuSectionInteractor(reference, analyticsUtil);
  }
}
