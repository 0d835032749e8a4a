/*
 * Fills the two injected fields of a BaseProfileFragment: injectMembers takes a Context and a
 * SimpleListAdapter from the stored providers and assigns them through the static helpers. Code
 * that already holds those values can call the helpers directly.
 */
package com.hp.pregnancy.lite.profile.options.view;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
    public final Provider<Context> contextProvider;

    public final Provider<SimpleListAdapter> simpleListAdapterProvider;

    public BaseProfileFragment_MembersInjector(Provider<Context> contextProvider,
                                               Provider<SimpleListAdapter> simpleListAdapterProvider) {
        this.contextProvider = contextProvider;
        this.simpleListAdapterProvider = simpleListAdapterProvider;
    }

    @Override
    public void injectMembers(BaseProfileFragment instance) {
        // The Context is assigned before the adapter; each helper writes only its own field, so
        // neither assignment depends on the other.
        injectContext(instance, contextProvider.get());
        injectSimpleListAdapter(instance, simpleListAdapterProvider.get());
    }

    public static void injectContext(BaseProfileFragment instance, Context context) {
        instance.fragmentContext = context;
    }

    public static void injectSimpleListAdapter(BaseProfileFragment instance,
                                               SimpleListAdapter simpleListAdapter) {
        instance.simpleListAdapter = simpleListAdapter;
    }
}
