/*
 * Builds a ProfileDataSectionInteractor from eight providers. Five of them feed the constructor
 * through newInstance: the activity reference, compress file utils, community logout helper,
 * OneSignal login helper and common navigation utils. The other three are written afterwards into
 * the BaseProfileInteractor fields through the base injector's static methods. Each get() call
 * resolves all eight once and returns a new instance.
 */
package com.hp.pregnancy.lite.profile.options.interactors;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.community.utils.CommunityLogoutHelper;
import com.hp.pregnancy.lite.onesignal.OneSignalLoginHelper;
import com.hp.pregnancy.lite.profile.ProfileScreenSavedState;
import com.hp.pregnancy.util.CompressFileUtils;
import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtils;
import com.hp.pregnancy.util.navigation.ProfileNavUtilsDeprecated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * Data section interactor {@link  ProfileDataSectionInteractor} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileDataSectionInteractor_Factory implements Factory<ProfileDataSectionInteractor> {
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<ProfileScreenSavedState> savedStateProvider;

    public final Provider<ProfileNavUtils> navUtilsProvider;

    public final Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider;
    // Declared after the base-field providers but taken second by the constructor; the order of
    // these fields has no effect, only parameter order does.
    public final Provider<CompressFileUtils> compressFileUtilsProvider;
    public final Provider<CommunityLogoutHelper> communityLogoutHelperProvider;
    public final Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider;
    public final Provider<CommonNavUtils> commonNavUtilsProvider;


    // Constructor dependencies come first and the three base-field providers last, which differs
    // from the field declaration order above. Callers must pass providers in this parameter order.
    // Because each Provider has a distinct type argument, a swapped pair fails to compile.
    public ProfileDataSectionInteractor_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<CompressFileUtils> compressFileUtilsProvider,
            Provider<CommunityLogoutHelper> communityLogoutHelperProvider,
            Provider<OneSignalLoginHelper> oneSignalLoginHelperProvider,
            Provider<CommonNavUtils> commonNavUtilsProvider,
            Provider<ProfileScreenSavedState> savedStateProvider,
            Provider<ProfileNavUtils> navUtilsProvider,
            Provider<ProfileNavUtilsDeprecated> navUtilsDeprecatedProvider
    ) {
        this.activityRefProvider = activityRefProvider;
        this.savedStateProvider = savedStateProvider;
        this.navUtilsProvider = navUtilsProvider;
        this.navUtilsDeprecatedProvider = navUtilsDeprecatedProvider;
        this.compressFileUtilsProvider = compressFileUtilsProvider;
        this.communityLogoutHelperProvider = communityLogoutHelperProvider;
        this.oneSignalLoginHelperProvider = oneSignalLoginHelperProvider;
        this.commonNavUtilsProvider = commonNavUtilsProvider;
    }

    @Override
    public ProfileDataSectionInteractor get() {
        // The five constructor providers are asked before any of the three base-field providers.
        // If one of them throws, get() stops before the base fields are resolved.
        ProfileDataSectionInteractor instance = newInstance(activityRefProvider.get(), compressFileUtilsProvider.get(), communityLogoutHelperProvider.get(), oneSignalLoginHelperProvider.get(), commonNavUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectSavedState(instance, savedStateProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtils(instance, navUtilsProvider.get());
        BaseProfileInteractor_MembersInjector.injectNavUtilsDeprecated(instance, navUtilsDeprecatedProvider.get());
        return instance;
    }

    // Builds the instance without assigning the three base fields. Those fields are only set if
    // ProfileDataSectionInteractor_MembersInjector or the base injector's static methods are
    // applied afterwards.
    public static ProfileDataSectionInteractor newInstance(
            WeakReference<FragmentActivity> activityRef,
            CompressFileUtils compressFileUtils,
            CommunityLogoutHelper communityLogoutHelper,
            OneSignalLoginHelper oneSignalLoginHelper,
            CommonNavUtils commonNavUtils
    ) {
        return new ProfileDataSectionInteractor(activityRef, compressFileUtils, communityLogoutHelper, oneSignalLoginHelper, commonNavUtils);
    }
}
