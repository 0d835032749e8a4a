/*
 * Produces a ProfileAboutSectionFactory from four providers: a weak activity reference, app
 * utilities, a Context and the about-section interactor. The constructor stores the providers. On
 * each get call it resolves them in declaration order and passes the values to newInstance. A new
 * section factory is built on every call.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.options.interactors.ProfileAboutSectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAboutSectionFactory_Factory implements Factory<ProfileAboutSectionFactory> {
  /**
   * Supplies the activity wrapped in a WeakReference. The Context from contextProvider is a
   * separate dependency and may differ from the wrapped activity.
   */
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileAboutSectionInteractor> interactorProvider;

  public ProfileAboutSectionFactory_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfileAboutSectionInteractor> interactorProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileAboutSectionFactory get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get());
  }

  /**
   * Direct construction path that takes no providers. Arguments are passed through unchanged, with
   * no null checks.
   */
  public static ProfileAboutSectionFactory newInstance(
      WeakReference<FragmentActivity> reference, PregnancyAppUtils pregnancyAppUtils,
      Context context, ProfileAboutSectionInteractor interactor) {
    return new ProfileAboutSectionFactory(reference, pregnancyAppUtils, context, interactor);
  }
}
