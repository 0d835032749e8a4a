/*
 * Returns a new builder for a request to leave a previously joined custom audience.
 */
package unnamed;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveRequestFactory {
    public static LeaveCustomAudienceRequest.Builder createLeaveRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
