/*
 * Starts a web trigger registration request builder from a list of trigger params and the
 * destination URI.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationFactory {
    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
