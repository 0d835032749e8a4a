/*
 * Builds ContentDatabaseTableAbstraction objects for Dagger from three providers: a content DAO, a
 * domain-to-data-model mapper and a coroutine dispatchers holder. The providers are fixed at
 * construction. Each get() call pulls one value from every provider and hands them to the static
 * newInstance, which runs the constructor.
 */
package com.hp.pregnancy.common.contentData.storageAbstraction;

import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.philips.dpcontentdatabase.dao.ContentDaoInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDatabaseTableAbstraction_Factory implements Factory<ContentDatabaseTableAbstraction> {
  public final Provider<ContentDaoInterface> contentDaoProvider;

  public final Provider<DomainToDataModelMapperInterface> domainMapperProvider;

  public final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public ContentDatabaseTableAbstraction_Factory(
      Provider<ContentDaoInterface> contentDaoProvider,
      Provider<DomainToDataModelMapperInterface> domainMapperProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.contentDaoProvider = contentDaoProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ContentDatabaseTableAbstraction get() {
    // Values are fetched in constructor-parameter order, and a new object is built on every call.
    // Whether two results share a DAO or mapper depends only on what the providers return.
    return newInstance(contentDaoProvider.get(), domainMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that lets callers build the object directly with values they already hold,
   * bypassing the providers.
   */
  public static ContentDatabaseTableAbstraction newInstance(ContentDaoInterface contentDao,
      DomainToDataModelMapperInterface domainMapper, CoroutineDispatchersProvider dispatchers) {
    return new ContentDatabaseTableAbstraction(contentDao, domainMapper, dispatchers);
  }
}
