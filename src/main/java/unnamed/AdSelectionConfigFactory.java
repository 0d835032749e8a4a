/*
 * Returns a new, unset AdSelectionConfig builder on each call, so callers never share builder
 * state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigFactory {
    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
