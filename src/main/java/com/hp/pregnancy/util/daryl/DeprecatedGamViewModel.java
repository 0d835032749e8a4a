/*
 * A ViewModel holding a raw HashMap cache that clearCache empties, plus a static helper that calls
 * tearDownPresence on the repository taken from the AdCrmPopUp companion.
 */
package com.hp.pregnancy.util.daryl;

import androidx.lifecycle.ViewModel;

import com.philips.hp.components.dpads.models.crm.AdCrmPopUp;

import java.util.HashMap;

public class DeprecatedGamViewModel extends ViewModel {
    public HashMap cache = new HashMap<>();

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public void clearCache() {
        cache.clear();
    }

    public static void trackCrmPopUp() {
        AdCrmPopUp.Companion.getRepository().tearDownPresence(null, "", "");
    }
}
