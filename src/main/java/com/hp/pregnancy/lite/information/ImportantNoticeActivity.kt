/*
 * Shows the important notice screen and handles its two buttons: the back button only closes it,
 * while the OK button stores the notice preferences first and then closes it.
 */
package com.hp.pregnancy.lite.information

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.hp.pregnancy.base.PregnancyActivity
import com.hp.pregnancy.constants.BooleanPreferencesKey
import com.hp.pregnancy.constants.IntPreferencesKey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.databinding.ActivityImportantNoticeBinding
import com.hp.pregnancy.util.PreferencesManager

class ImportantNoticeActivity : PregnancyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val importantNoticeBinding = DataBindingUtil.setContentView<ActivityImportantNoticeBinding>(this, R.layout.activity_important_notice)
        // Passes the activity as the click listener to the binding, so both buttons reach onClick
        // below.
        importantNoticeBinding.setClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back_button -> {
                finish()
            }
            R.id.btn_notice_ok -> {
                dismissNotice()
            }
            else -> return
        }
    }

    private fun dismissNotice() {
        // Both preferences are written before finish(), so the notice state is already saved when
        // the screen closes.
        PreferencesManager.putInt(IntPreferencesKey.NOTICE_COUNTER,3)
        PreferencesManager.putBoolean(BooleanPreferencesKey.IS_NOTICE, true)
        finish()
    }
}
