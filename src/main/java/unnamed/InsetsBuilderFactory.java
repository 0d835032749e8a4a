/*
 * Starts a WindowInsets builder seeded from an existing WindowInsets, so callers can change
 * selected insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBuilderFactory {
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
