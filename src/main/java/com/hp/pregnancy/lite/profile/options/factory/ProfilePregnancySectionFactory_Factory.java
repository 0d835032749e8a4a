/*
 * Creates a ProfilePregnancySectionFactory from six providers. Four are the ones shared with the
 * other section factories: a weak activity reference, app utilities, a Context and an interactor.
 * The other two are a user profile account repository and a week settings handler. The constructor
 * only stores the providers. Each get call resolves all six in declaration order and returns a new
 * section factory built by newInstance.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.profile.options.interactors.ProfilePregnancySectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePregnancySectionFactory_Factory implements Factory<ProfilePregnancySectionFactory> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfilePregnancySectionInteractor> interactorProvider;

  /**
   * This provider and the week settings handler below are extra dependencies that the other
   * section factories in this package do not take. They are passed fifth and sixth.
   */
  public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

  public ProfilePregnancySectionFactory_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfilePregnancySectionInteractor> interactorProvider,
      Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
      Provider<WeekSettingsHandler> weekSettingsHandlerProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
    this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
  }

  @Override
  public ProfilePregnancySectionFactory get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get(), userProfileAccountRepositoryProvider.get(), weekSettingsHandlerProvider.get());
  }

  /**
   * Manual construction path with the same six-argument order as get. No argument is validated
   * before the constructor runs.
   */
  public static ProfilePregnancySectionFactory newInstance(WeakReference<FragmentActivity> reference,
      PregnancyAppUtils pregnancyAppUtils, Context context,
      ProfilePregnancySectionInteractor interactor,
      UserProfileAccountRepository userProfileAccountRepository,
      WeekSettingsHandler weekSettingsHandler) {
    return new ProfilePregnancySectionFactory(reference, pregnancyAppUtils, context, interactor, userProfileAccountRepository, weekSettingsHandler);
  }
}
