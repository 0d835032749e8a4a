/*
 * Builds ThreeDModelsNavUtil from CommonNavUtils and a RemoteContentFetchRepository, both held as
 * providers; get() resolves them in that order and constructs a new ThreeDModelsNavUtil each call,
 * while create() and the constructor give the same kind of factory.
 */
package com.hp.pregnancy.util.navigation;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDModelsNavUtil_Factory implements Factory<ThreeDModelsNavUtil> {
  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  // Queried only after commonNavUtilsProvider returns, since Java evaluates the arguments of
  // newInstance left to right.
  public final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;

  // Providers are stored unresolved; nothing is created until get().
  public ThreeDModelsNavUtil_Factory(Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
  }

  @Override
  public ThreeDModelsNavUtil get() {
    return newInstance(commonNavUtilsProvider.get(), remoteContentFetchRepositoryProvider.get());
  }

  public static ThreeDModelsNavUtil_Factory create(
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider) {
    return new ThreeDModelsNavUtil_Factory(commonNavUtilsProvider, remoteContentFetchRepositoryProvider);
  }

  // Direct construction for callers that already hold both dependencies; no providers are touched.
  public static ThreeDModelsNavUtil newInstance(CommonNavUtils commonNavUtils,
      RemoteContentFetchRepository remoteContentFetchRepository) {
    return new ThreeDModelsNavUtil(commonNavUtils, remoteContentFetchRepository);
  }
}
