// Stand-in for Firebase In-App Messaging (not served on Maven Central): no campaign is ever
// delivered, so no message is shown and the registered listeners are never called.
package com.google.firebase.inappmessaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final Set<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArraySet<>();
    private final Set<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArraySet<>();
    private final Set<FirebaseInAppMessagingDismissListener> dismissListeners = new CopyOnWriteArraySet<>();
    private volatile boolean messagesSuppressed;

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The flag is kept but read nowhere, since no message is ever shown; in the SDK, suppression
     * holds back messages that would otherwise display.
     */
    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = Boolean.TRUE.equals(suppressed);
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void removeImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.remove(listener);
    }

    public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.add(listener);
    }

    public void removeDismissListener(FirebaseInAppMessagingDismissListener listener) {
        dismissListeners.remove(listener);
    }
}
