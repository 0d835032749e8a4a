/*
 * Runs the upgrade screen: it shows the price of an in-app product, runs the purchase and reports
 * each outcome to analytics. onCreate looks up the product for the placement passed in the intent,
 * then binds the layout and works out the button price. A tap on the purchase button checks the
 * network and the app signature, then asks subscriptionManager to buy, with purchaseObserver
 * listening. The observer sorts each result into success, failure or cancellation. Success opens
 * PurchaseComplete and closes this screen. The products, buyButton and binding fields are shared
 * by these steps, so products must be set before the price or analytics code runs.
 */
package com.hp.pregnancy.lite.inapppurchase;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.UpgradeScreenBinding;
import com.hp.pregnancy.lite.tools.UserReviewsAdapter;
import com.hp.pregnancy.lite.util.WindowInsetsUtilsKt;
import com.hp.pregnancy.room_database.DaoHelper;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.philips.digitalplus.purchaseinapp.PurchaseStates;
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts;
import com.philips.digitalplus.purchaseinapp.models.PurchaseResult;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class UpgradeScreen extends PregnancyActivity implements
        AccountManagerCallback<Bundle> {

    /**
     * Maps each purchase outcome to the raw analytics value sent as the RESULT parameter.
     */
    public enum AnalyticsPurchaseStatus {
        SUCCESS(AnalyticsValue.SUCCEEDED.getRawValue()),
        FAILED(AnalyticsValue.FAILED.getRawValue()),
        CANCELLED(AnalyticsValue.CANCELLED.getRawValue());

        private final String value;

        AnalyticsPurchaseStatus(String value) {
            this.value = value;
        }

        /**
         * Static accessor for the raw value; sendPurchaseAnalytics also uses it to compare
         * outcomes by string.
         */
        public static String getRawValue(AnalyticsPurchaseStatus status) {
            return status.value;
        }

    }

    /**
     * Filled in through injectOtherComponent; startPurchase uses it for the signature check.
     */
    @Inject
    public IapAndSubscriptionUtils iapUtils;
    public PreferencesManager preferences;
    public UpgradeScreenBinding binding;
    /**
     * Product for the current placement, looked up in onCreate; price, purchase and analytics all
     * read it.
     */
    public SelnodexProducts products;

    /**
     * Buy-button label sent with each purchase analytics event; updateBuyButton sets it.
     */
    public String buyButton;

    /**
     * Kept in a final field so that unobservePurchase can remove this same instance from
     * subscriptionManager.
     */
    public final Observer<Object> purchaseObserver = result -> onPurchaseResult((PurchaseResult) result);

    /**
     * The binding must exist before refreshPrice, because updatePrice writes into
     * binding.purchaseButton.
     */
    private void initScreen() {
        setupBinding();
        refreshPrice();
    }

    private void onPurchaseResult(PurchaseResult purchaseResult) {
        StringBuilder sb = new StringBuilder();
        sb.append("onPurchaseComplete: ");
        sb.append(purchaseResult);
        try {
            // The initial state is a no-op, and the observer stays registered to wait for a real
            // result.
            if (purchaseResult.getIapStates().getState() == new PurchaseStates.Purchase.InitialState().getState()) {
                return;
            }
            String purMessage = purchaseResult.getIapStates().getMessage();
            // States are compared by their getState value on new instances, not by object
            // identity.
            if (purchaseResult.getIapStates().getState() ==  new PurchaseStates.Purchase.Acknowledged().getState()) {
                onPurchaseSuccess(products.getProductId());
                unobservePurchase();
            } else if (purchaseResult.getIapStates().getState() ==  new PurchaseStates.Purchase.DeveloperError().getState()) {
                sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.FAILED, purMessage);
                CrashlyticsHelper.recordException(new Exception(purMessage));
                subscriptionManager.clearPurchaseState();

            } else {
                // Any other state counts as CANCELLED: the purchase state is cleared and the
                // observer is removed.
                sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.CANCELLED, products.getProductId());
                CrashlyticsHelper.recordException(new Exception(purMessage));
                subscriptionManager.clearPurchaseState();
                unobservePurchase();

            }
        } catch (Exception e) {
            // Any exception while handling the result also removes the observer, so no further
            // results reach this screen.
            CommonUtilsKt.logException(e);
            unobservePurchase();
        }
    }

    private void unobservePurchase() {
        subscriptionManager.removeNewPurchaseObserver(purchaseObserver);
    }

    /**
     * A tap on unlockIapButton sets the label to empty; any other view leaves the previous label
     * in place.
     */
    public final void updateBuyButton(View button) {
        buyButton = (R.id.unlockIapButton == button.getId()) ? "" : buyButton;
    }


    /**
     * Handler for the OK button of the signature dialog: it records the failure and reports the
     * purchase as FAILED.
     */
    public final void onSignatureDialogOk(DialogInterface dialog, int which) {
        CrashlyticsHelper.recordException(new Exception(getResources().getString(R.string.signature_failed_msg)));
        sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.FAILED, "");
    }

    /**
     * Marks the app purchased, then reports SUCCESS and opens the completion screen, which also
     * closes this one.
     */
    public final void onPurchaseSuccess(String productIdentifier) {
        CommonUtilsKt.setAppPurchased(true, parseHelper);
        sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.SUCCESS, productIdentifier);
        openPurchaseComplete();
    }

    public final void showSignatureFailedDialog() {
        DialogUtils.SINGLE_INSTANCE.displayAlertDialog(this, "", getResources().getString(R.string.signature_failed_msg), getResources().getString(R.string.ok_button), this::onSignatureDialogOk);
    }

    /**
     * Catches any pricing error, so the button keeps the cached text that setupBinding gave it.
     */
    public final void refreshPrice() {
        try {
            updatePrice();
        } catch (Exception ex) {
            CrashlyticsHelper.recordException(ex);
            Logger.debug(UpgradeScreen.class.getSimpleName(), ex.getMessage());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onDismiss();
    }

    /**
     * Keeps only digits, commas and dots from the store price. For example, "RUB 1 299,00" gives
     * "1299,00".
     */
    public final String extractNumericPrice() {
        StringBuilder numeric = new StringBuilder();
        String localizedPrice = products.getLocalizedAmount();
        for (int i = 0; i < localizedPrice.length(); i++) {
            Character c = localizedPrice.charAt(i);
            if (Character.isDigit(c) || c.equals(',') || c.equals('.')) {
                numeric.append(c);
            }
        }

        return numeric.toString();
    }

    /**
     * Only RUB prices are rebuilt. Every other currency, an empty or zero result, or a parse error
     * falls through to the store's localized text.
     */
    public final String getDisplayPrice() {
        String displayPrice;
        try {
            String currencyCode = getCurrencyCode();
            // Rouble prices are scaled and shown with a fixed format instead of the store text
            if (currencyCode.equalsIgnoreCase("RUB")) {
                String numeric = extractNumericPrice();
                double requestedPrice = 0.0;
                if (!numeric.isEmpty()) {
                    // A comma decimal separator becomes a dot for parseDouble. "1299,00" becomes
                    // "1299.00", which gives 1299.0 before scaling; text with both separators
                    // fails to parse and falls back.
                    String numericValue = numeric.replace(",", ".");
                    requestedPrice = Double.parseDouble(numericValue);
                    requestedPrice *= PregnancyAppConstants.SCALE_FACTOR;
                }
                if (requestedPrice != 0.0) {
                    displayPrice = formatRublePrice(requestedPrice);
                    return displayPrice;
                }
            }
        } catch (Exception e) {
            Logger.debug(UpgradeScreen.class.getSimpleName(), e.getMessage());
        }
        // When products is null, this throws; refreshPrice catches it, and the cached button text
        // stays.
        return getDefaultPriceText();
    }

    public final String getCurrencyCode() {
        SelnodexProducts productDetail = products;
        if (productDetail != null) {
            return productDetail.getCurrencyCode();
        }
        return "";
    }

    /**
     * Formats the price with Locale.UK, so the decimal separator is a dot. For example, 1299.5
     * becomes "RUB 1299.50" inside the unlock_iap_button string.
     */
    public final String formatRublePrice(double requestedPrice) {
        String displayPrice;
        displayPrice = PregnancyAppDelegate.getInstance().getResources().getString(R.string.unlock_iap_button,
                "RUB " + (String.format(Locale.UK, "%.2f", requestedPrice)));
        return displayPrice;
    }

    public final String getLocalizedPrice() {
        SelnodexProducts productDetail = products;
        if (productDetail != null) {
            return productDetail.getLocalizedAmount();
        }

        return "";
    }

    public final String getDefaultPriceText() {
        String displayPrice;
        displayPrice = PregnancyAppDelegate.getInstance().getResources().getString(R.string.unlock_iap_button,
                 products.getLocalizedAmount());
        return displayPrice;
    }

    /**
     * Shows the price cached by an earlier updatePrice, or the unlock_name string if none is
     * cached; refreshPrice replaces it straight after.
     */
    public final void setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.upgrade_screen);
        binding.setScreen(this);
        WindowInsetsUtilsKt.enableEdgeToEdge(this);
        WindowInsetsUtilsKt.applyTopAndOptionalBottomPadding(binding.getRoot(), true);

        String price = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IAP_PRICE,
                getResources().getString(R.string.unlock_name));
        binding.purchaseButton.setText(price);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        preferences = PreferencesManager.INSTANCE;
        // A missing or empty PlacementId extra falls back to the "old_tools_iap" placement.
        String placementId =getIntent().getStringExtra("PlacementId");
        if(placementId==null || placementId.isEmpty())
            placementId= "old_tools_iap";
        products = subscriptionManager.getSelnodexProducts(placementId);
        initScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        new PPAnalyticsEventKmm("77")
                .setCategory(AnalyticsCategory.POPUP)
                .setScreen(AnalyticsScreen.IAP)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.IAP, -1)
                .getEventId();

        // When the stored locale (default "en_US") differs from the current one, the new locale is
        // saved and the database is reset, before the reviews are read from it.
        if (!preferences.getStringWithDefault(StringPreferencesKey.DEVICE_LOCALE, "en_US").equals((CommonUtilsKt.getLocaleString(this)))) {
            preferences.putString(StringPreferencesKey.DEVICE_LOCALE, CommonUtilsKt.getLocaleString(this));
            pregnancyAppDataManager.resetDatabase();
        }
        setupReviews();
    }

    /**
     * Caches the computed text so the next launch shows it at once in setupBinding.
     */
    public final void updatePrice() {
        String displayPriceString = getDisplayPrice();
        preferences.putString(StringPreferencesKey.IAP_PRICE, displayPriceString);
        binding.purchaseButton.setText(displayPriceString);
    }

    /**
     * The button label is set first, so every analytics event from this attempt carries it. With
     * no network, it shows the alert and reports FAILED without trying to buy.
     */
    public void performIapPurchase(View button) {
        updateBuyButton(button);
        if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            DialogUtils.SINGLE_INSTANCE.showNetworkAlertDialog(this, getSupportFragmentManager());
            sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.FAILED, "");
        } else {
            try {
                startPurchase();
            } catch (Exception e) {
                Logger.debug(UpgradeScreen.class.getSimpleName(), e.getMessage());
                CrashlyticsHelper.recordException(e);
                sendPurchaseAnalytics(buyButton, AnalyticsPurchaseStatus.FAILED, "");
            }
        }
    }

    /**
     * Checks the network a second time and shows a different dialog. A failed signature check
     * shows a dialog instead of buying; analytics are then sent from its OK handler.
     */
    public final void startPurchase() {

        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            if (iapUtils.isAppSignatureValid(this)) {
                subscriptionManager.purchaseProduct(this, products, purchaseObserver, this);
            } else {
                showSignatureFailedDialog();
            }
        } else {
            DialogUtils.SINGLE_INSTANCE.displayNoNetworkDialog(this);
        }
    }

    /**
     * Closes the screen when the account request is done or cancelled.
     */
    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        if (future.isDone()) {
            finish();
        }
        if (future.isCancelled()) {
            finish();
        }
    }

    /**
     * Sends the dismissed event only if a product was found, and closes the screen in either case.
     */
    public void onDismiss() {
        if (products != null) {
            new PPAnalyticsEventKmm("76")
                    .setCategory(AnalyticsCategory.POPUP)
                    .setAction(AnalyticsAction.DISMISSED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.IAP, 1)
                    .setParameter(AnalyticsParam.IAP_ID, products.getProductId(), 2)
                    .getEventId();

        }
        finish();
    }


    /**
     * Uses the same event id as onResume and adds the outcome, currency, price, button and product
     * id. Currency and price become empty strings when products is null.
     */
    public final void sendPurchaseAnalytics(String button, AnalyticsPurchaseStatus status, String productIdentifier) {
        new PPAnalyticsEventKmm("77")
                .setCategory(AnalyticsCategory.POPUP)
                .setAction(AnalyticsAction.PURCHASED)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.IAP, -1)
                .setParameter(AnalyticsParam.RESULT, AnalyticsPurchaseStatus.getRawValue(status), -1)
                .setParameter(AnalyticsParam.CURRENCY, getCurrencyCode(), -1)
                .setParameter(AnalyticsParam.PRICE, getLocalizedPrice(), -1)
                .setParameter(AnalyticsParam.BUY_BUTTON, button, -1)
                .setParameter(AnalyticsParam.IAP_ID, productIdentifier, -1)
                .setPriority(DPAnalytics.DEFAULT_PRIORITY)
                .setFilter(DPAnalytics.DEFAULT_EVENT_TYPE)
                .getEventId();
        // The analytics purchase flag becomes true only for SUCCESS; FAILED and CANCELLED set it
        // to false.
        AnalyticsStateVariables.Companion.setPurchasedIap(AnalyticsPurchaseStatus.getRawValue(status).equalsIgnoreCase(AnalyticsPurchaseStatus.getRawValue(AnalyticsPurchaseStatus.SUCCESS)));
    }

    /**
     * Reads the reviews from the local database each time the screen resumes and gives them to a
     * fresh adapter.
     */
    public final void setupReviews() {
        final DaoHelper daoHelper = new DaoHelper();
        final ArrayList userArrayList = daoHelper.getReviews();
        UserReviewsAdapter userReviewsAdapter = new UserReviewsAdapter(this, userArrayList);
        binding.reviewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.reviewRecyclerView.setAdapter(userReviewsAdapter);
    }

    /**
     * Finishes this screen after starting PurchaseComplete, so back navigation does not come back
     * to the upgrade screen.
     */
    public final void openPurchaseComplete() {
        Intent intent = new Intent(this, PurchaseComplete.class);
        this.startActivity(intent);
        finish();
    }

    @Override
    public void injectOtherComponent(OtherActivitySubComponent otherActivitySubComponent) {
        // A null component is skipped, and iapUtils then stays unset.
        if (otherActivitySubComponent != null) {
            otherActivitySubComponent.injectUpgradeScreen(this);
        }
    }
}
