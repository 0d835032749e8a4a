package com.hp.pregnancy.lite.baby.weekly

import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.util.reportException

fun RecyclerView.Adapter<*>.notifyItemChangedSafely(index: Int, payLoad: Any? = null) {
    try {
        // Indexes at or past itemCount are ignored. With itemCount 3, index 3 does nothing.
        if (itemCount > index) {
            notifyItemChanged(index, payLoad)
        }
    } catch (e: Exception) {
        // A failed notify is reported rather than thrown, so it cannot crash the caller.
        reportException(e)
    }
}
