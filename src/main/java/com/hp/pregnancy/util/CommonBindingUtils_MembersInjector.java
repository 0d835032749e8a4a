package com.hp.pregnancy.util;

import com.hp.pregnancy.dbops.repository.UserTodoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Generated injector that only keeps the UserTodoRepository provider given at construction.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBindingUtils_MembersInjector implements MembersInjector<CommonBindingUtils> {
  public final Provider<UserTodoRepository> todoRepositoryProvider;

  public CommonBindingUtils_MembersInjector(
      Provider<UserTodoRepository> todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  /**
   * CommonBindingUtils declares no injected field (its to-do writes go through
   * MyTodoExportDataFactory), so there is nothing to assign.
   */
  @Override
  public void injectMembers(CommonBindingUtils instance) {
  }
}
