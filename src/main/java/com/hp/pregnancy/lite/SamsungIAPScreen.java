/*
 * Runs the Samsung in-app purchase flow for a single item and records the result. onCreate sets up
 * analytics, preferences and the Samsung IAP helper before initUI wires the views. Tapping the
 * purchase button or the middle layout starts a payment, and the helper reports back through
 * onPayment. On success it sends analytics, sets the "isAppPurchased" preference and closes the
 * screen; on failure it shows an alert. The "price" preference is shared: onGetItemInbox stores
 * it, and the view-price button displays it.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.sec.android.iap.lib.helper.SamsungIapHelper;
import com.sec.android.iap.lib.listener.OnGetInboxListener;
import com.sec.android.iap.lib.listener.OnPaymentListener;
import com.sec.android.iap.lib.vo.ErrorVo;
import com.sec.android.iap.lib.vo.InboxVo;
import com.sec.android.iap.lib.vo.PurchaseVo;

import java.util.ArrayList;

public class SamsungIAPScreen extends Activity implements
		View.OnClickListener, OnPaymentListener, PregnancyAppConstants,
		OnGetInboxListener {

	/**
	 * MODE is passed to SamsungIapHelper.getInstance, and GROUP_ID with SKU_IAP identifies the
	 * item in every startPayment call.
	 */
	private static final int MODE = 1;
	private static final String GROUP_ID = "100000100010";
	private static final String SKU_IAP = "000001000018";
	private Typeface tfLight;
	private TextView mText1;
	private TextView mIAPTexts2;
	private TextView mIAPTexts3;
	private TextView mAlreadyPurchasedTexts;
	private Button mPurchaseBtn;
	private Button mRestoreBtn;
	private Button mViewPriceBtn;
	private RelativeLayout mBacRelativeLayout;
	private DisplayMetrics mMetrics;
	private PregnancyAppSharedPrefs mAppPrefs;
	EasyTracker easyTracker;
	/**
	 * addAll appends, so repeated inbox callbacks keep growing the list, and index 0 keeps
	 * pointing at the first item ever received.
	 */
	private ArrayList<InboxVo> mInboxList = new ArrayList<InboxVo>();

	// Samsung iap helper
	private SamsungIapHelper mIapHelper = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PregnancyAppUtils.logScreenNameToGoogleAnalytics(this,
				"IAP Screen");
		easyTracker = EasyTracker.getInstance(this);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		tfLight = PregnancyConfiguration.getHelviticaLight(this);
		mMetrics = getResources().getDisplayMetrics();
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(SamsungIAPScreen.this);

		setContentView(R.layout.iap_purchase_screen);
		// Get helper instance.
		mIapHelper = SamsungIapHelper.getInstance(this, MODE);
		initUI();
	}

	@Override
	public void onGetItemInbox(ErrorVo _errorVo,
			ArrayList<InboxVo> _inboxList) {
		// Only error code 0 with a non-empty list stores a price; any other callback leaves the
		// "price" preference unchanged.
		if (_errorVo.getErrorCode() == 0) {
			if (_inboxList != null && _inboxList.size() > 0) {
				mInboxList.addAll(_inboxList);
				String price = mInboxList.get(0).getItemPriceString();
				mAppPrefs.getAppPrefs().edit().putString("price", price)
						.commit();
			}
		}
	}

	private void initUI() {
		mBacRelativeLayout = (RelativeLayout) findViewById(R.id.middleLayout);
		mBacRelativeLayout.setOnClickListener(this);
		mText1 = (TextView) findViewById(R.id.text1);
		mText1.setTypeface(tfLight);
		mText1.setPaintFlags(mText1.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);

		mIAPTexts2 = (TextView) findViewById(R.id.iaptexts2);
		mIAPTexts2.setTypeface(tfLight);
		mIAPTexts2.setPaintFlags(mIAPTexts2.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mIAPTexts3 = (TextView) findViewById(R.id.iaptexts3);
		mIAPTexts3.setTypeface(tfLight);
		mIAPTexts3.setPaintFlags(mIAPTexts3.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mAlreadyPurchasedTexts = (TextView) findViewById(R.id.alreadyPurchasedTexts);
		mAlreadyPurchasedTexts.setTypeface(tfLight);
		mAlreadyPurchasedTexts.setPaintFlags(mAlreadyPurchasedTexts
				.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		mViewPriceBtn = (Button) findViewById(R.id.viewPriceBtn);
		mViewPriceBtn.setOnClickListener(this);
		mViewPriceBtn.setTypeface(tfLight);
		mViewPriceBtn.setPaintFlags(mViewPriceBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		// Makes the button half the screen width, e.g. 540 px on a 1080 px wide display.
		mViewPriceBtn.getLayoutParams().width = mMetrics.widthPixels / 2;
		mPurchaseBtn = (Button) findViewById(R.id.purchaseBtn);
		mPurchaseBtn.setOnClickListener(this);
		mPurchaseBtn.setTypeface(tfLight);
		mPurchaseBtn.setPaintFlags(mPurchaseBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
		mPurchaseBtn.getLayoutParams().width = mMetrics.widthPixels / 2;
		mRestoreBtn = (Button) findViewById(R.id.restoreBtn);
		mRestoreBtn.setOnClickListener(this);
		mRestoreBtn.setTypeface(tfLight);
		mRestoreBtn.setPaintFlags(mRestoreBtn.getPaintFlags()
				| Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public void onClick(View v) {
		if (v == mViewPriceBtn) {
			// The default button text is used as the fallback, so matching it means no price was
			// stored and the default text is shown.
			String iap_price = mAppPrefs.getAppPrefs().getString("price",
					getResources().getString(R.string.view_price_btn_text));

			if (!iap_price.equals(getResources().getString(
					R.string.view_price_btn_text))) {
				mViewPriceBtn.setText(iap_price);
			} else {
				mViewPriceBtn.setText(getResources().getString(
						R.string.view_price_btn_text));
			}
		} else if (v == mPurchaseBtn) {

			// Passing this as the listener routes the payment result to onPayment.
			mIapHelper.startPayment(GROUP_ID, SKU_IAP, true, this);
		} else if (v == mBacRelativeLayout) {
			// Tapping the middle layout starts the same payment as the purchase button.
			mIapHelper.startPayment(GROUP_ID, SKU_IAP, true, this);
		}
	}

	@Override
	public void onPayment(ErrorVo _errorVo, PurchaseVo _purchaseVO) {
		// A null error object gets a generic message instead of the helper's error string.
		if (_errorVo != null) {
			if (_errorVo.getErrorCode() == 0) {
				// The same fixed transaction values are sent for every successful purchase; only
				// the payment id comes from the purchase.
				final String transactionId = "452145";
				final double unitPrice = 2.99, taxes = 0d, shipping = 0d;
				easyTracker.send(MapBuilder
						.createTransaction(transactionId, "In-app Store",
								unitPrice, taxes, shipping, "USD").build());
				easyTracker
						.send(MapBuilder.createItem(transactionId,
								"HPPregnancyLite", _purchaseVO.getPaymentId(),
								"IAP", 2.99, 1l, "USD").build());
				purchaseSuccessFull();
			} else {
				complain(_errorVo.getErrorString());
			}
		} else {
			complain("Error while consuming: ");
		}
		// The raw error and purchase dumps are logged after any alert, on both success and
		// failure.
		if (_errorVo != null) {
			Log.e("In App Sumsung", _errorVo.dump());
		}
		if (_purchaseVO != null) {
			Log.e("In App Sumsung", _purchaseVO.dump());
		}
	}

	/**
	 * commit writes the purchase flag synchronously, so it is saved before finish closes the
	 * screen.
	 */
	public void purchaseSuccessFull() {
		FlurryAgent.logEvent("IAP_Purchased");
		mAppPrefs.getAppPrefs().edit().putBoolean("isAppPurchased", true)
				.commit();
		finish();
	}

	void complain(String message) {
		Log.e("Error", "**** TrivialDrive Error: " + message);
		alert("Error: " + message);
	}

	/**
	 * The OK button has no listener, so pressing it only dismisses the dialog.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d("Error", "Showing alert dialog: " + message);
		bld.create().show();
	}
}
