/*
 * Dagger factory that builds a LocalContentRepository from a locale manager, a CMS dependency and
 * a content database manager.
 */
package com.hp.pregnancy.local;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContentRepository_Factory implements Factory<LocalContentRepository> {
  /**
   * These three provider fields are public and not final, and no constructor here fills them. All
   * three must be assigned before get() runs; a null one makes get() throw NullPointerException.
   */
  public Provider<CMSLocaleManager> localeManagerProvider;

  public Provider<ICMSDependency> dependencyProvider;

  public Provider<ContentDatabaseManager> databaseManagerProvider;

  @Override
  public LocalContentRepository get() {
    return newInstance(
        localeManagerProvider,
        dependencyProvider,
        databaseManagerProvider);
  }

  public static LocalContentRepository newInstance(
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ICMSDependency> dependencyProvider,
      Provider<ContentDatabaseManager> databaseManagerProvider) {
    return new LocalContentRepository(
        localeManagerProvider.get(),
        dependencyProvider.get(),
        databaseManagerProvider.get());
  }
}
