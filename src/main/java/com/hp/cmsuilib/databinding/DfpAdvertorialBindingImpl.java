/*
 * Concrete advertorial binding. It finds the layout's views into an eight-slot array and passes
 * them to the parent constructor. Its single dirty bit makes executeBindings apply a scaled text
 * size of 15 to the body text. It holds no bindable variables and watches no observable fields.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.R;

public class DfpAdvertorialBindingImpl extends DfpAdvertorialBinding {
  @Nullable public static final IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    // These ids fill slots 2 to 7; slots 0 and 1 (root layout and body text) are not in this map,
    // and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.textview_sponsored, 3);
    sViewsWithIds.put(R.id.advertorial_view, 4);
    sViewsWithIds.put(R.id.v_place_holder, 5);
    sViewsWithIds.put(R.id.advertorial_imageview, 6);
    sViewsWithIds.put(R.id.advertorial_button, 7);
  }

  public DfpAdvertorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 is the slot count, indices 0 to 7, which the casts below read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
        sViewsWithIds));
  }
  public DfpAdvertorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[6]
        , (View) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[5]
    );
    this.rootLayout.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every variable id, although nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made while binding runs sets
      // new bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Only invalidateAll sets bit 0x1, so the text size is applied once after each full
      // invalidation.
      BindingsKt.setScaledTextSize(this.bodyText, 15);
    }
  }
}
