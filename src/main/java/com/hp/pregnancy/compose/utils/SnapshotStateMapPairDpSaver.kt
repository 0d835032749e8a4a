package com.hp.pregnancy.compose.utils

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A custom saver implementation for SnapshotStateMap<Pair<Int, Int>, Dp>.
 */
object SnapshotStateMapPairDpSaver : Saver<SnapshotStateMap<Pair<Int, Int>, Dp>, Bundle> {
    /**
     * Saves the given Snapshot StateMap into the Bundle using the provided SaverScope.
     *
     * @param value The Snapshot StateMap to be saved.
     * @return A Bundle containing the saved data.
     */
    override fun SaverScope.save(value: SnapshotStateMap<Pair<Int, Int>, Dp>): Bundle {
        // The three arrays are parallel: index i in each must describe the same entry, because
        // restore pairs them by index.
        val keysArrayFirst = value.keys.map { it.first }.toIntArray()
        val keysArraySecond = value.keys.map { it.second }.toIntArray()
        // Only the raw dp float is stored; restore wraps it again with .dp.
        val valuesArray = value.values.map { it.value }.toFloatArray()
        val bundle = Bundle()
        bundle.putIntArray("keys_first", keysArrayFirst)
        bundle.putIntArray("keys_second", keysArraySecond)
        bundle.putFloatArray("values", valuesArray)
        return bundle
    }

    /**
     * Restores a SnapshotStateMap<Pair<Int, Int>, Dp> from a Bundle.
     *
     * @param value The Bundle containing the serialized SnapshotStateMap data.
     * @return The restored SnapshotStateMap<Pair<Int, Int>, Dp> object.
     */
    override fun restore(value: Bundle): SnapshotStateMap<Pair<Int, Int>, Dp> {
        val map = SnapshotStateMap<Pair<Int, Int>, Dp>()

        // A missing keys_first makes keysArray null, so an empty map is returned.
        val keysArrayFirst = value.getIntArray("keys_first")
        val keysArraySecond = value.getIntArray("keys_second")
        // zip stops at the shorter array, so a missing keys_second restores no entries at all.
        val keysArray =
            keysArrayFirst?.zip(
                keysArraySecond ?: intArrayOf(),
            )
        // A missing values array maps every restored key to 0.dp.
        val valuesArray = value.getFloatArray("values")
        keysArray?.forEachIndexed { index, pair ->
            map[pair] =
                valuesArray?.get(index)?.dp ?: 0.dp
        }
        return map
    }
}
