/*
 * Holds the fixed strings that name analytics categories, actions, screens, labels, sources and
 * parameter keys, so callers pass the same text to AnalyticsManager every time. Category and
 * action are joined with a space to form the Facebook event name, screen names feed setScreen, and
 * the Parameter keys become Bundle keys on Facebook events. Some constants in different groups
 * hold equal strings, such as Screen_Blog and Category_Blog, so editing one value leaves its twin
 * in the other group unchanged.
 */
package com.hp.pregnancy.analytics;

/**
 *
 * Static Class containing Analytics Constants
 *
 */
public class AnalyticEvents {
    /**
     * Facebook receives an action appended after its category, so Category_Shopping with
     * Action_AddedToBuy is logged as "Shopping Added To Buy", while Google gets category and
     * action as separate fields. Editing a value changes the event name on both services, so
     * events sent before and after the edit carry different names.
     */
    public static final String Action_AddedItem = "Added Item";
    public static final String Action_AddedToBuy = "Added To Buy";
    public static final String Action_AddedNote = "Added Note";
    public static final String Action_AddedSession = "Added Session";
    public static final String Action_AddedTodo = "Added todo";
    public static final String Action_AddedWeight = "Added Weight";
    public static final String Action_AddedPlan = "Added Plan";
    public static final String Action_AddedQuestion = "Added Question";
    public static final String Action_AddedFavourite = "Added Favourite";
    public static final String Action_AddedPhoto = "Added Photo";

    public static final String Action_Login = "Login";
    public static final String Action_LoginFailed = "Login Failed";
    public static final String Action_LoginPressed = "Login Pressed";
    public static final String Action_Signup = "Signup";
    public static final String Action_SignupPressed = "Signup Pressed";
    public static final String Action_SignupFailed = "Signup Failed";
    public static final String Action_WeekAt1stApplaunch = "Week pregnant at 1st App launch";
    public static final String Action_TrimesterAt1stApplaunch = "Trimester at 1st App launch";

    public static final String Action_ClearDislikePage = "Clear Dislike Page";
    public static final String Action_ClearLikePage = "Clear Like Page";
    public static final String Action_DislikePage = "Dislike Page";
    public static final String Action_LikePage = "Like Page";
    public static final String Action_StartedSession = "Started Session";
    public static final String Action_SkipPressed = "Skip Pressed";
    /**
     * RegularAnalyticsUpdater logs Action_UserID and Action_UserInfo through sendFacebookEvent
     * with no category, so these values are the whole Facebook event names.
     */
    public static final String Action_UserID = "UserID";
    public static final String Action_UserInfo = "User Info";
    public static final String Action_Rate = "Rate";

    public static final String Action_ShareApp = "Share App";
    public static final String Action_PopupShareApp = "Popup Share App";
    public static final String Action_PopupShareAppDismissed = "Popup Share App Dismissed";
    public static final String Action_Dismiss = "Dismiss";

    /**
     * sendIAPTranaction reads this action together with Category_IAP for its Google e-commerce
     * event; Facebook gets that purchase through logPurchase instead of a named event.
     */
    public static String Action_Purchase = "Purchase";
    public static final String Action_Purchase_Failed= "Purchase Failed";

    public static final String Action_Upgrade = "Upgrade";
    public static final String Action_VisitBlog = "Visit Blog";
    public static final String Action_FirebaseInitializeFailed = "Firebase Initialize Failed";
    public static final String Action_ClickedLink = "Clicked Link";

    /**
     * When a category is passed, Google gets it in its own field and Facebook gets it as the
     * leading words of the event name; with a null category only the action names the Facebook
     * event.
     */
    public static final String Category_Daily = "Daily";
    public static final String Category_Weekly = "Weekly";
    public static final String Category_Account = "Account";
    public static final String Category_Errors = "Errors";
    public static final String Category_Today = "Today";
    public static final String Category_RateUs = "Rate Us";
    public static final String Category_Blog = "Blog";
    public static final String Category_Sharing = "Sharing";
    public static final String Category_IAP = "IAP";
    public static final String Category_IAPPreScreen = "IAP Pre Screen";
    /**
     * The text sent differs from the constant's name, so reports show this value and not the name.
     */
    public static final String Category_Static_Db_Corrupt = "static_db_swap";
    public static final String Category_Landing = "Landing";

    /**
     * setScreen uses a screen name as the Google screen name and logs "Viewed " plus the name on
     * Facebook, so Screen_BabyNames appears there as "Viewed Baby Names".
     */
    public static final String Screen_Blog = "Blog";

    public static final String Screen_Today = "Today";
    public static final String Screen_Daily = "Daily";
    public static final String Screen_Weekly = "Weekly";
    public static final String Screen_Size = "Size";
    public static final String Screen_Images = "Images";
    public static final String Screen_Video = "Video";
    public static final String Screen_Guide = "Guide";
    public static final String Screen_Play = "Play";
    public static final String Screen_Information = "Information";
    public static final String Screen_FAQ = "FAQ";
    public static final String Screen_Timeline = "Timeline";
    public static final String Screen_BabyNames = "Baby Names";
    /**
     * A feature's category here repeats its screen string exactly, so its screen views and its
     * events carry the same text.
     */
    public static final String Category_BabyNames = "Baby Names";

    public static final String Screen_Contractions = "Contractions";
    public static final String Category_Contractions = "Contractions";

    public static final String Screen_HospitalBag = "Hospital Bag";
    public static final String Category_HospitalBag = "Hospital Bag";

