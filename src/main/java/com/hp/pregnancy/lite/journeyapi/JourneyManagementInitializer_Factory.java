/*
 * Supplies JourneyManagementInitializer objects to Dagger by pairing a weak reference to an
 * AppCompatActivity with a JourneyManagementInitHandler. get() resolves both providers, and
 * newInstance passes the two values to the initializer's constructor.
 */
package com.hp.pregnancy.lite.journeyapi;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneyManagementInitializer_Factory implements Factory<JourneyManagementInitializer> {
    /**
     * The activity arrives wrapped in a WeakReference, and that reference alone does not keep the
     * activity from being garbage collected.
     */
    public final Provider<WeakReference<AppCompatActivity>> referenceProvider;

    public final Provider<JourneyManagementInitHandler> handlerProvider;

    public JourneyManagementInitializer_Factory(
            Provider<WeakReference<AppCompatActivity>> referenceProvider,
            Provider<JourneyManagementInitHandler> handlerProvider) {
        this.referenceProvider = referenceProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public JourneyManagementInitializer get() {
        // Both values are requested again on each call, and each call yields a new initializer.
        return newInstance(referenceProvider.get(), handlerProvider.get());
    }

    public static JourneyManagementInitializer newInstance(
            WeakReference<AppCompatActivity> reference, JourneyManagementInitHandler handler) {
        return new JourneyManagementInitializer(reference, handler);
    }
}
