/*
 * Holds an observable week number and label, both starting empty, for data binding.
 */
package com.hp.pregnancy.util

import androidx.databinding.ObservableField

data class ThreeDWeeksModel(var weekNumber: ObservableField<String> = ObservableField(""),
                            var weekLabel: ObservableField<String> = ObservableField(""))
