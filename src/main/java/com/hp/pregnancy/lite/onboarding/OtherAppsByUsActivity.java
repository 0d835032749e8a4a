/*
 * Hosts the other-apps screen fragment in the frame_other container and closes itself when back is
 * pressed.
 */
package com.hp.pregnancy.lite.onboarding;

import android.os.Build;
import android.os.Bundle;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.profile.OtherAppsByUsScreen;

import unnamed.FragmentManagerCompat;
import unnamed.FragmentTransactionCompat;

public class OtherAppsByUsActivity extends PregnancyActivity {

    private FragmentManagerCompat fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otherapps);

        OtherAppsByUsScreen otherAppsByUsScreen = new OtherAppsByUsScreen();
        fragmentManager = getSupportFragmentManager();
        FragmentTransactionCompat fragmentTransaction = fragmentManager.beginTransaction();
        try {
            fragmentTransaction.replace(R.id.frame_other, otherAppsByUsScreen, null);
            // API level 27 and up uses setReorderingAllowed, and older levels call
            // setAllowOptimization instead.
            if (Build.VERSION.SDK_INT >= 27) {
                fragmentTransaction.setReorderingAllowed(true);
            } else {
                fragmentTransaction.setAllowOptimization(true);
            }
            // If building or committing the transaction throws, the error is printed and the
            // activity stays open with an empty frame.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling so the activity is closed in every
        // case.
        finish();
    }
}
