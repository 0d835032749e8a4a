/*
 * Concrete binding for the article ad layout, which only coordinates four included bindings. The
 * constructor maps the includes into slots and registers them. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to all four in the same order:
 * video/image MPU, advertorial, carousel, then ad exchange container. The layout binds no
 * expressions of its own, so its dirty bits only mark that a pass is due.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.cmsuilib.BR;
import com.hp.cmsuilib.R;

public class FragmentGamadsForArticlesBindingImpl extends FragmentGamadsForArticlesBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits 0x1 to 0x8 record a change reported by one include, and 0x10 marks a full refresh.
   * executeBindings does not test any of them individually.
   */
  public long mDirtyFlags = -1L;

  static {
    // The root, slot 0, includes four layouts at slots 1 to 4. With no id-only views the mapping
    // needs 5 slots, and the constructor's casts must use these same indices.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"video_image_mpu", "gam_advertorial", "gam_carousel_view", "item_gam_ad_exchange_container"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.video_image_mpu,
        R.layout.gam_advertorial, R.layout.gam_carousel_view, com.hp.components.R.layout.item_gam_ad_exchange_container});
    sViewsWithIds = null;
  }

  public FragmentGamadsForArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentGamadsForArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 4 reserves observed-field slots 0 to 3, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (com.hp.components.databinding.ItemGamAdExchangeContainerBinding) bindings[4]
        , (com.hp.cmsuilib.databinding.GamAdvertorialBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.hp.cmsuilib.databinding.GamCarouselViewBinding) bindings[3]
        , (com.hp.cmsuilib.databinding.VideoImageMpuBinding) bindings[1]
        );
    // Registered includes route their rebind requests through this binding.
    setContainedBinding(this.itemGamAdExchangeContainerBinding);
    setContainedBinding(this.gamAdvertorialBinding);
    this.containerLayout.setTag(null);
    setContainedBinding(this.gamCarouselViewBinding);
    setContainedBinding(this.videoImageMpuBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding's own bits are set or if any include has pending work.
    // The first true answer ends the check.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (videoImageMpuBinding.hasPendingBindings()) {
        return true;
    }
    if (gamAdvertorialBinding.hasPendingBindings()) {
        return true;
    }
    if (gamCarouselViewBinding.hasPendingBindings()) {
        return true;
    }
    if (itemGamAdExchangeContainerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 0x10 and invalidates every include, so the next pass rebinds the
        // whole ad area.
        mDirtyFlags = 0x10L;
    }
    videoImageMpuBinding.invalidateAll();
    gamAdvertorialBinding.invalidateAll();
    gamCarouselViewBinding.invalidateAll();
    itemGamAdExchangeContainerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed slot maps to the include whose change it reports: 0 is the carousel, 1 the ad
    // exchange container, 2 the advertorial and 3 the video/image MPU.
    switch (localFieldId) {
        case 0 :
            return onChangeGamCarouselBinding((com.hp.cmsuilib.databinding.GamCarouselViewBinding) object, fieldId);
        case 1 :
            return onChangeItemGamAdBinding((com.hp.components.databinding.ItemGamAdExchangeContainerBinding) object, fieldId);
        case 2 :
            return onChangeGamAdvertorialBinding((com.hp.cmsuilib.databinding.GamAdvertorialBinding) object, fieldId);
        case 3 :
            return onChangeVideoImageMpuBinding((com.hp.cmsuilib.databinding.VideoImageMpuBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    videoImageMpuBinding.setLifecycleOwner(lifecycleOwner);
    gamAdvertorialBinding.setLifecycleOwner(lifecycleOwner);
    gamCarouselViewBinding.setLifecycleOwner(lifecycleOwner);
    itemGamAdExchangeContainerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any id.
    return true;
  }

  @Override
  public void executeBindings() {
    // The bits are cleared without being read, because no view at this level depends on them. Each
    // include's bindings then run in the fixed order.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.videoImageMpuBinding);
    executeBindingsOn(this.gamAdvertorialBinding);
    executeBindingsOn(this.gamCarouselViewBinding);
    executeBindingsOn(this.itemGamAdExchangeContainerBinding);
  }

  /**
   * Sets bit 0x1 on a whole-object (BR._all) change from the carousel include, and returning true
   * asks the base class for a rebind. The three handlers below follow the same pattern with bits
   * 0x2, 0x4 and 0x8.
   */
  public final boolean onChangeGamCarouselBinding(com.hp.cmsuilib.databinding.GamCarouselViewBinding GamCarouselBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeItemGamAdBinding(com.hp.components.databinding.ItemGamAdExchangeContainerBinding ItemGamAdBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeGamAdvertorialBinding(com.hp.cmsuilib.databinding.GamAdvertorialBinding GamAdvertorialBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeVideoImageMpuBinding(com.hp.cmsuilib.databinding.VideoImageMpuBinding VideoImageMpuBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
}
