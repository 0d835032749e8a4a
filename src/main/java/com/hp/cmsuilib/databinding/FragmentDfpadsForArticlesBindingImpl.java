/*
 * Concrete parent binding that binds nothing of its own and only coordinates its three included
 * child bindings. Invalidating, checking for pending bindings, setting the lifecycle owner and
 * executing are each passed on to the video, advertorial and carousel children. A whole-object
 * change reported by a child sets that child's own dirty bit here.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.cmsuilib.BR;
import com.hp.cmsuilib.R;

public class FragmentDfpadsForArticlesBindingImpl extends FragmentDfpadsForArticlesBinding {
  @Nullable public static final IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags = -1L;

  static {
    // Four slots; index 0, the root, declares three includes by name, filling slots 1, 2 and 3
    // with the video, advertorial and carousel layouts.
    includedLayouts = new IncludedLayouts(4);
    includedLayouts.setIncludes(0, new String[] {"video_image_mpu", "dfp_advertorial", "dfp_carousel_view"},
        new int[] {1, 2, 3}, new int[] {R.layout.video_image_mpu, R.layout.dfp_advertorial, R.layout.dfp_carousel_view});
    sViewsWithIds = null;
  }

  public FragmentDfpadsForArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,
        sViewsWithIds));
  }
  public FragmentDfpadsForArticlesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 local fields are the child bindings; onFieldChange numbers them 0 carousel, 1
    // advertorial, 2 video, which is not their slot order.
    super(bindingComponent, root, 3
        , (DfpAdvertorialBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (DfpCarouselViewBinding) bindings[3]
        , (VideoImageMpuBinding) bindings[1]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full invalidation; bits 0x1, 0x2 and 0x4 are set per child by the change
      // handlers below.
      dirtyFlags = 0x8L;
    }
    // Each child is also invalidated, so each one redoes all of its own bindings on the next pass.
    videoBinding.invalidateAll();
    advertorialBinding.invalidateAll();
    carouselBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Bindings are pending if this parent or any child has unapplied changes.
    if (videoBinding.hasPendingBindings()) {
      return true;
    }
    if (advertorialBinding.hasPendingBindings()) {
      return true;
    }
    if (carouselBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCarouselChanged((DfpCarouselViewBinding) object, fieldId);
      case 1 :
        return onAdvertorialChanged((DfpAdvertorialBinding) object, fieldId);
      case 2 :
        return onVideoImageMpuChanged((VideoImageMpuBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onCarouselChanged(DfpCarouselViewBinding Carousel, int fieldId) {
    // Only BR._all, the whole-object notice, marks the child dirty; any other field id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onAdvertorialChanged(DfpAdvertorialBinding Advertorial, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onVideoImageMpuChanged(VideoImageMpuBinding VideoImageMpu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every variable id, although this layout declares none.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed to each child, so it reaches their bindings too.
    videoBinding.setLifecycleOwner(lifecycleOwner);
    advertorialBinding.setLifecycleOwner(lifecycleOwner);
    carouselBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because this binding has no views of its own to
      // update; each child then applies its pending bindings.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(videoBinding);
    ViewDataBinding.executeBindingsOn(advertorialBinding);
    ViewDataBinding.executeBindingsOn(carouselBinding);
  }
}
