/*
 * Describes how a video ad is formatted: companion layout mode, whether companions show on the
 * today card, autoplay, and the card chin theme. Values arrive by Gson field names or through a
 * Parcel, where every field travels as a string. sanitize swaps unknown mode or theme strings for
 * the defaults in place. getTheme maps any unmatched style to Dark, so an unsanitized unknown
 * style shows Dark, not the Native default.
 */
package com.philips.uicomponent.utils.gam

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.philips.uicomponent.R

@Keep
data class VideoAdFormatting(
    @SerializedName("CompanionsLayout") private var companionsLayout: String,
    @SerializedName("CompanionsOnToday") private val companionsOnToday: Boolean,
    @SerializedName("AutoPlayEnabled") private val autoPlayEnabled: Boolean,
    @SerializedName("ThemeCardChin") private var themeCardChin: String
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. A null string gives the default mode, companions
     * on, autoplay off and the default theme, and any string other than "true" reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: VideoDataModel.Mode.getDefault().mode,
        parcel.readString()?.toBoolean() ?: true,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString() ?: Theme.getDefault().style
    )

    /**
     * Each theme pairs its style name with color resources for text, call-to-action, layout
     * background, chip text and action hint.
     */
    enum class Theme(
        val style: String,
        val textColor: Int,
        val ctaTextColor: Int,
        val ctaBackgroundColor: Int,
        val layoutBackgroundColor: Int,
        val chipTextColor: Int,
        val actionHintColor: Int
    ) {
        Native("Native",
            R.color.dpui_black,
            R.color.dpui_white,
            R.color.dpui_primary,
            R.color.dpui_white,
            R.color.dpui_text_color,
            R.color.dpui_grey_a1a1a1),
        Dark("Dark",
            R.color.dpui_white,
            R.color.dpui_text_color,
            R.color.dpui_white,
            R.color.dpui_grey_838387,
            R.color.dpui_grey_DCDCE0,
            R.color.dpui_white);

        companion object {
            fun getDefault() = Native

            /**
             * The match ignores case, so "dark" counts as known.
             */
            fun isKnownStyle(style: String?): Boolean {
                for (item in values()) {
                    if (item.style.equals(style, ignoreCase = true)) {
                        return true
                    }
                }
                return false
            }

            /**
             * Matches case-insensitively; an unmatched style such as "Light" yields Dark rather
             * than getDefault's Native.
             */
            fun fromStyle(style: String): Theme {
                for (item in values()) {
                    if (item.style.equals(style, ignoreCase = true)) {
                        return item
                    }
                }
                return Dark
            }
        }
    }

    /**
     * Computed on each read from the layout string, so it reflects any change sanitize made.
     */
    val mode: VideoDataModel.Mode
        get() = VideoDataModel.Mode.fromMode(companionsLayout)

    fun shouldShowCompanionsOnTodayCard(): Boolean {
        return companionsOnToday
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }

    fun getTheme(): Theme {
        return Theme.fromStyle(themeCardChin)
    }

    /**
     * Changes this instance and returns it for chaining; e.g. an unknown themeCardChin becomes
     * "Native", while a known one such as "dark" keeps its original casing.
     */
    fun sanitize(): VideoAdFormatting {
        companionsLayout = if (VideoDataModel.Mode.isKnownMode(companionsLayout)) {
            companionsLayout
        } else {
            VideoDataModel.Mode.getDefault().mode
        }
        themeCardChin = if (Theme.isKnownStyle(themeCardChin)) {
            themeCardChin
        } else {
            Theme.getDefault().style
        }
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order and the boolean-to-string writes must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(companionsLayout)
        dest.writeString(companionsOnToday.toString())
        dest.writeString(autoPlayEnabled.toString())
        dest.writeString(themeCardChin)
    }

    companion object CREATOR : Parcelable.Creator<VideoAdFormatting> {
        override fun createFromParcel(parcel: Parcel): VideoAdFormatting {
            return VideoAdFormatting(parcel)
        }

        override fun newArray(size: Int): Array<VideoAdFormatting?> {
            return arrayOfNulls(size)
        }

        /**
         * Unlike the Parcel fallback, this default turns autoplay on.
         */
        fun createDefault(): VideoAdFormatting {
            return VideoAdFormatting(
                VideoDataModel.Mode.getDefault().mode,
                true,
                true,
                Theme.getDefault().style
            )
        }
    }
}
