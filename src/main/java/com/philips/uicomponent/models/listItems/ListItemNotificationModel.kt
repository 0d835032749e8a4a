/*
 * Notifier row model built on the text item. Its type defaults to Notifier and its hint icon to
 * the profile_notificator drawable, so hasHintIcon is true unless 0 is passed.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import androidx.annotation.DrawableRes
import com.philips.uicomponent.R

class ListItemNotificationModel(
  override var type: IListItem.Type = IListItem.Type.Notifier,
  override val title: String,
  @DrawableRes override val iconId: Int = 0,
  override val hintIcon: Int = R.drawable.profile_notificator,
  override var onClickListener: View.OnClickListener? = null
) : ListItemTextModel(title, iconId, onClickListener)
