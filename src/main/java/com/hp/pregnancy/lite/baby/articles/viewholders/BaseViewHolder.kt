/*
 * Narrows BaseHolder so its item type is always IListItem.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseViewHolder<T : ViewDataBinding>(itemView: View) : BaseHolder<T, IListItem>(itemView)
