/*
 * Builds a ProfileFooterInteractor from twelve providers. get() resolves nine of them and passes
 * them to newInstance, which calls the constructor. Those nine are the activity reference, account
 * repository, data manager, analytics, community logout helper, Firebase token handler, OneSignal
 * login helper, onboarding status utils and logout utils. It then resolves the remaining three and
 * writes them into the inherited BaseProfileInteractor fields through the base injector's static
 * methods. A new instance is made on every call, and newInstance alone skips the field step.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.firebase.FirebaseMessagingTokenHandler;
import com.hp.pregnancy.lite.onboarding.OnBoardingStatusUtils;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * Footer section interactor {@link  ProfileFooterInteractor} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileFooterInteractor_Factory implements Factory<ProfileFooterInteractor> {
    // Supplies a WeakReference rather than the activity, so this argument does not keep the
    // activity strongly reachable from the built interactor.
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<UserProfileAccountRepository> accountRepositoryProvider;

    public final Provider<PregnancyAppDataManager> dataManagerProvider;

    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public final Provider<CommunityLogoutHelper> communityLogoutHelperProvider;

    public final Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider;
    public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;
    public final Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider;
    public final Provider<LogoutUtils> logoutUtilsProvider;
    // From here down are the providers for the base-class fields. They are not constructor
    // arguments and are used only after the instance exists.
    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

    // Parameter order mirrors get(): the nine constructor dependencies in constructor order, then
    // the three base-field providers.
    public ProfileFooterInteractor_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<UserProfileAccountRepository> accountRepositoryProvider,
            Provider<PregnancyAppDataManager> dataManagerProvider,
            Provider<AnalyticsUtil> analyticsUtilProvider,
            Provider<CommunityLogoutHelper> communityLogoutHelperProvider,
            Provider<FirebaseMessagingTokenHandler> firebaseTokenHandlerProvider,
            Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
            Provider<OnBoardingStatusUtils> onBoardingStatusUtilsProvider,
            Provider<LogoutUtils> logoutUtilsProvider,
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
        this.activityRefProvider = activityRefProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.communityLogoutHelperProvider = communityLogoutHelperProvider;
        this.firebaseTokenHandlerProvider = firebaseTokenHandlerProvider;
        this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
        this.onBoardingStatusUtilsProvider = onBoardingStatusUtilsProvider;
        this.logoutUtilsProvider = logoutUtilsProvider;
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
    }

    @Override
    public ProfileFooterInteractor get() {
        // The nine providers are asked left to right before the constructor runs. If one throws,
        // no interactor is created and the three base-field providers are never called.
        ProfileFooterInteractor instance = newInstance(activityRefProvider.get(), accountRepositoryProvider.get(), dataManagerProvider.get(), analyticsUtilProvider.get(), communityLogoutHelperProvider.get(), firebaseTokenHandlerProvider.get(), oneSignalLoginHelperProvider.get(), onBoardingStatusUtilsProvider.get(), logoutUtilsProvider.get());
        // These writes happen after the constructor has returned, so the ProfileFooterInteractor
        // constructor cannot use the saved state or either navigation helper.
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
        return instance;
    }

    public static ProfileFooterInteractor newInstance(
            WeakReference<FragmentActivity> activityRef,
            UserProfileAccountRepository accountRepository,
            PregnancyAppDataManager dataManager,
            AnalyticsUtil analyticsUtil,
            CommunityLogoutHelper communityLogoutHelper,
            FirebaseMessagingTokenHandler firebaseTokenHandler,
            OneSignalLoginHelper oneSignalLoginHelper,
            OnBoardingStatusUtils onBoardingStatusUtils,
            LogoutUtils logoutUtils) {
        // Arguments are positional and must follow the ProfileFooterInteractor constructor's
        // parameter order.
        return new ProfileFooterInteractor(activityRef, accountRepository, dataManager, analyticsUtil, communityLogoutHelper, firebaseTokenHandler, oneSignalLoginHelper, onBoardingStatusUtils, logoutUtils);
    }
}
