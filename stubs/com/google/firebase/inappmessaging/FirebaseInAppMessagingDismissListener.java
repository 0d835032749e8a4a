// Stand-in for Firebase In-App Messaging (not served on Maven Central): no campaign is ever
// delivered, so no message is shown and the registered listeners are never called.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDismissListener {
    void messageDismissed(InAppMessage inAppMessage);
}
