/*
 * Callback that reports an item click by its position and a caller code.
 */
package com.hp.pregnancy.lite.HospitalBag;

public interface HospitalBagClickListener {
    void onItemClick(int position, int caller);
}
