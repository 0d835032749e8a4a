/*
 * Captures timeline screen state and, when invoked with a lazy list scope, returns the result of
 * TimelineScreenV2Kt.timelineListItems. It passes that call the captured UI data, pair, text
 * measurer, view model, list state, scrollable state and mutable state, followed by the scope. All
 * seven references are fixed in the constructor, so each invocation works from the same objects,
 * and new UI data needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextMeasurer;

import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData;
import com.hp.pregnancy.lite.timeline.TimelineViewModel;
import com.hp.pregnancy.lite.timeline.ui.TimelineScreenV2Kt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TimelineLazyListContent implements Function1 {
    public final TimeLineScreenUiData uiData;
    public final Pair pair;
    public final TextMeasurer textMeasurer;
    public final TimelineViewModel viewModel;
    public final LazyListState lazyListState;
    public final ScrollableState scrollableState;
    public final MutableState mutableState;

    public TimelineLazyListContent(TimeLineScreenUiData uiData, Pair pair, TextMeasurer textMeasurer, TimelineViewModel viewModel, LazyListState lazyListState, ScrollableState scrollableState, MutableState mutableState) {
        this.uiData = uiData;
        this.pair = pair;
        this.textMeasurer = textMeasurer;
        this.viewModel = viewModel;
        this.lazyListState = lazyListState;
        this.scrollableState = scrollableState;
        this.mutableState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument must be a LazyListScope, or the cast throws ClassCastException; the
        // scope goes last, after the captured values in constructor order.
        return TimelineScreenV2Kt.timelineListItems(this.uiData, this.pair, this.textMeasurer, this.viewModel, this.lazyListState, this.scrollableState, this.mutableState, (LazyListScope) obj);
    }
}
