package com.hp.pregnancy.lite.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Process-wide singleton. It keeps the last seen system navigation mode and a dirty flag in
 * "nav_mode_prefs", and relaunches the app when either shows a change.
 */
public final class NavModeChangeMonitor {
    public static NavModeChangeMonitor instance;

    // Broadcasts that indicate user changes that can change nav mode preference
    public static final String[] configChangeActions = new String[] {
            "android.intent.action.OVERLAY_CHANGED",
            "android.intent.action.CONFIGURATION_CHANGED"
    };

    /**
     * Set only by register(). Before that, markDirty fails on the null context, the exception is
     * swallowed, and no flag is written.
     */
    public Context appContext;

    public boolean receiverRegistered = false;

    private NavModeChangeMonitor() {
        // singleton
    }

    public static void handleNavModeChange(NavModeChangeMonitor monitor) {
        // Mark dirty only; relaunch happens in checkForNavModeChange.
        monitor.markDirty();
    }

    public static synchronized NavModeChangeMonitor getInstance() {
        if (instance == null) {
            instance = new NavModeChangeMonitor();
        }
        return instance;
    }

    /**
     * Ends the current app process at once.
     */
    public static void restartProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Initialize last known mode if absent. */
    public void saveInitialNavMode(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("nav_mode_prefs", Context.MODE_PRIVATE);
        if (!sp.contains("nav_mode_last")) {
            int current = getNavigationMode(ctx);
            sp.edit().putInt("nav_mode_last", current).putBoolean("nav_mode_dirty", false).apply();
        }
    }

    /**
     * Marks state dirty when OS broadcasts a config change that left the navigation mode other
     * than the saved one; a rotation or a dark mode switch leaves it as it was. No relaunch here.
     */
    public final void markDirty() {
        try {
            SharedPreferences sp = appContext.getSharedPreferences("nav_mode_prefs", Context.MODE_PRIVATE);
            int current = getNavigationMode(appContext);
            if (sp.getInt("nav_mode_last", current) != current) {
                sp.edit().putBoolean("nav_mode_dirty", true).apply();
            }
        } catch (Exception ignored) {}
    }

    /**
     * If the dirty flag is set or the current navigation mode differs from the saved last mode,
     * persist new state and relaunch.
     */
    public void checkForNavModeChange(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("nav_mode_prefs", Context.MODE_PRIVATE);
        boolean dirty = sp.getBoolean("nav_mode_dirty", false);
        // Integer.MIN_VALUE stands for no saved mode yet.
        int last = sp.getInt("nav_mode_last", Integer.MIN_VALUE);
        int current = getNavigationMode(ctx);

        // Returns without a relaunch when the flag is clear and the mode is unsaved or unchanged.
        // For example, last 0, current 0 and not dirty returns, while last 0 and current 2
        // relaunches.
        if (!dirty && (last == Integer.MIN_VALUE || last == current)) {
            // Ensure first-time save
            if (last == Integer.MIN_VALUE) {
                sp.edit().putInt("nav_mode_last", current).apply();
            }
            return;
        }

        // Persist new state and clear dirty before relaunch to avoid loops
        sp.edit().putBoolean("nav_mode_dirty", false).putInt("nav_mode_last", current).apply();
        relaunchApp(ctx);
    }

    public final int getNavigationMode(Context context) {
        try {
            // Falls back to 0 when the setting is missing or cannot be read, so an unreadable
            // setting looks the same as mode 0.
            return Settings.Secure.getInt(
                    context.getContentResolver(),
                    "navigation_mode",
                    0
            );
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Safe to call more than once; it returns early after a successful registration. If
     * registration throws, the flag stays false and a later call tries again.
     */
    public synchronized void register(Context context) {
        if (receiverRegistered) return;

        appContext = context.getApplicationContext();

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                handleNavModeChange(NavModeChangeMonitor.this);
            }
        };

        try {
            IntentFilter f = new IntentFilter();
            for (String a : configChangeActions) f.addAction(a);
            appContext.registerReceiver(receiver, f);
            receiverRegistered = true;
        } catch (Exception ignored) {}
    }

    /**
     * Starts the launch activity in a cleared new task, then kills this process 100 ms later on
     * the main thread. If the package has no launch intent, neither step happens.
     */
    public final void relaunchApp(Context context) {
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());

            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                new Handler(Looper.getMainLooper()).postDelayed(() -> restartProcess(), 100);
            }
        } catch (Exception ignored) {}
    }
}
