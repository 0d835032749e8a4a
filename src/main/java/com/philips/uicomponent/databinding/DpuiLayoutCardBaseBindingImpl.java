/*
 * Binds the base card layout and its four included sub-layouts from an IndexedBaseCardModel and an
 * image-fetch callback. Setters and field listeners OR bits into mDirtyFlags under the object lock
 * and request a rebind. executeBindings snapshots and clears those bits, derives visibilities,
 * padding, texts and styles only for the bits that are set, and pushes model and image values into
 * the included bindings. It then runs the included bindings. Bits: 0x1, 0x4 and 0x8 are the
 * bottom, cover-image and bump includes; 0x2 is any title-model change; 0x10 the callback; 0x20
 * the model; 0x40 the title; 0x80 the subtitle; 0x100 a full invalidation.
 */
package com.philips.uicomponent.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt;
import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ChipData;
import com.philips.uicomponent.models.base.DPUITextStyle;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;
import com.philips.uicomponent.models.base.PremiumData;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

public class DpuiLayoutCardBaseBindingImpl extends DpuiLayoutCardBaseBinding {

    /**
     * Describes which layouts are included at which layout indexes, so that mapBindings can create
     * their bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void setModel(@Nullable final com.philips.uicomponent.models.base.IndexedBaseCardModel Model) {
        mModel = Model;
        synchronized (this) {
            // Bit 0x20 is in every mask of executeBindings except the callback mask 0x110, so a
            // new model refreshes the whole card and every included binding that takes it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.philips.uicomponent.BR.model);
        super.requestRebind();
    }

    // Bit set of bindings that still have to be executed
    public long mDirtyFlags;

    public DpuiLayoutCardBaseBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 12 slots, using sIncludes to create the included bindings and
        // sViewsWithIds to find the chart.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DpuiLayoutCardBaseBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Four observable local fields are passed to the base class, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
                , (com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding) bindings[9]
                , (com.philips.uicomponent.databinding.DpuiLayoutCardBottomBinding) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[11]
                , (androidx.compose.ui.platform.ComposeView) bindings[5]
                , (com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding) bindings[8]
                , (androidx.compose.ui.platform.ComposeView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.bumpComposeView.setTag(null);
        this.ctaComposeView.setTag(null);
        this.subtitleView.setTag(null);
        this.ctaTextView.setTag(null);
        this.topLayout.setTag(null);
        this.rootLayout.setTag(null);
        // The top-background include comes from slot 7 and is kept only in this class.
        topBackgroundBinding = (com.philips.uicomponent.databinding.DpuiLayoutCardTopBackgroundBinding) bindings[7];
          // Each included binding is attached to this one as its container, so the included
          // bindings rebind as part of this binding's pass.
          setContainedBinding(this.topBackgroundBinding);
        setContainedBinding(bumpBinding);
        setContainedBinding(bottomBinding);
        this.titleView.setTag(null);
        setContainedBinding(coverImageStubBinding);
        setRootTag(root);
        // Queues the first full bind of the card and of all included layouts.
        invalidateAll();
    }

    static {
        // Twelve slots in all. Layout index 0 (the root) includes the bottom layout at slot 10,
        // and index 1 (topLayout) includes the top background, cover image stub and bump at slots
        // 7, 8 and 9. The chart is found by id at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[] {"dpui_layout_card_bottom"}
                , new int[] {10}
                , new int[] {R.layout.dpui_layout_card_bottom});
        sIncludes.setIncludes(1
                , new String[] {"dpui_layout_card_top_background", "dpui_layout_card_cover_image_stub", "dpui_layout_card_bump"}
                , new int[] {7, 8, 9}
                , new int[] {R.layout.dpui_layout_card_top_background, R.layout.dpui_layout_card_cover_image_stub, R.layout.dpui_layout_card_bump});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiCardChartView, 11);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; then each included binding is asked in
            // turn, and any one that is pending makes the whole card pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBackgroundBinding.hasPendingBindings()) {
            return true;
        }
        if (coverImageStubBinding.hasPendingBindings()) {
            return true;
        }
        if (bumpBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone matches every mask in executeBindings, and each included binding is
            // invalidated as well, so the next pass refreshes everything.
            mDirtyFlags = 0x100L;
        }
        topBackgroundBinding.invalidateAll();
        coverImageStubBinding.invalidateAll();
        bumpBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Routes a change of an observed local field to its handler; unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0:
                return onBottomBindingChanged((com.philips.uicomponent.databinding.DpuiLayoutCardBottomBinding) object, fieldId);
            case 1:
                return onTitleModelChanged((com.philips.uicomponent.models.base.TitleSubtitleModel) object, fieldId);
            case 2:
                return onCoverImageStubChanged((com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding) object, fieldId);
            case 3:
                return onBumpBindingChanged((com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleModelChanged(final com.philips.uicomponent.models.base.TitleSubtitleModel TitleModel, final int fieldId) {
        // BR._all sets 0x2, which the title, subtitle and style masks all include. A title event
        // sets only 0x40 (mask 0x162) and a subtitle event only 0x80 (mask 0x1a2), so each
        // refreshes just its own text. Other properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.subTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down so that observers inside the included layouts follow this
        // card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.topBackgroundBinding.setLifecycleOwner(lifecycleOwner);
        this.coverImageStubBinding.setLifecycleOwner(lifecycleOwner);
        this.bumpBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        // Only imageFetchDone and model are accepted; any other id returns false, and a wrongly
        // typed object fails the cast.
        if (BR.imageFetchDone == variableId) {
            setImageFetchDone((com.philips.uicomponent.interactor.IImageFetchDone) object);
        } else {
            if (BR.model != variableId) {
                return false;
            }
            setModel((com.philips.uicomponent.models.base.IndexedBaseCardModel) object);
        }
        return true;
    }

    /**
     * Included top-background binding, which receives the cover image in executeBindings.
     */
    public final com.philips.uicomponent.databinding.DpuiLayoutCardTopBackgroundBinding topBackgroundBinding;

