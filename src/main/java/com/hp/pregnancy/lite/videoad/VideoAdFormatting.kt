/*
 * Holds video-ad display settings that Gson reads from the capitalised keys. Any of those keys may
 * be missing, so every field is nullable. The computed properties and the method below supply
 * fallbacks for absent values.
 */
package com.hp.pregnancy.lite.videoad

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoAdFormatting(

    @SerializedName("CompanionsLayout")
    var companionsLayout: String?,

    @SerializedName("CompanionsOnToday")
    val companionsOnToday: Boolean?,

    @SerializedName("AutoPlayEnabled")
    val autoPlayEnabled: Boolean?,

    @SerializedName("ThemeCardChin")
    var themeCardChin: String?

) {

    companion object {
        /**
         * The getter builds a new instance on every access. Changing its var fields therefore
         * never affects the next caller.
         */
        val default
            get() = VideoAdFormatting(
                companionsOnToday = true,
                companionsLayout = VideoDataModel.Mode.Carousel.mode,
                autoPlayEnabled = false,
                themeCardChin = VideoDataModel.ColorChin.Dark.colorMode
            )
    }


    /**
     * A null value becomes an empty string before fromValue is called. The result then depends on
     * how fromValue handles "".
     */
    val colorChin: VideoDataModel.ColorChin
        get() = VideoDataModel.ColorChin.fromValue(themeCardChin ?: "")

    val mode: VideoDataModel.Mode
        get() = VideoDataModel.Mode.fromValue(companionsLayout ?: "")

    val isAutoPlayEnabled: Boolean
        get() = autoPlayEnabled ?: false

    fun shouldShowCompanionsOnTodayCard(): Boolean {
        // A missing key defaults to showing companions, while autoplay defaults to off.
        return companionsOnToday ?: true
    }

}
