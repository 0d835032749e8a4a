/*
 * Produces ContentDatabaseManager objects from an ICMSDependency provider and a
 * CMSPreferencesManager provider, and CMSPreferencesManager_Factory can supply the second. The
 * providers are only stored at construction. Each get call pulls one value from each provider and
 * builds a new manager around them.
 */
package com.philips.hp.cms.local;

import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDatabaseManager_Factory implements Factory<ContentDatabaseManager> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSPreferencesManager> preferencesManagerProvider;

  public ContentDatabaseManager_Factory(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider) {
    this.dependencyProvider = dependencyProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContentDatabaseManager get() {
    return newInstance(dependencyProvider, preferencesManagerProvider);
  }

  public static ContentDatabaseManager_Factory create(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider) {
    return new ContentDatabaseManager_Factory(dependencyProvider, preferencesManagerProvider);
  }

  public static ContentDatabaseManager newInstance(
      Provider<ICMSDependency> dependencyProvider,
      Provider<CMSPreferencesManager> preferencesManagerProvider) {
    // Whether the preferences manager passed in is shared with other objects depends only on what
    // its provider returns, not on this class.
    return new ContentDatabaseManager(dependencyProvider.get(), preferencesManagerProvider.get());
  }
}
