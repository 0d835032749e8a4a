/*
 * Supplies RewardCouponHandler objects to Dagger from an Android Context and a RewardCouponParser.
 * create wraps two providers in a factory, get() resolves them, and newInstance runs the handler's
 * constructor. A handler can therefore be built either from providers or from plain values.
 */
package com.hp.pregnancy.lite.journeyapi;

import android.content.Context;

import com.philips.journeyapi.coupon.RewardCouponParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardCouponHandler_Factory implements Factory<RewardCouponHandler> {
    public final Provider<Context> contextProvider;

    public final Provider<RewardCouponParser> parserProvider;

    public RewardCouponHandler_Factory(Provider<Context> contextProvider,
            Provider<RewardCouponParser> parserProvider) {
        this.contextProvider = contextProvider;
        this.parserProvider = parserProvider;
    }

    @Override
    public RewardCouponHandler get() {
        // The Context and the parser are requested from their providers on each call, and a new
        // handler is constructed every time.
        return newInstance(contextProvider.get(), parserProvider.get());
    }

    public static RewardCouponHandler_Factory create(Provider<Context> contextProvider,
            Provider<RewardCouponParser> parserProvider) {
        return new RewardCouponHandler_Factory(contextProvider, parserProvider);
    }

    public static RewardCouponHandler newInstance(Context context, RewardCouponParser parser) {
        return new RewardCouponHandler(context, parser);
    }
}
