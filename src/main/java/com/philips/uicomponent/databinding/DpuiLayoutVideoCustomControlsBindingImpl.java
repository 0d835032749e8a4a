/*
 * Drives a video controls overlay from a VideoControllerViewModel. The mute icon field sets an
 * ImageView's image, the playback icon field and the view model go to an included cover button
 * binding, and taps are routed through two click callbacks. setViewModel and changes on the two
 * observable icon fields set bits in mDirtyFlags, and executeBindings takes those bits, registers
 * the fields again, pushes values into the views and the child binding, then runs the child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * cover button binding, so parent and child stay in step.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.utils.gam.VideoControllerViewModel;

public class DpuiLayoutVideoCustomControlsBindingImpl extends DpuiLayoutVideoCustomControlsBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares the cover button layout included under the root (index 0), mapped to binding index
    // 2 among the three mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"dpui_layout_cover_button"}, new int[] {2}, new int[] {R.layout.dpui_layout_cover_button});
    sViewsWithIds = null;
  }

  public final ImageView mboundView1;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public DpuiLayoutVideoCustomControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DpuiLayoutVideoCustomControlsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Three observable slots are reserved. Slots 0 and 1 take the icon fields registered in
    // executeBindings; index 0 is both the root and controlsLayout.
    super(bindingComponent, root, 3
        , (DpuiLayoutCoverButtonBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Links the included binding to this one as its container.
    this.setContainedBinding(this.coverButton);
    this.controlsLayout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending when this binding has dirty bits or the included cover button has its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (coverButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches every mask, including the one that attaches the click listeners; the
        // cover button is invalidated too.
        mDirtyFlags = 0x10L;
    }
    coverButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 holds the mute icon field registered in executeBindings, and its handler sets 0x1,
    // which refreshes the mute image. Slot 1 holds the playback icon field, and its handler sets
    // 0x2, which updates the cover button icon.
    switch (localFieldId) {
      case 0 :
        return onChangeImageField((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeMuteField((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeCoverButton((DpuiLayoutCoverButtonBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeImageField(ObservableField<Integer> ImageField,
      int fieldId) {
    // Only BR._all counts, since an ObservableField reports each change as a whole.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeMuteField(ObservableField<Integer> MuteField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    coverButton.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeCoverButton(
      DpuiLayoutCoverButtonBinding CoverButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.philips.uicomponent.utils.gam.VideoControllerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.philips.uicomponent.utils.gam.VideoControllerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask except 0x10. A new view model refreshes both icons and the cover
      // button's model but leaves the click listeners as they are.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so changes arriving mid-pass are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoControllerViewModel viewModel = mViewModel;
    ObservableField<Integer> viewModelGetMuteIcon = null;
    Integer muteFieldR = null;
    Integer imageFieldR = null;
    int muteFieldRViewDataBindingSafeUnboxMuteFieldR = 0;
    ObservableField<Integer> viewModelGetPlaybackIcon = null;

    if ((dirtyFlags & 0x1bL) != 0) {
        // 0x19 is mute field, view model or invalidate all. A null view model or null field leaves
        // muteFieldR null, which safeUnbox turns into 0.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelGetMuteIcon = viewModel.getMuteIcon();
            }
            // Registering slot 0 again follows the view model's current mute field.
            updateRegistration(0, viewModelGetMuteIcon);

            if (viewModelGetMuteIcon != null) {
                muteFieldR = viewModelGetMuteIcon.get();
            }

            muteFieldRViewDataBindingSafeUnboxMuteFieldR = ViewDataBinding.safeUnbox(muteFieldR);
        }
        // 0x1a is playback field, view model or invalidate all.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelGetPlaybackIcon = viewModel.getPlaybackIcon();
            }
            updateRegistration(1, viewModelGetPlaybackIcon);

            if (viewModelGetPlaybackIcon != null) {
                imageFieldR = viewModelGetPlaybackIcon.get();
            }
        }
    }

    if ((dirtyFlags & 0x1aL) != 0) {
        // The boxed value is passed through as is, so a null field or value gives the cover button
        // a null icon.
        this.coverButton.setIconRes(imageFieldR);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.coverButton.setControllerViewModel(viewModel);
    }
    // Listeners are attached only on full invalidation. The callbacks read mViewModel at tap time,
    // so a later view model needs no new listeners.
    if ((dirtyFlags & 0x10L) != 0) {
        this.controlsLayout.setOnClickListener(mCallback1);
        this.mboundView1.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A value of 0 comes from a null view model, field or value as well as from a stored 0.
        DPUIImageViewBindingsAdapterKt.setImageResourceId(this.mboundView1, muteFieldRViewDataBindingSafeUnboxMuteFieldR);
    }
    // Runs the child's pending bindings after its variables are set, so the cover button reflects
    // them in the same pass.
    ViewDataBinding.executeBindingsOn(coverButton);
  }

  // sourceId 1: the controls layout, sourceId 2: the image view
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        VideoControllerViewModel viewModel1 = mViewModel;
        if (viewModel1 != null) {
            ObservableField<Integer> imageField = viewModel1.getPlaybackIcon();
            // Playback is toggled only while the playback icon field holds 0 (a null value unboxes
            // to 0). Any other value makes a tap on the layout do nothing.
            if (imageField != null && ViewDataBinding.safeUnbox(imageField.get()) == 0) {
                viewModel1.togglePlayback(true);
            }
        }
        break;
      }
      case 2: {
        // A null view model makes a tap on the image do nothing.
        VideoControllerViewModel viewModel1 = mViewModel;
        if (viewModel1 != null) {
            viewModel1.toggleMute();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getMuteIcon()
      flag 1 (0x2L): viewModel.getPlaybackIcon()
      flag 2 (0x4L): coverButton
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
