/*
 * Callback through which a bottom sheet reports the chosen position.
 */
package com.hp.pregnancy.lite.me.mybelly;

public interface BottomSheetItemListener {

    void onItemSelected(int position);
}
