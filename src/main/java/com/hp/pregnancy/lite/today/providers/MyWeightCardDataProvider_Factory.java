/*
 * Builds MyWeightCardDataProvider objects for Dagger. The constructor stores five Providers, and
 * each get() call asks every one of them for a value in field order. It hands the results to
 * newInstance, which calls the MyWeightCardDataProvider constructor. The factory holds no other
 * state and caches nothing, so each get() yields a new provider object. Whether the five
 * dependencies are shared across calls depends only on how their own Providers behave. create() is
 * the static entry point for wiring the graph, and newInstance() builds one directly from values
 * already in hand.
 */
package com.hp.pregnancy.lite.today.providers;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.today.interactors.MyWeightInteractor;
import com.hp.pregnancy.util.PreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyWeightCardDataProvider_Factory implements Factory<MyWeightCardDataProvider> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<MyWeightInteractor> interactorProvider;

  public final Provider<UserWeightRepository> repositoryProvider;

  public final Provider<PreferencesManager> managerProvider;

  public final Provider<DueDateDataSource> sourceProvider;

  public MyWeightCardDataProvider_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<MyWeightInteractor> interactorProvider,
      Provider<UserWeightRepository> repositoryProvider, Provider<PreferencesManager> managerProvider,
      Provider<DueDateDataSource> sourceProvider) {
    this.activityProvider = activityProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MyWeightCardDataProvider get() {
    // Arguments are resolved left to right, so the activity is requested first and the due-date
    // source last. A null from any Provider is passed to the constructor unchecked.
    return newInstance(activityProvider.get(), interactorProvider.get(), repositoryProvider.get(), managerProvider.get(), sourceProvider.get());
  }

  public static MyWeightCardDataProvider_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MyWeightInteractor> interactorProvider,
      Provider<UserWeightRepository> repositoryProvider, Provider<PreferencesManager> managerProvider,
      Provider<DueDateDataSource> sourceProvider) {
    return new MyWeightCardDataProvider_Factory(activityProvider, interactorProvider, repositoryProvider, managerProvider, sourceProvider);
  }

  public static MyWeightCardDataProvider newInstance(AppCompatActivity activity,
      MyWeightInteractor interactor, UserWeightRepository repository, PreferencesManager manager,
      DueDateDataSource source) {
    return new MyWeightCardDataProvider(activity, interactor, repository, manager, source);
  }
}
