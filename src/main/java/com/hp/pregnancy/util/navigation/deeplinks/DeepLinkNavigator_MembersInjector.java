/*
 * Sets the deeplinkMigrator field of an existing DeepLinkNavigator for Dagger. injectMembers()
 * takes one DeeplinkMigrator from the provider and passes it to injectDeeplinkMigrator().
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeepLinkNavigator_MembersInjector implements MembersInjector<DeepLinkNavigator> {
  public final Provider<DeeplinkMigrator> deeplinkMigratorProvider;

  public DeepLinkNavigator_MembersInjector(Provider<DeeplinkMigrator> deeplinkMigratorProvider) {
    this.deeplinkMigratorProvider = deeplinkMigratorProvider;
  }

  @Override
  public void injectMembers(DeepLinkNavigator instance) {
    injectDeeplinkMigrator(instance, deeplinkMigratorProvider.get());
  }

  /**
   * DeepLinkNavigator_Factory.get() also calls this directly right after construction, so the
   * field is filled on both paths.
   */
  public static void injectDeeplinkMigrator(DeepLinkNavigator instance,
      DeeplinkMigrator deeplinkMigrator) {
    instance.deeplinkMigrator = deeplinkMigrator;
  }
}
