/*
 * Builds QueryBuilder objects for Dagger from two stored providers, one for ICMSDependency and one
 * for CMSLocaleManager. The static create and newInstance methods let callers make the factory, or
 * a single instance, without going through get.
 */
package com.hp.pregnancy.remote;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryBuilder_Factory implements Factory<QueryBuilder> {
  public final Provider<ICMSDependency> cmsDependencyProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public QueryBuilder_Factory(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    this.cmsDependencyProvider = cmsDependencyProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public QueryBuilder get() {
    // Each call asks both providers again, so every QueryBuilder receives whatever instances the
    // providers hand out at that moment.
    return newInstance(cmsDependencyProvider, localeManagerProvider);
  }

  public static QueryBuilder_Factory create(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    return new QueryBuilder_Factory(cmsDependencyProvider, localeManagerProvider);
  }

  public static QueryBuilder newInstance(Provider<ICMSDependency> cmsDependencyProvider,
      Provider<CMSLocaleManager> localeManagerProvider) {
    return new QueryBuilder(cmsDependencyProvider.get(), localeManagerProvider.get());
  }
}
