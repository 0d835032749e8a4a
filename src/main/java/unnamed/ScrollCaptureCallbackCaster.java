/*
 * Casts an untyped object to a ScrollCaptureCallback; a mismatched type throws ClassCastException.
 */
package unnamed;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbackCaster {
    public static ScrollCaptureCallback castToScrollCaptureCallback(Object obj) {
        return (ScrollCaptureCallback) obj;
    }
}
