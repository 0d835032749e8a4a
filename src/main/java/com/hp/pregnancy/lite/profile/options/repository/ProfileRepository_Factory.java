/*
 * Builds ProfileRepository objects for the dependency graph from nine stored Provider fields, one
 * for each constructor dependency. On each get() it asks every provider for a value and passes all
 * nine results by position to the ProfileRepository constructor. newInstance uses the same
 * parameter order and lets a caller that already holds the dependencies build a repository without
 * any providers. The providers are only read inside get(), so a factory can be created before any
 * of its dependencies are resolved.
 */
package com.hp.pregnancy.lite.profile.options.repository;

import android.content.Context;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.dbops.repository.UserProfileImageRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;
import com.hp.pregnancy.lite.parse.ParseHelper;
import com.hp.pregnancy.lite.profile.ProfileAnalyticsHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.navigation.bottomnavigation.BottomNavigationStateChangeObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
    /**
     * Each provider field is set once in the constructor and read on every get() call; the nine
     * fields correspond one-to-one, in order, to the ProfileRepository constructor parameters.
     */
    public final Provider<PreferencesManager> preferencesManagerProvider;

    public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;

    public final Provider<UserProfileImageRepository> userProfileImageRepositoryProvider;

    public final Provider<DueDateDataSource> dueDateDataSourceProvider;

    public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;

    public final Provider<ParseHelper> parseHelperProvider;

    public final Provider<ProfileAnalyticsHelper> profileAnalyticsHelperProvider;

    public final Provider<Context> contextProvider;

    public final Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider;

    /**
     * Only stores the providers; nothing is requested from them here, so resolving the
     * dependencies is deferred until get() runs.
     */
    public ProfileRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider,
                                     Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider,
                                     Provider<UserProfileImageRepository> userProfileImageRepositoryProvider,
                                     Provider<DueDateDataSource> dueDateDataSourceProvider,
                                     Provider<PregnancyAppUtils> pregnancyAppUtilsProvider,
                                     Provider<ParseHelper> parseHelperProvider,
                                     Provider<ProfileAnalyticsHelper> profileAnalyticsHelperProvider,
                                     Provider<Context> contextProvider,
                                     Provider<BottomNavigationStateChangeObservable> bottomNavigationStateChangeObservableProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider;
        this.userProfileImageRepositoryProvider = userProfileImageRepositoryProvider;
        this.dueDateDataSourceProvider = dueDateDataSourceProvider;
        this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider;
        this.parseHelperProvider = parseHelperProvider;
        this.profileAnalyticsHelperProvider = profileAnalyticsHelperProvider;
        this.contextProvider = contextProvider;
        this.bottomNavigationStateChangeObservableProvider = bottomNavigationStateChangeObservableProvider;
    }

    /**
     * Calls get() on all nine providers in newInstance's parameter order, so each repository is
     * built from whatever those providers return at that moment; calling get() twice builds two
     * separate ProfileRepository objects.
     */
    @Override
    public ProfileRepository get() {
        return newInstance(preferencesManagerProvider.get(), userProfileAccountRepositoryProvider.get(), userProfileImageRepositoryProvider.get(), dueDateDataSourceProvider.get(), pregnancyAppUtilsProvider.get(), parseHelperProvider.get(), profileAnalyticsHelperProvider.get(), contextProvider.get(), bottomNavigationStateChangeObservableProvider.get());
    }

    /**
     * A direct constructor call with no checks, so any argument, including null, is passed
     * unchanged into ProfileRepository.
     */
    public static ProfileRepository newInstance(PreferencesManager preferencesManager,
                                                UserProfileAccountRepository userProfileAccountRepository,
                                                UserProfileImageRepository userProfileImageRepository,
                                                DueDateDataSource dueDateDataSource,
                                                PregnancyAppUtils pregnancyAppUtils,
                                                ParseHelper parseHelper,
                                                ProfileAnalyticsHelper profileAnalyticsHelper,
                                                Context context,
                                                BottomNavigationStateChangeObservable bottomNavigationStateChangeObservable) {
        return new ProfileRepository(preferencesManager, userProfileAccountRepository, userProfileImageRepository, dueDateDataSource, pregnancyAppUtils, parseHelper, profileAnalyticsHelper, context, bottomNavigationStateChangeObservable);
    }
}
