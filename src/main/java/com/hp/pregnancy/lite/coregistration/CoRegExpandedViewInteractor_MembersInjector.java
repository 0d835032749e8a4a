/*
 * Assigns the three injectable fields of a CoRegExpandedViewInteractor after it has been created,
 * following Dagger's MembersInjector contract. The constructor keeps one provider for each
 * dependency. injectMembers takes a value from each provider and passes it to the matching static
 * setter. The setters write straight into the instance's fields, so they can also be called one at
 * a time without going through the providers.
 */
package com.hp.pregnancy.lite.coregistration;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.util.navigation.LinkNavigationController;
import com.hp.pregnancy.util.navigation.deeplinks.DeeplinkMigrator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoRegExpandedViewInteractor_MembersInjector implements MembersInjector<CoRegExpandedViewInteractor> {
  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<DeeplinkMigrator> deeplinkMigratorProvider;

  public CoRegExpandedViewInteractor_MembersInjector(
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<DeeplinkMigrator> deeplinkMigratorProvider) {
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.deeplinkMigratorProvider = deeplinkMigratorProvider;
  }

  @Override
  public void injectMembers(CoRegExpandedViewInteractor instance) {
      // Fields are assigned in the order navigation controller, analytics, then deeplink migrator.
      // Each provider is asked once per call, and if one provider throws, the fields after it are
      // left unset.
      injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectDeeplinkMigrator(instance, deeplinkMigratorProvider.get());
  }

  public static void injectAnalyticsUtil(CoRegExpandedViewInteractor instance,
      AnalyticsUtil analyticsUtil) {
    instance.analyticsUtil = analyticsUtil;
  }

  public static void injectDeeplinkMigrator(CoRegExpandedViewInteractor instance,
      DeeplinkMigrator deeplinkMigrator) {
    instance.deeplinkMigrator = deeplinkMigrator;
  }

  public static void injectLinkNavigationController(CoRegExpandedViewInteractor instance,
      LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
