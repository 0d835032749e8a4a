/*
 * Concrete binding for the banner content layout. It maps the inflated views into slots, keeps one
 * bit per input in mDirtyFlags, and on each binding pass pushes the view model's title,
 * description, summary and image into the views. Setters and observable-field callbacks only set
 * bits and request a rebind; executeBindings later snapshots the bits, recomputes just the values
 * whose masks match, and then runs the two included bindings. The constructor calls invalidateAll,
 * which sets the full-refresh bit so the first pass binds everything, fixed text sizes included.
 */
package com.hp.cmsuilib.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.BR;
import com.hp.cmsuilib.R;
import com.hp.model.BannerContentViewModel;
import com.philips.uicomponent.interactor.IImageFetchDone;

public class BannerContentFragmentBindingImpl extends BannerContentFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ContentNotAvailableBinding mboundView05;

  /**
   * Bits 0x1, 0x2 and 0x8 record changes in observed slots 0, 1 and 3, and 0x4 records a change
   * reported by the ad include. 0x10 marks the view model, 0x20 the image callback, 0x40 the flag
   * and 0x80 a full refresh. The start value sets every bit, and the constructor's invalidateAll
   * narrows it to 0x80.
   */
  public long mDirtyFlags = -1L;

  static {
    // The root, slot 0, includes two layouts, placed in binding slots 5 and 6. Slots 1 to 4 hold
    // the views bound by expressions, and the id table below fills slots 7 to 13, so the hierarchy
    // needs 14 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"content_not_available", "fragment_gamads_for_articles"},
        new int[] {5, 6},
        new int[] {R.layout.content_not_available,
        R.layout.fragment_gamads_for_articles});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_layout, 7);
    sViewsWithIds.put(R.id.iv_anchor_bg, 8);
    sViewsWithIds.put(R.id.iv_anchor_icon, 9);
    sViewsWithIds.put(R.id.img_back_tell_friend, 10);
    sViewsWithIds.put(R.id.iv_back, 11);
    sViewsWithIds.put(R.id.guidelineStart, 12);
    sViewsWithIds.put(R.id.guidelineEnd, 13);
  }

  public BannerContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private BannerContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 4 reserves observed-field slots 0 to 3 for updateRegistration and onFieldChange.
    // Each bindings index must match the static tables; for example, bindings[6] is the ad include
    // and bindings[1] is the banner image.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Registering the includes routes their rebind requests through this binding.
    setContainedBinding(this.gamAdsBinding);
    // The tags that marked these views for mapping are cleared once the views are held in fields.
    this.ivBanner.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView05 = (ContentNotAvailableBinding) bindings[5];
    setContainedBinding(this.mboundView05);
    this.tvTitle.setTag(null);
    this.ctaText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if any of this binding's own bits is set, or if either include still
    // has pending work of its own.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView05.hasPendingBindings()) {
        return true;
    }
    if (gamAdsBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 0x80 instead of ORing them in. Every mask in executeBindings
        // contains 0x80, so the next pass recomputes every value.
        mDirtyFlags = 0x80L;
    }
    mboundView05.invalidateAll();
    gamAdsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot number that was given to updateRegistration. A callback for
    // any other id returns false and is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeGamAdsBinding((com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding) object, fieldId);
        case 3 :
            return onChangeCtaField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView05.setLifecycleOwner(lifecycleOwner);
    gamAdsBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Dispatches a generic variable by its BR id to the typed setter. A false result tells the
    // caller the id is not a variable of this layout, and a value of the wrong type fails at the
    // cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((com.hp.model.BannerContentViewModel) variable);
    }
    else if (BR.imageFetchDone == variableId) {
        setImageFetchDone((com.philips.uicomponent.interactor.IImageFetchDone) variable);
    }
    else if (BR.flag == variableId) {
        setFlag((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(@Nullable Boolean Flag) {
    this.mFlag = Flag;
    synchronized(this) {
        // Bit 0x40 is in all three text masks but not in the image mask 0xb0. A new flag therefore
        // re-renders the title, description and summary without reloading the image.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.flag);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BannerContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in every mask except the fixed-size one. A new view model therefore re-reads
        // and re-registers the observed fields, reloads the image and hands the model to the
        // unavailable-content include.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setImageFetchDone(@Nullable IImageFetchDone ImageFetchDone) {
    this.mImageFetchDone = ImageFetchDone;
    synchronized(this) {
        // Bit 0x20 matches only mask 0xb0 and the outer 0xfb test. A new callback reloads the
        // image and leaves the texts alone.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.imageFetchDone);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock. A change that arrives during the pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.hp.model.BannerContentViewModel viewModel = mViewModel;
    com.philips.uicomponent.interactor.IImageFetchDone imageFetchDone = mImageFetchDone;
    java.lang.Boolean flag = mFlag;
    ObservableField<String> viewModelDescription = null;
    String viewModelDescriptionGet = null;
    ObservableField<String> viewModelTitle = null;
    String viewModelTitleGet = null;
    ObservableField<String> viewModelSummary = null;
    String viewModelSummaryGet = null;
    Uri viewModelImageUri = null;
    boolean flagJavaLangBooleanFlag = false;

    // Mask 0xfb covers every bit except 0x4, the ad-include bit, which needs no view-model reads.
    if ((dirtyFlags & 0xfbL) != 0) {
        if ((dirtyFlags & 0xd1L) != 0) {
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }
            // Slot 0 follows the description field, and its change bit 0x1 lies only in mask 0xd1,
            // so only the description text is redone. If the view model is null, a null is
            // registered here and the text becomes null.
            updateRegistration(0, viewModelDescription);

            if (viewModelDescription != null) {
                // read viewModel.description.get()
                viewModelDescriptionGet = viewModelDescription.get();
            }
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            updateRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The image URI is not observed. It is re-read only when the view model, callback or
        // full-refresh bit is set (mask 0xb0), and it stays null when there is no model.
        if ((dirtyFlags & 0xb0L) != 0 && viewModel != null) {
            // read viewModel.imageUri
            viewModelImageUri = viewModel.getImageUri();
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            if (viewModel != null) {
                // read viewModel.summary
                viewModelSummary = viewModel.getSummary();
            }
            updateRegistration(3, viewModelSummary);

            if (viewModelSummary != null) {
                // read viewModel.summary.get()
                viewModelSummaryGet = viewModelSummary.get();
            }
        }
    }
    // Mask 0xdb is the union of the three text masks, because every text binding needs the unboxed
    // flag. A null flag becomes false.
    if ((dirtyFlags & 0xdbL) != 0) {
        // read safeUnbox(flag)
        flagJavaLangBooleanFlag = ViewDataBinding.safeUnbox(flag);
    }

    if ((dirtyFlags & 0xb0L) != 0) {
        // This also runs with a null URI, for example after setViewModel(null), so the image view
        // receives the current value even when it is null.
        BindingsKt.loadImage(this.ivBanner, viewModelImageUri, imageFetchDone);
    }
    // The include gets the same model on a view-model change or a full refresh, and its own setter
    // schedules its rebind.
    if ((dirtyFlags & 0x90L) != 0) {
        this.mboundView05.setViewModel(viewModel);
    }
    // These fixed sizes are set only on the full-refresh bit, which is set by the first pass and
    // by each later invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        BindingsKt.setScaledTextSize(this.tvTitle, 14);
        BindingsKt.setScaledTextSize(this.ctaText, 14);
        BindingsKt.setScaledTextSize(this.subtitleText, 20);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
        // tvTitle shows description, ctaText shows summary, and subtitleText shows title.
        BindingsKt.setMarkdownText(this.tvTitle, viewModelDescriptionGet, flagJavaLangBooleanFlag);
    }
    if ((dirtyFlags & 0xd8L) != 0) {
        BindingsKt.setMarkdownText(this.ctaText, viewModelSummaryGet, flagJavaLangBooleanFlag);
    }
    if ((dirtyFlags & 0xd2L) != 0) {
        BindingsKt.setMarkdownText(this.subtitleText, viewModelTitleGet, flagJavaLangBooleanFlag);
    }
    // The includes are bound after this layout's own views, on every pass of this binding.
    ViewDataBinding.executeBindingsOn(mboundView05);
    ViewDataBinding.executeBindingsOn(gamAdsBinding);
  }

  /**
   * Sets bit 0x1 for slot 0 when the observable reports a whole-object change (BR._all), which is
   * what ObservableField.set reports; other property ids are ignored. Returning true makes the
   * base class request a rebind.
   */
  public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern for slot 1 with bit 0x2, which feeds the title mask 0xd2.
   */
  public final boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same pattern for slot 3 with bit 0x8, which feeds the summary mask 0xd8.
   */
  public final boolean onChangeCtaField(androidx.databinding.ObservableField<java.lang.String> CtaField, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x4 lies outside every mask in executeBindings, so a change from the ad include only marks
   * this binding as having a pass due.
   */
  public final boolean onChangeGamAdsBinding(com.hp.cmsuilib.databinding.FragmentGamadsForArticlesBinding GamAdsBinding, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
}
