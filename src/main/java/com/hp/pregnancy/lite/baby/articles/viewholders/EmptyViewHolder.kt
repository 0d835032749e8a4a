/*
 * Wraps a given view as a row that binds nothing.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view)
