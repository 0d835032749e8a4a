/*
 * Wraps a given view as a row with no binding logic.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
}
