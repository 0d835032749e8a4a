/*
 * Gson-mapped settings for a button icon, compared by value over both fields.
 */
package com.hp.pregnancy.model

import com.google.gson.annotations.SerializedName

class Config3DPlaySectionIcon {
    /**
     * Maps the JSON key ButtonDesign; when the key is absent the field stays null.
     */
    @SerializedName("ButtonDesign")
    var buttonDesign: String? = null

    /**
     * When the JSON key is absent the count stays 0.
     */
    @SerializedName("HideButtonOpensCount")
    var hideButtonOpensCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Config3DPlaySectionIcon) {
            return false
        }
        val config = other
        return (buttonDesign == config.buttonDesign && hideButtonOpensCount == config.hideButtonOpensCount)
    }

    override fun hashCode(): Int {
        // A null design hashes as 0, so a null design with count 2 gives 31*0+2 = 2, consistent
        // with equals.
        var result = if (buttonDesign != null) buttonDesign!!.hashCode() else 0
        result = 31 * result + hideButtonOpensCount
        return result
    }

    override fun toString(): String {
        return "Config3DPlaySectionIcon(buttonDesign=" + buttonDesign + ", hideButtonOpensCount=" + hideButtonOpensCount + ")"
    }
}
