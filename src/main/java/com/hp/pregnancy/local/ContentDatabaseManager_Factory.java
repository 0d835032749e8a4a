/*
 * Dagger factory that builds a ContentDatabaseManager from an ICMSDependency and a
 * CMSPreferencesManager obtained from providers.
 */
package com.hp.pregnancy.local;

import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDatabaseManager_Factory implements Factory<ContentDatabaseManager> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSPreferencesManager> preferencesProvider;

  public ContentDatabaseManager_Factory(Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ContentDatabaseManager get() {
    // Nothing is cached: each get() goes through newInstance and creates a new
    // ContentDatabaseManager.
    return newInstance(dependencyProvider, preferencesProvider);
  }

  public static ContentDatabaseManager_Factory create(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesProvider) {
    return new ContentDatabaseManager_Factory(dependencyProvider, preferencesProvider);
  }

  public static ContentDatabaseManager newInstance(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesProvider) {
    // Both providers are resolved only when the manager is constructed. Whatever scoping those
    // providers have decides whether the preferences manager is shared between instances.
    return new ContentDatabaseManager(dependencyProvider.get(), preferencesProvider.get());
  }
}
