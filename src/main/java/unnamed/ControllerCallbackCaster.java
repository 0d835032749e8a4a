/*
 * Casts an untyped object to a MediaRouter2 controller callback; null passes through unchanged.
 */
package unnamed;

import android.media.MediaRouter2;

public abstract class ControllerCallbackCaster {
    public static MediaRouter2.ControllerCallback castToControllerCallback(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }
}
