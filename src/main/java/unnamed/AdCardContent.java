/*
 * Captures the eight values an interstitial ad card needs and returns, as a three-argument
 * function, the result of AdsComposablesKt.interstitialAdContent called with them plus the
 * animated-visibility scope, composer and integer argument. The references are final and set once
 * in the constructor, so every invocation uses the same ad, callbacks, analytics helper, state
 * holder and text style. Only the value inside the mutable state can differ between invocations.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import com.hp.pregnancy.lite.ads.AdsComposablesKt;
import com.hp.pregnancy.lite.premium.AdContentAnalyticsUtil;
import com.philips.hp.components.dpads.models.AdExpanded;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AdCardContent implements Function3 {
    public final float dimension;
    public final AdExpanded adExpanded;
    public final Function0 callback;
    public final AdContentAnalyticsUtil analyticsUtil;
    public final MutableState mutableState;
    public final TextStyle textStyle;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;

    public AdCardContent(float dimension, AdExpanded adExpanded, Function0 callback, AdContentAnalyticsUtil analyticsUtil, MutableState mutableState, TextStyle textStyle, Function0 secondCallback, Function0 thirdCallback) {
        this.dimension = dimension;
        this.adExpanded = adExpanded;
        this.callback = callback;
        this.analyticsUtil = analyticsUtil;
        this.mutableState = mutableState;
        this.textStyle = textStyle;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    @Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The untyped arguments are cast in order to scope, Composer and Integer and appended
        // after the captured values, so passing them in another order or of another type throws
        // ClassCastException.
        return AdsComposablesKt.interstitialAdContent(this.dimension, this.adExpanded, this.callback, this.analyticsUtil, this.mutableState, this.textStyle, this.secondCallback, this.thirdCallback, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
