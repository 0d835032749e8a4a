// Stand-in for Firebase In-App Messaging (not served on Maven Central): no campaign is ever
// delivered, so no message is shown and the registered listeners are never called.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

/** What a tapped message button or image leads to. */
public class Action {
    private final String actionUrl;

    public Action(@Nullable String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }
}
