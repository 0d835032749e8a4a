/*
 * Casts an untyped object to a MediaRouter2 route callback; null passes through unchanged.
 */
package unnamed;

import android.media.MediaRouter2;

public abstract class RouteCallbackCaster {
    public static MediaRouter2.RouteCallback castToRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }
}
