/*
 * Pairs a chip's media type and label, defaulting to UNKNOWN and empty text.
 */
package com.philips.uicomponent.models.base

import androidx.annotation.Keep
import com.philips.uicomponent.composeui.MediaCardMediaType

@Keep
data class ChipData(val chipType: MediaCardMediaType = MediaCardMediaType.UNKNOWN, val chipText: String = "")
