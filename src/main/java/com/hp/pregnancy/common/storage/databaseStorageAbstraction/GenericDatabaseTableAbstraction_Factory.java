/*
 * Builds GenericDatabaseTableAbstraction objects for Dagger from three providers: a generic DAO, a
 * domain-to-data-model mapper and a coroutine dispatchers holder. The providers are stored once.
 * Each get() call pulls a value from every provider and passes them to the static newInstance,
 * which calls the constructor.
 */
package com.hp.pregnancy.common.storage.databaseStorageAbstraction;

import com.hp.pregnancy.common.storage.DomainToDataModelMapperInterface;
import com.hp.pregnancy.util.CoroutineDispatchersProvider;
import com.philips.dpcoredatabase.GenericDaoInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericDatabaseTableAbstraction_Factory implements Factory<GenericDatabaseTableAbstraction> {
  public final Provider<GenericDaoInterface> genericDaoProvider;

  public final Provider<DomainToDataModelMapperInterface> domainMapperProvider;

  public final Provider<CoroutineDispatchersProvider> dispatchersProvider;

  public GenericDatabaseTableAbstraction_Factory(Provider<GenericDaoInterface> genericDaoProvider,
      Provider<DomainToDataModelMapperInterface> domainMapperProvider,
      Provider<CoroutineDispatchersProvider> dispatchersProvider) {
    this.genericDaoProvider = genericDaoProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GenericDatabaseTableAbstraction get() {
    // Values are read in constructor-parameter order, and a fresh GenericDatabaseTableAbstraction
    // results from every call. Any sharing of the DAO or mapper between results comes from the
    // providers, not from this factory.
    return newInstance(genericDaoProvider.get(), domainMapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * Can also be called directly with ready values, without going through any provider.
   */
  public static GenericDatabaseTableAbstraction newInstance(GenericDaoInterface genericDao,
      DomainToDataModelMapperInterface domainMapper, CoroutineDispatchersProvider dispatchers) {
    return new GenericDatabaseTableAbstraction(genericDao, domainMapper, dispatchers);
  }
}
