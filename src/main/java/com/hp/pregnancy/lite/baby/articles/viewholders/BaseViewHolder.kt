package com.hp.pregnancy.lite.baby.articles.viewholders

import androidx.databinding.ViewDataBinding

/**
 * Fixes the item type to IListItem so subclasses only choose their binding.
 */
abstract class BaseViewHolder<T : ViewDataBinding> : BaseHolder<T, IListItem>()
