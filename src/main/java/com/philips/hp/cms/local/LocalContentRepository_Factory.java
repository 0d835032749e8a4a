/*
 * Assembles LocalContentRepository objects from three providers: the dependency, a
 * ContentDatabaseManager and a LocalContentParser. The factories for those last two types in this
 * package can supply them. Each get call resolves all three providers in that order and hands the
 * results to a new repository.
 */
package com.philips.hp.cms.local;

import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContentRepository_Factory implements Factory<LocalContentRepository> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<ContentDatabaseManager> contentDatabaseManagerProvider;

  public final Provider<LocalContentParser> contentParserProvider;

  public LocalContentRepository_Factory(
      Provider<ICMSDependency> dependencyProvider,
      Provider<ContentDatabaseManager> contentDatabaseManagerProvider,
      Provider<LocalContentParser> contentParserProvider) {
    this.dependencyProvider = dependencyProvider;
    this.contentDatabaseManagerProvider = contentDatabaseManagerProvider;
    this.contentParserProvider = contentParserProvider;
  }

  @Override
  public LocalContentRepository get() {
    // get and the static newInstance build the repository the same way, so any change to how it is
    // constructed belongs in newInstance.
    return newInstance(
        dependencyProvider, contentDatabaseManagerProvider, contentParserProvider);
  }

  public static LocalContentRepository newInstance(
      Provider<ICMSDependency> dependencyProvider,
      Provider<ContentDatabaseManager> contentDatabaseManagerProvider,
      Provider<LocalContentParser> contentParserProvider) {
    return new LocalContentRepository(
        dependencyProvider.get(), contentDatabaseManagerProvider.get(), contentParserProvider.get());
  }
}
