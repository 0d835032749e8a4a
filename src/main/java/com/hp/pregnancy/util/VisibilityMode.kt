/*
 * Maps visibility choices to View constants, and HIDE uses GONE, so the hidden view takes no
 * layout space.
 */
package com.hp.pregnancy.util

import android.view.View

enum class VisibilityMode(val mode: Int) {
    VISIBLE(View.VISIBLE), HIDE(View.GONE);
}
