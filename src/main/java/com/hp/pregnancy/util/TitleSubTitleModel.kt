/*
 * Holds three bindable title values; the first holds a string resource id, the others literal
 * text.
 */
package com.hp.pregnancy.util

import androidx.databinding.ObservableField
import com.hp.cmsuilib.R

data class TitleSubTitleModel(var titleOne: ObservableField<Int> = ObservableField(R.string.empty_string),var  titleTwo: ObservableField<String> = ObservableField("TitleTwo"),var  titleThree: ObservableField<String> = ObservableField("TitleThree") )