    public final boolean onBottomBindingChanged(final com.philips.uicomponent.databinding.DpuiLayoutCardBottomBinding bottomBinding, final int fieldId) {
        // Only a BR._all event from the included binding is recorded; any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCoverImageStubChanged(final com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding CoverImageStubBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBumpBindingChanged(final com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding BumpBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setImageFetchDone(@Nullable final com.philips.uicomponent.interactor.IImageFetchDone ImageFetchDone) {
        this.mImageFetchDone = ImageFetchDone;
        synchronized (this) {
            // Bit 0x10 is tested only by mask 0x110, so a new callback just reaches the cover
            // image stub without recomputing anything else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageFetchDone);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so bits set by another thread during
        // this pass stay for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once so the whole pass uses one consistent pair.
        IImageFetchDone imageFetchDone = mImageFetchDone;
        IndexedBaseCardModel model = mModel;

        int secondaryTextVisibility = 0;
        int bumpVisibility = 0;
        int rootVisibility = 0;
        int chipVisibility = 0;
        int premiumVisibility = 0;
        boolean hideBumpLayout = false;
        float bottomBindingPadding = 0.0F;
        ImageRes coverImage = null;
        String trackingName = null;
        String secondaryText = null;
        DPUITextStyle titleStyle = null;
        DPUITextStyle subTitleStyle = null;
        SpannableString title = null;
        SpannableString subTitle = null;
        // 0x1e2 covers the model, title-model, title, subtitle and invalidation bits; the callback
        // bit 0x10 on its own skips this block.
        if ((dirtyFlags & 0x1e2L) != 0) {
            // With a null model every getter is skipped and the defaults hold, except that
            // rootVisibility becomes GONE and hides the whole card.
            if ((dirtyFlags & 0x120L) != 0) {
                ChipData chipData = null;
                PremiumData premiumData = null;
                if (model != null) {
                    coverImage = model.getCoverImage();
                    chipData = model.getChipData();
                    hideBumpLayout = model.getShouldHideBumpLayout();
                    trackingName = model.getTrackingName();
                    secondaryText = model.getSecondaryText();
                    premiumData = model.getPremiumData();
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    dirtyFlags |= (hideBumpLayout ? 0x11400L : 0x8a00L);
                }
                boolean modelIsNull = model == null;
                if ((dirtyFlags & 0x120L) != 0) {
                    dirtyFlags |= (modelIsNull ? 0x4000L : 0x2000L);
                }
                boolean hasChipData = chipData != null;
                // Example: shouldHideBumpLayout true hides the bump and uses the dpui_10dp
                // dimension as the top padding of the bottom layout; false shows the bump and uses
                // dpui_0dp.
                bottomBindingPadding = (hideBumpLayout ? getRoot().getResources().getDimension(R.dimen.dpui_10dp) : getRoot().getResources().getDimension(R.dimen.dpui_0dp));
                bumpVisibility = (hideBumpLayout ? View.GONE : View.VISIBLE);
                rootVisibility = (modelIsNull ? View.GONE : View.VISIBLE);
                if ((dirtyFlags & 0x120L) != 0) {
                    dirtyFlags |= (hasChipData ? 0x400000L : 0x200000L);
                }
                // A missing PremiumData counts as not premium and hides ctaComposeView; likewise a
                // missing ChipData hides bumpComposeView.
                boolean isPremium = (premiumData != null) ? premiumData.isPremium() : false;
                if ((dirtyFlags & 0x120L) != 0) {
                    dirtyFlags |= (isPremium ? 0x40000L : 0x20000L);
                }
                chipVisibility = (hasChipData ? View.VISIBLE : View.GONE);
                premiumVisibility = (isPremium ? View.VISIBLE : View.GONE);
            }

            CardTextModel topLayoutText = null;
            if (model != null) {
                topLayoutText = model.getTopLayoutTextModel();
            }
            TitleSubtitleModel titleSubtitleModel = null;
            if (topLayoutText != null) {
                titleSubtitleModel = topLayoutText.getTitleSubtitleModel();
            }
            // Points local field 1 at the current title model so that its property events reach
            // onTitleModelChanged; a null title model leaves field 1 unobserved.
            updateRegistration(1, titleSubtitleModel);

            // Styles change only with the title model as a whole, the model or an invalidation,
            // not with single title or subtitle events.
            if ((dirtyFlags & 0x122L) != 0) {
                if (titleSubtitleModel != null) {
                    subTitleStyle = titleSubtitleModel.getSubtitleStyle();
                    titleStyle = titleSubtitleModel.getTitleStyle();
                }
            }
            if ((dirtyFlags & 0x1a2L) != 0) {
                if (titleSubtitleModel != null) {
                    subTitle = titleSubtitleModel.getSubTitle();
                }
            }
            if ((dirtyFlags & 0x162L) != 0) {
                if (titleSubtitleModel != null) {
                    title = titleSubtitleModel.getTitle();
                }
            }
        }

        // The secondary text is only shown when the bump layout is hidden and the text is not empty
        boolean hasSecondaryText = false;
        // Bit 0x400 is added in this pass only when the model or invalidation bit is set and
        // shouldHideBumpLayout is true, so the emptiness test runs only then. Example: a hidden
        // bump with "" gives false and GONE. A hidden bump with "Hi" gives true and keeps the
        // default 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {
            hasSecondaryText = !(secondaryText != null ? secondaryText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            if (!hideBumpLayout) {
                hasSecondaryText = false;
            }
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags |= (hasSecondaryText ? 0x100000L : 0x80000L);
            }
            if (!hasSecondaryText) {
                secondaryTextVisibility = View.GONE;
            }
        }
        // Pushes the model-derived values into views and included bindings: the secondary text
        // into titleView, trackingName as the cover stub's image URL, and the cover image into
        // both the stub and the top background.
        if ((dirtyFlags & 0x120L) != 0) {
            this.bumpBinding.getRoot().setVisibility(bumpVisibility);
            this.bumpBinding.setModel(model);
            ViewBindingAdapter.setPaddingTop(this.bottomBinding.getRoot(), bottomBindingPadding);
            this.bottomBinding.setIndexedCardModel(model);
            TextViewBindingAdapter.setText(this.titleView, secondaryText);
            this.titleView.setVisibility(secondaryTextVisibility);
            this.bumpComposeView.setVisibility(chipVisibility);
            this.coverImageStubBinding.setImageUrl(trackingName);
            this.coverImageStubBinding.setImageRes(coverImage);
            this.ctaComposeView.setVisibility(premiumVisibility);
            this.rootLayout.setVisibility(rootVisibility);
            this.topBackgroundBinding.setImageRes(coverImage);
        }
        // Runs when the callback bit or the invalidation bit is set.
        if ((dirtyFlags & 0x110L) != 0) {
            this.coverImageStubBinding.setImageFetchDone(imageFetchDone);
        }
        // The title goes into subtitleView and the subtitle into ctaTextView, and the matching
        // styles below follow the same pairing.
        if ((dirtyFlags & 0x162L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            DPUITextViewBindingsAdapterKt.applyTextStyle(this.subtitleView, titleStyle);
            DPUITextViewBindingsAdapterKt.applyTextStyle(this.ctaTextView, subTitleStyle);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            TextViewBindingAdapter.setText(this.ctaTextView, subTitle);
        }
        // The included bindings run last, after they have received this pass's model, image and
        // callback values, so they apply them in this same pass.
        executeBindingsOn(this.topBackgroundBinding);
        executeBindingsOn(this.coverImageStubBinding);
        executeBindingsOn(this.bumpBinding);
        executeBindingsOn(this.bottomBinding);
    }
}
