/*
 * Returns an empty Bundle in every case, whether or not the arguments are question screen
 * arguments, so no values are passed on.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter

import android.os.Bundle
import androidx.navigation.NavArgs
import com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs

class QuestionScreenNavArgs : INavArgs {

    override fun getBundleFromNavArgs(args: NavArgs?, bundle: Bundle?): Bundle {
        return when (args) {
            is QuestionsBaseScreenArgs -> {
                Bundle()
            }
            else -> Bundle()
        }
    }

}
