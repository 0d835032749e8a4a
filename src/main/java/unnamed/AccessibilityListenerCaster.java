/*
 * Casts an untyped object to an accessibility services state-change listener; null passes through,
 * and any other type throws ClassCastException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListenerCaster {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener castToAccessibilityListener(Object obj) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }
}
