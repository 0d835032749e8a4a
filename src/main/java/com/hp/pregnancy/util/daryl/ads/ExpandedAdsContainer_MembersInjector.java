/*
 * Fills three fields of an ExpandedAdsContainer from three providers handed to the constructor:
 * the view-model factory, the expanded-article navigation helper and the link navigation
 * controller. injectMembers draws one value from each provider and passes it to the matching
 * static setter. Each setter only assigns its field, so code that already holds a value can set
 * that field on its own, without the others.
 */
package com.hp.pregnancy.util.daryl.ads;

import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector that fills the @Inject fields declared on ExpandedAdsContainer.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
})
public final class ExpandedAdsContainer_MembersInjector implements MembersInjector<ExpandedAdsContainer> {
  // Each provider is set once in the constructor and read again on every injectMembers call.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  public ExpandedAdsContainer_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<LinkNavigationController> linkNavigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
  }

  @Override
  public void injectMembers(ExpandedAdsContainer instance) {
    // The fields are written in this order, factory first. If one get() throws, the fields before
    // it are already set and the ones after it keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
  }

  public static void injectViewModelFactory(ExpandedAdsContainer instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExpandedArticleNavigationHelper(ExpandedAdsContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  public static void injectLinkNavigationController(ExpandedAdsContainer instance, LinkNavigationController linkNavigationController) {
    instance.linkNavigationController = linkNavigationController;
  }
}
