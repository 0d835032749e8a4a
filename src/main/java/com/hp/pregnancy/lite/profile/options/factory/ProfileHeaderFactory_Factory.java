/*
 * Builds a ProfileHeaderFactory in two steps. Five dependencies go through the constructor: a weak
 * activity reference, app utilities, a Context, the header interactor and common navigation
 * utilities. The other five are written into fields by ProfileHeaderFactory_MembersInjector:
 * in-app purchase and subscription utilities, a link navigation controller, a coroutine
 * dispatcher, an ads repository and analytics utilities. Each get call resolves all ten providers
 * and returns a new, fully populated instance.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.lite.ads.GamAdsRepository;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileHeaderInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.LinkNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileHeaderFactory_Factory implements Factory<ProfileHeaderFactory> {
  public final Provider<WeakReference<FragmentActivity>> referenceProvider;

  public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ProfileHeaderInteractor> interactorProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public final Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider;

  public final Provider<LinkNavigationController> linkNavigationControllerProvider;

  /**
   * Its value ends up in the instance's ioDispatcher field, not in a field named after this
   * provider, because the injector's injectCoroutineDispatcher method writes it there.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<GamAdsRepository> gamAdsRepositoryProvider;

  public final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ProfileHeaderFactory_Factory(Provider<WeakReference<FragmentActivity>> referenceProvider,
      Provider<PregnancyAppUtils> pregnancyAppUtilsProvider, Provider<Context> contextProvider,
      Provider<ProfileHeaderInteractor> interactorProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider,
      Provider<IapAndSubscriptionUtils> iapAndSubscriptionUtilsProvider,
      Provider<LinkNavigationController> linkNavigationControllerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GamAdsRepository> gamAdsRepositoryProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.referenceProvider = referenceProvider;
    this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
    this.iapAndSubscriptionUtilsProvider = iapAndSubscriptionUtilsProvider;
    this.linkNavigationControllerProvider = linkNavigationControllerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.gamAdsRepositoryProvider = gamAdsRepositoryProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public ProfileHeaderFactory get() {
    // Construction comes first because field injection needs an existing object. It follows that
    // none of the five field-injected dependencies is set while the ProfileHeaderFactory
    // constructor runs.
    ProfileHeaderFactory instance = newInstance(referenceProvider.get(), pregnancyAppUtilsProvider.get(), contextProvider.get(), interactorProvider.get(), commonNavUtilsProvider.get());
    // These five static calls fill the field-injected dependencies one by one, in a fixed order.
    // Until the last of them returns, the instance is only partly wired. It must not escape or be
    // used before get returns it.
    ProfileHeaderFactory_MembersInjector.injectIapAndSubscriptionUtils(instance, iapAndSubscriptionUtilsProvider.get());
    ProfileHeaderFactory_MembersInjector.injectLinkNavigationController(instance, linkNavigationControllerProvider.get());
    ProfileHeaderFactory_MembersInjector.injectCoroutineDispatcher(instance, coroutineDispatcherProvider.get());
    ProfileHeaderFactory_MembersInjector.injectGamAdsRepository(instance, gamAdsRepositoryProvider.get());
    ProfileHeaderFactory_MembersInjector.injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    return instance;
  }

  /**
   * Covers only the constructor-injected part. A caller that uses newInstance directly gets an
   * object whose five injected fields stay unset until the MembersInjector methods are called on
   * it.
   */
  public static ProfileHeaderFactory newInstance(WeakReference<FragmentActivity> reference,
      PregnancyAppUtils pregnancyAppUtils, Context context, ProfileHeaderInteractor interactor,
      CommonNavUtils commonNavUtils) {
    return new ProfileHeaderFactory(reference, pregnancyAppUtils, context, interactor, commonNavUtils);
  }
}
