/*
 * Implements the focus comparator's next-focus getter interface around one FocusFinderCompat,
 * which is fixed at construction.
 */
package unnamed;

import androidx.compose.ui.platform.FocusFinderCompat;

public final class FocusNextGetter implements FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter {
    public final FocusFinderCompat focusFinder;

    public FocusNextGetter(FocusFinderCompat focusFinder) {
        this.focusFinder = focusFinder;
    }
}
