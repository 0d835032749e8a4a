/*
 * Shows a "More" tab with a column of six selectable rows and hosts the chosen feature's fragment
 * in the R.id.detailFragmentMore pane, using the child fragment manager. onCreateView inflates the
 * layout and calls initUI, which wires the click listeners, styles the labels and restores the
 * last selection from static flags, so the choice outlives any single instance of the fragment.
 * onClick debounces taps, hides the keyboard, recolors all six rows so that only the tapped one is
 * highlighted, records the choice through changeFlagStatus and swaps the detail fragment. The top
 * unlock icon opens either the upgrade screen or a tell-a-friend popup, depending on purchase
 * state. onActivityResult passes results down to the child fragments.
 */
package com.hp.pregnancy.lite_tab;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hp.pregnancy.base.BaseFragmentWithDrawer;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.IAP.UpgradeScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.more.babynames.BabyNamesScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.hospitalbag.HospitalBagCategoryScreen;
import com.hp.pregnancy.lite.more.phone.PhoneScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.menudrawer.OtherAppsByUsScreen;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.List;

public class MoreScreenTab extends BaseFragmentWithDrawer implements PregnancyAppConstants, View.OnClickListener{
	
	/**
	 * Buttons of the share dialog built by displayShareDialog. onClick matches the clicked view
	 * against them by identity, so until that dialog has been built they are null and those
	 * branches never match.
	 */
	private Button emailButton, twitterButton, messagingButton, whatsAppButton,closeButton;
	/**
	 * Share dialog created by displayShareDialog. Each share branch in onClick dismisses it only
	 * when it exists and is showing.
	 */
	private Dialog dialog;
	/**
	 * Root view inflated in onCreateView. initUI looks up every row, label and icon under it, so
	 * it must be assigned before initUI runs.
	 */
	private View mMainView;
	private PregnancyAppSharedPrefs mAppPrefs;
	private int mTrimesterNumber;
	
	private Button mMayBeLater;
	private TextView mHeadingText;
	private Typeface tfLight;
	
	/**
	 * Top-bar icon. onResume picks its image from the purchase state, and a tap on it is routed by
	 * onClick to purchase, network alert or sharing.
	 */
	private ImageView mTopUnlockBtn;
	private View mDialogView;
	
	private InputMethodManager imm;
	/**
	 * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds. The starting
	 * value 0 lets the first click through, and onResume resets it so a tap right after returning
	 * to the tab is not swallowed.
	 */
	private long mLastClickTime = 0;
	
	/**
	 * Rows, labels and icons for the six entries, in the order settings, phone, baby names,
	 * shopping, hospital bag, contractions. Each row branch in onClick restyles all six
	 * explicitly.
	 */
	private RelativeLayout settingsLayout,phoneLayout,babyNamesLayout,shoppingLayout,hospitalBagLayout,contractionsLayout;
	private TextView tvSettings,tvPhone,tvBabyNames,tvShopping,tvHospitalBag,tvContractions;
	private ImageView ivSettings,ivPhone,ivBabyNames,ivShopping,ivHospitalBag,ivContractions;
	
