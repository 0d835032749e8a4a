/*
 * Shows a TitleSubtitleModel's title and subtitle in two TextViews. setModel registers the model
 * as observable slot 0 and sets a dirty bit, and title or subtitle changes on that model come back
 * through onFieldChange and set their own bits. executeBindings takes and clears the bits, then
 * reads and writes only the text whose mask matches, so a title change leaves the subtitle view
 * untouched.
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
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutTimerBindingImpl extends DpuiLayoutTimerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public DpuiLayoutTimerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps three views; index 0 is the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DpuiLayoutTimerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 becomes subtitleView and index 1 becomes titleView, with one observable slot for the
    // model.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // 0x8 matches both text masks, so the next pass rewrites both views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the model registered in setModel; other slots return false.
        return onChangeModel((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only BR.titleSubtitleModel; other ids return false.
    if (BR.titleSubtitleModel == variableId) {
      setModel((com.philips.uicomponent.models.base.TitleSubtitleModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(com.philips.uicomponent.models.base.TitleSubtitleModel Model) {
    // Registering before storing ties field callbacks to the model now held. With null, the next
    // pass clears both texts.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      // 0x1 is in both masks, 0xb and 0xd, so both views are rewritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleSubtitleModel);
    super.requestRebind();
  }

  public final boolean onChangeModel(com.philips.uicomponent.models.base.TitleSubtitleModel Model,
      int fieldId) {
    // A change to any field sets 0x1, a title change 0x2 and a subtitle change 0x4. Any other
    // field returns false and triggers nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.subTitle) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleSubtitleModel model = mModel;
    SpannableString modelGetTitleValue = null;
    SpannableString modelGetDescriptionValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xb is model, title change or invalidate all; flags of 0x4 alone fail it, so getTitle is
      // not called.
      if ((dirtyFlags & 0xbL) != 0 && model != null) {
        modelGetTitleValue = model.getTitle();
      }
      if ((dirtyFlags & 0xdL) != 0 && model != null) {
        modelGetDescriptionValue = model.getSubTitle();
      }
    }

    // 0xd is model, subtitle change or invalidate all; a null model sets the text to null.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, modelGetDescriptionValue);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, modelGetTitleValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): title changed
      flag 2 (0x4L): description changed
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
