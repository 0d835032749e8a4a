/*
 * Holds one observable text string for a weekly banner, initially empty.
 */
package com.hp.model

import androidx.databinding.ObservableField

class WeeklyBannerContentModel {
    val text = ObservableField("")
}
