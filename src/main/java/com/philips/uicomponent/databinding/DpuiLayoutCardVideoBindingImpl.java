/*
 * Binds a video card: a MaterialCardView root, eight included child layouts, a media FrameLayout
 * and a Group, all fed from a VideoCardModel and a VideoControllerViewModel. The two setters store
 * a value, set one bit in dirtyFlags and request a rebind. executeBindings later takes and clears
 * the flags under the lock and recomputes only the groups whose bits are set. It hands the values
 * to the child bindings, then runs every child's own pending bindings. invalidateAll runs at the
 * end of construction and sets the bit that makes every group refresh, so the first pass fills all
 * children.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ChipsDecor;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.datacards.VideoCardModel;
import com.philips.uicomponent.utils.gam.VideoControllerViewModel;

import java.util.ArrayList;

public class DpuiLayoutCardVideoBindingImpl extends DpuiLayoutCardVideoBinding {

    /**
     * Inclusion table with 12 binding slots: the view in slot 1 includes eight child layouts,
     * placed in slots 2 to 9 in the same order as their names and layout ids below. The
     * constructor's casts depend on this slot order, so adding or reordering an include means
     * changing both places together.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
            1,
            new String[] {
                "dpui_layout_card_top_background",
                "dpui_layout_card_cover_image_stub",
                "dpui_layout_cover_button",
                "dpui_layout_video_custom_controls",
                "dpui_layout_card_bump",
                "dpui_layout_card_base_text",
                "dpui_layout_card_chips",
                "dpui_layout_card_base_cta_buttons"
            },
            new int[] {
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                9
            },
            new int[] {
                R.layout.dpui_layout_card_top_background,
                R.layout.dpui_layout_card_cover_image_stub,
                R.layout.dpui_layout_cover_button,
                R.layout.dpui_layout_video_custom_controls,
                R.layout.dpui_layout_card_bump,
                R.layout.dpui_layout_card_base_text,
                R.layout.dpui_layout_card_chips,
                R.layout.dpui_layout_card_base_cta_buttons
            }
        );
        // Views that have an id but no binding expressions get fixed slots here, the media
        // FrameLayout at 10 and the Group at 11. That is why mapBindings is asked for 12 slots in
        // total.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dpuiVideoCardMediaLayout, 10);
        viewIdMap.put(R.id.dpuiVideoLayoutsGroup, 11);
    }
    
    /**
     * Slot 0 of the mapped bindings, the root MaterialCardView.
     */
    public final MaterialCardView cardView;
    /**
     * Included top background binding from slot 2; unlike the other seven children it is held in
     * this class and has no case in onFieldChange.
     */
    public final DpuiLayoutCardTopBackgroundBinding topBackground;
    
    /**
     * One bit per change source: 0x1 to 0x40 for the seven contained children, 0x80 for the
     * controller view model, 0x100 for the card model and 0x200 for a full invalidation. The
     * starting value of all ones is replaced by invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1L;
    /**
     * Finds the views and included bindings under root, stores them in a 12-element array and
     * hands that array to the private constructor.
     */
    public DpuiLayoutCardVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                12,
                includedLayouts,
                viewIdMap
            )
        );
    }
    
    private DpuiLayoutCardVideoBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // The base class receives the seven contained child bindings with a local field count of
        // 7, matching cases 0 to 6 in onFieldChange. It also gets the views from slots 10, 1 and
        // 11; slot 2 is kept back for topBackground below.
        super(
            component,
            root,
            7,
            (com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding) bindings[6],
            (com.philips.uicomponent.databinding.DpuiLayoutCoverButtonBinding) bindings[4],
            (com.philips.uicomponent.databinding.DpuiLayoutCardBaseCtaButtonsBinding) bindings[9],
            (com.philips.uicomponent.databinding.DpuiLayoutCardChipsBinding) bindings[8],
            (com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding) bindings[3],
            (com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBinding) bindings[5],
            (android.widget.FrameLayout) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
            (com.philips.uicomponent.databinding.DpuiLayoutCardBaseTextBinding) bindings[7],
            (androidx.constraintlayout.widget.Group) bindings[11]
        );
        
        // setContainedBinding makes this binding the parent of each child, so a rebind requested
        // by a child is routed through this binding.
        setContainedBinding(bumpBinding);
        setContainedBinding(coverButtonBinding);
        setContainedBinding(ctaButtonsBinding);
        setContainedBinding(chipsBinding);
        setContainedBinding(coverImageStubBinding);
        setContainedBinding(customControlsBinding);
        // Mapping is finished, so the tag that let mapBindings find this view is cleared; the card
        // view below gets the same treatment.
        rootLayout.setTag(null);
        setContainedBinding(baseTextBinding);
        
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        
        topBackground = (DpuiLayoutCardTopBackgroundBinding) bindings[2];
        setContainedBinding(topBackground);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll must come last because it calls into every child field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; only when they are clear are the eight
        // children asked, stopping at the first one that has pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        
        if (topBackground.hasPendingBindings() || coverImageStubBinding.hasPendingBindings() || coverButtonBinding.hasPendingBindings() || customControlsBinding.hasPendingBindings() || bumpBinding.hasPendingBindings() || baseTextBinding.hasPendingBindings() || chipsBinding.hasPendingBindings() || ctaButtonsBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 (bit 0x200) instead of OR-ing drops any earlier bits. That one bit is
            // enough because every group test in executeBindings (0x300, 0x200, 0x280) includes
            // it.
            this.dirtyFlags = 512;
        }
        
        // Every child, topBackground included, is invalidated as well, so their own passes rewrite
        // all their views too.
        topBackground.invalidateAll();
        coverImageStubBinding.invalidateAll();
        coverButtonBinding.invalidateAll();
        customControlsBinding.invalidateAll();
        bumpBinding.invalidateAll();
        baseTextBinding.invalidateAll();
        chipsBinding.invalidateAll();
        ctaButtonsBinding.invalidateAll();
        
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id from 0 to 6 maps to one child binding and its dirty bit; any other
        // id reports the change as not handled.
        switch (localFieldId) {
            case 0: {
                return onChangeVideoCustomControls((com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBinding) object, fieldId);
            }
            case 1: {
                return onChangeCoverButton((com.philips.uicomponent.databinding.DpuiLayoutCoverButtonBinding) object, fieldId);
            }
            case 2: {
                return onChangeCardChips((com.philips.uicomponent.databinding.DpuiLayoutCardChipsBinding) object, fieldId);
            }
            case 3: {
                return onChangeCardBump((com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding) object, fieldId);
            }
            case 4: {
                return onChangeCardBaseText((com.philips.uicomponent.databinding.DpuiLayoutCardBaseTextBinding) object, fieldId);
            }
            case 5: {
                return onChangeCardCoverImageStub((com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding) object, fieldId);
            }
            case 6: {
                return onChangeCardBaseCtaButtons((com.philips.uicomponent.databinding.DpuiLayoutCardBaseCtaButtonsBinding) object, fieldId);
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All eight children get the same lifecycle owner as this card, so they follow its
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBackground.setLifecycleOwner(lifecycleOwner);
        coverImageStubBinding.setLifecycleOwner(lifecycleOwner);
        coverButtonBinding.setLifecycleOwner(lifecycleOwner);
        customControlsBinding.setLifecycleOwner(lifecycleOwner);
        bumpBinding.setLifecycleOwner(lifecycleOwner);
        baseTextBinding.setLifecycleOwner(lifecycleOwner);
        chipsBinding.setLifecycleOwner(lifecycleOwner);
        ctaButtonsBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.controllerViewModel == variableId) {
            setControllerViewModel((VideoControllerViewModel) variable);
        }
        else if (BR.videoCardModel == variableId) {
            setVideoCardModel((VideoCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setVideoCardModel(VideoCardModel videoCardModel) {
        this.videoCardModel = videoCardModel;
        synchronized (this) {
            // Bit 0x100 falls inside the 0x300 test, so the next pass reloads every model-driven
            // child, not just the one whose data changed.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.videoCardModel);
        super.requestRebind();
    }
    
    @Override
    public void setControllerViewModel(VideoControllerViewModel controllerViewModel) {
        this.controllerViewModel = controllerViewModel;
        synchronized (this) {
            // Bit 0x80 is tested only by the 0x280 mask, so changing the controller view model
            // updates just the custom controls child.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.controllerViewModel);
        super.requestRebind();
    }
    
    public final boolean onChangeCardBump(com.philips.uicomponent.databinding.DpuiLayoutCardBumpBinding object, int fieldId) {
        // Only a whole-object (BR._all) change marks the bump child dirty with bit 0x8. A
        // notification for any single field returns false and leaves the flags alone; the other
        // child handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCoverButton(com.philips.uicomponent.databinding.DpuiLayoutCoverButtonBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCardBaseCtaButtons(com.philips.uicomponent.databinding.DpuiLayoutCardBaseCtaButtonsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCardChips(com.philips.uicomponent.databinding.DpuiLayoutCardChipsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCardCoverImageStub(com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeVideoCustomControls(com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    public final boolean onChangeCardBaseText(com.philips.uicomponent.databinding.DpuiLayoutCardBaseTextBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits that survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults (null or 0) when the model is null, and those defaults
        // are exactly what the children receive.
        String videoCardModelImageUrl = null;
        ChipsDecor videoCardModelChipsDecor = null;
        ArrayList<String> videoCardModelChips = null;
        int videoCardMediaVisibility = 0;
        String videoCardModelChipsLabel = null;
        CardTextModel videoCardModelBaseText = null;
        int videoCardModelChipsTintColor = 0;
        ImageRes videoCardModelImageRes = null;
        // Both variables are read once into locals so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        VideoControllerViewModel controllerViewModel = this.controllerViewModel;
        VideoCardModel videoCardModel = this.videoCardModel;
        int videoCardModelChipsIconRes = 0;

        // 0x300 matches either a new card model (0x100) or a full invalidation (0x200).
        if ((dirtyFlags & 0x300L) != 0L) {
            
            
            if (videoCardModel != null) {
                // The model's tracking name is the value later given to setImageUrl. The text
                // color resource becomes the chips tint and the action hint id becomes the chips
                // icon.
                videoCardModelImageUrl = videoCardModel.getTrackingName();
                videoCardModelChipsDecor = videoCardModel.getChipsDecor();
                videoCardModelChips = videoCardModel.getChipsList();
                videoCardModelChipsTintColor = videoCardModel.getTextColorRes();
                videoCardModelChipsLabel = videoCardModel.getLabelText();
                videoCardModelBaseText = videoCardModel.getCardTextModel();
                videoCardModelChipsIconRes = videoCardModel.getActionHintId();
                videoCardModelImageRes = videoCardModel.getCoverImage();
            }
            // Example: after setVideoCardModel(null) the flags are 0x100 and this branch runs.
            // Every local stays null or 0, and rootLayout gets visibility 8.
            boolean videoCardModelNull = (videoCardModel) == (null);
            if ((dirtyFlags & 0x300L) != 0) {
                if (videoCardModelNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // videoCardModel == null ? View.GONE : View.VISIBLE
            videoCardMediaVisibility = ((videoCardModelNull) ? (8) : (0));
        }
        
        int playIconRes = 0;
        // The play icon is a constant, so it is pushed only when bit 0x200 is set, that is, each
        // time invalidateAll runs.
        if ((dirtyFlags & 0x200L) != 0) {
            playIconRes = R.drawable.dpui_ic_play;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Bump and CTA children receive the whole model, while the other children get single
            // properties. The cover image resource goes to both the cover image stub and the top
            // background.
            this.bumpBinding.setModel(videoCardModel);
            this.ctaButtonsBinding.setModel(videoCardModel);
            this.chipsBinding.setIconRes(videoCardModelChipsIconRes);
            this.chipsBinding.setTintColor(videoCardModelChipsTintColor);
            this.chipsBinding.setLabel(videoCardModelChipsLabel);
            this.chipsBinding.setDecor(videoCardModelChipsDecor);
            this.chipsBinding.setItems(videoCardModelChips);
            this.coverImageStubBinding.setImageUrl(videoCardModelImageUrl);
            this.coverImageStubBinding.setImageRes(videoCardModelImageRes);
            this.rootLayout.setVisibility(videoCardMediaVisibility);
            this.baseTextBinding.setCardTextModel(videoCardModelBaseText);
            this.topBackground.setImageRes(videoCardModelImageRes);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            this.coverButtonBinding.setIconRes(playIconRes);
        }
        // 0x280 matches either a new controller view model (0x80) or a full invalidation (0x200).
        if ((dirtyFlags & 0x280L) != 0) {
            this.customControlsBinding.setViewModel(controllerViewModel);
        }
        // Children run their pending bindings now, after receiving the values above, so the whole
        // card is updated when this pass returns. Every child is visited whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.topBackground);
        ViewDataBinding.executeBindingsOn(this.coverImageStubBinding);
        ViewDataBinding.executeBindingsOn(this.coverButtonBinding);
        ViewDataBinding.executeBindingsOn(this.customControlsBinding);
        ViewDataBinding.executeBindingsOn(this.bumpBinding);
        ViewDataBinding.executeBindingsOn(this.baseTextBinding);
        ViewDataBinding.executeBindingsOn(this.chipsBinding);
        ViewDataBinding.executeBindingsOn(this.ctaButtonsBinding);
    }
}