	/**
	 * Static selection flags shared by every instance of this class. They start all false, and
	 * after any changeFlagStatus call exactly one is true. initUI treats the all-false state like
	 * the settings row being selected.
	 */
	private static boolean isSettingSelected = false;
	private static boolean isPhnSelected = false;
	private static boolean isBabyNameSelected = false;
	private static boolean isShopSelected = false;
	private static boolean isHospitalSelected = false;
	private static boolean isContractionSelected = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{	
		// Empties the container before inflating. The inflated view is not attached here
		// (attachToRoot is false), so the fragment framework adds it once this method returns.
		// Requires a non-null container.
		container.removeAllViews();
		mMainView = inflater.inflate(R.layout.more_screen_tab, container, false);
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
		// initUI depends on mMainView being set on the line above. setupDrawer receives the same
		// root view afterwards.
		initUI();
		setupDrawer(mMainView);
		
		return mMainView;
	}
	
		
	@Override
	public void onResume() {
		super.onResume();
		// Resetting the debounce timer lets the first tap after coming back always pass, whatever
		// happened before the pause.
		mLastClickTime = 0;
		// Runs on every resume, so the icon also reflects a purchase made while another screen was
		// in front: unlocked artwork when not purchased, the companions icon when purchased.
		if(!PregnancyAppUtils.isAppPurchased()){
			mTopUnlockBtn.setImageResource(R.drawable.unlocked);
		}else{
			mTopUnlockBtn.setImageResource(R.drawable.companions_icon_white);

		}
		
		
	}
	/**
	 * Initializing UI for all the items and Controls 
	 */
    private void initUI() 
	{
    	// The light typeface is loaded once here and then applied to the heading and all six row
    	// labels.
    	tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
    	mTopUnlockBtn =  (ImageView)mMainView.findViewById(R.id.unlockMoreBtnTab);
    	// The unlock icon and the six rows all share this fragment as their listener, and onClick
    	// tells them apart by comparing view references.
    	mTopUnlockBtn.setOnClickListener(this);
    	
    	settingsLayout = (RelativeLayout) mMainView.findViewById(R.id.settingsLayoutTab);
    	settingsLayout.setOnClickListener(this);
    	
    	phoneLayout = (RelativeLayout) mMainView.findViewById(R.id.phoneLayoutTab);
    	phoneLayout.setOnClickListener(this);
    	
    	babyNamesLayout = (RelativeLayout) mMainView.findViewById(R.id.babyNamesLayoutTab);
    	babyNamesLayout.setOnClickListener(this);
    	
    	shoppingLayout = (RelativeLayout) mMainView.findViewById(R.id.shoppingLayoutTab);
    	shoppingLayout.setOnClickListener(this);
    	
    	hospitalBagLayout = (RelativeLayout) mMainView.findViewById(R.id.hospitalBagLayoutTab);
    	hospitalBagLayout.setOnClickListener(this);
    	
    	contractionsLayout = (RelativeLayout) mMainView.findViewById(R.id.contractionsLayoutTab);
    	contractionsLayout.setOnClickListener(this);
    	
    	
    	mHeadingText = (TextView)mMainView.findViewById(R.id.topHeading);
    	mHeadingText.setTypeface(tfLight);
    	// OR-ing SUBPIXEL_TEXT_FLAG into the existing paint flags adds subpixel text rendering
    	// while keeping the flags the view already has. The same pattern is repeated for each
    	// label below.
    	mHeadingText.setPaintFlags(mHeadingText.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvSettings = (TextView) mMainView.findViewById(R.id.settingsTitleTab);
    	tvSettings.setTypeface(tfLight);
    	tvSettings.setPaintFlags(tvSettings.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvPhone = (TextView) mMainView.findViewById(R.id.phoneTitleTab);
    	tvPhone.setTypeface(tfLight);
    	tvPhone.setPaintFlags(tvPhone.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvBabyNames = (TextView) mMainView.findViewById(R.id.babyNamesTitleTab);
    	tvBabyNames.setTypeface(tfLight);
    	tvBabyNames.setPaintFlags(tvBabyNames.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvShopping = (TextView) mMainView.findViewById(R.id.shoppingTitleTab);
    	tvShopping.setTypeface(tfLight);
    	tvShopping.setPaintFlags(tvShopping.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvHospitalBag = (TextView) mMainView.findViewById(R.id.hospitalBagTitleTab);
    	tvHospitalBag.setTypeface(tfLight);
    	tvHospitalBag.setPaintFlags(tvHospitalBag.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	tvContractions = (TextView) mMainView.findViewById(R.id.contractionsTitleTab);
    	tvContractions.setTypeface(tfLight);
    	tvContractions.setPaintFlags(tvContractions.getPaintFlags()   |Paint.SUBPIXEL_TEXT_FLAG);
    	
    	
        // The icons get no listeners, because taps are handled by the enclosing row layouts. The
        // icons are kept so their images can be swapped to show the selection.
        ivSettings = (ImageView) mMainView.findViewById(R.id.settingsIconTab);
        ivPhone = (ImageView) mMainView.findViewById(R.id.phoneIconTab);
        ivBabyNames = (ImageView) mMainView.findViewById(R.id.babyNamesIconTab);
        ivHospitalBag = (ImageView) mMainView.findViewById(R.id.hospitalBagIconTab);
        ivShopping = (ImageView) mMainView.findViewById(R.id.shoppingIconTab);
        ivContractions = (ImageView) mMainView.findViewById(R.id.contractionsIconTab);
        
    	// Restores the saved selection by checking the flags in a fixed order (phone, baby names,
    	// shopping, hospital bag, contractions); the first true flag wins. Only the selected row
    	// is recolored, and the others keep their colors from the layout. Each branch calls
    	// changeFlagStatus with its own index, for example isPhnSelected leads to
    	// changeFlagStatus(1), which leaves exactly that one flag set.
    	if(isPhnSelected){
    		
    		tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_pink));
    		ivPhone.setImageResource(R.drawable.tab_phn_icon_red);
    		changeFlagStatus(1);
            
    		// A commit can throw IllegalStateException once the host's state is saved. The
    		// exception is caught and printed, so the detail pane keeps whatever it showed before
    		// and the view is still returned.
    		try {
    			PhoneScreen phoneScreen = new PhoneScreen();
    			FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
    			// Only the phone fragment is added under a tag, "PhoneScreenTag", so it can be
    			// found by that name through the child fragment manager. The other panes are added
    			// without a tag.
    			fragTransaction.replace(R.id.detailFragmentMore, phoneScreen,"PhoneScreenTag");
    			fragTransaction.commit();
    		} catch (IllegalStateException e) {
    			e.printStackTrace();
    		}
    		
    	}else if (isBabyNameSelected) {
    		tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_pink));
    		ivBabyNames.setImageResource(R.drawable.tab_baby_icon_red);
    		changeFlagStatus(2);
			
    		try {
				BabyNamesScreen babyScreenFragment = new BabyNamesScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, babyScreenFragment);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		else if (isShopSelected) {
			tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivShopping.setImageResource(R.drawable.tab_shop_icon_red);
			changeFlagStatus(3);
			
			try {
				ShoppingCategoryScreen shoppingCategoryScreen = new ShoppingCategoryScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, shoppingCategoryScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		else if (isHospitalSelected) {
			tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon_red);
			changeFlagStatus(4);
			
			try {
				HospitalBagCategoryScreen hospitalBagCategoryScreen = new HospitalBagCategoryScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, hospitalBagCategoryScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		else if (isContractionSelected) {
			tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivContractions.setImageResource(R.drawable.tab_contraction_icon_red);
			changeFlagStatus(5);
			
			try {
				ContractionsScreen contractionsScreen = new ContractionsScreen();
				FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, contractionsScreen);
				fragTransaction.commit();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		else {
			// Fallback when no other flag is set, including the very first launch when all flags
			// are false. changeFlagStatus(0) then turns that all-false state into an explicit
			// settings selection.
			tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_pink));
			ivSettings.setImageResource(R.drawable.other_apps_pink);
			changeFlagStatus(0);
			
            Bundle bundle = new Bundle();
            // The "fromMore" argument is set to true before the fragment is attached, so it is
            // available when OtherAppsByUsScreen reads its arguments. The same bundle is built in
            // the settings branch of onClick.
            bundle.putBoolean("fromMore", true);
            OtherAppsByUsScreen otherAppsFragment = new OtherAppsByUsScreen();
            otherAppsFragment.setArguments(bundle);
            FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
			fragTransaction.replace(R.id.detailFragmentMore, otherAppsFragment);
			fragTransaction.commit();
		} 	
    }
	
	@Override
	public void onClick(View v) {
		
		// Debounce, which also covers the share dialog buttons because they use this same
		// listener. For example, if a click was accepted at 10,000 ms, a later tap passes only
		// when the time since then exceeds CONST_LAST_CLICK_TIME; otherwise the whole method does
		// nothing.
		if ((SystemClock.elapsedRealtime() - mLastClickTime) > CONST_LAST_CLICK_TIME) {
			mLastClickTime = SystemClock.elapsedRealtime();
			
			// Hides the soft keyboard before switching panes, using the window token of whichever
			// view currently has focus. If nothing has focus, this step is skipped.
			imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			View currentFocus = getActivity().getCurrentFocus();
			if (currentFocus != null) {
				imm.hideSoftInputFromWindow(
						currentFocus.getApplicationWindowToken(), 0);
			}
			
			// Each row branch first records its index with changeFlagStatus, then sets all six
			// labels and icons explicitly: pink text and red or pink artwork for the chosen row,
			// blue text and plain artwork for the rest. This clears whatever highlight the
			// previous selection left behind.
			if(v == settingsLayout) {
				changeFlagStatus(0);
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				
				ivSettings.setImageResource(R.drawable.other_apps_pink);
				ivPhone.setImageResource(R.drawable.tab_phn_icon);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon);
				ivShopping.setImageResource(R.drawable.tab_shop_icon);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon);
				
				Bundle bundle = new Bundle();
	            bundle.putBoolean("fromMore", true);
	            OtherAppsByUsScreen otherAppsFragment = new OtherAppsByUsScreen();
	            otherAppsFragment.setArguments(bundle);
	            FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
				fragTransaction.replace(R.id.detailFragmentMore, otherAppsFragment);
				// replace swaps out whatever fragment is in the detail pane. No back-stack entry
				// is added, so Back does not bring the previous pane back.
				fragTransaction.commit();
			}else if (v == phoneLayout) {
				changeFlagStatus(1);
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				
				ivSettings.setImageResource(R.drawable.other_apps_blue);
				ivPhone.setImageResource(R.drawable.tab_phn_icon_red);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon);
				ivShopping.setImageResource(R.drawable.tab_shop_icon);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon);
	            
				// Same guarded commit as in initUI. If it throws, the rows are already recolored
				// and the flag already changed, but the detail pane keeps its old fragment.
				try {
					PhoneScreen phoneScreen = new PhoneScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore, phoneScreen,"PhoneScreenTag");
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}else if (v == babyNamesLayout) {
				changeFlagStatus(2);
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				
				ivSettings.setImageResource(R.drawable.other_apps_blue);
				ivPhone.setImageResource(R.drawable.tab_phn_icon);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon_red);
				ivShopping.setImageResource(R.drawable.tab_shop_icon);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon);
	           		           
				try {
					BabyNamesScreen babyScreenFragment = new BabyNamesScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore, babyScreenFragment);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}else if (v == shoppingLayout) {
				changeFlagStatus(3);
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				
				ivSettings.setImageResource(R.drawable.other_apps_blue);
				ivPhone.setImageResource(R.drawable.tab_phn_icon);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon);
				ivShopping.setImageResource(R.drawable.tab_shop_icon_red);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon);
	           		           