    public static final String Screen_KickCounter = "Kick Counter";
    public static final String Category_KickCounter = "Kick Counter";

    public static final String Screen_Phone = "Phone";
    public static final String Screen_SideMenu = "Side Menu";

    public static final String Screen_OtherApps = "Other Apps";
    public static final String Screen_Promote = "Promote";

    public static final String Screen_Login = "Login";
    public static final String Screen_Signup = "Signup";
    public static final String Screen_UserDetail = "User Detail";
    public static final String Screen_ResetPassword = "Reset Password";

    public static final String Screen_IAP = "IAP";
    public static final String Screen_ProductPage = "Product Page";

    public static final String Screen_Landing = "Landing";

    public static final String Category_ProductPage = "Product Page";

    public static final String Screen_Appointments = "Appointments";
    public static final String Category_Appointments = "Appointments";
    public static final String Screen_CalculateDueDate = "Calculate Due Date";
    public static final String Screen_MyBelly = "My Belly";
    public static final String Category_MyBelly = "My Belly";
    public static final String Screen_MyWeight = "My Weight";
    public static final String Category_MyWeight = "My Weight";

    public static final String Screen_BirthPlan = "Birth Plan";
    public static final String Category_BirthPlan = "Birth Plan";

    public static final String Screen_Shopping = "Shopping";
    public static final String Category_Shopping = "Shopping";

    public static final String Screen_ToDo = "To Do";

    public static final String Screen_ExternalWebSite = "External Web Site";

    public static final String Screen_RateUs = "Rate Us";

    /**
     * A label travels as the Google event label and, on Facebook, under the "Label" parameter key;
     * a params entry with that same key overwrites it.
     */
    public static final String Label_Default = "Default";
    public static final String Label_Facebook = "Facebook";
    public static final String Label_GooglePlus = "Google Plus";
    public static final String Label_Twitter = "Twitter";
    public static final String Label_Email = "Email";

    /**
     * When passed as label1 to setScreen, one of these becomes Google custom dimension 1 and the
     * Facebook "Label" parameter.
     */
    public static final String ScreenLabel_OtherApps = "Other Apps";
    public static final String ScreenLabel_ShareAndExport = "Share and Export";
    public static final String ScreenLabel_MyAccount = "My Account";
    public static final String ScreenLabel_AppSettings = "App Settings";
    public static final String ScreenLabel_Pregnancy = "Pregnancy";
    public static final String ScreenLabel_AboutUs = "About Us";

    /**
     * Passed as the source of sendIAPTranaction, a value here becomes both the Google event label
     * and the Facebook Source parameter.
     */
    public static final String Source_SideMenu = "Side Menu";

    public static final String Source_Today = "Today";
    public static final String Source_Daily = "Daily";
    public static final String Source_Weekly = "Weekly";
    public static final String Source_Images = "Images";
    public static final String Source_Video = "Video";
    public static final String Source_Guides = "Guides";
    public static final String Source_Kick = "Kick";
    public static final String Source_Contraction = "Contraction";
    public static final String Source_BirthPlan = "Birth Plan";
    public static final String Source_HospitalBag = "Hospital Bag";
    public static final String Source_Popup = "Popup";
    public static final String Source_UnlockIcon = "Unlock Icon";
    public static final String Source_Timeline = "Timeline";
    public static final String Source_ShareButton = "Share Button";

    /**
     * These hold the same text as Action_ShareApp and Action_PopupShareApp, so values from the two
     * groups compare equal as plain strings.
     */
    public static final String ShareMethod_ShareApp = "Share App";
    public static final String ShareMethod_PopupShareApp = "Popup Share App";

    /**
     * These keys become Bundle keys on Facebook events; RegularAnalyticsUpdater fills every key
     * from UserID through Sponsorship except Source and Trimester, always with string values such
     * as YES or NO for LoggedIn and Purchased.
     */
    public static final String Parameter_UserID = "ID";
    /**
     * sendIAPTranaction puts this key before copying the caller's params, so a params entry named
     * "Source" replaces it.
     */
    public static final String Parameter_Source = "Source";
    public static final String Parameter_ShowsWeek = "Shows Week";
    public static final String Parameter_Trimester = "Trimester";
    public static final String Parameter_WeekPregnant = "Week Pregnant";
    public static final String Parameter_DueMonth = "Due Month";
    public static final String Parameter_Relationship = "Relationship";
    public static final String Parameter_LoggedIn = "LoggedIn";
    public static final String Parameter_Purchased = "Purchased";
    public static final String Parameter_Country = "Country";
    public static final String Parameter_Language = "Language";
    public static final String Parameter_Sponsorship = "Sponsorship";

    /**
     * A params map is copied into the Facebook Bundle key by key, so each of these keys appears
     * unchanged as a parameter name.
     */
    public static final String Parameter_IAPPreScreenMessage1 = "IAPPreScreenMessage1";
    public static final String Parameter_IAPPreScreenMessage2 = "IAPPreScreenMessage2";
    public static final String Parameter_IAPPreScreenButtonMessage = "IAPPreScreenButtonMessage";

    public static final String Parameter_IAPMessage1 = "IAPMessage1";
    public static final String Parameter_IAPMessage2 = "IAPMessage2";
    public static final String Parameter_IAPButtonMessage = "IAPButtonMessage";
    public static final String Parameter_TodayGoPremiumMessage1 = "TodayGoPremiumMessage1";
    public static final String Parameter_TodayGoPremiumMessage2 = "TodayGoPremiumMessage2";
}
