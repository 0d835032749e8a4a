/*
 * Fills the injected fields of a ProductPurchasePopupContainer: injectMembers asks each of its two
 * stored providers for a value and passes it to the static setter for that field, which assigns it
 * straight onto the instance. The setters are static, so other code can set a single field without
 * building this injector. The providers are only read when injectMembers is called.
 */
package com.hp.pregnancy.lite.premium.purchasepopup;

import com.hp.pregnancy.lite.selnodex.trigger.PaywallTriggerRegistrar;
import com.philips.digitalplus.purchaseinapp.selnodex.SelnodexBuilderUiListener;
import androidx.lifecycle.ViewModelProvider;
import com.hp.pregnancy.lite.premium.expandedSeries.ExpandedArticleNavigationHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductPurchasePopupContainer_MembersInjector implements MembersInjector<ProductPurchasePopupContainer> {
  /**
   * Read once per injectMembers call; the helper it yields is stored unchanged on the container.
   */
  private final Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps both providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public ProductPurchasePopupContainer_MembersInjector(Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.expandedArticleNavigationHelperProvider = expandedArticleNavigationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the two provider types differ, so passing them in the wrong order
   * does not compile.
   */
  public static MembersInjector<ProductPurchasePopupContainer> create(Provider<ExpandedArticleNavigationHelper> expandedArticleNavigationHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductPurchasePopupContainer_MembersInjector(expandedArticleNavigationHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductPurchasePopupContainer instance) {
    // The helper is set before the factory: if the first get() throws, no field is written, and if
    // the second throws, the helper stays set.
    injectExpandedArticleNavigationHelper(instance, expandedArticleNavigationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer.expandedArticleNavigationHelper")
  public static void injectExpandedArticleNavigationHelper(ProductPurchasePopupContainer instance, ExpandedArticleNavigationHelper expandedArticleNavigationHelper) {
    instance.expandedArticleNavigationHelper = expandedArticleNavigationHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer.viewModelFactory")
  public static void injectViewModelFactory(ProductPurchasePopupContainer instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTriggerRegistrar(ProductPurchasePopupContainer instance, PaywallTriggerRegistrar triggerRegistrar) {
    instance.triggerRegistrar = triggerRegistrar;
  }

  public static void injectPaywallTriggerRegistrar(ProductPurchasePopupContainer instance, PaywallTriggerRegistrar paywallTriggerRegistrar) {
    instance.paywallTriggerRegistrar = paywallTriggerRegistrar;
  }

  public static void injectSelnodexUiEventListener(ProductPurchasePopupContainer instance, SelnodexBuilderUiListener selnodexUiEventListener) {
    instance.selnodexUiEventListener = selnodexUiEventListener;
  }
}
