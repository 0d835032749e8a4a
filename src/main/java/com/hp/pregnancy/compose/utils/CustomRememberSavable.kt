package com.hp.pregnancy.compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.listSaver

/**
 * Custom saver to persist a list of LazyListState objects across configuration changes.
 * Each state is saved as a list of two Int values: the first visible item index and
 * the first visible item scroll offset.
 */
val lazyListStateSaver =
    listSaver<List<LazyListState>, List<Number>>(
        save = { lazyListStateList ->
            val result = mutableListOf<List<Int>>()
            lazyListStateList.forEach {
                // Each state becomes [index, offset] in that order, which restore reads back as
                // values[0] and values[1]. List order is kept, so the state at position i is
                // restored at position i.
                result.add(listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset))
            }
            result
        },
        restore = { valuesList ->
            val lazyListStates = mutableListOf<LazyListState>()
            valuesList.forEach { values ->
                lazyListStates.add(
                    LazyListState(
                        firstVisibleItemIndex = values[0].toInt(), // Restore the first visible item index from saved value
                        firstVisibleItemScrollOffset = values[1].toInt(), // Restore the scroll offset from saved value
                    ),
                )
            }
            lazyListStates
        },
    )
