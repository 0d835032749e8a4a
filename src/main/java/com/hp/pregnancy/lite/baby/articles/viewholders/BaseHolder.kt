/*
 * Generic RecyclerView holder base, typed by a data-binding class and an item type, with no
 * members.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseHolder<T : ViewDataBinding, U> protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
