/*
 * Casts an untyped object to a window insets animation control listener; a mismatched type throws
 * ClassCastException.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public abstract class InsetsAnimationListenerCaster {
    public static WindowInsetsAnimationControlListener castToInsetsAnimationControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }
}
