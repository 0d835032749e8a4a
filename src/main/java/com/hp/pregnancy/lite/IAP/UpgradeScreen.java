/*
 * Runs an in-app purchase upsell screen: a list built from stored models, with a buy button in
 * both its header and its footer. On each resume it creates a billing helper, sets it up and
 * queries inventory for the single configured product. An owned purchase is treated as a restore:
 * it marks the app purchased locally and on the Parse user, then opens PurchaseComplete. Otherwise
 * the buttons show the formatted price. A buy tap launches the purchase flow, whose listener
 * repeats the same marking on success, and analytics events record each outcome.
 */
package com.hp.pregnancy.lite.IAP;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsStateVariables;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.Credentials;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.UpgradePeriodScreenBinding;
import com.hp.pregnancy.lite.databinding.UpgradePeriodScreenFooterBinding;
import com.hp.pregnancy.lite.databinding.UpgradePeriodScreenHeaderBinding;
import com.hp.pregnancy.room_database.DaoHelper;
import com.hp.pregnancy.room_database.entity.IAPModel;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class UpgradeScreen extends PregnancyActivity implements PregnancyAppConstants,
		View.OnClickListener, AccountManagerCallback<Bundle> {

	/**
	 * Set in onClick to "1" for the header button or "2" for the footer button, and sent with
	 * every purchase analytics event.
	 */
	public String buyButton;
	public AlertDialogFragment alertDialog = null;
	public String userName;
	public UpgradePeriodScreenBinding screenBinding;
	public UpgradePeriodScreenHeaderBinding headerBinding;
	public UpgradePeriodScreenFooterBinding footerBinding;
	public ArrayList<IAPModel> IAPModels;
	public IAPScreenAdapter adapter;
	public String price;
	public boolean purchaseDone;
	/**
	 * The value string, not the constant name, is what trackPurchaseResult and the restore
	 * trackers send as the "Result" parameter.
	 */
	public enum PurchaseStatus {
		SUCCESS("Succeeded"), FAILED("Failed"),RESTORED("Failed"),CANCELLED("Cancelled");
		public String value;

		PurchaseStatus(String strValue) {
			this.value = strValue;
		}
	}
	/**
	 * Created in onResume and disposed and nulled in onDestroy; the setup and purchase callbacks
	 * check it for null so they do nothing after the screen is destroyed.
	 */
	public IabHelper billingHelper;
	/**
	 * Filled by the inventory query and null until then; getCurrencyCode and getPrice turn null
	 * into empty strings for analytics.
	 */
	public SkuDetails skuDetails;
	public Context context;
	public PreferencesManager preferencesManager;
	public AlertDialogFragment progressDialog = null;
	public String callingActivity;
	/**
	 * Receives the outcome of launchPurchaseFlow, which reaches the helper through
	 * onActivityResult.
	 */
	public IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase info) {
			if (billingHelper == null) {
				return;
			}

			// Success requires a returned purchase whose SKU equals the decoded product id; any
			// other result, including a null purchase, is tracked as CANCELLED.
			if (info != null && info.getSku() != null
					&& info.getSku().equals(Credentials.Companion.decode(Credentials.Companion.getProductId()))) {
					// The local flag is set first, so it stays set even without a Parse user or
					// when the background save fails, since save errors are only logged.
					PreferencesManager.INSTANCE.setString(StringPreferencesKey.IS_APP_PURCHASED,"true");
					purchaseDone = true;
					// login type 4 is not synced to the Parse user
					if(preferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE,-1) != 4) {
						ParseUser user = ParseUser.getCurrentUser();
						if (user != null) {
							user.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
							PregnancyAppUtils.prepareUserForSave(user);
							user.saveInBackground(parseException -> {
								if (parseException != null){
									Logger.error(UpgradeScreen.class.getSimpleName(), parseException.getMessage());
								}
							});
						}
					}
					// Closes the "in progress" dialog if the user had opened it with a second tap
					// before leaving for PurchaseComplete.
					if(progressDialog != null && progressDialog.isVisible()) {
						progressDialog.dismiss();
					}
				UpgradeScreen.this.trackPurchaseResult(buyButton, PurchaseStatus.SUCCESS);
				final Intent intent = new Intent(UpgradeScreen.this,PurchaseComplete.class);
				startActivity(intent);
				finish();
			} else {
				UpgradeScreen.this.trackPurchaseResult(buyButton, PurchaseStatus.CANCELLED);
			}

		}
	};

	/**
	 * Runs only after a successful setup, and first hides the spinners that the setup callback
	 * made visible.
	 */
	public IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			headerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
			footerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
			if(inventory == null && result.isSuccess()){
				final Intent intent = new Intent(UpgradeScreen.this,PurchaseComplete.class);
				startActivity(intent);
				finish();
			}
			try {
				Purchase purchase = inventory.getPurchase(Credentials.Companion.decode(Credentials.Companion.getProductId()));
				skuDetails = inventory.getSkuDetails(Credentials.Companion.decode(Credentials.Companion.getProductId()));
				// consumePurchase returns true for every purchase, so any existing purchase of the
				// product counts as restored and skips the price display.
				if (purchase != null && consumePurchase(purchase)) {
					headerBinding.buyNowLayout.buyNowText.setText(formatBuyButtonMessage());
					footerBinding.buyNowLayout.buyNowText.setText(headerBinding.buyNowLayout.buyNowText.getText().toString());
					PreferencesManager.INSTANCE.setString(StringPreferencesKey.IS_APP_PURCHASED,"true");
					purchaseDone = true;
					if(preferencesManager.getInt(IntPreferencesKey.LOGIN_TYPE,-1) != 4) {
						ParseUser user = ParseUser.getCurrentUser();
						if (user != null) {
							user.put(StringPreferencesKey.IS_APP_PURCHASED.getKeyName(), true);
							PregnancyAppUtils.prepareUserForSave(user);
							user.saveInBackground(parseException -> {
								if (parseException != null){
									Logger.error(UpgradeScreen.class.getSimpleName(), parseException.getMessage());
								}
							});
						}
					}
					UpgradeScreen.this.trackRestoreSuccess();
					final Intent intent = new Intent(UpgradeScreen.this,PurchaseComplete.class);
					startActivity(intent);
					finish();
				} else {
					// When the product is not owned, the formatted price is cached in IAP_PRICE so
					// that setupViews can show it before the next query completes.
					String price = formatBuyButtonMessage();
					preferencesManager.setString(StringPreferencesKey.IAP_PRICE,price);
					headerBinding.buyNowLayout.buyNowText.setText(price);
					footerBinding.buyNowLayout.buyNowText.setText(price);
				}
			} catch (Exception e) {
				// Any exception while reading the inventory is reported to Crashlytics and
				// analytics as a restore failure, and the button keeps its earlier text.
				CrashlyticsHelper.recordException(new Exception("Restore Failure", e));
                UpgradeScreen.this.trackRestoreFailure(e.getMessage());
				Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
			}
		}
	};

	/**
	 * The developer payload is read but not checked; the result is true for every purchase passed
	 * in.
	 */
	public boolean consumePurchase(final Purchase purchase) {
		purchase.getDeveloperPayload();
		return true;
	}


	public void showInitError(String message) {
		showBillingError(message);
	}

	public void showBillingError(String message) {
		// Messages containing "Billing Unavailable" show no dialog and leave the screen open; any
		// other message shows a dialog whose OK or Back closes the screen.
		if (!message.contains("Billing Unavailable")) {
			alertDialog = AlertDialogFragment.newInstance(this, getResources().getString(R.string.alertDialogTitle),
					message, getResources().getString(R.string.ok_button), (dialog, which) -> {
						alertDialog.dismiss();
						UpgradeScreen.this.finish();

					}, null, null, (dialog, keyCode, event) -> {
						if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
							alertDialog.dismiss();
							UpgradeScreen.this.finish();
							return true;

						}
						return false;
					});
			alertDialog.show(getSupportFragmentManager(), UpgradeScreen.class.getSimpleName());
		}
	}

	/**
	 * Unlike showBillingError, the screen stays open; OK records a FAILED purchase, while Back
	 * only dismisses without tracking.
	 */
	public final void showPurchaseFailedDialog(String title, String message,String button)
	{
		alertDialog = AlertDialogFragment.newInstance(context, title, message, button, (dialog, which) -> {
			trackPurchaseResult(buyButton, PurchaseStatus.FAILED);
			alertDialog.dismiss();

		}, null, null, (dialog,  keyCode,  event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
				alertDialog.dismiss();
				return true;

			}
			return false;
		});

		alertDialog.show(getSupportFragmentManager(), UpgradeScreen.class.getSimpleName());
	}

	/**
	 * Kept in its own field so the purchase listener can dismiss it on success; OK and Back both
	 * only dismiss.
	 */
	public final void showInProgressDialog(String title, String message,String button)
	{
		progressDialog = AlertDialogFragment.newInstance(context, title, message, button, (dialog,  which) -> {
			if(progressDialog != null && progressDialog.isVisible()) {
				progressDialog.dismiss();
			}

		}, null, null, (dialog, keyCode,  event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
				if (progressDialog != null && progressDialog.isVisible()) {
					progressDialog.dismiss();
				}
				return true;

			}
			return false;
		});

		progressDialog.show(getSupportFragmentManager(), UpgradeScreen.class.getSimpleName());
	}

	/**
	 * Builds "<IAPButtonMessage> <price>", with the remote text defaulting to buy_now_text. When
	 * the remote flag AndroidIAPAddRussianTax (default true) is on and the currency is RUB, the
	 * price is rebuilt as the store amount times TAX, written with two decimals in UK format so
	 * the separator is a dot.
	 */
	@NonNull
	public final String formatBuyButtonMessage() {
		final boolean isRussian = DPRemoteConfig.Companion.getInstance().getBoolean("AndroidIAPAddRussianTax", true);
		if (isRussian) {
			try {
				final String strCurrency = getCurrencyCode();
				if (strCurrency.equalsIgnoreCase("RUB")) {
					String strPrice = "";
					Double dPrice;
					final String strDisValue = skuDetails.getPrice();

					// remove non-numeric characters
					for (int iReplacements = 0; iReplacements < strDisValue.length(); iReplacements++) {
						Character charCharacter = strDisValue.charAt(iReplacements);

						if (Character.isDigit(charCharacter) || charCharacter.equals(',')
								|| charCharacter.equals('.')) {
							strPrice += charCharacter;
						}
					}

					// check if any numeric characters remaining
					if (strPrice.length() > 0) {
						dPrice = Double.parseDouble(strPrice.replace(",", ".")) * TAX;
					} else {
						dPrice = 0.00;
					}

					// check price not zero
					if (dPrice != 0.00) {
						return DPRemoteConfig.Companion.getInstance().getString("IAPButtonMessage", getResources().getString(R.string.buy_now_text)) + " RUB "
								+ String.format(Locale.UK, "%.2f", dPrice);
					}
				}
			} catch (Exception e) {
				Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
			}
		}

		return DPRemoteConfig.Companion.getInstance().getString("IAPButtonMessage", getResources().getString(R.string.buy_now_text)) + " " + skuDetails.getPrice();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (billingHelper == null) {
			return;
		}

		// Pass on the activity result to the helper for handling
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		trackDialogDismissed();
		finish();

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btn_buy_now_header:
			case R.id.btn_buy_now_footer:
				buyButton = v.getId() == R.id.btn_buy_now_header ? "1" : "2";
				// An offline tap shows the no-network dialog and is tracked as FAILED without
				// contacting billing.
				if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
					com.hp.pregnancy.util.PregnancyAppUtils.showNoNetworkDialog(this,
							getSupportFragmentManager());
					 trackPurchaseResult(buyButton, PurchaseStatus.FAILED);
					return;
				}
				try {
					// The helper allows one async operation at a time, so a tap during the
					// inventory query or an open purchase shows the in-progress dialog.
					if (!billingHelper.isAsyncInProgress()) {
						// If the app signature check fails, no purchase flow starts and the
						// failure dialog is shown instead.
						if(PregnancyAppUtils.isSignatureValid(UpgradeScreen.this)) {
							// The request code is decoded and parsed as an int; a parse error
							// reaches the generic catch below and is tracked as FAILED.
							billingHelper.launchPurchaseFlow(UpgradeScreen.this,
									Credentials.Companion.decode(Credentials.Companion.getProductId()),
									Integer.parseInt(Credentials.Companion.decode(Credentials.Companion.getRequestCode())),
									purchaseFinishedListener, "");
						}
						else{
							showPurchaseFailedDialog("",getResources().getString(R.string.signature_failed_msg),getResources().getString(R.string.ok_button));
						}
					}
					else {
						showInProgressDialog("",getResources().getString(R.string.iap_in_progress),getResources().getString(R.string.ok_button));
					}
				} catch (IabHelper.IabAsyncInProgressException e) {
					Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
				} catch (Exception e) {
					trackPurchaseResult(buyButton, PurchaseStatus.FAILED);
					Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
				}
				break;

			case R.id.img_back_button:
				trackDialogDismissed();
				finish();
				break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
		context = this;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		preferencesManager = PreferencesManager.INSTANCE;
		// Must come before setupViews, which reads screenBinding.listView to attach the header and
		// footer.
		screenBinding = DataBindingUtil.setContentView(this, R.layout.upgrade_period_screen);
		setupViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (billingHelper != null) {
			try {
				billingHelper.dispose();
			} catch (IabHelper.IabAsyncInProgressException e) {
				Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
			}
			billingHelper = null;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		DPAnalytics.getInstance().trackScreen("Popup", "IAP", "Type", "IAP");
		// When the device locale differs from the stored one, it is stored and reapplied before
		// the list text is built.
		if (!preferencesManager.getString(StringPreferencesKey.DEVICE_LOCALE, "en_US")
				.equals(com.hp.pregnancy.util.CommonUtilsKt.getDeviceLocale(this))) {
			preferencesManager.setString(StringPreferencesKey.DEVICE_LOCALE,CommonUtilsKt.getDeviceLocale(this));
			localeHelper.applyLocale();
		}
		// The models and adapter are rebuilt on every resume, so list content reflects the current
		// database.
		IAPModels = new DaoHelper().getIapModels();
		adapter = new IAPScreenAdapter(this, IAPModels);
		screenBinding.listView.setAdapter(adapter);
		// A new helper is created on every resume, using the license key held by the application
		// object.
		billingHelper = new IabHelper(this, ((PregnancyAppDelegate) UpgradeScreen.this.getApplication()).getLicenseKey());
		billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(final IabResult result) {
				// A failed setup hides the spinners and reports the message through showInitError,
				// which may close the screen.
				if (!result.isSuccess()) {
					headerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
					footerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
					showInitError(result.getMessage());
					return;
				} else if (billingHelper == null) {
					return;
				}
				// The spinners stay visible until inventoryListener hides them.
				headerBinding.buyNowLayout.progressBar.setVisibility(View.VISIBLE);
				footerBinding.buyNowLayout.progressBar.setVisibility(View.VISIBLE);
				try {
					if (billingHelper.isSetupDone()) {
						// The true argument requests SKU details as well, which
						// formatBuyButtonMessage needs for the price.
						billingHelper.queryInventoryAsync(true,
								Arrays.asList(new String[]{Credentials.Companion.decode(Credentials.Companion.getProductId())}),
								inventoryListener);
					}
				} catch (Exception e) {
					Logger.error(UpgradeScreen.class.getSimpleName(), e.getMessage());
				}

			}
		});


	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Adds the header and footer as list header and footer views so they scroll with the items,
	 * with this activity as their click listener. The button text starts from the cached IAP_PRICE
	 * (default buy_now_text), and the spinners start hidden.
	 */
	public final void setupViews() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (inflater != null) {
			headerBinding = DataBindingUtil.inflate(inflater, R.layout.upgrade_period_screen_header,
					screenBinding.listView, false);
			screenBinding.listView.addHeaderView(headerBinding.getRoot());
			headerBinding.v();

			footerBinding = DataBindingUtil.inflate(inflater, R.layout.upgrade_period_screen_footer,
					screenBinding.listView, false);
			screenBinding.listView.addFooterView(footerBinding.getRoot());
			footerBinding.v();

			headerBinding.setClickListener(this);
			footerBinding.setClickListener(this);

			final ParseUser parseUser = ParseUser.getCurrentUser();
			if(CommonUtilsKt.isGuestUser())
			{
				userName = preferencesManager.getString(StringPreferencesKey.FIRST_NAME, "");
				headerBinding.userNameText.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.iap_user_name, userName));
			} else {
				if (parseUser != null
						&& parseUser.getString(userName = preferencesManager.getString(StringPreferencesKey.FIRST_NAME, ""))
						!= null
						&& !parseUser.getString(userName).isEmpty()) {
					headerBinding.userNameText.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.iap_user_name, userName));
				}
			}

			// Requires the launching intent to carry extras with a non-null "calling-activity",
			// because showPurchaseMessage switches on it and a switch on a null string throws.
			callingActivity = getIntent().getExtras().getString("calling-activity");
			getIntent().getExtras().getString("IAPSource");
            price = preferencesManager.getString(StringPreferencesKey.IAP_PRICE, getResources().getString(R.string.buy_now_text));
            headerBinding.buyNowLayout.buyNowText.setText(price);
			footerBinding.buyNowLayout.buyNowText.setText(price);
			headerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
			footerBinding.buyNowLayout.progressBar.setVisibility(View.GONE);
			showPurchaseMessage(callingActivity);
            hidePriceIfRestricted();
		}
	}

    /**
     * When premium is free, the price block in the header is hidden.
     */
    public final void hidePriceIfRestricted() {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String networkCountry = telephonyManager != null ? telephonyManager.getNetworkCountryIso() : "";
        if (PregnancyAppUtils.isPremiumFree()) {
            headerBinding.priceLayout.setVisibility(View.GONE);
        }
    }

    public final void trackDialogDismissed()
	{
		DPAnalytics.getInstance().trackEvent("Popup", "Dismissed", "Type", "IAP");
	}

	/**
	 * Currency and price are empty strings if SKU details have not loaded yet; the global flag
	 * records that a purchase event was sent.
	 */
	public final void trackPurchaseResult(final String strBuyNowButton, final PurchaseStatus result)
	{
		DPAnalytics.getInstance().trackEventWithFiveParams("Popup", "Purchased", "Type", "IAP", "Result", result.value, "Currency", getCurrencyCode(),"Price",getPrice(),"Buy Button",strBuyNowButton);
		AnalyticsStateVariables.INSTANCE.setPurchaseEventTracked(true);
	}

	public final void trackRestoreSuccess()
	{
		DPAnalytics.getInstance().trackEventWithTwoParams("Performance", "Restored", "Type", "IAP", "Result", UpgradeScreen.PurchaseStatus.SUCCESS.value);
	}

	public final void trackRestoreFailure(final String strErrorReason)
	{
		DPAnalytics.getInstance().trackEventWithThreeParams("Performance", "Restored", "Type", "IAP", "Result", UpgradeScreen.PurchaseStatus.FAILED.value,"Error Reason",strErrorReason);
	}

	public final String getCurrencyCode()
	{
		return skuDetails != null ? skuDetails.getPriceCurrencyCode() : "";
	}


	public final String getPrice()
	{
		return skuDetails !=null?skuDetails.getPrice():"";
	}

	/**
	 * Picks the header message from the calling screen's key, each from a remote key with a local
	 * string as default. In the default case, free premium repeats the lookup of IAPMessage1 with
	 * free_premium_text_description as the default, so the free text appears only when the remote
	 * key is unset.
	 */
	public void showPurchaseMessage(String callingActivity) {
		switch (callingActivity) {
			case "contraction":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1Contractions",getResources().getString(R.string.contraction_screen_upgrade_text)));
				break;
			case "hospitalbag":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1HospitalBag",getResources().getString(R.string.hospital_screen_upgrade_text)));
				break;
			case "birthplan":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1BirthPlan",getResources().getString(R.string.birth_plan_screen_upgrade_text)));
				break;
			case "kickcounter":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1KickCounter",getResources().getString(R.string.kick_counter_screen_upgrade_text)));
				break;
			case "play":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1Play",getResources().getString(R.string.play_upgrade_premium_text_description)));
				break;
			case "images":
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1Images",getResources().getString(R.string.scan_images_upgrade_text)));
				break;
			default:
				headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
						.getString("IAPMessage1",getResources().getString(R.string.upgrade_premium_text_description)));
				if(PregnancyAppUtils.isPremiumFree()) {
					headerBinding.setMessage(DPRemoteConfig.Companion.getInstance()
							.getString("IAPMessage1",getResources().getString(R.string.free_premium_text_description)));
				}
				break;
		}


	}

	/**
	 * Account manager callback that closes the screen once the future is done or cancelled.
	 */
	@Override
	public void run(AccountManagerFuture<Bundle> future) {
		if(future.isDone()) {
			finish();
		}
		if(future.isCancelled()){
			finish();
		}
	}
}
