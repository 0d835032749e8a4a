/*
 * Holds one process-wide object, created eagerly in INSTANCE and also returned by getInstance().
 * It carries a route string and two flags, shortcut enabled and opened from a notification,
 * between the code that sets them and the code that reads them.
 */
package com.hp.pregnancy.util;

public class AppShortcuts_Navigation {

    public static final AppShortcuts_Navigation INSTANCE = new AppShortcuts_Navigation();

    public boolean shortcutEnabled;

    public boolean fromNotification;

    /**
     * Stays null until setRoute is called.
     */
    public String route;

    public static AppShortcuts_Navigation getInstance() {
        return INSTANCE;
    }

    public String getRoute() {
        return route;
    }

    public boolean isShortcutEnabled() {
        return shortcutEnabled;
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    public void setShortcutEnabled(boolean shortcutEnabled) {
        this.shortcutEnabled = shortcutEnabled;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
