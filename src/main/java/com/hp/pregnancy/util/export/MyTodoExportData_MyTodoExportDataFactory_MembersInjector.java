/*
 * Dagger member injector that sets the UserTodoRepository field of a MyTodoExportDataFactory from
 * a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.UserTodoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyTodoExportData_MyTodoExportDataFactory_MembersInjector implements MembersInjector<MyTodoExportData.MyTodoExportDataFactory>
{
  public final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public MyTodoExportData_MyTodoExportDataFactory_MembersInjector(
      Provider<UserTodoRepository> userTodoRepositoryProvider) {
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
  }

  @Override
  public void injectMembers(MyTodoExportData.MyTodoExportDataFactory instance) {
    // The provider is asked anew on every injection, so repository sharing depends on the
    // provider's binding scope.
    injectUserTodoRepository(instance, userTodoRepositoryProvider.get());
  }

  public static void injectUserTodoRepository(
      MyTodoExportData.MyTodoExportDataFactory instance,
      UserTodoRepository userTodoRepository) {
    // Static, so a component can assign the field without an injector instance, overwriting
    // whatever was there.
    instance.userTodoRepository = userTodoRepository;
  }
}
