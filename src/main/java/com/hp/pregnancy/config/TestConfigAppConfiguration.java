/*
 * Declares the app's test-mode options on the shared TestConfig singleton and shows a short toast
 * describing the test-config state. initialize registers the option set at most once per process.
 * It checks the static initialized flag first, and TestConfig's own initialize must return true.
 * Only then are all options added, the definitions pushed and registered, and the flag set.
 * showTestModeToast reads the same singleton afterwards, so any key it reads must match one
 * declared in initialize.
 */
package com.hp.pregnancy.config;

import android.content.Context;
import android.widget.Toast;

import com.hp.config.LocalServerSetting;
import com.hp.config.testconfig.TestConfig;
import com.hp.config.testconfig.TestConfigProtocol;
import com.hp.pregnancy.lite.core.Logger;

public class TestConfigAppConfiguration {

    /**
     * Becomes true only after register() completes. If TestConfig's initialize returns false it
     * stays false, and the next initialize call tries the whole registration again.
     */
    public static boolean initialized = false;

    /**
     * The class is used only through its static members; the private constructor keeps it from
     * being instantiated from outside.
     */
    private TestConfigAppConfiguration() {
        Logger.debug("TestConfigAppConfiguration", "Default constructor");
    }

    public static void initialize(Context context) {
        // The singleton is fetched even when registration already happened; the flag, not this
        // call, is what prevents duplicate options.
        TestConfigProtocol testConfig = TestConfig.getInstance();

        // Test options are registered only once per process
        if (initialized == false) {
            // When this returns false nothing below runs: no options are added and the flag is
            // left unset.
            if (testConfig.initialize(context, "Pregnancy+")) {
                testConfig.addComment("AnalyticsUUID", "Analytics ID", "");
                // The first argument of each add call is the key the app reads back, as
                // showTestModeToast does with ShowTestModeMessage. Renaming a key here disconnects
                // every reader that still uses the old string.
                testConfig.addBoolean("ShowTestModeMessage", "Show TestMode Message", false, false);
                testConfig.addBoolean("ShowAdvertMessages", "Show Advert Message", false, false);
                testConfig.addBoolean("TestFirebaseAccount", "Test Firebase Account", false, true);
                testConfig.addComment("FirebaseFetchInfo", "Last Fetch", "Last Fetch:Never");
                testConfig.addBoolean("FirebaseDeveloperMode", "Firebase Developer Mode", false, false);
                testConfig.addBoolean("TestParseServer", "Test Parse Server", false, true);
                // This key comes from LocalServerSetting.KEY rather than a literal, so it stays in
                // step with that class.
                testConfig.addString(LocalServerSetting.KEY, "Local Server URL", "", true);
                testConfig.addBoolean("TestSelnodexServer", "Test Selnodex Server", false, true);
                testConfig.addBoolean("TestOneSignalServer", "Test OneSignal Server",
                        false, true);
                testConfig.addString("DFPEnvironment",
                        "DFP Environment", "pplus", true);
                testConfig.addBoolean("ForceLoadOnlyAdExchangeAds", "Force load only AdEx Ads", false, false);
                testConfig.addString("CMSEnvironment", "CMS Environment", "master", true);
                testConfig.addString("MasterConfigId", "Master Config Id", "", true);
                testConfig.addBoolean("IgnoreNetworkConnectionTests", "Ignore Network Connection Tests", false, false);
                testConfig.addBoolean("TestAnalyticsBucket","Test Analytics Bucket", true, true);
                testConfig.addBoolean("EnableFirebaseAnalyticsInDebug","Enable Firebase Analytics In Debug", false, true);
                testConfig.addBoolean("LogAnalytics","Log Analytics", false, true);
                testConfig.addBoolean("VerboseAnalyticsLogs","Verbose Analytics Logs", false, true);
                testConfig.addBoolean("FlushAnalyticsOnBackground","Flush Analytics On Background", false, false);
                testConfig.addBoolean("SendStateVariablesOnForeground","Send SVs On Foreground", true, true);
                testConfig.addString("TEST_INSPECT_AD_DELIVERY",
                        "Ad UnitId to Inspect Ad Delivery", "/AD_NETWORK_CODE/", false);

                testConfig.addBoolean("ShowDeviceRooted","Show Device Rooted Warning", true,false);
                testConfig.addBoolean("ShowExpiredCoupons","Show Expired coupons", false,false);
                testConfig.addBoolean("ForceAppBundledTodayJson","Force App Bundled todayFeed.json", false, true);
                testConfig.addBoolean("SimulateParseIdMismatch", "Simulate ParseID Mismatch", false, false);
                testConfig.addBoolean("EnableParseIdCheck", "Enable Check ParseID (overrides Simulate ParseID Mismatch)", true, false);
                testConfig.addBoolean("EnableFirebaseMessages", "Enable Firebase Messages", true, false);
                testConfig.addBoolean("Enable3DModelRendering", "Enable 3DModel Rendering", true, false);
                testConfig.addBoolean("Bypass3DModelOpenChecks", "Bypass 3DModel Open Checks", false, false);
                testConfig.addBoolean("IndiaDetection", "India Detection", false, false);
                testConfig.addBoolean("TurnOnStagingEnv", "Turn on Staging Env for User Nav", false, false);
                testConfig.addString("ViewableImpressionDelay", "Viewable Impression Delay", "1000", false);
                // Several keys, such as this one, contain spaces; readers must use the exact
                // string including the spaces.
                testConfig.addBoolean("Mock Premium Economy", "Enable Premium Economy", false, false);
                testConfig.addString("TestWeeklyNotification", "Enter week no. to test local weekly notification", "", false);
                testConfig.addBoolean("Force Community Tab", "Force Community Tab", false, true);
                testConfig.addString("Community Country","Community country i.e: us or gb", "us", true);
                testConfig.addBoolean("TEST_COMMUNITY_SERVER", "Test Community Server", false, false);
                testConfig.addBoolean("CommunityWebInspector", "Enable Community web inspector", false, true);
                testConfig.addBoolean("TestNewOnBoardingForced", "TestNewOnBoardingForced", false, false);
                testConfig.addBoolean("TestMuxAnalytics", "TestMuxAnalytics", false, true);
                testConfig.addBoolean("enableTodayPagePermissionDialogs", "Enable Today Page Permission Dialogs", true, false);
                testConfig.addBoolean("testCRMEnvironment", "Test CRM Environment", false, false);

                // These two options exist only if logging is enabled at the moment of
                // registration. Registration does not repeat once it succeeds, so turning logging
                // on later does not add them.
                if (Logger.isEnabled()) {
                    testConfig.addBoolean("ShowAvailableIAPs", "Show Available IAPs", false, false);
                    testConfig.addBoolean("ShowMockedAppSectionDeeplinks", "Show Mocked App Section Deeplinks", false, false);
                }

                testConfig.addInteger("Mock DB conflict Breaking Code Android", "Mock DB conflict Breaking Code Android",
                        1, 1, 10, true);

                testConfig.addInteger("PregnancyWeek", "Pregnancy Week", 0, 0, 42, true);

                // Every option must be added before this point to be part of the definitions
                // pushed and registered in this pass.
                testConfig.pushDefinitions();
                testConfig.register();
                initialized = true;
            }
        }
    }

    /**
     * Pending changes take precedence: when hasChanges() is true the restart prompt is shown and
     * the Test Mode toast is skipped. Otherwise the Test Mode toast appears only if
     * ShowTestModeMessage reads true, with false used when it has no value. If neither holds,
     * nothing is shown, and the initialized flag is never consulted.
     */
    public static void showTestModeToast(Context context) {
        if (TestConfig.getInstance().hasChanges()) {
            Toast.makeText(context, "Please Restart App", Toast.LENGTH_SHORT).show();
        } else if (TestConfig.getInstance().getBoolean("ShowTestModeMessage", false)) {
            Toast.makeText(context, "Test Mode", Toast.LENGTH_SHORT).show();
        }
    }

}
