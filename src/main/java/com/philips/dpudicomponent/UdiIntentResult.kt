/*
 * Pairs an optional Android Intent with an optional error; both default to null.
 */
package com.philips.dpudicomponent

import android.content.Intent

data class UdiIntentResult(val intent: Intent? = null, val parseUdiError: ParseUDIError? = null)
