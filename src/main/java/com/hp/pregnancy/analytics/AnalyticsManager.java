/*
 * Sends app analytics to Google Analytics and Facebook App Events from static state that initalize
 * must set up first, since each send path uses the tracker, the Facebook logger or the alert
 * manager without a null check. The public event overloads fill in defaults and funnel into one
 * private sendEventWithValue, which builds the Google hit and the Facebook event name and
 * parameters. setScreen remembers the last screen string and sends a screen view only when it
 * changes, and saveScreen with restoreScreen lets a caller return to an earlier screen.
 * sendIAPTranaction reports a purchase as Google e-commerce data and as a Facebook purchase.
 */
package com.hp.pregnancy.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.hp.pregnancy.lite.R;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

/*
*
*   APP ANALYTICS MAIN CLASS.
*   CLASS: AnalyticsManager
*   Purpose: This class is used for sending analytics events to Google and Facebook.
*/
public class AnalyticsManager {

    /**
     * When false, events are still built and setScreen still records the current screen, but
     * nothing reaches either service.
     */
    private static final boolean SEND_EVENTS = true;

    private static final boolean SHOW_EVENT_DIALOG = false;

    private static final String GOOGLE_ANALYTICS_KEY = "UA-00000000-0";       // Regular key for live apps

    /**
     * Set by initalize and shared by all callers; values set on it, such as the screen name and
     * the "&cu" currency, go along with its later hits.
     */
    private static Tracker mGoogleTracker;
    /**
     * Starts empty so the first setScreen call with a non-empty name differs and is sent.
     */
    private static String _currentScreen = "";

    private static AnalyticsAlertViewManager mAlertViewManager;

    /**
     * Hold the arguments of the last setScreen call that changed the screen, which saveScreen
     * reads; a repeated screen leaves them untouched.
     */
    private static String mCurrentScreenName, mCurrentScreenLabel1, mCurrentScreenLabel2;

    private static AppEventsLogger mFacebookLogger;

    public static void initalize(Context applicationContext)
    {
        mGoogleTracker = GoogleAnalytics.getInstance(applicationContext).newTracker(GOOGLE_ANALYTICS_KEY);
        mAlertViewManager = new AnalyticsAlertViewManager(applicationContext);

        mFacebookLogger = AppEventsLogger.newLogger(applicationContext);

        // A match sends the warning through addLogMessage, which needs mAlertViewManager, so the
        // alert manager has to be created above before this check.
        if (GOOGLE_ANALYTICS_KEY.equals("UA-00000000-1"))
        {
            addLogMessage("Warning", "Using Test GA Account");
        }
        // If both checks match, this warning waits in the alert queue until the first dialog is
        // closed.
        if (applicationContext.getString(R.string.app_id).equals("000000000000000"))
        {
            addLogMessage("Warning", "Using Test Facebook Account");
        }
    }

    public static void sendEventWithValue(String category, String action, float value) {
        sendEventWithValue(category, action, null, value);
    }

    public static void sendEvent(String category, String action) {
        // The value-less overloads pass 1, giving a Google value of 1 and a Facebook valueToSum of
        // 1 per event.
        sendEventWithValue(category, action, null, 1);
    }

    public static void sendEvent(String category, String action, String label) {
        sendEventWithValue(category, action, label, 1);
    }

    public static void sendGoogleEvent(String category, String action, String label) {
        // Goes through sendGoogleEventWithValue with a value of 1, so only the Facebook event is
        // logged.
        sendGoogleEventWithValue(category, action, label, 1);
    }

    public static void sendEventWithValue(String category, String action, String label, float value) {
        sendEventWithValue(category, action, label, value, null, true, true);
    }

    /**
     * Throws a NullPointerException if initalize has not run, because the alert manager is still
     * null.
     */
    public static void addLogMessage(String title, String msg) {
        mAlertViewManager.addAlert(title, msg);
    }

    public static void sendEvent(String category, String action, String label, Map<String, String> params) {
        sendEventWithValue(category, action, label, 1, params, true, true);
    }

    /**
     * Joins category and action with a space for the Facebook name, so category "Daily" and action
     * "Like Page" give "Daily Like Page"; with a null category Google gets no category and the
     * action alone names the Facebook event.
     */
    private static void sendEventWithValue(String category, String action, String label, float value, Map<String, String> params, boolean sendToFacebook, boolean sendToGoogle) {
        HitBuilders.EventBuilder gaBuilder = null;
        String fb_event;
        if (category != null) {
            // The float value is cast to long for Google, dropping the fraction, so 2.7 is sent as
            // 2, while Facebook receives the float unchanged.
            if(sendToGoogle)
                gaBuilder = new HitBuilders.EventBuilder().setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .setValue((long) value);
            fb_event = category + " " + action;
        } else {
            if(sendToGoogle)
                gaBuilder = new HitBuilders.EventBuilder()
                        .setAction(action)
                        .setLabel(label)
                        .setValue((long) value);
            fb_event = action;
        }

        if (SEND_EVENTS) {

            // gaBuilder is non-null only when sendToGoogle is true, and the same flag guards this
            // send.
            if(sendToGoogle)
                mGoogleTracker.send(gaBuilder.build());

            if(sendToFacebook) {
                // Without label or params no Bundle is made; otherwise the label goes under
                // "Label" and params are copied after it, so a params key "Label" overwrites the
                // label.
                if (label == null && params == null)
                    mFacebookLogger.logEvent(fb_event, value, null);
                else {
                    Bundle parameters = new Bundle();
                    if (label != null) {
                        parameters.putString("Label", label);
                    }
                    if (params != null)
                        for (String key : params.keySet())
                            parameters.putString(key, params.get(key));

                    mFacebookLogger.logEvent(fb_event, value, parameters);
                }
            }
        }
    }

