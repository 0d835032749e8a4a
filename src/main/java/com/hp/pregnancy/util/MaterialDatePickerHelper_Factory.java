/*
 * Builds a MaterialDatePickerHelper from the activity its provider supplies; get asks the provider
 * on every call and returns a new helper each time.
 */
package com.hp.pregnancy.util;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialDatePickerHelper_Factory implements Factory<MaterialDatePickerHelper> {
    public final Provider<AppCompatActivity> activityProvider;

    public MaterialDatePickerHelper_Factory(Provider<AppCompatActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public MaterialDatePickerHelper get() {
        return newInstance(activityProvider.get());
    }

    /**
     * Lets callers that already hold an activity create the helper without going through a
     * provider.
     */
    public static MaterialDatePickerHelper newInstance(AppCompatActivity activity) {
        return new MaterialDatePickerHelper(activity);
    }
}
