/*
 * Starts a web source registration request builder from a list of source params and the top origin
 * URI.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationFactory {
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }
}
