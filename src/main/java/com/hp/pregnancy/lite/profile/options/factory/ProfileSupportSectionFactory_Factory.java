/*
 * Builds a ProfileSupportSectionFactory from four providers. The constructor stores them, and
 * get() resolves each once per call in the order activity reference, app utils, context, support
 * section interactor. It passes the results to newInstance, which calls the constructor, so every
 * get() returns a new instance.
 */
package com.hp.pregnancy.lite.profile.options.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hp.pregnancy.lite.profile.options.interactors.ProfileSupportSectionInteractor;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

/**
 * Support section {@link  ProfileSupportSectionFactory} constructor initializer class
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata({
})
@DaggerGenerated
public final class ProfileSupportSectionFactory_Factory implements Factory<ProfileSupportSectionFactory> {
    public final Provider<WeakReference<FragmentActivity>> activityRefProvider;

    public final Provider<PregnancyAppUtils> appUtilsProvider;

    public final Provider<Context> contextProvider;

    // This is the only section-specific dependency; the other three providers are the same kinds
    // the settings section factory takes.
    public final Provider<ProfileSupportSectionInteractor> supportSectionInteractorProvider;

    public ProfileSupportSectionFactory_Factory(
            Provider<WeakReference<FragmentActivity>> activityRefProvider,
            Provider<PregnancyAppUtils> appUtilsProvider,
            Provider<Context> contextProvider,
            Provider<ProfileSupportSectionInteractor> supportSectionInteractorProvider) {
        this.activityRefProvider = activityRefProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.contextProvider = contextProvider;
        this.supportSectionInteractorProvider = supportSectionInteractorProvider;
    }

    @Override
    public ProfileSupportSectionFactory get() {
        return newInstance(activityRefProvider.get(), appUtilsProvider.get(), contextProvider.get(), supportSectionInteractorProvider.get());
    }

    // Static entry point that takes already-resolved objects, so the factory can be built without
    // any Provider. The arguments are passed through unchanged and in the same order.
    public static ProfileSupportSectionFactory newInstance(
            WeakReference<FragmentActivity> activityRef,
            PregnancyAppUtils appUtils,
            Context context,
            ProfileSupportSectionInteractor profileFooterInteractor) {
        return new ProfileSupportSectionFactory(activityRef, appUtils, context, profileFooterInteractor);
    }
}
