/*
 * Builds a ProfileAccountSectionFactory from a weak activity reference, app utilities, a Context
 * and a pregnancy care remote fetch handler. The constructor only stores the four providers. Each
 * get call resolves them in order and constructs a new section factory through newInstance. No
 * instance is reused between calls.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.pregnancycare.PregnancyCareRemoteFetchHandler;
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
public final class ProfileAccountSectionFactory_Factory implements Factory<ProfileAccountSectionFactory> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  /**
   * Unlike the about, footer and offers factories, this section receives a remote fetch handler
   * rather than an interactor as its fourth dependency.
   */
  public final Provider<PregnancyCareRemoteFetchHandler> remoteFetchHandlerProvider;

  public ProfileAccountSectionFactory_Factory(
      Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<PregnancyCareRemoteFetchHandler> remoteFetchHandlerProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.remoteFetchHandlerProvider = remoteFetchHandlerProvider;
  }

  @Override
  public ProfileAccountSectionFactory get() {
    return newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), remoteFetchHandlerProvider.get());
  }

  /**
   * Builds the account section factory from ready values. A null argument is forwarded as is to
   * the constructor.
   */
  public static ProfileAccountSectionFactory newInstance(
      WeakReference<FragmentActivity> reference, PregnancyAppUtils pregnancyAppUtils,
      Context context, PregnancyCareRemoteFetchHandler remoteFetchHandler) {
    return new ProfileAccountSectionFactory(reference, pregnancyAppUtils, context, remoteFetchHandler);
  }
}
