/*
 * Swaps screens into the activity's fragment_container through static helpers that replace the
 * current fragment and push a back-stack entry named DrawerFragments, and pops those entries
 * again. Subclasses unlock the host's navigation drawer whenever they resume, and can hold one
 * navigation title string.
 */
package com.hp.pregnancy.base;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;

public class BaseFragmentWithDrawer extends PregnancyFragment {
	/**
	 * Title stored by navigateTo and returned by getNavigateTo; null until navigateTo is called.
	 */
	private String module;

	public static void changeFragmentForDrawer(FragmentManager fragManager,
			Fragment frag) {
		FragmentTransaction fragmentTransaction = fragManager
				.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
				R.anim.slide_out_left, R.anim.slide_in_left,
				R.anim.slide_out_right);
		fragmentTransaction.replace(R.id.fragment_container, frag,
				"DrawerFragments");
		fragmentTransaction.addToBackStack("DrawerFragments");
		// Unlike the other two helpers, this one commits even after the activity has saved its
		// state, so no IllegalStateException is thrown then, but the change can be lost when state
		// is restored.
		fragmentTransaction.commitAllowingStateLoss();
	}

	public static void changeFragmentForDrawer(FragmentManager fragManager,
			Fragment frag, Bundle bundle) {
		FragmentTransaction fragmentTransaction = fragManager
				.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
				R.anim.slide_out_left, R.anim.slide_in_left,
				R.anim.slide_out_right);
		// Arguments are attached before the transaction is committed, so the new fragment can read
		// them once it is created.
		frag.setArguments(bundle);
		fragmentTransaction.replace(R.id.fragment_container, frag,
				"DrawerFragments");
		fragmentTransaction.addToBackStack("DrawerFragments");
		fragmentTransaction.commit();
	}

	public static void changeFragmentForDrawerWithoutAnimation(
			FragmentManager fragManager, Fragment frag) {
		FragmentTransaction fragmentTransaction = fragManager
				.beginTransaction();
		fragmentTransaction.replace(R.id.fragment_container, frag,
				"DrawerFragments");
		fragmentTransaction.addToBackStack("DrawerFragments");
		fragmentTransaction.commit();

	}

	public static void moveToPreviousFragment(FragmentManager fragmentManager) {
		// Each helper records its transaction under this same name, so this pops back through a
		// DrawerFragments entry, and the inclusive flag removes that entry as well.
		fragmentManager.popBackStack("DrawerFragments",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The host activity must be a LandingScreenPhoneActivity or the cast throws; a null
		// drawerLayout just skips the unlock.
		if (((LandingScreenPhoneActivity) getActivity()).drawerLayout != null)
			((LandingScreenPhoneActivity) getActivity()).drawerLayout
					.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
	}

	public void navigateTo(String title) {
		module = title;
	}

	public String getNavigateTo() {
		return module;
	}

}
