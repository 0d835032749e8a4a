package com.philips.search.ui

import androidx.annotation.DrawableRes
import com.philips.search.R

/**
 * @desc Contains all necessary data to populate the empty screen when SearchErrorType is set to Custom
 * @param imageResId - drawable for the empty / error icon
 * @param title - Title of the error screen
 * @param description - Description of the error screen in any case
 * */
public data class SearchErrorUiData(
    @DrawableRes
    val imageResId: Int = R.drawable.ic_search_no_result,
    val title: String = "",
    val description: String = "",
)
