/*
 * Starts a WindowInsets builder with no insets copied from an existing instance.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class EmptyInsetsBuilderFactory {
    public static WindowInsets.Builder createEmptyInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
