/*
 * Holds one selectable ethnicity option for a list: its name, image resource, observable
 * selection, download state and progress, and a click listener that performClick forwards to when
 * it is non-null.
 */
package com.hp.pregnancy.fetus3d

import android.view.View
import androidx.databinding.ObservableField

class BabyEthnicityItem @JvmOverloads constructor(
    val name: String,
    val selected: ObservableField<Boolean> = ObservableField(true),
    val image: Int,
    val onClickListener: View.OnClickListener?,
    var currentDownloadState: SelectBabyFragment.DownloadState = SelectBabyFragment.DownloadState.INITIAL,
    val progressIfDownloading: ObservableField<Int> = ObservableField(0)
) {
    fun performClick(v: View) {
        onClickListener?.onClick(v)
    }
}
