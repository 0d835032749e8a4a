/*
 * Defines the state the banner reads. Every display field is a MutableStateFlow, so any holder of
 * a provider can change what is shown, and a null bitmap means nothing is drawn.
 */
package com.hp.pregnancy.lite.ads

import android.graphics.Bitmap
import com.philips.hp.components.dpads.models.AdContainer
import kotlinx.coroutines.flow.MutableStateFlow

interface CustomBannerAdProvider {
    val adContainer: AdContainer?
    val headline: MutableStateFlow<String>
    val buttonText: MutableStateFlow<String>
    val image: MutableStateFlow<Bitmap?>
    val logo: MutableStateFlow<Bitmap?>
    /**
     * Packed ARGB ints, which the banner converts with Color(Int).
     */
    val buttonColor: MutableStateFlow<Int>
    val buttonTextColor: MutableStateFlow<Int>
    val visible: MutableStateFlow<Boolean>
    val description: MutableStateFlow<String>
}
