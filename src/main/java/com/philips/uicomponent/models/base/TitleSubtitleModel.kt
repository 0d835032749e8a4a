package com.philips.uicomponent.models.base

import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.library.baseAdapters.BR

class TitleSubtitleModel @JvmOverloads constructor(
    title: String = "",
    subTitle: String = ""
) : BaseObservable() {

    private var title: SpannableString = SpannableString(title)
    private var subTitle: SpannableString = SpannableString(subTitle)

    /**
     * Setting the title again keeps its spans. The subtitle only passes through toString, so it
     * arrives as plain text.
     */
    constructor(
        title: SpannableString = SpannableString(""),
        subTitle: SpannableString = SpannableString("")
    ) : this(title.toString(), subTitle.toString()) {
        setTitle(title)
    }

    fun getTitle(): SpannableString {
        return title
    }

    fun getSubTitle(): SpannableString {
        return subTitle
    }

    /**
     * Each setter notifies its binding id so bound views refresh.
     */
    fun setTitle(value: SpannableString){
        title = value
        notifyPropertyChanged(BR.b)
    }

    fun setSubTitle(value: SpannableString){
        subTitle = value
        notifyPropertyChanged(BR.a)
    }

    var titleMaxLines= 2
    var subtitleMaxLines= 2
    // text appearance ids for title and subtitle
    var titleStyle: DPUITextStyle = DPUITextStyle(17,"1.0")
    var subtitleStyle: DPUITextStyle = DPUITextStyle(1,"1.0")

    /**
     * Text made only of whitespace counts as empty.
     */
    fun isEmpty() = (title.isBlank() && subTitle.isBlank())
}
