/*
 * Builds a UserProfileImageRepository for Dagger around a UserProfileImageDao provider.
 * Construction through the constructor or create only stores the provider, and each get() resolves
 * it once and builds a new repository through newInstance.
 */
package com.hp.pregnancy.dbops.repository;

import com.hp.pregnancy.dbops.dao.UserProfileImageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileImageRepository_Factory implements Factory<UserProfileImageRepository> {
  public final Provider<UserProfileImageDao> userProfileImageDaoProvider;

  public UserProfileImageRepository_Factory(
      Provider<UserProfileImageDao> userProfileImageDaoProvider) {
    this.userProfileImageDaoProvider = userProfileImageDaoProvider;
  }

  @Override
  public UserProfileImageRepository get() {
    // Nothing is cached here, so every get() produces a separate repository.
    return newInstance(userProfileImageDaoProvider.get());
  }

  /**
   * Does the same as calling the constructor: it wraps the provider without resolving it.
   */
  public static UserProfileImageRepository_Factory create(
      Provider<UserProfileImageDao> userProfileImageDaoProvider) {
    return new UserProfileImageRepository_Factory(userProfileImageDaoProvider);
  }

  /**
   * A static path to the repository constructor for callers that already hold a DAO.
   */
  public static UserProfileImageRepository newInstance(UserProfileImageDao userProfileImageDao) {
    return new UserProfileImageRepository(userProfileImageDao);
  }
}
