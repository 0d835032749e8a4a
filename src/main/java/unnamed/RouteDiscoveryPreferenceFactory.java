/*
 * Starts a route discovery preference builder from a list of preferred features and a flag that
 * says whether to scan actively.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class RouteDiscoveryPreferenceFactory {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(List list, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(list, activeScan);
    }
}
