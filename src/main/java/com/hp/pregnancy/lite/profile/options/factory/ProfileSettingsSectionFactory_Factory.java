/*
 * Builds a ProfileSettingsSectionFactory for Dagger from fifteen dependency providers. The
 * constructor only stores the providers, so nothing is resolved until get() is called. get() asks
 * every provider once, in the constructor's parameter order, and hands the results to the static
 * newInstance, which calls the ProfileSettingsSectionFactory constructor. newInstance can also be
 * called directly with ready objects, without any providers. Each get() call creates a new
 * ProfileSettingsSectionFactory; whether the objects inside it are shared between calls depends
 * only on what each provider returns.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileUnitsRepository;
import com.hp.pregnancy.lite.NotificationPermissionHandler;
import com.hp.pregnancy.lite.community.domain.CommunityAccountUseCase;
import com.hp.pregnancy.lite.community.domain.CommunityUrlProvider;
import com.hp.pregnancy.lite.featureavailability.FeatureAvailabilityHelper;
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.profile.options.interactors.ProfileSettingsSectionInteractor;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.WeekSettingsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * Settings section {@link  ProfileSettingsSectionFactory} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileSettingsSectionFactory_Factory implements Factory<ProfileSettingsSectionFactory> {
    // Supplies the activity wrapped in a WeakReference, so the built factory receives the
    // reference and not the activity itself. The activity can still be collected while the
    // reference is held, so the reference may read as null later.
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<PregnancyAppUtils> appUtilsProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public final Provider<UserProfileUnitsRepository> unitsRepositoryProvider;

    public final Provider<UserProfileAccountRepository> accountRepositoryProvider;

    public final Provider<PreferencesManager> preferencesManagerProvider;

    public final Provider<WeekSettingsHandler> weekSettingsHandlerProvider;

    public final Provider<DueDateDataSource> dueDateDataSourceProvider;

    public final Provider<NotificationPermissionHandler> permissionHandlerProvider;

    public final Provider<ProfileSettingsSectionInteractor> settingsSectionInteractorProvider;
    public final Provider<CommunityAccountUseCase> communityAccountUseCaseProvider;
    // Holds the Provider of CommunityUrlProvider, not a CommunityUrlProvider itself. get() unwraps
    // it with .get() like every other field, and newInstance receives the unwrapped object under
    // the same name.
    public final Provider<CommunityUrlProvider> communityUrlProvider;
    public final Provider<IapAndSubscriptionUtils> iapUtilsProvider;
    public final Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider;

    // All fifteen fields are final and assigned once here. No provider is called, so building this
    // object never triggers creation of its dependencies. The parameter order matches newInstance,
    // which get() follows.
    public ProfileSettingsSectionFactory_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<PregnancyAppUtils> appUtilsProvider,
            Provider<Context> contextProvider,
            Provider<AnalyticsUtil> analyticsUtilProvider,
            Provider<UserProfileUnitsRepository> unitsRepositoryProvider,
            Provider<UserProfileAccountRepository> accountRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<WeekSettingsHandler> weekSettingsHandlerProvider,
            Provider<DueDateDataSource> dueDateDataSourceProvider,
            Provider<NotificationPermissionHandler> permissionHandlerProvider,
            Provider<ProfileSettingsSectionInteractor> settingsSectionInteractorProvider,
            Provider<CommunityAccountUseCase> communityAccountUseCaseProvider,
            Provider<CommunityUrlProvider> communityUrlProvider,
            Provider<IapAndSubscriptionUtils> iapUtilsProvider,
            Provider<FeatureAvailabilityHelper> featureAvailabilityHelperProvider) {
        this.activityRefProvider = activityRefProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.contextProvider = contextProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
        this.unitsRepositoryProvider = unitsRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.weekSettingsHandlerProvider = weekSettingsHandlerProvider;
        this.dueDateDataSourceProvider = dueDateDataSourceProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.settingsSectionInteractorProvider = settingsSectionInteractorProvider;
        this.communityAccountUseCaseProvider = communityAccountUseCaseProvider;
        this.communityUrlProvider = communityUrlProvider;
        this.iapUtilsProvider = iapUtilsProvider;
        this.featureAvailabilityHelperProvider = featureAvailabilityHelperProvider;
    }

    @Override
    public ProfileSettingsSectionFactory get() {
        // Java evaluates arguments left to right, so on each call the activity reference is
        // resolved first and the feature availability helper last. A provider that throws aborts
        // get() before the later providers run and before any factory is built.
        return newInstance(activityRefProvider.get(), appUtilsProvider.get(), contextProvider.get(), analyticsUtilProvider.get(), unitsRepositoryProvider.get(), accountRepositoryProvider.get(), preferencesManagerProvider.get(), weekSettingsHandlerProvider.get(), dueDateDataSourceProvider.get(), permissionHandlerProvider.get(), settingsSectionInteractorProvider.get(), communityAccountUseCaseProvider.get(), communityUrlProvider.get(), iapUtilsProvider.get(), featureAvailabilityHelperProvider.get());
    }

    // Being static, this builds the factory from plain objects without providers. It adds no
    // checks or defaults, so a null argument reaches the constructor unchanged.
    public static ProfileSettingsSectionFactory newInstance(
            WeakReference<FragmentActivity> activityRef,
            PregnancyAppUtils appUtils,
            Context context,
            AnalyticsUtil analyticsUtil,
            UserProfileUnitsRepository unitsRepository,
            UserProfileAccountRepository accountRepository,
            PreferencesManager preferencesManager,
            WeekSettingsHandler weekSettingsHandler,
            DueDateDataSource dueDateDataSource,
            NotificationPermissionHandler permissionHandler,
            ProfileSettingsSectionInteractor settingsSectionInteractor,
            CommunityAccountUseCase communityUseCase,
            CommunityUrlProvider communityUrlProvider,
            IapAndSubscriptionUtils iapUtils,
            FeatureAvailabilityHelper featureAvailabilityHelper) {
        // Arguments pass by position, so their order must keep matching the
        // ProfileSettingsSectionFactory constructor's parameters whenever either signature
        // changes.
        return new ProfileSettingsSectionFactory(activityRef, appUtils, context, analyticsUtil, unitsRepository, accountRepository, preferencesManager, weekSettingsHandler, dueDateDataSource, permissionHandler, settingsSectionInteractor, communityUseCase, communityUrlProvider, iapUtils, featureAvailabilityHelper);
    }
}
