/*
 * Dagger-generated injector that sets the dueDateDataSource and userProfileAccountDao fields of
 * PregnancyAppDBManager, asking each provider for its value at injection time.
 */
package com.hp.pregnancy.dbops;

import com.hp.pregnancy.dbops.dao.UserProfileAccountDao;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class PregnancyAppDBManager_MembersInjector implements MembersInjector<PregnancyAppDBManager> {
  public final Provider<DueDateDataSource> dueDateSourceProvider;

  public final Provider<UserProfileAccountDao> userProfileDaoProvider;

  public PregnancyAppDBManager_MembersInjector(Provider<DueDateDataSource> dueDateSourceProvider,
      Provider<UserProfileAccountDao> userProfileDaoProvider) {
    this.dueDateSourceProvider = dueDateSourceProvider;
    this.userProfileDaoProvider = userProfileDaoProvider;
  }

  // Fills dueDateDataSource first, then userProfileAccountDao; neither setter reads the other
  // field, so the order does not change the outcome. The static helpers below each set one field
  // and can be used on their own.
  @Override
  public void injectMembers(PregnancyAppDBManager instance) {
    injectDueDateDataSource(instance, dueDateSourceProvider.get());
    injectUserProfileAccountDao(instance, userProfileDaoProvider.get());
  }

  public static void injectDueDateDataSource(PregnancyAppDBManager instance,
      DueDateDataSource dueDateDataSource) {
    instance.dueDateDataSource = dueDateDataSource;
  }

  public static void injectUserProfileAccountDao(PregnancyAppDBManager instance,
      UserProfileAccountDao userProfileAccountDao) {
    instance.userProfileAccountDao = userProfileAccountDao;
  }
}
