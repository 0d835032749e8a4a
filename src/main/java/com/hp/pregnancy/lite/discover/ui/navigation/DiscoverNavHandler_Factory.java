/*
 * Supplies DiscoverNavHandler instances wired with three navigation helpers: one for expanded
 * articles, one for the premium screen and one for the explore screen. This factory has no static
 * create method, so its public constructor is the only way to build it and capture the providers.
 * Each get() call resolves all three providers and then delegates to newInstance.
 */
package com.hp.pregnancy.lite.discover.ui.navigation;

import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.lite.premium.premiumfeed.PremiumScreenNavigationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverNavHandler_Factory implements Factory<DiscoverNavHandler> {
  public final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;

  public final Provider<PremiumScreenNavigationHelper> premiumScreenNavigationHelperProvider;

  public final Provider<ExploreScreenNavigationHelper> exploreScreenNavigationHelperProvider;

  public DiscoverNavHandler_Factory(
      Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider,
      Provider<PremiumScreenNavigationHelper> premiumScreenNavigationHelperProvider,
      Provider<ExploreScreenNavigationHelper> exploreScreenNavigationHelperProvider) {
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.premiumScreenNavigationHelperProvider = premiumScreenNavigationHelperProvider;
    this.exploreScreenNavigationHelperProvider = exploreScreenNavigationHelperProvider;
  }

  @Override
  public DiscoverNavHandler get() {
    // Java evaluates arguments left to right, so the expanded-article helper is resolved first,
    // then the premium helper, then the explore helper. Every call yields a new handler.
    return newInstance(expandedArticleNavigationHelperProvider.get(), premiumScreenNavigationHelperProvider.get(), exploreScreenNavigationHelperProvider.get());
  }

  public static DiscoverNavHandler newInstance(ExpandedArticleNavigationHelper expandedArticleNavigationHelper,
      PremiumScreenNavigationHelper premiumScreenNavigationHelper,
      ExploreScreenNavigationHelper exploreScreenNavigationHelper) {
    return new DiscoverNavHandler(expandedArticleNavigationHelper, premiumScreenNavigationHelper, exploreScreenNavigationHelper);
  }
}
