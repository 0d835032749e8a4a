/*
 * Tests TestConfig against ConfigApp, a content provider registered under the config app's
 * authority. Before each test, initialize connects to it and two variables are declared; sync then
 * reads the provider's values, which take effect only while the provider reports test mode as
 * "True", and otherwise the getters return their defaults.
 */
package com.hp.config.testconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestConfigTest {

    /** The separate config app, as seen through its content provider. */
    public static class ConfigApp extends ContentProvider {
        /**
         * Static so that each test can choose what the provider reports before it calls sync.
         */
        static String testMode = "True";

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"Key", "Value"});
            // The selection picks the answer: InitialCheck gives one "True" row, TestMode gives
            // the current testMode, and Variables gives three rows, including an integer 1 for
            // LogAnalytics and an "Unknown" key that no variable was declared for.
            if ("InitialCheck".equals(selection)) {
                cursor.addRow(new Object[]{"True", null});
            } else if ("TestMode".equals(selection)) {
                cursor.addRow(new Object[]{testMode, null});
            } else if ("Variables".equals(selection)) {
                cursor.addRow(new Object[]{"LogAnalytics", 1});
                cursor.addRow(new Object[]{"AnalyticsEndpoint", "staging"});
                cursor.addRow(new Object[]{"Unknown", "x"});
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return uri; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private TestConfig config;

    @Before
    public void connectToTheConfigApp() {
        // The provider must be registered before initialize, which returns true only after
        // reaching it.
        Robolectric.setupContentProvider(ConfigApp.class, "com.hp.pregnancyplus.testconfig");
        config = new TestConfig();
        assertTrue(config.initialize(RuntimeEnvironment.getApplication(), "PregnancyPlus"));
        // The two variables are declared here so the Variables rows have something to fill.
        config.addBoolean("LogAnalytics", "Log analytics", false, true);
        config.addString("AnalyticsEndpoint", "Analytics endpoint", "live", false);
    }

    @Test
    public void valuesSetInTheConfigAppApplyInTestMode() {
        ConfigApp.testMode = "True";
        config.sync();

        // The provider's integer 1 reads as true here, and because the values differ from the
        // defaults, hasChanges reports true.
        assertTrue(config.getBoolean("LogAnalytics", false));
        assertEquals("staging", config.getString("AnalyticsEndpoint", "live"));
        assertTrue(config.hasChanges());
    }

    @Test
    public void withoutTestModeTheDefaultsApply() {
        ConfigApp.testMode = "False";
        config.sync();

        // With test mode "False", the config reports itself disabled and each getter returns the
        // default passed to it.
        assertFalse(config.isEnabled());
        assertFalse(config.getBoolean("LogAnalytics", false));
        assertEquals("live", config.getString("AnalyticsEndpoint", "live"));
    }
}
