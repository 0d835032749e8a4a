/*
 * Text row model backed by data binding ObservableFields for text, edit text, selected item and
 * state. Each with* method swaps in the caller's fields and returns this, so calls can be chained
 * after construction.
 */
package com.philips.uicomponent.models.listItems

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField

class ListItemObservableModel(
  override var type: IListItem.Type,
  override val title: String,
  @DrawableRes override val iconId: Int = 0,
  override var onClickListener: View.OnClickListener? = null
) : ListItemTextModel(title = title, iconId = iconId, onClickListener = onClickListener) {
  /**
   * The fields are star-projected, so callers may pass observables of any value type. The defaults
   * hold an empty string or false.
   */
  var textObservable: ObservableField<*> = ObservableField<String>("")
  var editTextObservable: ObservableField<*> = ObservableField<String>("")
  var selectedItemObservable: ObservableField<*> = ObservableField<String>("")
  var stateObservable: ObservableField<*> = ObservableField<Boolean>(false)
  /**
   * Stays at -1 until withSelectedIndex supplies an index.
   */
  var selectedIndex = -1
  var hintText = ""
  var spinnerValues: Array<String> = emptyArray()

  /**
   * Stores the hint in hintText together with the edit text observable.
   */
  fun withEditText(editTextObservable: ObservableField<*>, hint: String): ListItemObservableModel {
    this.editTextObservable = editTextObservable
    hintText = hint
    return this
  }

  /**
   * Stores the spinner values exactly as given, not localized.
   */
  fun withSpinner(
    spinnerNonLocalizedValues: Array<String>,
    selectedItemObservable: ObservableField<*>
  ): ListItemObservableModel {
    spinnerValues = spinnerNonLocalizedValues
    this.selectedItemObservable = selectedItemObservable
    return this
  }

  fun withText(
    textObservable: ObservableField<*>,
    hint: String
  ): ListItemObservableModel {
    this.textObservable = textObservable
    return this
  }

  fun withSelectedIndex(
    selectedIndex: Int,
    selectedItemObservable: ObservableField<*>
  ): ListItemObservableModel {
    this.selectedIndex = selectedIndex
    this.selectedItemObservable = selectedItemObservable
    return this
  }

  fun withState(
    state: ObservableField<*>
  ): ListItemObservableModel {
    this.stateObservable = state
    return this
  }
}
