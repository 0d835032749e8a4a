/*
 * Binds the unavailable-content layout to a BannerContentViewModel. setViewModel and the observed
 * networkAvailable field set dirty bits, and executeBindings turns them into the container state,
 * the visibility of the message text and fixed text sizes. The constructor maps the three views
 * and calls invalidateAll, so the first pass sets everything.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.BR;
import com.hp.model.BannerContentViewModel;

public class ContentNotAvailableBindingImpl extends ContentNotAvailableBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final TextView mboundView1;

  /**
   * Bit 0x1 means networkAvailable changed, 0x2 means the view model was replaced, and 0x4 means a
   * full refresh. Mask 0x7 covers all three.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ContentNotAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout uses three slots and has no includes or id table: slot 0 is the container root,
    // slot 1 the status text, and slot 2 the message text held as mboundView1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.containerConstraint.setTag(null);
    this.mboundView1 = (TextView) bindings[2];
    this.mboundView1.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly 0x4, which every mask in executeBindings includes.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVisibilityField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // viewModel is the only variable accepted here; any other id returns false.
    if (BR.viewModel == variableId) {
        setViewModel((com.hp.model.BannerContentViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BannerContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean visibilityFieldJavaLangBooleanNetworkAvailableGet = false;
    ObservableField<Boolean> viewModelNetworkAvailable = null;
    java.lang.Boolean viewModelNetworkAvailableGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldJavaLangBooleanNetworkAvailableGet = View.VISIBLE;
    com.hp.model.BannerContentViewModel viewModel = mViewModel;

    // Any set bit re-reads the field, so replacing the model moves the slot 0 listener to the new
    // model's networkAvailable field.
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.networkAvailable
                viewModelNetworkAvailable = viewModel.getNetworkAvailable();
            }
            updateRegistration(0, viewModelNetworkAvailable);

            if (viewModelNetworkAvailable != null) {
                // read viewModel.networkAvailable.get()
                viewModelNetworkAvailableGet = viewModelNetworkAvailable.get();
            }
            // A null model, a null field and a null value all count as false, so the message text
            // stays VISIBLE, for example before any model is set. Only true leads to GONE.
            visibilityFieldJavaLangBooleanNetworkAvailableGet =
                    viewModelNetworkAvailableGet != null ? viewModelNetworkAvailableGet : false;

        if((dirtyFlags & 0x7L) != 0) {
            if(visibilityFieldJavaLangBooleanNetworkAvailableGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the message is hidden while the network is available
        if (visibilityFieldJavaLangBooleanNetworkAvailableGet) {
            androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldJavaLangBooleanNetworkAvailableGet = View.GONE;
        }
    }
    // Mask 0x6 leaves out bit 0x1, so a networkAvailable change updates the message visibility
    // without calling bindContentState again.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingsKt.bindContentState(this.containerConstraint, viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldJavaLangBooleanNetworkAvailableGet);
    }
    // The text sizes are applied only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingsKt.setScaledTextSize(this.mboundView1, 14);
        BindingsKt.setScaledTextSize(this.statusText, 20);
    }
  }

  /**
   * Sets bit 0x1 when the field reports BR._all, which ObservableField.set does. Returning true
   * makes the base class schedule a rebind.
   */
  public final boolean onChangeVisibilityField(androidx.databinding.ObservableField<java.lang.Boolean> VisibilityField, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
}
