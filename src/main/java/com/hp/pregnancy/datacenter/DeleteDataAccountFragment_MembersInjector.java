/*
 * Dagger members injector that fills nine fields of DeleteDataAccountFragment, from analyticsUtil
 * to userProfileAccountRepository. The constructor or create keeps one provider per field.
 * injectMembers takes a value from each in alphabetical field order and writes it through the
 * matching static setter. Each setter is a single field assignment, so one dependency can also be
 * set directly without any provider.
 */
package com.hp.pregnancy.datacenter;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.crm.CRMLogoutManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.LogoutUtils;
import com.philips.hp.cms.local.CachedContentWrapper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeleteDataAccountFragment_MembersInjector implements MembersInjector<DeleteDataAccountFragment> {
  /**
   * There is one provider per injected field, named by adding Provider to the field name, hence
   * communityUrlProviderProvider for the communityUrlProvider field.
   */
  private final Provider<AnalyticsUtil> analyticsUtilProvider;
  private final Provider<CachedContentWrapper> cachedContentWrapperProvider;
  private final Provider<CommunityUrlProvider> communityUrlProviderProvider;
  private final Provider<CRMLogoutManager> crmLogoutManagerProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;
  private final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;
  private final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;
  private final Provider<LogoutUtils> logoutUtilsProvider;
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  /**
   * Arguments follow the field order; since each Provider has a different type argument, passing
   * them in the wrong order fails to compile.
   */
  public DeleteDataAccountFragment_MembersInjector(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<CachedContentWrapper> cachedContentWrapperProvider, Provider<CommunityUrlProvider> communityUrlProviderProvider, Provider<CRMLogoutManager> crmLogoutManagerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider, Provider<LogoutUtils> logoutUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.cachedContentWrapperProvider = cachedContentWrapperProvider;
    this.communityUrlProviderProvider = communityUrlProviderProvider;
    this.crmLogoutManagerProvider = crmLogoutManagerProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
    this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  /**
   * Static factory with the constructor's argument order; it returns a new injector on each call.
   */
  public static MembersInjector<DeleteDataAccountFragment> create(Provider<AnalyticsUtil> analyticsUtilProvider, Provider<CachedContentWrapper> cachedContentWrapperProvider, Provider<CommunityUrlProvider> communityUrlProviderProvider, Provider<CRMLogoutManager> crmLogoutManagerProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider, Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider, Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider, Provider<LogoutUtils> logoutUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new DeleteDataAccountFragment_MembersInjector(analyticsUtilProvider, cachedContentWrapperProvider, communityUrlProviderProvider, crmLogoutManagerProvider, errorDialogUtilProvider, featureAvailabilityHelperProvider, firebaseMessagingTokenHandlerProvider, logoutUtilsProvider, userProfileAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteDataAccountFragment instance) {
    // get() is called right before each assignment, so a throwing provider leaves the earlier
    // fields set and the later ones untouched; calling injectMembers again overwrites all nine
    // fields.
    injectAnalyticsUtil(instance, analyticsUtilProvider.get());
    injectCachedContentWrapper(instance, cachedContentWrapperProvider.get());
    injectCommunityUrlProvider(instance, communityUrlProviderProvider.get());
    injectCrmLogoutManager(instance, crmLogoutManagerProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
    injectFeatureAvailabilityHelper(instance, featureAvailabilityHelperProvider.get());
    injectFirebaseMessagingTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    // UserProfileAccountRepository's own preferencesManager and dao are lateinit fields set by
    // injection; until they are set, its dao-backed methods throw
    // UninitializedPropertyAccessException.
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified fragment field this setter writes, tying the two
   * together for Dagger.
   */
  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.analyticsUtil")
  public static void injectAnalyticsUtil(DeleteDataAccountFragment instance, AnalyticsUtil analyticsUtil) {
    // A plain field write within the package, so the fragment field can't be private.
    instance.analyticsUtil = analyticsUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.cachedContentWrapper")
  public static void injectCachedContentWrapper(DeleteDataAccountFragment instance, CachedContentWrapper cachedContentWrapper) {
    instance.cachedContentWrapper = cachedContentWrapper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.communityUrlProvider")
  public static void injectCommunityUrlProvider(DeleteDataAccountFragment instance, CommunityUrlProvider communityUrlProvider) {
    // Like every setter here, it stores whatever it is given; a direct call with null leaves the
    // field null.
    instance.communityUrlProvider = communityUrlProvider;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.crmLogoutManager")
  public static void injectCrmLogoutManager(DeleteDataAccountFragment instance, CRMLogoutManager crmLogoutManager) {
    instance.crmLogoutManager = crmLogoutManager;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.errorDialogUtil")
  public static void injectErrorDialogUtil(DeleteDataAccountFragment instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.featureAvailabilityHelper")
  public static void injectFeatureAvailabilityHelper(DeleteDataAccountFragment instance, FeatureAvailabilityHelper featureAvailabilityHelper) {
    instance.featureAvailabilityHelper = featureAvailabilityHelper;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.firebaseMessagingTokenHandler")
  public static void injectFirebaseMessagingTokenHandler(DeleteDataAccountFragment instance, FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.logoutUtils")
  public static void injectLogoutUtils(DeleteDataAccountFragment instance, LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DeleteDataAccountFragment.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(DeleteDataAccountFragment instance, UserProfileAccountRepository userProfileAccountRepository) {
    // This is the last write of injectMembers; once it returns, all nine fields hold the values
    // their providers returned.
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }
}
