/*
 * Names the keys used with the database key-value store; each field holds the exact text written
 * to the key column, so changing a string makes rows stored under the old text unreachable.
 */
package com.hp.pregnancy.DBKeyValueStore;

public class DBKeyValueStoreKeys {

    public static String firstLaunchDate = "FirstLaunchDate";
    public static String articleReadCount = "ArticleReadCount";
    public static String partnerPromotionsAdded = "PhilipsPromotionsAdded";
    public static String advertsClicked = "AdvertsClicked";
    public static String lastAppUseForStreakCounter = "LastAppUseForStreakCounter";
    public static String streakCounterStreakStart = "StreakCounterStreakStart";
    public static String totalDailyLikes = "TotalDailyLikes";
    public static String premiumEconomyUser = "isPEUser";
    public static String premiumEconomyUserAndroid = "isPEUserAndroid";
}
