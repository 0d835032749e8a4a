/*
 * Supplies ArticleV2CardInteractor instances to Dagger from seven providers: the activity, common
 * navigation, analytics, the remote content repository, error dialogs, purchase utilities and
 * paywall navigation. A factory is made either with the constructor or with the static create
 * method, and either way the providers are stored unresolved. Later, get() resolves all seven and
 * passes them to newInstance, which is the only place in this class that calls the interactor
 * constructor.
 */
package com.hp.pregnancy.lite.today.interactors;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.selnodex.paywallhandler.PaywallNavigationHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.CommonNavUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleV2CardInteractor_Factory implements Factory<ArticleV2CardInteractor> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public final Provider<RemoteContentFetchRepository> repositoryProvider;

  public final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;

  public final Provider<PaywallNavigationHelper> paywallHelperProvider;

  public ArticleV2CardInteractor_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<PaywallNavigationHelper> paywallHelperProvider) {
    // These lines only assign fields and invoke no provider. A failing dependency therefore
    // surfaces on the first get(), not when the factory is built.
    this.activityProvider = activityProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.iapUtilsProvider = iapUtilsProvider;
    this.paywallHelperProvider = paywallHelperProvider;
  }

  // Each call makes a new interactor. Arguments are evaluated left to right, so the providers are
  // queried in declaration order, from the activity to the paywall helper. An exception from one
  // provider stops the later ones from being queried, and no interactor is returned.
  @Override
  public ArticleV2CardInteractor get() {
    return newInstance(activityProvider.get(), commonNavUtilsProvider.get(), analyticsUtilProvider.get(), repositoryProvider.get(), errorDialogUtilProvider.get(), iapUtilsProvider.get(), paywallHelperProvider.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order. It
  // adds no checks and returns a new factory on every call.
  public static ArticleV2CardInteractor_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<RemoteContentFetchRepository> repositoryProvider,
      Provider<ErrorDialogUtil> errorDialogUtilProvider,
      Provider<IapAndSubscriptionUtils> iapUtilsProvider,
      Provider<PaywallNavigationHelper> paywallHelperProvider) {
    return new ArticleV2CardInteractor_Factory(activityProvider, commonNavUtilsProvider, analyticsUtilProvider, repositoryProvider, errorDialogUtilProvider, iapUtilsProvider, paywallHelperProvider);
  }

  // Takes already resolved values rather than providers, so a caller can build the interactor
  // directly. The parameter order mirrors both get() and the interactor constructor, from the
  // activity through to the paywall helper.
  public static ArticleV2CardInteractor newInstance(AppCompatActivity activity,
      CommonNavUtils commonNavUtils, AnalyticsUtil analyticsUtil,
      RemoteContentFetchRepository repository, ErrorDialogUtil errorDialogUtil,
      IapAndSubscriptionUtils iapUtils, PaywallNavigationHelper paywallHelper) {
    return new ArticleV2CardInteractor(activity, commonNavUtils, analyticsUtil, repository, errorDialogUtil, iapUtils, paywallHelper);
  }
}
