/*
 * Builds a ProfileOffersSectionFactory from a weak activity reference, app utilities, a Context
 * and the offers-section interactor. The constructor only stores the providers. Every get call
 * resolves the four in order and constructs a new section factory through newInstance. Nothing is
 * cached, and there is no other state.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.options.interactors.ProfileOffersSectionInteractor;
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
public final class ProfileOffersSectionFactory_Factory implements Factory<ProfileOffersSectionFactory> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileOffersSectionInteractor> interactorProvider;

  public ProfileOffersSectionFactory_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfileOffersSectionInteractor> interactorProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileOffersSectionFactory get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get());
  }

  /**
   * Builds the offers section factory from ready values. Arguments are forwarded to the
   * constructor without checks or copies.
   */
  public static ProfileOffersSectionFactory newInstance(WeakReference<FragmentActivity> reference,
      PregnancyAppUtils pregnancyAppUtils, Context context,
      ProfileOffersSectionInteractor interactor) {
    return new ProfileOffersSectionFactory(reference, pregnancyAppUtils, context, interactor);
  }
}
