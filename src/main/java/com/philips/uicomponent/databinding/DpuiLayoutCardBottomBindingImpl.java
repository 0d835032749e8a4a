/*
 * Binds one IndexedBaseCardModel into the bottom section of a card: a root ConstraintLayout, a
 * ComposeView and three included layouts for text, chips and CTA buttons. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, reads the model once, and pushes the values into the views and includes. It
 * then runs each include's own pending bindings. Bits 0x1, 0x2 and 0x4 record changes inside the
 * chips, CTA and text includes, 0x8 a new model and 0x10 a full invalidation; only 0x8 and 0x10
 * make this class re-read the model.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.models.base.CardTextModel;
import com.philips.uicomponent.models.base.ChipsDecor;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

import java.util.ArrayList;

public class DpuiLayoutCardBottomBindingImpl extends DpuiLayoutCardBottomBinding  {

    /**
     * Describes the three includes nested in binding slot 0, the root: text at slot 2, chips at 3
     * and CTA buttons at 4, each with its layout resource. The size 5 matches the slot count
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"dpui_layout_card_base_text", "dpui_layout_card_chips", "dpui_layout_card_base_cta_buttons"},
            new int[] {2, 3, 4},
            new int[] {R.layout.dpui_layout_card_base_text,
                R.layout.dpui_layout_card_chips,
                R.layout.dpui_layout_card_base_cta_buttons});
        // Being null, it looks up no views by id; every mapped view comes from layout tags or from
        // the includes.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10. It is
     * only read or written under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public DpuiLayoutCardBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange maps to
        // chips, CTA buttons and text. Slot 1 is the ComposeView.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (DpuiLayoutCardBaseCtaButtonsBinding) bindings[4]
            , (DpuiLayoutCardChipsBinding) bindings[3]
            , (DpuiLayoutCardBaseTextBinding) bindings[2]
            , (ComposeView) bindings[1]
            );
        this.composeView.setTag(null);
        // Registers each include as contained in this binding, so a rebind the include requests is
        // forwarded here instead of being scheduled on its own.
        setContainedBinding(this.ctaButtons);
        setContainedBinding(this.chips);
        setContainedBinding(this.textCard);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get the null-model
        // defaults even if no model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the includes are asked
        // afterwards, each guarding its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textCard.hasPendingBindings()) {
            return true;
        }
        if (chips.hasPendingBindings()) {
            return true;
        }
        if (ctaButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: pending child or model bits are dropped, because 0x10 already
            // forces a full re-read.
            mDirtyFlags = 0x10L;
        }
        // Cascades, so each include also rebinds fully on the next pass.
        textCard.invalidateAll();
        chips.invalidateAll();
        ctaButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids fall through and return false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeChips((DpuiLayoutCardChipsBinding) object, fieldId);
            case 1 :
                return onChangeCtaButtons((DpuiLayoutCardBaseCtaButtonsBinding) object, fieldId);
            case 2 :
                return onChangeTextCard((DpuiLayoutCardBaseTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeChips(DpuiLayoutCardChipsBinding ChipsBinding, int fieldId) {
        // Only a whole-object change (BR._all) of the include is recorded; any other field id
        // returns false. The 0x1 bit lies outside the 0x18 mask in executeBindings, so it only
        // leads to the include being executed again, not to a re-read of the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCtaButtons(DpuiLayoutCardBaseCtaButtonsBinding CtaButtonsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextCard(DpuiLayoutCardBaseTextBinding TextCardBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.textCard.setLifecycleOwner(lifecycleOwner);
        this.chips.setLifecycleOwner(lifecycleOwner);
        this.ctaButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.indexedCardModel is accepted, and the cast throws ClassCastException if another
        // type arrives under that id. Other ids return false and change nothing.
        if (BR.indexedCardModel == variableId) {
            setIndexedCardModel((IndexedBaseCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexedCardModel(IndexedBaseCardModel IndexedCardModel) {
        // null is allowed; the next executeBindings then uses the null-model defaults.
        this.indexedCardModel = IndexedCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.indexedCardModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being bound
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean CaseHeaderModelShowDivider = false;
        int boundView0CardShadowNonNegative = 0;
        float boundView1DpTopMargin = 0;
        float boundView0CardShadowNonNegativeF = 0;
        // Read once into a local, so the whole pass sees one model even if the field is replaced
        // meanwhile.
        IndexedBaseCardModel indexedCardModel = this.indexedCardModel;
        boolean caseHeaderModelShowBumpLayout = false;
        ChipsDecor caseHeaderModelDecor = null;
        int indexedCardModelCTAButtonModelIconColor = 0;
        String headerModelCount = null;
        CardTextModel cardModel = null;
        int ctaButtonModelIcon = 0;
        ArrayList<String> headerModelCountDecors = null;

        // 0x8: card model set, 0x10: everything invalidated
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model every local keeps its default from above: false flags, 0 for
                // colour and icon, and null for text model, label, decor and chip list.
                if (indexedCardModel != null) {
                    // read !indexedCardModel.expanded
                    CaseHeaderModelShowDivider = !indexedCardModel.isExpanded();
                    // read indexedCardModel.textColorRes
                    indexedCardModelCTAButtonModelIconColor = indexedCardModel.getTextColorRes();
                    // read indexedCardModel.cardTextModel
                    cardModel = indexedCardModel.getCardTextModel();
                    // read indexedCardModel.chipsDecor
                    caseHeaderModelDecor = indexedCardModel.getChipsDecor();
                    // read indexedCardModel.labelText
                    headerModelCount = indexedCardModel.getLabelText();
                    // read indexedCardModel.chipsList
                    headerModelCountDecors = indexedCardModel.getChipsList();
                    // read !indexedCardModel.shouldHideBumpLayout
                    caseHeaderModelShowBumpLayout = !indexedCardModel.getShouldHideBumpLayout();
                    // read indexedCardModel.actionHintId
                    ctaButtonModelIcon = indexedCardModel.getActionHintId();
                }

                if((dirtyFlags & 0x18L) != 0) {
                    if(CaseHeaderModelShowDivider) {
                            dirtyFlags |= 0x100L;
                    }
                        else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(caseHeaderModelShowBumpLayout) {
                            dirtyFlags |= 0x440L;
                    }
                        else {
                            dirtyFlags |= 0x220L;
                    }
                }

                // read !indexedCardModel.expanded ? 0 : 8
                boundView0CardShadowNonNegative = ((CaseHeaderModelShowDivider) ? (0) : (8));

                // read !indexedCardModel.shouldHideBumpLayout ? R.dimen.dpui_10dp : R.dimen.dpui_0dp
                boundView0CardShadowNonNegativeF = ((caseHeaderModelShowBumpLayout) ? (this.rootLayout.getResources().getDimension(R.dimen.dpui_10dp)) : (this.rootLayout.getResources().getDimension(R.dimen.dpui_0dp)));
                // read !indexedCardModel.shouldHideBumpLayout ? R.dimen.dpui_10dp : R.dimen.dpui_0dp
                boundView1DpTopMargin = ((caseHeaderModelShowBumpLayout) ? (this.composeView.getResources().getDimension(R.dimen.dpui_10dp)) : (this.composeView.getResources().getDimension(R.dimen.dpui_0dp)));
        }
        // Worked: an expanded card, or a null model, gives visibility 8 (GONE) for the whole
        // root; otherwise 0 (VISIBLE). A shown bump picks dpui_10dp over dpui_0dp, read in
        // pixels, for both the root and the ComposeView.
        if ((dirtyFlags & 0x18L) != 0) {

            // The ComposeView and the root both get the same top padding, chosen by the bump flag.
            ViewBindingAdapter.setPaddingTop(this.composeView, boundView1DpTopMargin);
            // The CTA include receives the whole model rather than individual values.
            this.ctaButtons.setModel(indexedCardModel);
            // The chips include takes textColorRes as its tint and actionHintId as its icon. These
            // ints are boxed into the include's Integer setters, so a null model sends 0, not
            // null.
            this.chips.setTintColor(indexedCardModelCTAButtonModelIconColor);
            this.chips.setIconRes(ctaButtonModelIcon);
            this.chips.setLabel(headerModelCount);
            this.chips.setDecor(caseHeaderModelDecor);
            this.chips.setItems(headerModelCountDecors);
            this.textCard.setCardTextModel(cardModel);
            // Padding is applied before visibility, so a root set to GONE still gets the padding
            // for the current bump state.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, boundView0CardShadowNonNegativeF);
            this.rootLayout.setVisibility(boundView0CardShadowNonNegative);
        }
        // Runs whatever the flags hold, so a pass triggered only by an include's own change (bits
        // 0x1 to 0x4) still refreshes that include.
        ViewDataBinding.executeBindingsOn(textCard);
        ViewDataBinding.executeBindingsOn(chips);
        ViewDataBinding.executeBindingsOn(ctaButtons);
    }
}
