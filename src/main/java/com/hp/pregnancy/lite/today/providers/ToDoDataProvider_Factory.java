package com.hp.pregnancy.lite.today.providers;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.lite.today.interactors.TodoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToDoDataProvider_Factory implements Factory<ToDoDataProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<UserTodoRepository> repositoryProvider;

  public final Provider<TodoInteractor> interactorProvider;

  /**
   * Each get() pulls a ProviderUtils from this provider. Whether that instance is shared depends
   * on the provider passed in.
   */
  public final Provider<ProviderUtils> utilsProvider;

  public ToDoDataProvider_Factory(Provider<Context> contextProvider,
      Provider<UserTodoRepository> repositoryProvider, Provider<TodoInteractor> interactorProvider,
      Provider<ProviderUtils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ToDoDataProvider get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), interactorProvider.get(), utilsProvider.get());
  }

  public static ToDoDataProvider newInstance(Context context, UserTodoRepository repository,
      TodoInteractor interactor, ProviderUtils providerUtils) {
    return new ToDoDataProvider(context, repository, interactor, providerUtils);
  }
}
