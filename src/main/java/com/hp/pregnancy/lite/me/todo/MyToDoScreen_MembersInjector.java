package com.hp.pregnancy.lite.me.todo;

import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyToDoScreen_MembersInjector implements MembersInjector<MyToDoScreen> {
  private final Provider<PregnancyAppDataManager> dataManagerProvider;

  public MyToDoScreen_MembersInjector(Provider<PregnancyAppDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyToDoScreen> create(Provider<PregnancyAppDataManager> dataManagerProvider) {
    return new MyToDoScreen_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MyToDoScreen instance) {
    // One get() per call. A provider that throws leaves dataManager unchanged.
    injectDataManager(instance, dataManagerProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.MyToDoScreen.dataManager")
  public static void injectDataManager(MyToDoScreen instance, PregnancyAppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * The caller supplies the repository, and it is stored as given, null included.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.todo.MyToDoScreen.todoRepository")
  public static void injectTodoRepository(MyToDoScreen instance, UserTodoRepository todoRepository) {
    instance.todoRepository = todoRepository;
  }
}
