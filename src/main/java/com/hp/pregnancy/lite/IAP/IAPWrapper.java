/*
 * Connects to in-app billing for one product, reads its price details and turns them into a stored
 * Japan-free flag. startSetup creates the billing helper; once setup succeeds, it queries the
 * inventory for the single decoded product SKU. The result fills skuDetails and updates the
 * IS_JP_IAP_FREE preference, and is then passed on to the caller's inventory listener. resetIAP
 * runs on the observed owner's ON_DESTROY: it disposes the helper and nulls it, which also stops a
 * setup callback that arrives later. The static helpers let other code read the helper, replace
 * skuDetails or rerun the flag update.
 */
package com.hp.pregnancy.lite.IAP;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.Credentials;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PreferencesManager;

import java.util.Arrays;

/**
 * Sets up in-app billing, queries the product details and releases the billing helper
 * when the observed lifecycle is destroyed.
 */
public class IAPWrapper implements AccountManagerCallback<Bundle>, LifecycleObserver {
    public PreferencesManager preferencesManager;
    public IabHelper iabHelper;
    /**
     * Null until an inventory query returns a non-null inventory; updateJapanFreeStatus reads it.
     */
    public SkuDetails skuDetails;
    public IabHelper.QueryInventoryFinishedListener inventoryListener;
    public Context context;
    public String publicKey;

    /**
     * Only stores its arguments; nothing contacts billing until startSetup is called.
     */
    public IAPWrapper(Context context, PreferencesManager preferencesManager, String key, IabHelper.QueryInventoryFinishedListener inventoryListener) {
        this.context = context;
        this.preferencesManager = preferencesManager;
        this.publicKey = key;
        this.inventoryListener = inventoryListener;
    }


    /**
     * The account manager callback is empty, so account results are ignored.
     */
    @Override
    public void run(AccountManagerFuture<Bundle> future) {
    }

    /**
     * Must run before getIabHelper can return anything but null; setup completes asynchronously
     * through the listener below.
     */
    public void startSetup() {
        iabHelper = new IabHelper(context, publicKey);
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                // On failure the method returns after logging, so inventoryListener is never
                // called for a failed setup.
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Logger.error("IAPWrapper :", result.getMessage());
                    return;
                }

                // Have we been disposed of in the meantime? If so, quit.
                if (iabHelper == null) return;
                try {
                    // IAB is fully set up. Now, query the inventory
                    if (iabHelper.isSetupDone()) {
                        // The true argument requests product details, which skuDetails depends on;
                        // the SKU list holds exactly one entry.
                        iabHelper.queryInventoryAsync(true,
                                Arrays.asList(Credentials.Companion.decode(Credentials.Companion.getProductSku())),
                                new IabHelper.QueryInventoryFinishedListener() {
                                    @Override
                                    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

                                        // A null inventory leaves skuDetails and the flag as they
                                        // were, but the listener below is still told.
                                        if (inventory != null) {
                                            skuDetails = inventory.getSkuDetails(Credentials.Companion.decode(Credentials.Companion.getProductSku()));
                                            updateJapanFreeStatus();
                                        }
                                        // The listener receives the raw result even when the query
                                        // failed, so it must check the result itself.
                                        if (inventoryListener != null)
                                            inventoryListener.onQueryInventoryFinished(result, inventory);
                                    }
                                });
                    }
                } catch (Exception e) {
                    Logger.error(IAPWrapper.class.getSimpleName(), e.getMessage());
                }
            }
        });
    }

    /**
     * Disposes the billing helper when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void resetIAP() {

        // An async-in-progress exception from dispose is logged, and the helper is still dropped;
        // the null is what the setup callback checks to quit early.
        if (iabHelper != null) {
            try {
                iabHelper.dispose();
            } catch (IabHelper.IabAsyncInProgressException e) {
                Logger.error(IAPWrapper.class.getSimpleName(), e.getMessage());
            }
            iabHelper = null;
        }
    }


    public static IabHelper getIabHelper(IAPWrapper iapWrapper) {
        return iapWrapper.iabHelper;
    }

    /**
     * Returns the same object it stores, so callers can assign it and use it in one expression.
     */
    public static SkuDetails setSkuDetails(IAPWrapper iapWrapper, SkuDetails skuDetails) {
        iapWrapper.skuDetails = skuDetails;
        return skuDetails;
    }


    public static void refreshJapanFreeStatus(IAPWrapper iapWrapper) {
        iapWrapper.updateJapanFreeStatus();
    }

    /**
     * <p>Update wether to enable the JP IAP Free state or back to normal </p>
     */
    public final void updateJapanFreeStatus() {
        try {
            // Only a JPY currency code, in any letter case, writes true; for example, "jpy" gives
            // true and "USD" gives false. A null skuDetails writes false, while an exception from
            // the currency lookup is logged and leaves the stored value unchanged.
            if (skuDetails != null && skuDetails.getPriceCurrencyCode()
                    .equalsIgnoreCase("JPY")) {
                preferencesManager.setBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE, true);
            } else {
                preferencesManager.setBoolean(BooleanPreferencesKey.IS_JP_IAP_FREE, false);
            }
        } catch (Exception e) {
            Logger.error(IAPWrapper.class.getSimpleName(), e.getMessage());
        }
    }
}
