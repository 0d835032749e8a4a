/*
 * Binds a card's call-to-action row to a card model: a primary button, a secondary button and a
 * ComposeView inside a ConstraintLayout. The model's attribute map holds DPUIButton entries keyed
 * by DPUIButton.Type. Setting the model, or a change on a watched observable field, ORs bits into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, reads
 * only the values tied to them, re-registers the observables it reads in slots 0 to 4, and writes
 * text, tint, padding, caps and visibility. Clicks go through two numbered listeners to
 * _internalCallbackOnClick, which looks the button up in the current model.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.DPUITextViewBindingsAdapterKt;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.models.base.BaseCardModel;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;
import com.philips.uicomponent.widgets.DPUIButton;

import java.util.HashMap;

public class DpuiLayoutCardBaseCtaButtonsBindingImpl extends DpuiLayoutCardBaseCtaButtonsBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views, and fills only
     * the four bound-view slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created with source id 2, which _internalCallbackOnClick routes to the primary button entry;
     * it is attached to the primary button only when bit 0x40 (full invalidation) is dirty.
     */
    @NonNull
    public final android.view.View.OnClickListener primaryClickListener;
    /**
     * Created with source id 1, which _internalCallbackOnClick routes to the secondary button
     * entry; it is attached together with the primary listener.
     */
    @NonNull
    public final android.view.View.OnClickListener secondaryClickListener;

    // Declare an index from 0 for each property
    private static final int INDEX_MODEL_ATTRIBUTES = 0;
    /**
     * executeBindings uses these numbers as updateRegistration slots: slot 0 holds the secondary
     * text-colour observable, 1 the primary subtitle, 2 the primary text, 3 the secondary text and
     * 4 the secondary subtitle. A change in slot n sets dirty bit 1<<n.
     */
    private static final int INDEX_SECONDARY_TEXT_COLOR = 1;
    private static final int INDEX_SECONDARY_SUBTITLE = 2;
    private static final int INDEX_SECONDARY_TEXT = 3;
    private static final int INDEX_PRIMARY_SUBTITLE = 4;
    /**
     * This value, 5, is passed to super as the number of observable slots, giving slots 0 to 4;
     * nothing is registered under 5, and onFieldChange has no case for it.
     */
    private static final int INDEX_PRIMARY_TEXT = 5;

    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * mapBindings collects the four views from the inflated root into an array whose order the
     * private constructor relies on.
     */
    public DpuiLayoutCardBaseCtaButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                    bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    @SuppressWarnings("all")
    private DpuiLayoutCardBaseCtaButtonsBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {

        // Array order: index 0 is the ConstraintLayout, 1 the secondary button, 2 the primary
        // button and 3 the ComposeView.
        super(bindingComponent, root, INDEX_PRIMARY_TEXT,
            (ComposeView) bindings[3],
          (ConstraintLayout) bindings[0],
            (Button) bindings[2],
            (Button) bindings[1]
        );
        // Once the views are mapped, the tags used to find them are cleared, and setRootTag links
        // the root back to this binding.
        this.composeView.setTag(null);
        this.ctaButtonsLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.setRootTag(root);
        // listeners
        this.primaryClickListener = new OnClickListener(this, 2);
        this.secondaryClickListener = new OnClickListener(this, 1);
        // Invalidate
        this.invalidateAll();
    }

    /**
     * Called when a registered observable changes, with the slot it was registered under. Slots 0
     * to 4 each go to one handler, which sets bit 1<<slot for BR._all; any other slot returns
     * false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case INDEX_MODEL_ATTRIBUTES :
                return this.onCardModelChanged((ObservableField<String>) observable, fieldId);
            case INDEX_SECONDARY_TEXT_COLOR :
                return this.onSecondaryTitleChanged((ObservableField<String>) observable, fieldId);
            case INDEX_SECONDARY_SUBTITLE :
                return this.onPrimaryTitleChanged((ObservableField<String>) observable, fieldId);
            case INDEX_SECONDARY_TEXT :
                return this.onPrimaryEnabledChanged((ObservableField<String>) observable, fieldId);
            case INDEX_PRIMARY_SUBTITLE :
                return this.onSecondaryEnabledChanged((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 secondary text colour, 0x2 primary subtitle, 0x4 primary text, 0x8 secondary
     * text, 0x10 secondary subtitle, 0x20 model replaced, 0x40 full invalidation. Each block runs
     * only when its mask shares a bit with the snapshot, and every mask includes 0x20 and 0x40.
     * Higher bits are ORed into the local copy to record the branch taken, and 0x800000, 0x8000
     * and 0x200000 gate later blocks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setModel runs
        // meanwhile.
        BaseCardModel model = this.model;
        boolean primaryMissing = false;
        DPUIButton.ButtonPadding buttonPadding = null;
        String subtitle = null;
        boolean secondaryMissing = false;
        String subtitle2 = null;
        boolean showComposeCta = false;
        int buttonLayoutVisibility = 0;
        boolean enable2 = false;
        DPUIButton secondaryCta = null;
        String firstText = null;
        DPUIButton.ButtonPadding secondaryPadding = null;
        boolean enable = false;
        HashMap modelAttributes = null;
        ObservableField<String> secondaryTextObservable = null;
        String secondText = null;
        String secondaryTextColor = null;

        // 0x7f covers all seven bits, so the attribute map is fetched whenever anything is dirty;
        // a null model leaves the map null and every value below at its default.
        if ((dirtyFlagsLocal & 0x7fL) != 0) {
            if (model != null) {
                // read model.attributes
                modelAttributes = model.getAttributes();
            }

            // 0x66 covers the primary subtitle (0x2), the primary text (0x4), a new model and full
            // invalidation, which are the only inputs that need the primary entry.
            if ((dirtyFlagsLocal & 0x66L) != 0) {
                DPUIButton firstButton = null;
                if (modelAttributes != null) {
                    // read attributes.get(DPUIButton.Type.Primary)
                    firstButton = (DPUIButton) modelAttributes.get(DPUIButton.Type.Primary);
                }

                if ((dirtyFlagsLocal & 0x64L) != 0) {
                    primaryMissing = firstButton == null;
                    if ((dirtyFlagsLocal & 0x64L) != 0) {
                        if (primaryMissing) {
                            // 0x800000 records that a primary entry exists and enables the
                            // empty-text check after the conditional section; a missing entry is
                            // instead treated as empty text there.
                            dirtyFlagsLocal |= 0x1000000L;
                        }
                        else {
                            dirtyFlagsLocal |= 0x800000L;
                        }
                    }
                    ObservableField<String> textObservable = null;
                    if (firstButton != null) {
                        // read attributes.get(DPUIButton.Type.Primary).getText()
                        textObservable = firstButton.getText();
                    }
                    // Registering in slot 2 makes later changes to this field set bit 0x4; with no
                    // primary entry, null is registered and the slot no longer follows the old
                    // field.
                    this.updateRegistration(2, textObservable);

                    if (textObservable != null) {
                        // read attributes.get(DPUIButton.Type.Primary).getText().get()
                        firstText = textObservable.get();
                    }
                }
                // Padding and the enabled flag come from plain getters, not observables, so they
                // refresh only on a new model or full invalidation (0x60).
                if ((dirtyFlagsLocal & 0x60L) != 0) {
                    if (firstButton != null) {
                        // read attributes.get(DPUIButton.Type.Primary).getPadding()
                        buttonPadding = firstButton.getPadding();
                        // read attributes.get(DPUIButton.Type.Primary).getEnabled()
                        enable = firstButton.getEnabled();
                    }
                    if ((dirtyFlagsLocal & 0x60L) != 0) {
                        if (enable) {
                            dirtyFlagsLocal |= 262144L;
                        }
                        else {
                            dirtyFlagsLocal |= 131072L;
                        }
                    }
                }
                if ((dirtyFlagsLocal & 0x62L) != 0) {
                    ObservableField<String> subtitleObservable = null;
                    if (firstButton != null) {
                        // read attributes.get(DPUIButton.Type.Primary).getSubtitle()
                        subtitleObservable = firstButton.getSubtitle();
                    }
                    // Slot 1: later changes to the primary subtitle field set bit 0x2 and refresh
                    // only the primary tint.
                    this.updateRegistration(1, subtitleObservable);

                    if (subtitleObservable != null) {
                        // read attributes.get(DPUIButton.Type.Primary).getSubtitle().get()
                        subtitle = subtitleObservable.get();
                    }
                }
            }
            // 0x79 covers the secondary text colour, text and subtitle bits plus 0x20 and 0x40,
            // which are the only inputs that need the secondary entry.
            if ((dirtyFlagsLocal & 0x79L) != 0) {
                if (modelAttributes != null) {
                    // read attributes.get(DPUIButton.Type.Secondary)
                    secondaryCta = (DPUIButton) modelAttributes.get(DPUIButton.Type.Secondary);
                }

                if ((dirtyFlagsLocal & 0x60L) != 0) {
                    if (secondaryCta != null) {
                        enable2 = secondaryCta.getEnabled();
                        secondaryPadding = secondaryCta.getPadding();
                    }
                    if ((dirtyFlagsLocal & 0x60L) != 0) {
                        if (enable2) {
                            dirtyFlagsLocal |= 256L;
                        }
                        else {
                            dirtyFlagsLocal |= 128L;
                        }
                    }
                }
                if ((dirtyFlagsLocal & 0x61L) != 0) {
                    ObservableField<String> textColorObservable = null;
                    if (secondaryCta != null) {
                        textColorObservable = secondaryCta.getTextColor();
                    }
                    // Slot 0: changes to the secondary text-colour field set bit 0x1 and rerun
                    // only setTextColorString.
                    this.updateRegistration(0, textColorObservable);

                    if (textColorObservable != null) {
                        secondaryTextColor = textColorObservable.get();
                    }
                }
                if ((dirtyFlagsLocal & 0x68L) != 0) {
                    if (secondaryCta != null) {
                        secondaryTextObservable = secondaryCta.getText();
                    }
                    // Slot 3: changes to the secondary text set bit 0x8, which also re-evaluates
                    // the ComposeView and secondary visibility.
                    this.updateRegistration(3, secondaryTextObservable);
                    secondaryMissing = secondaryCta == null;
                    if ((dirtyFlagsLocal & 0x1068L) != 0) {
                        if (secondaryMissing) {
                            dirtyFlagsLocal |= 0x10000L;
                        }
                        else {
                            // 0x8000 marks that a secondary entry exists and triggers the block
                            // that re-reads its text after the conditional section.
                            dirtyFlagsLocal |= 0x8000L;
                        }
                    }
                    if (secondaryTextObservable != null) {
                        secondText = secondaryTextObservable.get();
                    }
                }
                if ((dirtyFlagsLocal & 0x70L) != 0) {
                    ObservableField<String> subtitleObservable = null;
                    if (secondaryCta != null) {
                        subtitleObservable = secondaryCta.getSubtitle();
                    }
                    // Slot 4: changes to the secondary subtitle set bit 0x10 and refresh only the
                    // secondary tint.
                    this.updateRegistration(4, subtitleObservable);

                    if (subtitleObservable != null) {
                        subtitle2 = subtitleObservable.get();
                    }
                }
            }
            // The whole row is hidden only when the attribute map exists and is empty; a null map
            // leaves attributesEmpty false, so the row stays VISIBLE.
            if ((dirtyFlagsLocal & 0x60L) != 0) {
                boolean attributesEmpty = false;
                if (modelAttributes != null) {
                    attributesEmpty = modelAttributes.isEmpty();
                }
                if ((dirtyFlagsLocal & 0x60L) != 0) {
                    if (attributesEmpty) {
                        dirtyFlagsLocal |= 67108864L;
                    }
                    else {
                        dirtyFlagsLocal |= 33554432L;
                    }
                }
                if (attributesEmpty) {
                    buttonLayoutVisibility = View.GONE;
                } else {
                    buttonLayoutVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {
                if (model != null) {
                    showComposeCta = model.isComposeCtaEnabled();
                }
                if ((dirtyFlagsLocal & 0x68L) != 0) {
                    if (showComposeCta) {
                        dirtyFlagsLocal |= 0x1000L;
                    }
                    else {
                        dirtyFlagsLocal |= 0x800L;
                    }
                }
            }
        }

        boolean firstTextEmpty = false;
        // Runs only when a primary entry exists (0x800000); null text leaves firstTextEmpty false,
        // so the button shows with no text.
        if ((dirtyFlagsLocal & 0x800000L) != 0 && firstText != null) {
            firstTextEmpty = firstText.isEmpty();
        }
        boolean secondaryTextEmpty = false;
        // When the secondary entry exists, its attributes, entry and text are fetched again from
        // the model, slot 3 is registered again, and the text is checked for emptiness.
        if ((dirtyFlagsLocal & 0x8000L) != 0) {
            // secondary text is read again when the secondary button exists
            if (model != null) {
                modelAttributes = model.getAttributes();
            }
            if (modelAttributes != null) {
                secondaryCta = (DPUIButton) modelAttributes.get(DPUIButton.Type.Secondary);
            }
            if (secondaryCta != null) {
                secondaryTextObservable = secondaryCta.getText();
            }
            this.updateRegistration(3, secondaryTextObservable);
            if (secondaryTextObservable != null) {
                secondText = secondaryTextObservable.get();
            }
            if (secondText != null) {
                secondaryTextEmpty = secondText.isEmpty();
            }
        }
        int secondVisibility = 0;
        if ((dirtyFlagsLocal & 0x68L) != 0) {
            // A missing secondary entry counts as empty text. Example: with no entry,
            // secondaryTextEmpty is true and the secondary button is GONE; with an entry whose
            // text is "Later", it is false and the button is VISIBLE.
            if (secondaryMissing) {
                secondaryTextEmpty = true;
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {
                if (secondaryTextEmpty) {
                    dirtyFlagsLocal |= 1048576L;
                }
                else {
                    dirtyFlagsLocal |= 524288L;
                }
            }
            secondVisibility = secondaryTextEmpty ? View.GONE : View.VISIBLE;
        } else {
            // When no secondary-side bit is dirty, the flag is reset; the ComposeView and
            // secondary writes below are skipped in that case too.
            secondaryTextEmpty = false;
        }
        if ((dirtyFlagsLocal & 0x64L) != 0) {
            if (primaryMissing) {
                // A missing primary entry is treated like empty text, so the primary button is
                // hidden.
                firstTextEmpty = true;
            }
            if ((dirtyFlagsLocal & 0x64L) != 0) {
                if (firstTextEmpty) {
                    dirtyFlagsLocal |= 0x400000L;
                }
                else {
                    dirtyFlagsLocal |= 0x200000L;
                }
            }
        } else {
            firstTextEmpty = false;
        }
        // 0x200000 means the primary text is non-empty, so primary visibility now depends on the
        // compose flag, which is read here even when only primary bits are dirty.
        if ((dirtyFlagsLocal & 0x200000L) != 0) {
            if (model != null) {
                showComposeCta = model.isComposeCtaEnabled();
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {
                if (showComposeCta) {
                    dirtyFlagsLocal |= 0x1000L;
                }
                else {
                    dirtyFlagsLocal |= 0x800L;
                }
            }
        }
        int firstVisibility = 0;
        // Example: with primary text "Buy" and the compose CTA enabled, hidePrimary is true and
        // the button is GONE; the same text with compose disabled leaves it VISIBLE; empty or
        // missing text gives GONE either way.
        if ((dirtyFlagsLocal & 0x64L) != 0) {
            boolean hidePrimary;
            if (firstTextEmpty) {
                hidePrimary = true;
            } else {
                hidePrimary = showComposeCta;
            }
            if ((dirtyFlagsLocal & 0x64L) != 0) {
                if (hidePrimary) {
                    dirtyFlagsLocal |= 1024L;
                }
                else {
                    dirtyFlagsLocal |= 512L;
                }
            }
            if (hidePrimary) {
                firstVisibility = View.GONE;
            } else {
                firstVisibility = View.VISIBLE;
            }
        }
        int composeVisibility = 0;
        // The ComposeView shows only when the compose CTA is enabled and the secondary text is
        // missing or empty. Example: compose on with no secondary entry gives composeView VISIBLE
        // and the secondary button GONE. Compose on with "Later" gives composeView GONE and the
        // secondary button VISIBLE. Compose off keeps composeView GONE.
        if ((dirtyFlagsLocal & 0x68L) != 0) {
            if (!showComposeCta) {
                secondaryTextEmpty = false;
            }
            if ((dirtyFlagsLocal & 0x68L) != 0) {
                if (secondaryTextEmpty) {
                    dirtyFlagsLocal |= 16384L;
                }
                else {
                    dirtyFlagsLocal |= 8192L;
                }
            }
            composeVisibility = secondaryTextEmpty ? View.VISIBLE : View.GONE;
        }

        // Each view write uses the same mask as the value it takes, so it only writes values this
        // pass has actually computed.
        if ((dirtyFlagsLocal & 0x68L) != 0) {
            this.composeView.setVisibility(composeVisibility);
            TextViewBindingAdapter.setText(this.secondaryButton, secondText);
            this.secondaryButton.setVisibility(secondVisibility);
        }
        if ((dirtyFlagsLocal & 0x60L) != 0) {
            this.ctaButtonsLayout.setVisibility(buttonLayoutVisibility);
            DPUITextViewBindingsAdapterKt.setButtonPadding(this.primaryButton, buttonPadding);
            DPUITextViewBindingsAdapterKt.setButtonPadding(this.secondaryButton, secondaryPadding);
            // Each button's all-caps setting follows its own enabled flag; the call is made only
            // when the build SDK is 14 or higher.
            if(getBuildSdkInt() >= 14) {
                primaryButton.setAllCaps(enable);
                secondaryButton.setAllCaps(enable2);
            }
        }
        if ((dirtyFlagsLocal & 0x62L) != 0) {
            // The primary subtitle string, not a colour field, is what setButtonTint receives.
            DPUITextViewBindingsAdapterKt.setButtonTint(this.primaryButton, subtitle);
        }
        // Only a full invalidation (0x40) attaches the listeners; because they look the button up
        // at click time, a new model needs no reattachment.
        if ((dirtyFlagsLocal & 0x40L) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlagsLocal & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, firstText);
            this.primaryButton.setVisibility(firstVisibility);
        }
        if ((dirtyFlagsLocal & 0x70L) != 0) {
            DPUITextViewBindingsAdapterKt.setButtonTint(this.secondaryButton, subtitle2);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0) {
            // The secondary text colour arrives as a string from slot 0 and goes to
            // setTextColorString, which receives null when the entry or its field is missing.
            DPUITextViewBindingsAdapterKt.setTextColorString(this.secondaryButton, secondaryTextColor);
        }
    }
    /**
     * Assigns 0x40 rather than ORing it in; since every mask includes 0x40, the next pass
     * recomputes all values and also attaches the click listeners. The constructor calls this,
     * which replaces the initial -1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, from any source, is still waiting for executeBindings.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted, and any other id returns false. A value that is not an
     * IndexedBaseCardModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((IndexedBaseCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and makes executeBindings reset the values it recomputes to their defaults.
     * Bit 0x20 is in every mask except the listener block, so every value is recomputed but the
     * listeners are not reattached. requestRebind schedules executeBindings.
     */
    @Override
    public void setModel(@Nullable IndexedBaseCardModel Model) {
        this.model = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Handles slot 1 (primary subtitle) by setting 0x2. Like the other four handlers, it reacts
     * only to BR._all and returns false for any specific field id.
     */
    public final boolean onSecondaryTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2 (primary text) by setting 0x4, which refreshes the primary text and primary
     * visibility.
     */
    public final boolean onPrimaryTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3 (secondary text) by setting 0x8, which refreshes the secondary text,
     * secondary visibility and ComposeView visibility.
     */
    public final boolean onPrimaryEnabledChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4 (secondary subtitle) by setting 0x10, which refreshes only the secondary
     * tint.
     */
    public final boolean onSecondaryEnabledChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0 (secondary text colour) by setting 0x1, which refreshes only the secondary
     * text colour.
     */
    public final boolean onCardModelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId 1 comes from secondaryClickListener and 2 from primaryClickListener. A null model,
     * a null map or a missing entry makes the click do nothing; otherwise dispatchCardClick
     * receives the whole card model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IndexedBaseCardModel cardModel = this.model;

                if (cardModel != null) {
                    // read cardModel.attributes
                    HashMap modelAttributes = cardModel.getAttributes();
                    DPUIButton secondaryCta = null;
                    if (modelAttributes != null) {
                        // read attributes.get(DPUIButton.Type.Secondary)
                        secondaryCta = (DPUIButton) modelAttributes.get(DPUIButton.Type.Secondary);
                    }
                    if (secondaryCta != null) {
                        secondaryCta.dispatchCardClick(cardModel);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IndexedBaseCardModel cardModel = this.model;

                if (cardModel != null) {
                    // read cardModel.attributes
                    HashMap modelAttributes = cardModel.getAttributes();
                    DPUIButton primaryCta = null;
                    if (modelAttributes != null) {
                        // read attributes.get(DPUIButton.Type.Primary)
                        primaryCta = (DPUIButton) modelAttributes.get(DPUIButton.Type.Primary);
                    }
                    if (primaryCta != null) {
                        primaryCta.dispatchCardClick(cardModel);
                    }
                }
                break;
            }
        }
    }
}
