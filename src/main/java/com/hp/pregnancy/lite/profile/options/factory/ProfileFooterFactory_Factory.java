/*
 * Creates a ProfileFooterFactory from four providers: a weak activity reference, app utilities, a
 * Context and the footer interactor. The constructor keeps the providers only. Each get call
 * resolves all four and returns a new footer factory built by newInstance, with no caching between
 * calls.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.options.interactors.ProfileFooterInteractor;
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
public final class ProfileFooterFactory_Factory implements Factory<ProfileFooterFactory> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileFooterInteractor> interactorProvider;

  public ProfileFooterFactory_Factory(Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfileFooterInteractor> interactorProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileFooterFactory get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get());
  }

  /**
   * Manual construction entry that skips the providers. It forwards its arguments to the
   * constructor unchanged.
   */
  public static ProfileFooterFactory newInstance(WeakReference<FragmentActivity> reference,
      PregnancyAppUtils pregnancyAppUtils, Context context,
      ProfileFooterInteractor interactor) {
    return new ProfileFooterFactory(reference, pregnancyAppUtils, context, interactor);
  }
}
