package com.hp.pregnancy.analytics;

/**
 * The screen name and labels AnalyticsManager last sent, as saveScreen() captures them and
 * restoreScreen() sends them again.
 */
public class AnalyticsManagerSavedScreen {
    public String screen;
    public String label1;
    public String label2;
}
