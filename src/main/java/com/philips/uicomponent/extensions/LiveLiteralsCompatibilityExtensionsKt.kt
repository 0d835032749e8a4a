/*
 * An empty holder tied to CompatibilityExtensions.kt; it declares no fields or getters.
 */
package com.philips.uicomponent.extensions

import androidx.compose.runtime.internal.LiveLiteralFileInfo

@LiveLiteralFileInfo(file = "com/philips/uicomponent/extensions/CompatibilityExtensions.kt")
object LiveLiteralsCompatibilityExtensionsKt {
}