    /**
     * Passes sendToFacebook true and sendToGoogle false, so no Google hit is built and the event
     * goes only to Facebook.
     */
    public static void sendGoogleEventWithValue(String category, String action, String label, float value) {
        sendEventWithValue(category, action, label, value, null, true, false);
    }


    public static void sendFacebookEvent(String action, Map<String, String> params)
    {
        // params is iterated without a null check, so callers must pass a map, even an empty one;
        // the event carries no value to sum.
        if (SEND_EVENTS) {
            Bundle parameters = new Bundle();

            for (String key : params.keySet())
                parameters.putString(key, params.get(key));

            mFacebookLogger.logEvent(action, parameters);
        }
    }

    /**
     * A null name becomes "Undefined" and each non-null label is appended after a space, so
     * ("Weekly", "12", null) gives "Weekly 12", the string compared with the last screen.
     */
    public static void setScreen(String name, String label1, String label2) {
        if (name == null)
            name = "Undefined";
        String nameWithLabel = name;
        if (label1 != null)
            nameWithLabel += " " + label1;
        if (label2 != null)
            nameWithLabel += " " + label2;

        // The comparison ignores case, so a screen differing only in case from the current one
        // sends nothing and leaves the saved screen as it was.
        if (!_currentScreen.equalsIgnoreCase(nameWithLabel)) {
            _currentScreen = nameWithLabel;

            mGoogleTracker.setScreenName(name);
            HitBuilders.ScreenViewBuilder gaBuilder = new HitBuilders.ScreenViewBuilder();

            // Labels become Google custom dimensions 1 and 2 on the screen view, matching the
            // "Label" and "Label2" Facebook parameters below.
            if (label1 != null)
                gaBuilder.setCustomDimension(1, label1);
            if (label2 != null)
                gaBuilder.setCustomDimension(2, label2);

            if(SEND_EVENTS)
            {
                mGoogleTracker.send(gaBuilder.build());
                // The Facebook event name uses the bare name, for example "Viewed Weekly"; labels
                // go only into its parameters.
                String fbEvent = "Viewed " + name;
                if( label1 == null && label2 == null)
                    mFacebookLogger.logEvent(fbEvent, 1);
                else {
                    Bundle parameters = new Bundle();
                    if (label1 != null) {
                        parameters.putString("Label", label1);
                    }
                    if (label2 != null) {
                        parameters.putString("Label2", label2);
                    }
                    mFacebookLogger.logEvent(fbEvent, 1, parameters);
                }
            }

            // Stored only when the screen changed, after any sending, whatever SEND_EVENTS is.
            mCurrentScreenName = name;
            mCurrentScreenLabel1 = label1;
            mCurrentScreenLabel2 = label2;
        }
    }

    public static void setScreen(String name, String label) {
        setScreen(name, label, null);
    }

    public static void setScreen(String name) {
        setScreen(name, null);
    }

    /**
     * Before any setScreen call all three fields are null, and restoring that snapshot reports the
     * screen as "Undefined".
     */
    public static AnalyticsManagerSavedScreen saveScreen() {
        AnalyticsManagerSavedScreen save = new AnalyticsManagerSavedScreen();
        save.screen = mCurrentScreenName;
        save.label1 = mCurrentScreenLabel1;
        save.label2 = mCurrentScreenLabel2;

        return save;
    }

    /**
     * Goes through setScreen, so the restored screen is sent again only when it differs from the
     * current one.
     */
    public static void restoreScreen(AnalyticsManagerSavedScreen savedScreen) {
        setScreen(savedScreen.screen, savedScreen.label1, savedScreen.label2);
    }

    public static void sendIAPTranaction(Purchase purchase, SkuDetails sku, String source, Map<String,String> params) {
        // The price comes from micros, so 4990000 becomes 4.99; the same double feeds the product
        // price, the revenue and the Facebook purchase amount.
        double price = sku.getPriceAmountMicros()/1000000.0d;
        String transactionId = "452145";

        mGoogleTracker.set("&cu", sku.getPriceCurrencyCode());

        Product product = new Product()
                .setId("HPPregnancyLite")
                .setName("HPPregnancyLite")
                .setPrice(price)
                .setQuantity(1);

        ProductAction productAction = new ProductAction("purchase")
                .setTransactionId(transactionId)
                .setTransactionAffiliation("In-app Store")
                .setTransactionRevenue(price)
                .setTransactionTax(0.00)
                .setTransactionShipping(0.00);

        // One Google event carries both the purchase action and the product, under Category_IAP
        // and Action_Purchase with the source as its label.
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(AnalyticEvents.Category_IAP)
                .setAction(AnalyticEvents.Action_Purchase)
                .setLabel(source)
                .addProduct(product)
                .setProductAction(productAction);

        if (SEND_EVENTS)
        {
            mGoogleTracker.send(builder.build());

            // params may be null here, unlike in sendFacebookEvent; Source is put first, so a
            // params key of that name replaces it.
            Bundle parameters = new Bundle();
            parameters.putString(AnalyticEvents.Parameter_Source, source);
            if(params != null)
                for (String key : params.keySet())
                    parameters.putString(key, params.get(key));

            // Currency.getInstance throws IllegalArgumentException for a code that is not a
            // supported ISO 4217 code, so the store's currency code must be a valid one.
            mFacebookLogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(sku.getPriceCurrencyCode()), parameters);
        }
    }

}
