/*
 * Returns a fresh, empty AdData builder on each call.
 */
package unnamed;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }
}
