/*
 * Observable title and subtitle pair for data binding: each setter stores the new spannable and
 * notifies its BR property so bound views refresh, with line limits and text styles kept
 * alongside.
 */
package com.philips.uicomponent.models.base

import android.text.SpannableString

import androidx.databinding.BaseObservable
import com.philips.uicomponent.BR

class TitleSubtitleModel @JvmOverloads constructor(
    title: String = "",
    subTitle: String = ""
) : BaseObservable() {

    var title: SpannableString = SpannableString(title)
        set(value) {
        field = value
        notifyPropertyChanged(BR.title)
    }

    var subTitle: SpannableString = SpannableString(subTitle)
        set(value) {
        field = value
        notifyPropertyChanged(BR.subTitle)
    }

    /**
     * Passes plain strings to the primary constructor, then reassigns title so its spans survive;
     * this assignment also fires a title change notification.
     */
    constructor(
        title: SpannableString = SpannableString(""),
        subTitle: SpannableString = SpannableString("")
    ) : this(title.toString(), subTitle.toString()) {
        this.title = title
    }

    var titleMaxLines= 2
    var subtitleMaxLines= 2
    // text appearance ids for title and subtitle
    var titleStyle: DPUITextStyle = DPUITextStyle(17,"1.0")
    var subtitleStyle: DPUITextStyle = DPUITextStyle(1,"1.0")

    /**
     * True only when both texts are empty or whitespace-only.
     */
    fun isEmpty() = (title.isBlank() && subTitle.isBlank())
}
