/*
 * Profile header row model with a title, a name, an observable image, enabled and selected flags,
 * and a close-icon listener that performCloseClick invokes. The validateContent method checks that
 * an image carrying bytes comes with a name.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import androidx.databinding.ObservableField
import com.philips.uicomponent.models.base.ImageRes

class ListItemProfileModel(
  val profileTitle: String,
  var profileName: String,
  var profileImage: ObservableField<ImageRes> = ObservableField(ImageRes()),
  override val hintIcon: Int = 0,
  val closeIcon: Int = 0,
  onCloseCloseIconClickListener: View.OnClickListener? = null
) : BaseListItemModel(IListItem.Type.ProfileHeader, "") {
  private var onCloseClickListener: View.OnClickListener? = onCloseCloseIconClickListener
  var nameObservable: ObservableField<String> = ObservableField("")
  var enabled = true
  var selected = false
  /**
   * Computed once, after nameObservable is initialised to "". At that point any image with a
   * nonzero byte count yields false, so later changes need another validateContent call.
   */
  var contentValid = validateContent()

  fun performCloseClick(view: View) {
    onCloseClickListener?.onClick(view)
  }

  // A profile image with content requires a non-empty name.
  fun validateContent(): Boolean {
    if (profileImage.get() != null) {
      if ((profileImage.get() as ImageRes).iconDrawableAsByteArray.size != 0) {
        val name: CharSequence? = nameObservable.get()
        if (name == null || name.length <= 0) {
          return false
        }
      }
    }
    return true
  }

}