				try {
					ShoppingCategoryScreen shoppingCategoryScreen = new ShoppingCategoryScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore, shoppingCategoryScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}else if (v == hospitalBagLayout) {
				changeFlagStatus(4);
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				
				ivSettings.setImageResource(R.drawable.other_apps_blue);
				ivPhone.setImageResource(R.drawable.tab_phn_icon);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon);
				ivShopping.setImageResource(R.drawable.tab_shop_icon);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon_red);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon);
	           		           
				try {
					HospitalBagCategoryScreen hospitalBagCategoryScreen = new HospitalBagCategoryScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore, hospitalBagCategoryScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}else if (v == contractionsLayout) {
				changeFlagStatus(5);	        
				tvSettings.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvPhone.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvBabyNames.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvShopping.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvHospitalBag.setTextColor(getResources().getColor(R.color.baby_tab_blue));
				tvContractions.setTextColor(getResources().getColor(R.color.baby_tab_pink));
				
				ivSettings.setImageResource(R.drawable.other_apps_blue);
				ivPhone.setImageResource(R.drawable.tab_phn_icon);
				ivBabyNames.setImageResource(R.drawable.tab_baby_icon);
				ivShopping.setImageResource(R.drawable.tab_shop_icon);
			    ivHospitalBag.setImageResource(R.drawable.tab_hospital_icon);
			    ivContractions.setImageResource(R.drawable.tab_contraction_icon_red);
	           		           
				try {
					ContractionsScreen contractionsScreen = new ContractionsScreen();
					FragmentTransaction fragTransaction = getChildFragmentManager().beginTransaction();
					fragTransaction.replace(R.id.detailFragmentMore, contractionsScreen);
					fragTransaction.commit();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}else if (v == mTopUnlockBtn) {
				if (!PregnancyAppUtils.isAppPurchased()) {
					if (!NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
						PregnancyAppUtils
								.showNetworkAlertDialog(getActivity());
					} else {
						displayPurchaseDialog();
					}
				} else {
					PregnancyAppUtils.displayTellFriendPopUp(getActivity());
				}
			}else if (v == emailButton) 
			{
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
				PregnancyAppUtils.shareEmail(getActivity());
			}else if (v == messagingButton)
			{
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
				PregnancyAppUtils.shareMessaging(getActivity());
			}else if (v == twitterButton) 
			{
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
				PregnancyAppUtils.shareTwitter(getActivity());
			}else if (v == whatsAppButton) 
			{
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
				PregnancyAppUtils.shareWhatsApp(getActivity());         
			}else if (v == closeButton) //close button of Share dialog  
			{
				if (dialog != null && dialog.isShowing())
					dialog.dismiss();
			}
		}
	}

	/**
	 * displays the dialog menu for share options
	 * @return the share dialog
	 */
	@SuppressWarnings("deprecation")
	private Dialog displayShareDialog()  
	{
		// Selector codes passed to PregnancyAppUtils.checkAppPresentOrNot to ask whether the
		// matching app is installed.
		final int WHATSAPP_PRESENT = 1;
        final int TWITTER_PRESENT = 2;
        
		// Builds a new dialog on every call and overwrites the dialog field and the button fields.
		// It returns the dialog without showing it, so the caller must call show().
		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog);
		dialog.setCancelable(true);

		emailButton = (Button) dialog.findViewById(R.id.mail);
		whatsAppButton = (Button) dialog.findViewById(R.id.whatsapp);
		twitterButton = (Button) dialog.findViewById(R.id.twitter);
		messagingButton = (Button) dialog.findViewById(R.id.messaging);
		closeButton = (Button) dialog.findViewById(R.id.closeBtn);
		
		LinearLayout subContainer = (LinearLayout) dialog.findViewById(R.id.subContainer);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) subContainer.getLayoutParams();
		// Gives the button container half the screen width. For example, 1200 px gives 600 px, and
		// 1201 px gives 600.5, which the cast truncates to 600.
		int screenWidth = (int) (getActivity().getResources().getDisplayMetrics().widthPixels*0.50 );
		params.width = screenWidth;
		
		// Hides the WhatsApp and Twitter buttons when their apps are reported absent, so only
		// usable share targets are shown.
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), WHATSAPP_PRESENT))
		{
			whatsAppButton.setVisibility(View.GONE);
		}
		if(!PregnancyAppUtils.checkAppPresentOrNot(getActivity(), TWITTER_PRESENT))
		{
			twitterButton.setVisibility(View.GONE);
		}

		// All five buttons route to this fragment's onClick, which is why they are kept in fields
		// for the identity checks there.
		emailButton.setOnClickListener(this);
		whatsAppButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		messagingButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		
		return dialog;
	}

	/**
	 * opens the upgrade screen
	 */
	private void displayPurchaseDialog() 
	{
		// Explicit intent, resolved by class name, that opens the upgrade screen. It records
		// "Unlock Icon" as the IAPSource extra and passes an empty calling-activity extra.
		Intent iAPScreenIntent = new Intent();
		iAPScreenIntent.setClassName(getActivity(),UpgradeScreen.class.getName());
		iAPScreenIntent.putExtra("IAPSource", "Unlock Icon");
		iAPScreenIntent.putExtra("calling-activity","");
		// Clears the landing activity's static isDbBackupNeeded flag before the upgrade screen
		// starts.
		LandingScreenPhoneActivity.isDbBackupNeeded = false;
		startActivity(iAPScreenIntent);
		
		
	}

	
	/**
	 * method to keep track of the selected one
	 * @param moduleNo
	 */
	public static void changeFlagStatus(int moduleNo) {
		// Every branch assigns all six flags, so exactly one is true afterwards whatever the
		// previous state was.
		if(moduleNo == 0) {
			isSettingSelected = true;
			isPhnSelected = false;
			isBabyNameSelected = false;
			isShopSelected = false;
			isHospitalSelected = false;
			isContractionSelected = false;
		}
		else if(moduleNo == 1){
			isSettingSelected = false;
			isPhnSelected = true;
			isBabyNameSelected = false;
			isShopSelected = false;
			isHospitalSelected = false;
			isContractionSelected = false;
		}
		else if(moduleNo == 2){
			isSettingSelected = false;
			isPhnSelected = false;
			isBabyNameSelected = true;
			isShopSelected = false;
			isHospitalSelected = false;
			isContractionSelected = false;
		}
		else if(moduleNo == 3){
			isSettingSelected = false;
			isPhnSelected = false;
			isBabyNameSelected = false;
			isShopSelected = true;
			isHospitalSelected = false;
			isContractionSelected = false;
		}
		else if(moduleNo == 4){
			isSettingSelected = false;
			isPhnSelected = false;
			isBabyNameSelected = false;
			isShopSelected = false;
			isHospitalSelected = true;
			isContractionSelected = false;
		}
		else {
			isSettingSelected = false;
			isPhnSelected = false;
			isBabyNameSelected = false;
			isShopSelected = false;
			isHospitalSelected = false;
			isContractionSelected = true;
		}
	}
	
	/**
	 * Passes the activity result on to the child fragments
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards the result to each non-null child fragment with the same request code, result
		// code and data, after the base-class handling. A null fragment list is skipped.
		super.onActivityResult(requestCode, resultCode, data);
		System.out.println("In Parent Container class...");
		Log.e("moreScreen", "True");
		List<Fragment> fragments = getChildFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fg : fragments) {
				if (fg != null) {
					fg.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}
	/**
	 * On tablets only, requests one pop for each entry counted on the child back stack.
	 * popBackStack is asynchronous, so the pops run after this loop returns.
	 */
	private void clearChildBackStack() {
		if (LandingScreenPhoneActivity.isTablet()) {
			for (int i = 0; i < getChildFragmentManager()
					.getBackStackEntryCount(); i++) {
				getChildFragmentManager().popBackStack();
			}
		}
	}
	
}
