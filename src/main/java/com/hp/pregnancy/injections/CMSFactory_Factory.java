/*
 * Dagger factory that makes a new CMSFactory on every get(), built from its five provider fields.
 */
package com.hp.pregnancy.injections;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.local.ContentDatabaseManager;
import com.hp.pregnancy.remote.QueryBuilder;
import com.hp.pregnancy.remote.parsers.ContentParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSFactory_Factory implements Factory<CMSFactory> {
  public Provider<ContentParser> contentParserProvider;

  public Provider<QueryBuilder> queryBuilderProvider;

  public Provider<ContentDatabaseManager> contentDatabaseManagerProvider;

  public Provider<CMSLocaleManager> cmsLocaleManagerProvider;

  public Provider<ICMSDependency> dependencyProvider;

  public static CMSFactory newInstance(
      Provider<ContentParser> contentParserProvider,
      Provider<QueryBuilder> queryBuilderProvider,
      Provider<ContentDatabaseManager> contentDatabaseManagerProvider,
      Provider<CMSLocaleManager> cmsLocaleManagerProvider,
      Provider<ICMSDependency> dependencyProvider) {
    // The parser and query builder providers are passed on unresolved, so CMSFactory can obtain
    // instances itself; the database manager, locale manager and dependency are resolved once,
    // when each CMSFactory is built.
    return new CMSFactory(contentParserProvider, queryBuilderProvider, contentDatabaseManagerProvider.get(), cmsLocaleManagerProvider.get(), dependencyProvider.get());
  }

  @Override
  public CMSFactory get() {
    return newInstance(contentParserProvider, queryBuilderProvider, contentDatabaseManagerProvider, cmsLocaleManagerProvider, dependencyProvider);
  }
}
