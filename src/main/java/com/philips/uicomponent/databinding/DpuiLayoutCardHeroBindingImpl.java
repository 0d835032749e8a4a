/*
 * Binds a HeroCardModel onto the hero card layout. The constructor maps the inflated tree into a
 * 20-slot array, casts slots into the base-class fields, registers the five included bindings, and
 * invalidates everything so the first pass writes every view. Setters and field-change callbacks
 * only OR bits into mDirtyFlags under the object lock, then request a rebind. executeBindings
 * takes and clears those bits in one step. It recomputes only the values that the set bits affect,
 * writes them to the views, and then runs each included binding.
 */
package com.philips.uicomponent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.CommonViewBindingsAdapterKt;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.customviews.DPUIBlurView;
import com.philips.uicomponent.models.HeaderCardModel;
import com.philips.uicomponent.models.HeroCardModel;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ChipsDecor;
import com.philips.uicomponent.models.base.ObservableImageRes;
import com.philips.uicomponent.models.base.TitleSubtitleModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DpuiLayoutCardHeroBindingImpl extends DpuiLayoutCardHeroBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 hosts the header at slot 12 (primaryHeaderBinding). Slot 7 (cardContentLayout)
        // hosts the header at 13 (tertiaryHeaderBinding) and the chips at 15. Slot 8
        // (footerLayout) hosts the header at 14 (secondaryHeaderBinding). Slot 11
        // (linearContainer) hosts the CTA buttons at 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, new String[]{"dpui_layout_card_header"}, new int[]{12}, new int[]{R.layout.dpui_layout_card_header});
        sIncludes.setIncludes(7, new String[]{"dpui_layout_card_header", "dpui_layout_card_chips"}, new int[]{13, 15},
                new int[]{R.layout.dpui_layout_card_header, R.layout.dpui_layout_card_chips});
        sIncludes.setIncludes(8, new String[]{"dpui_layout_card_header"}, new int[]{14}, new int[]{R.layout.dpui_layout_card_header});
        sIncludes.setIncludes(11, new String[]{"dpui_layout_card_base_cta_buttons"}, new int[]{16},
                new int[]{R.layout.dpui_layout_card_base_cta_buttons});
        // Views located by resource id rather than by binding tag land in slots 17 to 19, which
        // the constructor passes on as blurView, insideButtonLayout and hintIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiHeroCardHintButtonBlurBkg, 17);
        sViewsWithIds.put(R.id.dpuiHeroCardInsideButtonConstraintLayout, 18);
        sViewsWithIds.put(R.id.dpuiHeroCardHintIcon, 19);
    }

    /**
     * The CTA-buttons binding included inside linearContainer; executeBindings hands it the whole
     * model.
     */
    @NonNull
    public final DpuiLayoutCardBaseCtaButtonsBinding mboundView16;
    /**
     * The layout that hosts the primary header include.
     */
    @NonNull
    public final ConstraintLayout mboundView2;
    /**
     * Overlay view: VISIBLE (0) when the model's showOverlay is true, GONE (8) otherwise.
     */
    @NonNull
    public final View mboundView6;
    // Bits 0-5 track the observed fields, bit 6 the model variable, bit 7 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the Object[] that the private constructor casts
     * by slot number.
     */
    public DpuiLayoutCardHeroBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                         @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes,
                        sViewsWithIds));
    }

    private DpuiLayoutCardHeroBindingImpl(final DataBindingComponent bindingComponent,
                                          final View root,
                                          final Object[] bindings) {
        // The 6 is the number of local field ids (0 to 5) that onFieldChange dispatches. As an
        // example of the slot mapping, bindings[14] becomes secondaryHeaderBinding, the header
        // that sits inside footerLayout.
        super(bindingComponent, root,
                6,
                (DpuiLayoutCardChipsBinding) bindings[15],
                (LinearLayout) bindings[11],
                (DPUIBlurView) bindings[17],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[19],
                (ConstraintLayout) bindings[18],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[1],
                (DpuiLayoutCardHeaderBinding) bindings[12],
                (DpuiLayoutCardHeaderBinding) bindings[14],
                (DpuiLayoutCardHeaderBinding) bindings[13],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[8],
                (PlayerView) bindings[4]);
        // Each included binding is registered as a child of this binding.
        this.setContainedBinding(this.chipsBinding);
        // Clearing the tags that mapBindings used to find these views; the id-found views in slots
        // 17 to 19 keep their tags.
        this.linearContainer.setTag(null);
        this.hintButtonLayout.setTag(null);
        this.titleText.setTag(null);
        this.heroImage.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.setContainedBinding(this.primaryHeaderBinding);
        this.setContainedBinding(this.secondaryHeaderBinding);
        this.setContainedBinding(this.tertiaryHeaderBinding);
        this.cardContentLayout.setTag(null);
        this.mboundView16 = (DpuiLayoutCardBaseCtaButtonsBinding) bindings[16];
        this.setContainedBinding(this.mboundView16);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.hintBackgroundImage.setTag(null);
        this.footerLayout.setTag(null);
        this.playerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view and every
        // included binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (tertiaryHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (secondaryHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (chipsBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 128 is part of every mask that
            // executeBindings tests (0xc0, 0xc1, 0xc2, 0xc3), so each branch recomputes as if the
            // model had changed.
            mDirtyFlags = 128L;
        }
        primaryHeaderBinding.invalidateAll();
        tertiaryHeaderBinding.invalidateAll();
        secondaryHeaderBinding.invalidateAll();
        chipsBinding.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        // Local id 0 sets bit 1, 1 sets 2, 2 sets 4, 3 sets 8, 4 sets 16 and 5 sets 32. Any other
        // id returns false. A true result tells the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleSubtitleChanged((TitleSubtitleModel) object, fieldId);
            case 1:
                return onImageResChanged((ObservableImageRes) object, fieldId);
            case 2:
                return onSecondaryHeaderChanged((DpuiLayoutCardHeaderBinding) object, fieldId);
            case 3:
                return onChipsChanged((DpuiLayoutCardChipsBinding) object, fieldId);
            case 4:
                return onFooterHeaderChanged((DpuiLayoutCardHeaderBinding) object, fieldId);
            case 5:
                return onTertiaryHeaderChanged((DpuiLayoutCardHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryHeaderBinding.setLifecycleOwner(lifecycleOwner);
        tertiaryHeaderBinding.setLifecycleOwner(lifecycleOwner);
        secondaryHeaderBinding.setLifecycleOwner(lifecycleOwner);
        chipsBinding.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onSecondaryHeaderChanged(final DpuiLayoutCardHeaderBinding secondaryHeaderBinding,
                                                  final int fieldId) {
        // Reacts only to BR._all, a whole-object change notification; a change reported for a
        // single property id returns false and schedules nothing. The handlers below follow the
        // same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterHeaderChanged(final DpuiLayoutCardHeaderBinding tertiaryHeaderBinding,
                                               final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 16 belongs to local id 4.
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTertiaryHeaderChanged(final DpuiLayoutCardHeaderBinding primaryHeaderBinding,
                                                 final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 32 belongs to local id 5.
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleSubtitleChanged(final TitleSubtitleModel titleSubtitleModel,
                                                final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 falls inside mask 0xc1, so only the footer visibility check and
                // footerLayout are redone.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageResChanged(final ObservableImageRes imageResChanged, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 falls inside mask 0xc2, so only heroImage is rebound.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChipsChanged(final DpuiLayoutCardChipsBinding chipsBinding,
                                   final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 8 belongs to local id 3.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits set while this pass runs are kept for the
        // next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same model, even if setModel runs
        // meanwhile.
        final HeroCardModel model = this.model;
        Drawable contentBackground = null;
        boolean blurEnabled;
        int chipTintColor;
        int backgroundImageRes;
        int chipIconRes;
        int backgroundImageVisibility;
        ObservableImageRes imageRes;
        String hintText;
        boolean hintTextEmpty;
        String chipLabel;
        ArrayList chipItems;
        String aspectRatio;
        int linearContainerVisibility;
        ChipsDecor chipsDecor;
        int overlayVisibility;
        HeaderCardModel contentHeader;
        HeaderCardModel topHeader;
        int hintButtonVisibility;
        HeaderCardModel footerHeader;

        // 0xc3 covers bits 128, 64, 2 and 1; when only header or chip bits are set, no model
        // getter is called.
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                HashMap ctaButtons;
                boolean overlayShown;
                // With a null model, texts, headers, chips and the CTA map become null, resource
                // ids and tint become 0, and the flags become false.
                if (model != null) {
                    // Discovery mode shows the hint over a blurred background. The hero card has no
                    // aspect ratio of its own, so the card's default ratio applies.
                    blurEnabled = model.getDiscoveryMode();
                    chipLabel = model.getSecondaryText();
                    footerHeader = model.getEndCardTextModel();
                    chipItems = model.getChipsList();
                    aspectRatio = null;
                    chipTintColor = model.getTextColorRes();
                    backgroundImageRes = model.getCoverImageHintActionIcon();
                    chipIconRes = model.getActionHintId();
                    ctaButtons = model.getAttributes();
                    chipsDecor = model.getChipsDecor();
                    overlayShown = model.getShowOverlay();
                    contentHeader = model.getStartCardTextModel();
                    topHeader = model.getMainCardTextModel();
                } else {
                    chipLabel = null;
                    footerHeader = null;
                    chipItems = null;
                    aspectRatio = null;
                    ctaButtons = null;
                    chipsDecor = null;
                    contentHeader = null;
                    topHeader = null;
                    backgroundImageRes = 0;
                    chipIconRes = 0;
                    blurEnabled = false;
                    chipTintColor = 0;
                    overlayShown = false;
                }
                // Of the bits ORed in here and below, only two are tested later: 512 (blur on)
                // gates the outline read, and 2097152 (empty label) gates the footer lookup.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (blurEnabled) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= overlayShown ? 524288L : 262144L;
                }
                // A hint icon resource of -1 hides hintBackgroundImage (8). Any other value,
                // including 0, leaves it VISIBLE (0).
                boolean noBackgroundImage = backgroundImageRes == -1;
                overlayVisibility = overlayShown ? 0 : 8;
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= noBackgroundImage ? 8388608L : 4194304L;
                }
                // A null attributes map counts as not empty, so linearContainer stays visible;
                // only an empty map hides it.
                boolean noCtaButtons = false;
                if (ctaButtons != null) {
                    noCtaButtons = ctaButtons.isEmpty();
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= noCtaButtons ? 32768L : 16384L;
                }
                backgroundImageVisibility = noBackgroundImage ? 8 : 0;
                linearContainerVisibility = noCtaButtons ? 8 : 0;
            } else {
                chipLabel = null;
                footerHeader = null;
                chipItems = null;
                aspectRatio = null;
                chipsDecor = null;
                contentHeader = null;
                topHeader = null;
                backgroundImageVisibility = 0;
                backgroundImageRes = 0;
                chipIconRes = 0;
                blurEnabled = false;
                chipTintColor = 0;
                linearContainerVisibility = 0;
                overlayVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    imageRes = model.getObservableCoverImageRes();
                } else {
                    imageRes = null;
                }
                // Moves the id-1 listener to the current ObservableImageRes, so its later
                // whole-object changes reach onImageResChanged and set bit 2.
                updateRegistration(1, imageRes);
            } else {
                imageRes = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    hintText = model.getLabelText();
                } else {
                    hintText = null;
                }
                // A null label counts as not empty. With label "", hintButtonVisibility becomes 8
                // and the footer may hide; with null or "Tap", the hint button shows and the
                // footer is never hidden.
                if (hintText != null) {
                    hintTextEmpty = hintText.isEmpty();
                } else {
                    hintTextEmpty = false;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= hintTextEmpty ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (hintTextEmpty) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                // Computed only for model or full-rebind passes, because hintButtonLayout is
                // written only in the 0xc0 block.
                if ((dirtyFlags & 0xc0L) != 0) {
                    hintButtonVisibility = hintTextEmpty ? 8 : 0;
                } else {
                    hintButtonVisibility = 0;
                }
            } else {
                hintText = null;
                hintTextEmpty = false;
                hintButtonVisibility = 0;
            }
        } else {
            imageRes = null;
            hintText = null;
            footerHeader = null;
            chipLabel = null;
            chipItems = null;
            aspectRatio = null;
            chipsDecor = null;
            contentHeader = null;
            topHeader = null;
            backgroundImageVisibility = 0;
            backgroundImageRes = 0;
            chipIconRes = 0;
            hintTextEmpty = false;
            blurEnabled = false;
            chipTintColor = 0;
            linearContainerVisibility = 0;
            overlayVisibility = 0;
            hintButtonVisibility = 0;
        }

        boolean outlineEnabled;
        // Bit 512 was set only when blurEnabled was true, and the check below clears the flag when
        // blur is off, so outlineEnabled always ends up equal to discovery mode.
        if ((dirtyFlags & 0x200L) != 0 && model != null) {
            outlineEnabled = model.getDiscoveryMode();
        } else {
            outlineEnabled = false;
        }

        // The footer is hidden when there is no hint text and the footer header's title asks for it.
        boolean footerHidden;
        // Runs only when the label is the empty string. Only then is the end-card header's
        // TitleSubtitleModel fetched and observed.
        if ((dirtyFlags & 2097152L) != 0) {
            if (model != null) {
                footerHeader = model.getEndCardTextModel();
            }
            CardTextModel cardText;
            if (footerHeader != null) {
                cardText = footerHeader.getCardData();
            } else {
                cardText = null;
            }
            TitleSubtitleModel titleSubtitle;
            if (cardText != null) {
                titleSubtitle = cardText.getTitleSubtitleModel();
            } else {
                titleSubtitle = null;
            }
            // Observing under id 0 means a whole-object change to this title/subtitle model sets
            // bit 1 and reruns this footer check.
            updateRegistration(0, titleSubtitle);
            if (titleSubtitle != null) {
                footerHidden = titleSubtitle.isEmpty();
            } else {
                footerHidden = false;
            }
        } else {
            footerHidden = false;
        }

        float outlinePadding;
        float padding;
        // With discovery mode on, start, top, right and bottom padding all use
        // dpui_card_content_padding and the blur-outline background. With it off, start, top and
        // right use dpui_7dp, bottom uses dpui_0dp, and the background is dpui_transparent_dot.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (!blurEnabled) {
                outlineEnabled = false;
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= outlineEnabled ? 167780352L : 83890176L;
            }
            outlinePadding = outlineEnabled
                    ? this.cardContentLayout.getResources().getDimension(R.dimen.dpui_card_content_padding)
                    : this.cardContentLayout.getResources().getDimension(R.dimen.dpui_0dp);
            contentBackground = AppCompatResources.getDrawable(this.cardContentLayout.getContext(),
                    outlineEnabled ? R.drawable.dpui_hero_card_blur_outline : R.drawable.dpui_transparent_dot);
            padding = this.cardContentLayout.getResources().getDimension(
                    outlineEnabled ? R.dimen.dpui_card_content_padding : R.dimen.dpui_7dp);
        } else {
            outlinePadding = 0f;
            padding = 0f;
        }

        int footerLayoutVisibility;
        if ((dirtyFlags & 0xc1L) != 0) {
            // With label "" and an empty title/subtitle, footerLayout is GONE (8). With label ""
            // and a non-empty title/subtitle, it stays VISIBLE. With a null or non-empty label, it
            // is always VISIBLE.
            if (!hintTextEmpty) {
                footerHidden = false;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                dirtyFlags |= footerHidden ? 131072L : 65536L;
            }
            if (footerHidden) {
                footerLayoutVisibility = 8;
            } else {
                footerLayoutVisibility = 0;
            }
        } else {
            footerLayoutVisibility = 0;
        }

        // Runs only for a model change or a full rebind; changes to the observed image or title
        // never reach these writes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.chipsBinding.setIconRes(chipIconRes);
            this.chipsBinding.setTintColor(chipTintColor);
            this.chipsBinding.setLabel(chipLabel);
            this.chipsBinding.setDecor(chipsDecor);
            this.chipsBinding.setItems(chipItems);

            this.linearContainer.setVisibility(linearContainerVisibility);
            this.hintButtonLayout.setVisibility(hintButtonVisibility);

            TextViewBindingAdapter.setText(this.titleText,
                    hintText);

            CommonViewBindingsAdapterKt.setCardAspectRatio(this.cardView,
                    aspectRatio);

            // The primary header gets the main card text, the secondary header (inside
            // footerLayout) gets the end card text, and the tertiary header (inside
            // cardContentLayout) gets the start card text.
            this.primaryHeaderBinding.setHeaderModel(topHeader);
            this.secondaryHeaderBinding.setHeaderModel(footerHeader);
            this.tertiaryHeaderBinding.setHeaderModel(contentHeader);

            ViewBindingAdapter.setBackground(this.cardContentLayout, contentBackground);

            ViewBindingAdapter.setPaddingStart(this.cardContentLayout, padding);
            ViewBindingAdapter.setPaddingTop(this.cardContentLayout, padding);
            ViewBindingAdapter.setPaddingRight(this.cardContentLayout, padding);
            ViewBindingAdapter.setPaddingBottom(this.cardContentLayout, outlinePadding);

            // The CTA binding receives the whole model and decides through its own bindings what
            // to show.
            this.mboundView16.setModel(model);

            this.mboundView6.setVisibility(overlayVisibility);

            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.hintBackgroundImage, backgroundImageRes);
            // When the resource id is -1, this visibility of 8 hides the image whatever the line
            // above did with the id.
            this.hintBackgroundImage.setVisibility(backgroundImageVisibility);
            DPUIImageViewBindingsAdapterKt.showHeroVideo(this.playerView, model);
        }
        // The hero image is rebound on a model change or on a whole-object change of the observed
        // ObservableImageRes.
        if ((dirtyFlags & 0xc2L) != 0) {
            DPUIImageViewBindingsAdapterKt.bindObservableImage(this.heroImage, imageRes);
        }
        // Rewritten on a model change or on a whole-object change of the observed title/subtitle.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
        // The children run after this binding has set their variables, so they apply the new
        // header, chip and CTA values in this same pass.
        ViewDataBinding.executeBindingsOn(this.primaryHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.tertiaryHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.secondaryHeaderBinding);
        ViewDataBinding.executeBindingsOn(this.chipsBinding);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id returns false, and an object of the wrong type
        // fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((HeroCardModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable final HeroCardModel Model) {
        // The views do not change here. Bit 64 makes the next executeBindings recompute every 0xc0
        // value, and notifyPropertyChanged informs observers of this binding.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
