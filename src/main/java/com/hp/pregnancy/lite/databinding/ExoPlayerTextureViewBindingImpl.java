/*
 * Concrete binding for the player layout. It stores the single PlayerView, which is the layout
 * root, and has no variables or observed fields, so each binding pass only clears the dirty flag.
 * invalidateAll() and executeBindings() work as a pair through mDirtyFlags, which
 * hasPendingBindings() reads.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExoPlayerTextureViewBindingImpl extends ExoPlayerTextureViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public ExoPlayerTextureViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the PlayerView at bindings[0] is the root and the only view
    // collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ExoPlayerTextureViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.media3.ui.PlayerView) bindings[0]
        );
    // Clears the layout tag that mapBindings() used to find this view.
    this.playerView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit, and executeBindings() simply clears it because nothing is written to the view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing is the whole pass; afterwards hasPendingBindings() reports nothing pending.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
