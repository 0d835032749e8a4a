/*
 * Abstract binding for a layout built from nine included row bindings. There are two switch rows,
 * three dropdown rows, one edit-text row, two regular label rows and one regular row. Each is
 * stored in a final field and registered with setContainedBinding straight after, so this binding
 * becomes the container of every one of them.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemPregnancyBinding extends ViewDataBinding {

  @NonNull
  public final ListitemEdittextBinding editTextItem;

  @NonNull
  public final ListitemWithDropdownBinding firstDropdownItem;

  @NonNull
  public final ListitemRegularLabelBinding firstLabelItem;

  @NonNull
  public final ListitemWithSwitchBinding firstSwitchItem;

  @NonNull
  public final ListitemRegularBinding regularItem;

  @NonNull
  public final ListitemWithDropdownBinding secondDropdownItem;

  @NonNull
  public final ListitemRegularLabelBinding secondLabelItem;

  @NonNull
  public final ListitemWithSwitchBinding secondSwitchItem;

  @NonNull
  public final ListitemWithDropdownBinding thirdDropdownItem;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass: first
   * switch, first dropdown, edit text, first label, regular, second label, second dropdown, second
   * switch, third dropdown.
   */
  public ListitemPregnancyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListitemWithSwitchBinding firstSwitchItem,
      ListitemWithDropdownBinding firstDropdownItem, ListitemEdittextBinding editTextItem,
      ListitemRegularLabelBinding firstLabelItem, ListitemRegularBinding regularItem,
      ListitemRegularLabelBinding secondLabelItem, ListitemWithDropdownBinding secondDropdownItem,
      ListitemWithSwitchBinding secondSwitchItem, ListitemWithDropdownBinding thirdDropdownItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSwitchItem = firstSwitchItem;
    // Each registration follows its assignment, so the field already holds the child when it is
    // registered.
    setContainedBinding(this.firstSwitchItem);
    this.firstDropdownItem = firstDropdownItem;
    setContainedBinding(this.firstDropdownItem);
    this.editTextItem = editTextItem;
    setContainedBinding(this.editTextItem);
    this.firstLabelItem = firstLabelItem;
    setContainedBinding(this.firstLabelItem);
    this.regularItem = regularItem;
    setContainedBinding(this.regularItem);
    this.secondLabelItem = secondLabelItem;
    setContainedBinding(this.secondLabelItem);
    this.secondDropdownItem = secondDropdownItem;
    setContainedBinding(this.secondDropdownItem);
    this.secondSwitchItem = secondSwitchItem;
    setContainedBinding(this.secondSwitchItem);
    this.thirdDropdownItem = thirdDropdownItem;
    setContainedBinding(this.thirdDropdownItem);
  }
}
