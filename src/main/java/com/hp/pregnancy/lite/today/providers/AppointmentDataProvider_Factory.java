/*
 * Builds AppointmentDataProvider objects for dependency injection. The constructor stores three
 * Providers. Each get() call asks them for a Context, an AppointmentRepository and an
 * AppointmentCardInteractor, in that order, and hands the values to newInstance, which calls the
 * constructor.
 */
package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.lite.today.interactors.AppointmentCardInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentDataProvider_Factory implements Factory<AppointmentDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<AppointmentRepository> repositoryProvider;

  public final Provider<AppointmentCardInteractor> interactorProvider;

  public AppointmentDataProvider_Factory(Provider<Context> contextProvider,
      Provider<AppointmentRepository> repositoryProvider,
      Provider<AppointmentCardInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppointmentDataProvider get() {
    // Nothing is cached here, so every call constructs a fresh AppointmentDataProvider. If one
    // Provider throws, the Providers after it are not asked.
    return newInstance(contextProvider.get(), repositoryProvider.get(), interactorProvider.get());
  }

  /**
   * Lets a caller that already holds the three objects build the provider directly, without any
   * Provider.
   */
  public static AppointmentDataProvider newInstance(Context context,
      AppointmentRepository repository, AppointmentCardInteractor interactor) {
    return new AppointmentDataProvider(context, repository, interactor);
  }
}
