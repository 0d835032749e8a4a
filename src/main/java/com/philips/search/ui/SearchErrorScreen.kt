/*
 * Shows a centered empty or error state: a 200dp image above a title and a description, chosen by
 * the error type. NO_RESULTS and INCORRECT_QUERY build their content from drawable and string
 * resources. CUSTOM uses the caller's data instead, which means data has no effect for the other
 * two types.
 */
package com.philips.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.philips.search.R
import com.philips.search.compose.resources.boldTextStyle
import com.philips.search.compose.resources.defaultTextStyle
import com.philips.uicomponent.composeui.Colors

/**
 * @desc Shows errors in the Search screen
 * @param searchErrorType defines the type of error event. Maybe No results found, perform search correctly, etc.
 * @param data data used in case of customised error view. Only required for Custom type View. By default it is null
 * */
@Composable
public fun SearchErrorScreen(searchErrorType: SearchErrorType, data: SearchErrorUiData? = null) {
    // A when used as an expression must cover every enum value, so adding a new SearchErrorType
    // will not compile until it gets a branch here.
    val contents = when (searchErrorType) {
        SearchErrorType.NO_RESULTS -> {
            // stringResource resolves against the current configuration, so these texts follow the
            // device locale and update on recomposition.
            SearchErrorUiData(
                R.drawable.ic_search_no_result,
                stringResource(R.string.no_match_found),
                stringResource(R.string.try_another_search)
            )
        }

        SearchErrorType.INCORRECT_QUERY -> {
            SearchErrorUiData(
                R.drawable.ic_search_abc,
                stringResource(R.string.keep_typing),
                stringResource(R.string.search_min_characters)
            )
        }

        SearchErrorType.CUSTOM -> {
            data ?: SearchErrorUiData() // falls back to the default image with empty texts
        }
    }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With ContentScale.Fit inside a 200dp square, the drawable keeps its aspect ratio and is
        // never cropped. The null contentDescription marks the image as decorative for
        // accessibility.
        Image(
            painter = painterResource(id = contents.imageResId),
            contentDescription = null,
            modifier = Modifier.size(200.dp),
            contentScale = ContentScale.Fit
        )
        // The 28sp line height is 1.4 times the 20sp font size, which matches the description's
        // ratio below.
        Text(
            text = contents.title,
            modifier = Modifier.padding(top = 25.dp),
            style = defaultTextStyle,
            color = Colors.tone07,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            textAlign = TextAlign.Center
        )
        // The 72dp side padding narrows the description so it wraps into a centered block. Its
        // 25.2sp line height is 18sp × 1.4.
        Text(
            text = contents.description,
            modifier = Modifier.padding(start = 72.dp, end = 72.dp, top = 25.dp, bottom = 25.dp),
            style = boldTextStyle,
            color = Colors.tone04,
            fontSize = 18.sp,
            lineHeight = 25.2.sp,
            textAlign = TextAlign.Center
        )
    }

}
