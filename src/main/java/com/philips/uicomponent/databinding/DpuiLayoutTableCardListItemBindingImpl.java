/*
 * Binds one table card row to a DPUITableCardListItem. setItem and changes on the item's title
 * model set bits in mDirtyFlags, and executeBindings later takes and clears those bits, recomputes
 * only the values whose masks match and writes them to the views. The title model reached through
 * getCardTextModel().getTitleSubtitleModel() is registered as observable slot 0 on each pass, so
 * its title and subtitle changes come back through onFieldChange. subtitleView receives the title
 * text and its visibility, while titleView receives the subtitle text and the item's subtitle
 * gravity.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.TitleSubtitleModel;
import com.philips.uicomponent.models.datacards.DPUITableCardListItem;

public class DpuiLayoutTableCardListItemBindingImpl extends DpuiLayoutTableCardListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any binding runs; every read and write happens under the lock on this.
   */
  public long mDirtyFlags = -1L;

  public DpuiLayoutTableCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three views from the inflated root: index 0 is the root ConstraintLayout, and indexes 1
    // and 2 become subtitleView and titleView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DpuiLayoutTableCardListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved; executeBindings fills it with the item's title model.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x10 alone matches every mask in executeBindings, so all
        // view updates run, including gravity.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the TitleSubtitleModel registered in executeBindings, so its changes arrive
        // here; any other slot returns false.
        return onChangeItem((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(com.philips.uicomponent.models.base.TitleSubtitleModel Item,
      int fieldId) {
    // BR._all sets 0x1, which refreshes both texts and the visibility but not the gravity. A title
    // change sets 0x4, touching only the title text and visibility, and a subtitle change sets
    // 0x8, touching only the subtitle text. Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.subTitle) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false and stores nothing. The cast throws
    // ClassCastException if the value is not a DPUITableCardListItem.
    if (BR.item == variableId) {
      setItem((com.philips.uicomponent.models.datacards.DPUITableCardListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.philips.uicomponent.models.datacards.DPUITableCardListItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x2 is in every mask, so a new item refreshes all view properties, including gravity.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so changes arriving during the update set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DPUITableCardListItem item = mItem;
    SpannableString titleGetTitleViewValue = null;
    CharSequence titleViewProp = null;
    String titleGetTitleViewHasTitle = null;
    CardTextModel aModel = null;
    TitleSubtitleModel titleModel_title = null;
    SpannableString titleModelGetDescriptionViewValue = null;
    int titleViewVISIBLEGONE = 0;
    int itemHorizontalAlignment = 0;
    boolean titleModelEmptyTitle = false;

    // 0x1f covers bits 0 to 4, the ones that setItem, onChangeItem and invalidateAll set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // A null item or null card text model leaves the title model null, which clears both texts
      // and shows subtitleView with no text.
      if (item != null) {
        aModel = item.getCardTextModel();
      }

      if (aModel != null) {
        titleModel_title = aModel.getTitleSubtitleModel();
      }
      // Registering again on each pass moves observation to the current item's title model.
      updateRegistration(0, titleModel_title);

      if ((dirtyFlags & 0x1bL) != 0 && titleModel_title != null) {
        titleModelGetDescriptionViewValue = titleModel_title.getSubTitle();
      }

      if ((dirtyFlags & 0x17L) != 0) {
        if (titleModel_title != null) {
          titleGetTitleViewValue = titleModel_title.getTitle();
        }
        if (titleGetTitleViewValue != null) {
          titleGetTitleViewHasTitle = titleGetTitleViewValue.toString();
        }
        // Only a non-null title whose text is empty counts as empty. For "" the view is GONE,
        // while a null title gives VISIBLE with null text.
        titleModelEmptyTitle = titleGetTitleViewHasTitle != null ? titleGetTitleViewHasTitle.isEmpty() : false;
        if (titleModelEmptyTitle) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
        titleViewProp = titleGetTitleViewValue;
        // an empty title hides its view
        titleViewVISIBLEGONE = ((titleModelEmptyTitle) ? (View.GONE) : (View.VISIBLE));
      }

      // Gravity is read only when the item changed or all were invalidated; a null item leaves it
      // at 0.
      if ((dirtyFlags & 0x12L) != 0 && item != null) {
        itemHorizontalAlignment = item.getSubtitleGravity();
      }
    }

    // The title text and its visibility go to subtitleView.
    if ((dirtyFlags & 0x17L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, titleViewProp);
      this.subtitleView.setVisibility(titleViewVISIBLEGONE);
    }
    // titleView takes its gravity from getSubtitleGravity.
    if ((dirtyFlags & 0x12L) != 0) {
      this.titleView.setGravity(itemHorizontalAlignment);
    }
    // titleView shows the subtitle; with mask 0x1b, a subtitle change alone updates only this
    // view.
    if ((dirtyFlags & 0x1bL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleModelGetDescriptionViewValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title model of the item
      flag 1 (0x2L): item
      flag 2 (0x4L): title changed
      flag 3 (0x8L): description changed
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): title not empty
      flag 6 (0x40L): title empty
    flag mapping end*/
}
