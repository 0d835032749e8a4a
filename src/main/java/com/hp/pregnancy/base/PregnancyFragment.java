/*
 * Base fragment for the app. onCreate hands the shared preferences manager and the application
 * context to PregnancyAppUtils. onResume captures the root view and runs initViews, and onStop
 * notifies any registered Delegate. A click on the unlock button routes to handleUnlock, which
 * acts on premium access and billing availability.
 */
package com.hp.pregnancy.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.aress.permission.handler.PermissionHandlerConstants;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.compose.custom.bottomSheet.BottomSheetContainer;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;

public abstract class PregnancyFragment extends Fragment implements
        PregnancyAppConstants, PermissionHandlerConstants, View.OnClickListener {
    /**
     * Static, so one value is shared by all instances, and each run of initViews overwrites it
     * with the current fragment's view.
     */
    public static View bottomLayout;
    public View rootView;
    public ImageView unlockButton;
    /**
     * Receives onFragmentStop from onStop; it may stay null.
     */
    public Delegate delegate;

    /**
     * Needs an attached fragment, since getActivity() is dereferenced. Non-premium users get a
     * purchase flow, or a dialog when billing is unavailable. Premium users go to
     * the tell-a-friend popup (BottomSheetContainer).
     */
    public final void handleUnlock(String screenName, String eventCategory) {
        if (!PregnancyAppDelegate.getInstance().iapUtils.hasPremiumAccess()) {
            // Without premium access, the billing-unavailable dialog appears when in-app purchase
            // is disabled; otherwise the purchase flow starts.
            if (!PregnancyAppDelegate.isInAppPurchaseEnabled())
                PregnancyAppUtils.showBillingUnavailableDialog(getActivity(),
                        getActivity().getSupportFragmentManager());
            else {
                PregnancyAppUtils.startPurchase(screenName,
                        eventCategory, getActivity());

            }
        } else {
            // The tell-a-friend prompt is the BottomSheetContainer popup (as TellAFriendNavUtil
            // opens it); the older TellAFriendActivity is gone.
            Intent tellAFriendIntent = new Intent(getContext(), BottomSheetContainer.class);
            // The popup type travels as a string extra under the key AppPopupType.
            tellAFriendIntent.putExtra("AppPopupType", "TellAFriend");
            startActivity(tellAFriendIntent);
        }
    }

    /**
     * Find Views for Fragment
     */
    public final void initViews() {

        // rootView is null until onResume has read it from getView(), and then no lookups happen.
        if (rootView == null)
            return;
        if (unlockButton != null)
        {
            unlockButton = (ImageView) rootView.findViewById(R.id.unlockBtn);
            unlockButton.setOnClickListener(this);
        }

        // Becomes null when the current layout has no bottomLayout view.
        bottomLayout = rootView.findViewById(R.id.bottomLayout);

    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.unlockBtn) {
            // An empty screen name and the Unlock Icon category tag purchases started from this
            // button.
            handleUnlock("", "Unlock Icon");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PregnancyAppUtils
                .setPreferencesManager(PreferencesManager.INSTANCE);
        // Runs on each fragment creation, so the most recently created fragment's application
        // context is the one stored.
        PregnancyAppUtils
                .setApplicationContext(getActivity().getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so initViews works on the current view hierarchy.
        rootView = getView();
        initViews();
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null && getActivity() instanceof LandingScreenPhoneActivity) {
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.realtabcontent) != null && getActivity().getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getClass() != null) {
                getActivity().getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getClass().getSimpleName().equalsIgnoreCase("todayscreen");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null)
            delegate.onFragmentStop(this);
    }

    public interface Delegate {
        void onFragmentStop(PregnancyFragment fragment);
    }
}
