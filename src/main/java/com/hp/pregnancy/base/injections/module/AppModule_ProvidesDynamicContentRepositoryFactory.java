/*
 * Builds a DynamicContentRepository on top of a ContentFetchRepository. get() resolves the fetch
 * repository from its provider, passes it to the module's provideDynamicContentRepository and
 * null-checks the result. The factory keeps only the module and the unresolved provider, so each
 * get() fetches the input again and makes a new module call.
 */
package com.hp.pregnancy.base.injections.module;

import com.hp.pregnancy.common.contentData.repositories.ContentFetchRepository;
import com.hp.pregnancy.lite.dynamiccontent.repository.DynamicContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesDynamicContentRepositoryFactory implements Factory<DynamicContentRepository> {
  public final AppModule appModule;

  public final Provider<ContentFetchRepository> contentFetchRepositoryProvider;

  public AppModule_ProvidesDynamicContentRepositoryFactory(AppModule appModule,
      Provider<ContentFetchRepository> contentFetchRepositoryProvider) {
    this.appModule = appModule;
    this.contentFetchRepositoryProvider = contentFetchRepositoryProvider;
  }

  @Override
  public DynamicContentRepository get() {
    // The fetch repository is resolved before the module method runs, so if its provider throws,
    // the module is never called.
    return providesDynamicContentRepository(appModule, contentFetchRepositoryProvider.get());
  }

  public static AppModule_ProvidesDynamicContentRepositoryFactory create(AppModule appModule,
      Provider<ContentFetchRepository> contentFetchRepositoryProvider) {
    return new AppModule_ProvidesDynamicContentRepositoryFactory(appModule, contentFetchRepositoryProvider);
  }

  public static DynamicContentRepository providesDynamicContentRepository(AppModule instance,
      ContentFetchRepository contentFetchRepository) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicContentRepository(contentFetchRepository));
  }
}
