/*
 * Builds QueryBuilder objects from an ICMSDependency provider and a CMSLocaleManager provider, the
 * same pair that CMSPreferencesManager_Factory takes. The providers are stored at construction and
 * read once per get call, so each call yields a new builder.
 */
package com.philips.hp.cms.remote;

import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryBuilder_Factory implements Factory<QueryBuilder> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public QueryBuilder_Factory(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public QueryBuilder get() {
    return newInstance(dependencyProvider, localeManagerProvider);
  }

  /**
   * Static shortcut equal to the constructor; it wraps the same two providers without resolving
   * them.
   */
  public static QueryBuilder_Factory create(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    return new QueryBuilder_Factory(dependencyProvider, localeManagerProvider);
  }

  public static QueryBuilder newInstance(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSLocaleManager> localeManagerProvider) {
    return new QueryBuilder(dependencyProvider.get(), localeManagerProvider.get());
  }
}
