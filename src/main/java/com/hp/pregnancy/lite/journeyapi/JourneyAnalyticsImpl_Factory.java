/*
 * Supplies JourneyAnalyticsImpl objects to Dagger. get() asks the held provider for an
 * AnalyticsUtil and hands it to newInstance, which runs the constructor. Code that already holds
 * an AnalyticsUtil can call newInstance directly.
 */
package com.hp.pregnancy.lite.journeyapi;

import com.hp.pregnancy.analytics.AnalyticsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneyAnalyticsImpl_Factory implements Factory<JourneyAnalyticsImpl> {
    public final Provider<AnalyticsUtil> analyticsUtilProvider;

    public JourneyAnalyticsImpl_Factory(Provider<AnalyticsUtil> analyticsUtilProvider) {
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    @Override
    public JourneyAnalyticsImpl get() {
        // A new JourneyAnalyticsImpl is constructed on each call.
        return newInstance(analyticsUtilProvider.get());
    }

    public static JourneyAnalyticsImpl newInstance(AnalyticsUtil analyticsUtil) {
        return new JourneyAnalyticsImpl(analyticsUtil);
    }
}
