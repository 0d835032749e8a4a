/*
 * Callbacks for a baby-born view being clicked and a compound button's check toggling.
 */
package com.hp.pregnancy.lite.baby.daily

import android.view.View
import android.widget.CompoundButton

interface IBabyBornLayoutInteractor {
    fun onBabyBornViewClicked(view: View?)
    fun onBabyBornCheckChanged(buttonView: CompoundButton?, isChecked: Boolean)
}
