/*
 * Captures fourteen pieces of timeline screen state and, when invoked as a three-argument
 * function, returns the result of TimelineScreenV2Kt.timelineBoxContent called with all of them
 * plus the box-with-constraints scope, composer and integer argument. Most captured objects are
 * Compose snapshot holders: float, int and generic mutable states, two snapshot maps and three
 * lazy list states. The references are final, but the values those holders contain can change
 * between invocations. Constructor order matches call order exactly.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.hp.pregnancy.lite.timeline.TimeLineScreenUiData;
import com.hp.pregnancy.lite.timeline.TimelineViewModel;
import com.hp.pregnancy.lite.timeline.ui.TimelineScreenV2Kt;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class TimelineListContent implements Function3 {
    public final MutableFloatState floatState;
    public final MutableState firstState;
    public final SnapshotStateMap firstStateMap;
    public final TimeLineScreenUiData uiData;
    public final SnapshotStateMap secondStateMap;
    public final TimelineViewModel viewModel;
    public final LazyListState firstListState;
    public final ScrollableState scrollableState;
    public final MutableState secondState;
    public final LazyListState secondListState;
    public final MutableState thirdState;
    public final LazyListState thirdListState;
    public final List list;
    public final MutableIntState intState;

    public TimelineListContent(MutableFloatState floatState, MutableState firstState, SnapshotStateMap firstStateMap, TimeLineScreenUiData uiData, SnapshotStateMap secondStateMap, TimelineViewModel viewModel, LazyListState firstListState, ScrollableState scrollableState, MutableState secondState, LazyListState secondListState, MutableState thirdState, LazyListState thirdListState, List list, MutableIntState intState) {
        this.floatState = floatState;
        this.firstState = firstState;
        this.firstStateMap = firstStateMap;
        this.uiData = uiData;
        this.secondStateMap = secondStateMap;
        this.viewModel = viewModel;
        this.firstListState = firstListState;
        this.scrollableState = scrollableState;
        this.secondState = secondState;
        this.secondListState = secondListState;
        this.thirdState = thirdState;
        this.thirdListState = thirdListState;
        this.list = list;
        this.intState = intState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three invocation arguments are cast to scope, Composer and Integer in that order and
        // appended after the fourteen captured values. Reordering fields or constructor parameters
        // without updating this call would silently swap same-typed values, such as the three
        // LazyListState instances.
        return TimelineScreenV2Kt.timelineBoxContent(this.floatState, this.firstState, this.firstStateMap, this.uiData, this.secondStateMap, this.viewModel, this.firstListState, this.scrollableState, this.secondState, this.secondListState, this.thirdState, this.thirdListState, this.list, this.intState, (BoxWithConstraintsScope) obj, (Composer) obj2, (Integer) obj3);
    }
}
