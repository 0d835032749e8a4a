/*
 * Callback contract for a click on an ad's button, receiving that ad.
 */
package com.hp.pregnancy.util.daryl;

import com.philips.hp.components.dpads.models.AdCommon;

public interface ButtonClickInterface {
    void onAdButtonClick(AdCommon ad);
}
