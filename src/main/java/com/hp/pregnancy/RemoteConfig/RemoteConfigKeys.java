/*
 * Defines string constants that name remote configuration parameters, grouped by where the text is
 * used: default prescreen, feature-specific messages, the Today premium prompt and a product URL.
 * Each constant's value is identical to its field name, so the identifier and the key string match
 * exactly.
 */
package com.hp.pregnancy.RemoteConfig;

/**
 * Holds only static constants; final prevents subclassing.
 */
public final class RemoteConfigKeys {

    //Default prescreen
    public static final String IAPPreScreenMessage1Daily = "IAPPreScreenMessage1Daily";
    public static final String IAPPreScreenMessage1Weekly = "IAPPreScreenMessage1Weekly";
    public static final String IAPPreScreenMessage1Images = "IAPPreScreenMessage1Images";
    public static final String IAPPreScreenButton = "IAPPreScreenButton";
    public static final String IAPPreScreenMessage2 = "IAPPreScreenMessage2";


    //Coming from various feature
    public static final String IAPMessage1 = "IAPMessage1";
    /**
     * Feature variants reuse the IAPMessage1 prefix with the feature name appended.
     */
    public static final String IAPMessage1Contractions = "IAPMessage1Contractions";
    public static final String IAPMessage1KickCounter = "IAPMessage1KickCounter";
    public static final String IAPMessage1HospitalBag = "IAPMessage1HospitalBag";
    public static final String IAPMessage1BirthPlan = "IAPMessage1BirthPlan";
    public static final String IAPMessage1Images = "IAPMessage1Images";
    public static final String IAPMessage1Play = "IAPMessage1Play";
    public static final String IAPButtonMessage = "IAPButtonMessage";
    public static final String IAPMessage2 = "IAPMessage2";

    //Today go premium
    public static final String TodayGoPremiumMessage1 = "TodayGoPremiumMessage1";
    public static final String TodayGoPremiumMessage2 = "TodayGoPremiumMessage2";

    //Femibion Product URL
    public static final String FemibionProductURL = "FemibionProductURL";
}
