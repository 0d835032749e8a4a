/*
 * Fills three fields declared on BaseProfileInteractor after the object exists: the saved screen
 * state, the navigation helper and the older navigation helper. injectMembers resolves each
 * provider and writes the result through the matching static method. The section interactor
 * factories and injectors in this package call those same static methods on their own instances,
 * so one set of assignment code serves every subclass.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseProfileInteractor_MembersInjector implements MembersInjector<BaseProfileInteractor> {
    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;

    public BaseProfileInteractor_MembersInjector(
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider) {
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
    }

    /**
     * Assigns profileScreenSavedState, then profileNavUtils, then profileNavUtilsDeprecated, asking
     * each provider once.
     * Calling this again on the same instance overwrites all three with fresh provider results.
     */
    @Override
    public void injectMembers(BaseProfileInteractor instance) {
        injectSavedState(instance, savedStateProvider.get());
        injectNavUtils(instance, navUtilsProvider.get());
        injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
    }

    public static void injectSavedState(BaseProfileInteractor instance,
                                        ProfileScreenSavedState savedState) {
        // A plain field write with no check: a null from the provider is stored as null. The field
        // must stay non-private for this direct assignment to compile.
        instance.profileScreenSavedState = savedState;
    }

    public static void injectNavUtils(BaseProfileInteractor instance, ProfileNavUtils navUtils) {
        // The same kind of direct write; replacing the value on an instance already in use affects
        // every later read of profileNavUtils.
        instance.profileNavUtils = navUtils;
    }

    public static void injectNavUtilsDeprecated(BaseProfileInteractor instance,
                                                ProfileNavUtilsDeprecated navUtilsDeprecated) {
        instance.profileNavUtilsDeprecated = navUtilsDeprecated;
    }
}
