/*
 * Holds video ad formatting settings read by Gson from remote config JSON, and passed between
 * Android components as a Parcelable. Calling sanitize replaces an unknown layout or theme string
 * with its default, so that getMode and getTheme turn it into the expected enum value. All four
 * fields travel through a Parcel as strings, in a fixed order.
 */
package com.philips.hp.components.dpads.gamremoteconfig

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.philips.hp.components.dpads.R
import com.philips.uicomponent.utils.gam.VideoDataModel

@Keep
data class VideoAdFormatting(
    @SerializedName("CompanionsLayout") private var companionsLayout: String,
    @SerializedName("CompanionsOnToday") private val companionsOnToday: Boolean,
    @SerializedName("AutoPlayEnabled") private val autoPlayEnabled: Boolean,
    @SerializedName("ThemeCardChin") private var themeCardChin: String
): Parcelable {

    enum class Theme(
        val style: String,
        val textColor: Int,
        val ctaTextColor: Int,
        val ctaBackgroundColor: Int,
        val layoutBackgroundColor: Int,
        val sponsorTextColor: Int
    ) {
        Native("Native", R.color.black, R.color.white, R.color.blue1_00BEDB, R.color.white, R.color.grey2_DCDCE0),
        Dark("Dark", R.color.white, R.color.text_color, R.color.white, R.color.grey5_838387, R.color.grey2_DCDCE0);

        companion object {
            fun getDefault(): Theme = Native

            /**
             * The match ignores case, so "dark" yields Dark. Any other unmatched string yields
             * Dark rather than the Native default, so an unknown style read without sanitize
             * renders as Dark.
             */
            fun fromStyle(theme: String): Theme {
                return values().find { it.style.equals(theme, true) } ?: Dark
            }

            /**
             * A null argument matches no constant, so this returns false and sanitize swaps in the
             * default.
             */
            fun isValidStyle(theme: String?): Boolean {
                return values().any { it.style.equals(theme, true)}
            }
        }
    }

    /**
     * The read order must mirror writeToParcel. A missing string falls back per field: layout to
     * the Mode default, companionsOnToday to true, autoPlay to false, theme to Native.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: VideoDataModel.Mode.getDefault().mode,
        parcel.readString()?.toBoolean() ?: true,
        parcel.readString()?.toBoolean() ?: false,
        parcel.readString() ?: Theme.getDefault().style
    ) {
    }

    fun getMode(): VideoDataModel.Mode = VideoDataModel.Mode.fromMode(companionsLayout)

    fun getTheme(): Theme = Theme.fromStyle(themeCardChin)

    fun isAutoPlayEnabled(): Boolean = autoPlayEnabled

    /**
     * Changes this instance in place and returns it for chaining. For example, "Light" becomes
     * "Native", while "dark" stays unchanged because matching ignores case.
     */
    fun sanitize(): VideoAdFormatting {

        if (!VideoDataModel.Mode.isKnownMode(companionsLayout)) {
            companionsLayout = VideoDataModel.Mode.getDefault().mode
        }

        if (!Theme.isValidStyle(themeCardChin)) {
            themeCardChin = Theme.getDefault().style
        }

        return this
    }

    fun shouldShowCompanionsOnTodayCard(): Boolean = companionsOnToday

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companionsLayout)
        // Booleans are written as "true" or "false" strings, which the Parcel constructor parses
        // back with toBoolean.
        parcel.writeString(companionsOnToday.toString())
        parcel.writeString(autoPlayEnabled.toString())
        parcel.writeString(themeCardChin)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoAdFormatting> {
        override fun createFromParcel(parcel: Parcel): VideoAdFormatting {
            return VideoAdFormatting(parcel)
        }

        override fun newArray(size: Int): Array<VideoAdFormatting?> {
            return arrayOfNulls(size)
        }
    }
}
