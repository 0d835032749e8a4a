/*
 * Carries a UDI sign-in failure and turns it into a user-facing message. getDisplayMessage first
 * asks ErrorCode for a message tied to errorCode, and only when that is null or blank does it fall
 * back to resolveMessage, which reads string resources through the given Context. equals, hashCode
 * and toString all cover the four constructor fields.
 */
package com.philips.dpudicomponent

import android.content.Context

class ParseUDIError (
    var errorCode: Int = -1,
    var errorTitle: Int = -1,
    var errorDescription: ErrorDescription,
    val philipsUdiUuid:String? = null
) {

    internal fun resolveMessage(context: Context): String? {
        return when {
            // A descriptionInt of -1 marks the description as plain text, and that text wins over
            // every code branch; e.g. ErrorDescription(-1, "Timeout") shows "Timeout" even when
            // errorCode is AUTH_ALREADY_USED.
            errorDescription.descriptionInt == -1 -> errorDescription.descriptionString
            errorCode == ErrorCode.AUTH_ALREADY_USED.errorCode -> context.getString(R.string.auth_already_used_error_message)
            errorCode == ErrorCode.EMAIL_ALREADY_TAKEN.errorCode -> context.getString(R.string.email_username_already_used_error_message)
            errorCode == ErrorCode.NO_BROWSER_FOUND.errorCode -> context.getString(R.string.no_app_found)
            else -> context.getString(R.string.something_went_wrong)
        }
    }

    fun getDisplayMessage(context: Context): String? {
        val message = ErrorCode.getMessageByCode(this.errorCode)
        return if (message.isNullOrBlank()) resolveMessage(context) else message
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseUDIError) return false

        if (this.errorCode != other.errorCode) return false
        if (this.errorTitle != other.errorTitle) return false
        if (this.errorDescription != other.errorDescription) return false
        if (this.philipsUdiUuid != other.philipsUdiUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // All fields are var, so changing one moves the hash of an error already stored in a
        // hash-based collection.
        var result = this.errorCode.hashCode();
        result = 31 * result + this.errorTitle.hashCode();
        result = 31 * result + this.errorDescription.hashCode();
        result = 31 * result + (this.philipsUdiUuid?.hashCode() ?: 0);
        return result
    }

    override fun toString(): String {
        return "ParseUDIError(errorCode=$errorCode, errorTitle=$errorTitle, errorDescription=$errorDescription, philipsUdiUuid=$philipsUdiUuid)"
    }
}
