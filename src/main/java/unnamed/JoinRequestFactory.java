/*
 * Returns a new builder for a request to join a custom audience.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinRequestFactory {
    public static JoinCustomAudienceRequest.Builder createJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
