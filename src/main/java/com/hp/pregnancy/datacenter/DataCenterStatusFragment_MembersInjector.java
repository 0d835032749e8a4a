/*
 * Dagger members injector that fills four fields of DataCenterStatusFragment. The constructor or
 * create keeps one provider per field. injectMembers asks each provider for a value and writes it
 * through the matching static setter, in alphabetical field order from disableDeepLinkNavigation
 * to userProfileAccountRepository. Each setter is a plain assignment, so the same field can also
 * be set directly with a value.
 */
package com.hp.pregnancy.datacenter;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.DisableDeepLinkNavigation;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.util.LogoutUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DataCenterStatusFragment_MembersInjector implements MembersInjector<DataCenterStatusFragment> {
  /**
   * Providers, not instances, are kept, so every injectMembers call fetches values through get();
   * whether those are new or shared objects depends on how each type is bound.
   */
  private final Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider;
  private final Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider;
  private final Provider<LogoutUtils> logoutUtilsProvider;
  private final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public DataCenterStatusFragment_MembersInjector(Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider, Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider, Provider<LogoutUtils> logoutUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    this.disableDeepLinkNavigationProvider = disableDeepLinkNavigationProvider;
    this.firebaseMessagingTokenHandlerProvider = firebaseMessagingTokenHandlerProvider;
    this.logoutUtilsProvider = logoutUtilsProvider;
    this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<DataCenterStatusFragment> create(Provider<DisableDeepLinkNavigation> disableDeepLinkNavigationProvider, Provider<FirebaseMessagingTokenHandler> firebaseMessagingTokenHandlerProvider, Provider<LogoutUtils> logoutUtilsProvider, Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider) {
    return new DataCenterStatusFragment_MembersInjector(disableDeepLinkNavigationProvider, firebaseMessagingTokenHandlerProvider, logoutUtilsProvider, userProfileAccountRepositoryProvider);
  }

  @Override
  public void injectMembers(DataCenterStatusFragment instance) {
    // Each get() runs just before its assignment, so if one provider throws, the fields before it
    // are already set and those after it stay untouched.
    injectDisableDeepLinkNavigation(instance, disableDeepLinkNavigationProvider.get());
    injectFirebaseMessagingTokenHandler(instance, firebaseMessagingTokenHandlerProvider.get());
    injectLogoutUtils(instance, logoutUtilsProvider.get());
    injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes, which links the two for Dagger.
   */
  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DataCenterStatusFragment.disableDeepLinkNavigation")
  public static void injectDisableDeepLinkNavigation(DataCenterStatusFragment instance, DisableDeepLinkNavigation disableDeepLinkNavigation) {
    // Direct assignment needs the fragment field to be non-private; the field and this class share
    // a package.
    instance.disableDeepLinkNavigation = disableDeepLinkNavigation;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DataCenterStatusFragment.firebaseMessagingTokenHandler")
  public static void injectFirebaseMessagingTokenHandler(DataCenterStatusFragment instance, FirebaseMessagingTokenHandler firebaseMessagingTokenHandler) {
    instance.firebaseMessagingTokenHandler = firebaseMessagingTokenHandler;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DataCenterStatusFragment.logoutUtils")
  public static void injectLogoutUtils(DataCenterStatusFragment instance, LogoutUtils logoutUtils) {
    instance.logoutUtils = logoutUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.datacenter.DataCenterStatusFragment.userProfileAccountRepository")
  public static void injectUserProfileAccountRepository(DataCenterStatusFragment instance, UserProfileAccountRepository userProfileAccountRepository) {
    instance.userProfileAccountRepository = userProfileAccountRepository;
  }

  public static void injectUserProfileAccountRepository3(DataCenterStatusFragment instance, UserProfileAccountRepository userProfileAccountRepository3) {
    instance.userProfileAccountRepository3 = userProfileAccountRepository3;
  }
}
