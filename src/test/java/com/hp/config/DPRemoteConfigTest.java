/*
 * Tests the shared DPRemoteConfig with an in-memory platform installed through setPlatform: fetch
 * callbacks and success state, defaults for missing keys, slash paths into JSON values with their
 * lastError messages, and ExperimentConfig loading. Because the instance is shared, every test
 * that adds a callback removes it, and the @After step puts the Firebase platform back so served
 * values do not leak into later tests.
 */
package com.hp.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The library on its own, in a plain application (the app's start runs its own remote config).
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DPRemoteConfigTest {
    /**
     * getInstance hands every test the same object, so the platform, callbacks and last error set
     * in one test stay unless reset.
     */
    private final DPRemoteConfig remoteConfig = DPRemoteConfig.getInstance();

    /** Remote values as a server would hand them out. */
    static class ServedValues implements DPRemoteConfigPlatform {
        final Map<String, String> values = new HashMap<>();

        @Override public void setCacheExpiration(int expiration) {}
        @Override public void fetch(Function1<? super String, Unit> fetchComplete) { fetchComplete.invoke(null); }
        @Override public boolean isKeyPresent(String key) { return values.containsKey(key); }
        @Override public List<String> getAllKeys() { return new ArrayList<>(values.keySet()); }
        @Override public String getString(String key) { return values.get(key); }
    }

    /**
     * Arguments alternate key and value, so serve("a", "1", "b", "2") serves a as 1 and b as 2; an
     * odd count makes keysAndValues[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private ServedValues serve(String... keysAndValues) {
        ServedValues served = new ServedValues();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            served.values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        remoteConfig.setPlatform(served);
        return served;
    }

    @After
    public void restorePlatform() {
        remoteConfig.setPlatform(new DPRemoteConfigPlatformFirebase());
    }

    @Test
    public void fetchNotifiesCallbacksAndTheAppDefaultsApply() {
        List<Boolean> updates = new ArrayList<>();
        DPRemoteConfig.Callback callback = updates::add;
        remoteConfig.addCallback(callback, false);

        remoteConfig.fetch();
        // Idling the main looper runs anything the fetch posted there before the callback list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), updates);
        assertTrue(remoteConfig.isFetchSucceeded());
        // No values are served in this test, and each getter returns the default passed to it.
        assertEquals("", remoteConfig.getStringOrDefault("AnalyticsConfigurationV3", ""));
        assertTrue(remoteConfig.getBoolean("EnableFeature", true));
        assertEquals(7, remoteConfig.getInt("MaxItems", 7));
        remoteConfig.removeCallback(callback);
    }

    @Test
    public void pathsReachIntoJsonValues() {
        // cfg holds a JSON object to walk into, and count is a number with spaces around it.
        serve("cfg", "{\"flags\":{\"on\":true,\"name\":\"short\"}}", "count", " 12 ");

        // The first path segment names the served key; the remaining segments walk into its JSON,
        // here flags then on.
        assertTrue(remoteConfig.getBooleanByPath("cfg/flags/on", false));
        assertEquals("short", remoteConfig.getString("cfg/flags/name", "long"));
        // The spaces around " 12 " do not stop it from being read as 12.
        assertEquals(12, remoteConfig.getInt("count", 0));

        // A path that ends at a boolean gives null from getStringByPath and leaves an error
        // message naming the path.
        assertNull(remoteConfig.getStringByPath("cfg/flags/on"));
        assertEquals("Object should be string with path cfg/flags/on", remoteConfig.getLastError());
        // A path to a missing member gives the default and records "Invalid Json in" with the
        // path.
        assertEquals("long", remoteConfig.getString("cfg/flags/missing", "long"));
        assertEquals("Invalid Json in cfg/flags/missing", remoteConfig.getLastError());
    }

    @Test
    public void experimentsAreReadFromKeysAndIndirectKeys() {
        // Keys holds plain key names, read directly (PaywallVariant gives B), and objects mapping
        // an experiment name to a path (Onboarding reads OnboardingConfig/variant, short).
        // IndirectKeys paths lead to arrays of key names: Lists/feed gives Feed, whose
        // ExperimentName and ExperimentValue produce FeedLayout and cards.
        serve("ExperimentConfig", "{\"Keys\":[\"PaywallVariant\",{\"Onboarding\":\"OnboardingConfig/variant\"}],"
                        + "\"IndirectKeys\":[\"Lists/feed\"]}",
                "PaywallVariant", "B",
                "OnboardingConfig", "{\"variant\":\"short\"}",
                "Lists", "{\"feed\":[\"Feed\"]}",
                "Feed", "{\"ExperimentValue\":\"cards\",\"ExperimentName\":\"FeedLayout\"}");
        List<String> errors = new ArrayList<>();
        ExperimentConfig experiments = new ExperimentConfig();

        // The error callback is a Kotlin function type seen from Java, so it has to return
        // Unit.INSTANCE.
        experiments.load(error -> {
            errors.add(error);
            return Unit.INSTANCE;
        });

        // Entries from Keys come first in their listed order, followed by those reached through
        // IndirectKeys.
        assertEquals(List.of(new Pair<>("PaywallVariant", "B"), new Pair<>("Onboarding", "short"),
                new Pair<>("FeedLayout", "cards")), experiments.getExperiments());
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void aMissingKeyGivesTheDefault() {
        // With no arguments, serve installs a platform with no keys at all.
        serve();

        assertEquals("Buy now", remoteConfig.getString("IAPButtonMessage", "Buy now"));
    }

    @Test
    public void experimentsLoadWithoutIndirectKeys() {
        // IndirectKeys is left out entirely, and loading still yields the single pair from Keys.
        serve("ExperimentConfig", "{\"Keys\":[\"PaywallVariant\"]}", "PaywallVariant", "B");
        ExperimentConfig experiments = new ExperimentConfig();

        experiments.load(error -> Unit.INSTANCE);

        assertEquals(List.of(new Pair<>("PaywallVariant", "B")), experiments.getExperiments());
    }

    @Test
    public void aFailedFetchIsReportedToCallbacks() {
        // This platform finishes every fetch with the message "offline", which is reported as a
        // failure.
        ServedValues failing = new ServedValues() {
            @Override public void fetch(Function1<? super String, Unit> fetchComplete) { fetchComplete.invoke("offline"); }
        };
        remoteConfig.setPlatform(failing);
        List<Boolean> updates = new ArrayList<>();
        DPRemoteConfig.Callback callback = updates::add;
        remoteConfig.addCallback(callback, false);

        remoteConfig.fetch();

        // The failure reaches the callback as false, its message becomes the last error, and the
        // config is no longer fetching.
        assertEquals(List.of(false), updates);
        assertEquals("offline", remoteConfig.getLastError());
        assertFalse(remoteConfig.isFetching());
        remoteConfig.removeCallback(callback);
    }
}
