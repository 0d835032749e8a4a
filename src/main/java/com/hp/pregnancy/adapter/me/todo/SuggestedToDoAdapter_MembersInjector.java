/*
 * Dagger-generated member injector that sets the repository field of a SuggestedToDoAdapter from a
 * provider. injectMembers fetches one UserTodoRepository from the provider on each call and hands
 * it to the static helper, which assigns the public field directly.
 */
package com.hp.pregnancy.adapter.me.todo;

import com.hp.pregnancy.dbops.repository.UserTodoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestedToDoAdapter_MembersInjector implements MembersInjector<SuggestedToDoAdapter> {
  private final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public SuggestedToDoAdapter_MembersInjector(Provider<UserTodoRepository> userTodoRepositoryProvider) {
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
  }

  @Override
  public void injectMembers(SuggestedToDoAdapter instance) {
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
  }

  public static void injectUserTodoRepository(SuggestedToDoAdapter instance,
      UserTodoRepository userTodoRepository) {
    instance.userTodoRepository = userTodoRepository;
  }
}
