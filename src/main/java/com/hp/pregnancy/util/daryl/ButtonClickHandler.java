/*
 * Abstract base whose default ad-button click simply records the click on the given ad.
 */
package com.hp.pregnancy.util.daryl;

import com.philips.hp.components.dpads.models.AdCommon;

public abstract class ButtonClickHandler implements ButtonClickInterface {
    @Override
    public void onAdButtonClick(AdCommon ad) {
        ad.recordClick();
    }
}
