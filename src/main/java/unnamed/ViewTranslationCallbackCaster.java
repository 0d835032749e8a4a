/*
 * Casts an untyped object to a ViewTranslationCallback; a mismatched type throws
 * ClassCastException.
 */
package unnamed;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCallbackCaster {
    public static ViewTranslationCallback castToViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }
}
