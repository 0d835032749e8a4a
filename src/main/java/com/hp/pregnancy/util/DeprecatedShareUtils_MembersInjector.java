/*
 * Holds four dependency providers for member injection into DeprecatedShareUtils, keeping each
 * exactly as passed to the constructor; injectMembers assigns nothing to the instance it receives.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeprecatedShareUtils_MembersInjector implements MembersInjector<DeprecatedShareUtils> {
  public final Provider<MyBellyImagesDao> myBellyImagesDaoProvider;

  public final Provider<CompressFileUtils> compressFileUtilsProvider;

  public final Provider<UserTodoRepository> userTodoRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the injector creates no
   * dependency.
   */
  public DeprecatedShareUtils_MembersInjector(
      Provider<MyBellyImagesDao> myBellyImagesDaoProvider,
      Provider<CompressFileUtils> compressFileUtilsProvider,
      Provider<UserTodoRepository> userTodoRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.myBellyImagesDaoProvider = myBellyImagesDaoProvider;
    this.compressFileUtilsProvider = compressFileUtilsProvider;
    this.userTodoRepositoryProvider = userTodoRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * DeprecatedShareUtils takes its dependencies as method arguments and declares no injected field, so there is nothing to assign.
   */
  @Override
  public void injectMembers(DeprecatedShareUtils instance) {
  }
}
