/*
 * Button row model that takes its title from the button's text once, at construction. Its own
 * listener is fired by performButtonClick.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import com.philips.uicomponent.widgets.DPUIButton

class ListItemButtonModel(
  val button: DPUIButton
) : BaseListItemModel(
  IListItem.Type.Button,
  button.text.toString()
) {

  /**
   * Kept separate from the inherited row onClickListener, so a button tap and a row tap can do
   * different things.
   */
  private var buttonClickListener: View.OnClickListener? = null
  var label: String? = ""

  fun performButtonClick(view: View) {
    buttonClickListener?.onClick(view)
  }

  fun setButtonClickListener(listener: View.OnClickListener?) {
    buttonClickListener = listener
  }
}
