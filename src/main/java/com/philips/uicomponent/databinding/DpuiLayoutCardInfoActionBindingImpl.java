/*
 * Binds an InfoActionCardModel to the info-action card layout: title, description, icon, footer
 * text, a toggle, and a container whose visibility depends on the model's attributes map. Setters
 * and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and pushes the values to the views. The toggle is two-way bound to
 * the model's loading-state ObservableField, and a click on the inner layout is passed to the
 * model. An included CTA-buttons binding receives the same model and runs its own pass at the end
 * of each rebind.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.models.InfoActionCardModel;
import com.philips.uicomponent.models.base.ImageRes;

import java.util.HashMap;

public class DpuiLayoutCardInfoActionBindingImpl extends DpuiLayoutCardInfoActionBinding implements OnClickListener.Listener {

    /**
     * Slot 6, the linear container, hosts the included CTA-buttons layout, whose binding lands in
     * slot 8 of the 11-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6,
            new String[] {"dpui_layout_card_base_cta_buttons"},
            new int[] {8},
            new int[] {R.layout.dpui_layout_card_base_cta_buttons});
        // The card and the guideline have ids but no expressions, so they get slots 9 and 10 only
        // to be exposed as fields of the base binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiInfoActionCard, 9);
        sViewsWithIds.put(R.id.dpuiGuideline, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Holds bindings[8], the included CTA-buttons binding, while mboundView8 holds the footer text
     * view from bindings[7].
     */
    public final DpuiLayoutCardBaseCtaButtonsBinding mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Created with source id 1 in the constructor; it routes clicks on mboundView1 to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback2;
    // Writes the toggle's checked state back into the model
    public InverseBindingListener dpuiToggleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user flips the switch. The set below notifies the field, which marks
            // bit 0x1 and leads to a rebind that writes the same value back through setChecked;
            // that adapter does nothing when the switch already has that state, so no loop forms.
            boolean dpuiToggleIsChecked = dpuiToggle.isChecked();
            InfoActionCardModel model = mModel;
            // If the model or its loading-state field is null, the new checked state is not stored
            // anywhere.
            if (model != null) {
                ObservableField<Boolean> loadingState = model.getLoadingState();
                if (loadingState != null) {
                    loadingState.set(dpuiToggleIsChecked);
                }
            }
        }
    };

    public DpuiLayoutCardInfoActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 11-slot array from the view tags,
        // the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardInfoActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; slot 0 is the model's
        // loading-state field.
        super(bindingComponent, root, 1
            , (Guideline) bindings[10]
            , (MaterialCardView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (MaterialSwitch) bindings[5]
            , (TextView) bindings[3]
            );
        // The tags only marked views for mapBindings, so they are cleared once the views are
        // captured.
        this.linearContainer.setTag(null);
        this.descriptionView.setTag(null);
        this.dpuiImage.setTag(null);
        this.dpuiToggle.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (DpuiLayoutCardBaseCtaButtonsBinding) bindings[8];
        // Registers the include as a child binding so its lifecycle and pending state are tied to
        // this one.
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (TextView) bindings[7];
        this.mboundView8.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just 0x4, which executeBindings treats as a
        // full pass that also installs the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The included binding is executed from this binding's pass, so its pending work counts as
        // pending here too.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks everything stale: every block in executeBindings tests a mask that
            // contains it (0x7, 0x6 or 0x4 itself).
            mDirtyFlags = 0x4L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the loading-state ObservableField registered in executeBindings; no
            // other local ids are registered.
            case 0 :
                return mdpuiChangeLoadingState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean mdpuiChangeLoadingState(ObservableField<Boolean> mdpuiChangeLoadingState, int fieldId) {
        // ObservableField.set notifies with BR._all, so a loading-state change arrives here; bit
        // 0x1 re-applies only the toggle's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData expressions follow this
        // lifecycle.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.infoActionCardModel is accepted; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (BR.infoActionCardModel == variableId) {
            setModel((InfoActionCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InfoActionCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 refreshes every model-derived view but does not reinstall the listeners,
            // which are set once under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoActionCardModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoActionCardModel model = mModel;
        boolean modelFooterCTATextJavaLangObjectNull;
        int attributesBoolean102;
        boolean dpuiChangeLoadingStateGet;
        ImageRes titleModelGetIcon;
        String titleModelGetTitle;
        String titleModelGetDescription;
        String titleModelGetFooterCTAText;
        int infoTtileGroupVisibility;
        if ((dirtyFlags & 0x7L) != 0) {
            long modelDirtyFlags = dirtyFlags & 0x6L;
            // Model properties are read only when the model was replaced or everything was
            // invalidated (0x6); a loading-state change alone skips them.
            if (modelDirtyFlags != 0) {
                HashMap titleModelGetAttributes;
                if (model != null) {
                    titleModelGetIcon = model.getIcon();
                    titleModelGetTitle = model.getTitle();
                    titleModelGetDescription = model.getDescription();
                    titleModelGetFooterCTAText = model.getFooterCTAText();
                    titleModelGetAttributes = model.getAttributes();
                } else {
                    titleModelGetIcon = null;
                    titleModelGetTitle = null;
                    titleModelGetDescription = null;
                    titleModelGetFooterCTAText = null;
                    titleModelGetAttributes = null;
                }
                modelFooterCTATextJavaLangObjectNull = titleModelGetFooterCTAText == null;
                if (modelDirtyFlags != 0) {
                    if (modelFooterCTATextJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                boolean attributesEmpty;
                // A null attributes map counts as non-empty, so the container stays visible and
                // the toggle stays hidden.
                if (titleModelGetAttributes != null) {
                    attributesEmpty = titleModelGetAttributes.isEmpty();
                } else {
                    attributesEmpty = false;
                }
                // Of the branch bits set here and above, only 0x200 is read later, by the
                // footer-text check.
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= attributesEmpty ? 0x140L : 0xa0L;
                }
                // Example: an empty attributes map gives the toggle 0 (VISIBLE) and the container
                // 8 (GONE); a non-empty or null map gives the reverse.
                infoTtileGroupVisibility = attributesEmpty ? 0 : 8;
                attributesBoolean102 = attributesEmpty ? 8 : 0;
            } else {
                attributesBoolean102 = 0;
                infoTtileGroupVisibility = 0;
                modelFooterCTATextJavaLangObjectNull = false;
                titleModelGetIcon = null;
                titleModelGetTitle = null;
                titleModelGetDescription = null;
                titleModelGetFooterCTAText = null;
            }
            ObservableField<Boolean> dpuiChangeLoadingState1;
            if (model != null) {
                dpuiChangeLoadingState1 = model.getLoadingState();
            } else {
                dpuiChangeLoadingState1 = null;
            }
            // Moves the change listener to the current loading-state field and drops it from the
            // previous one; a null field leaves nothing registered.
            updateRegistration(0, dpuiChangeLoadingState1);
            // safeUnbox turns a null field or a null value into false, so the toggle then shows
            // unchecked.
            dpuiChangeLoadingStateGet = safeUnbox(dpuiChangeLoadingState1 != null ? dpuiChangeLoadingState1.get() : null);
        } else {
            attributesBoolean102 = 0;
            dpuiChangeLoadingStateGet = false;
            modelFooterCTATextJavaLangObjectNull = false;
            infoTtileGroupVisibility = 0;
            titleModelGetDescription = null;
            titleModelGetFooterCTAText = null;
            titleModelGetIcon = null;
            titleModelGetTitle = null;
        }
        // Example: a footer text of "" sets 0x200 and isEmpty gives true; a null footer sets 0x400
        // instead and is forced to empty just below. Both cases hide the footer view (8).
        boolean footerTextEmpty = (dirtyFlags & 0x200L) != 0 && titleModelGetFooterCTAText != null ? titleModelGetFooterCTAText.isEmpty() : false;
        long footerDirtyFlags = dirtyFlags & 0x6L;
        int footerTextVisibility;
        if (footerDirtyFlags != 0) {
            if (modelFooterCTATextJavaLangObjectNull) {
                footerTextEmpty = true;
            }
            if (footerDirtyFlags != 0) {
                dirtyFlags |= footerTextEmpty ? 0x10L : 0x8L;
            }
            footerTextVisibility = footerTextEmpty ? 8 : 0;
        } else {
            footerTextVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.linearContainer.setVisibility(attributesBoolean102);
            TextViewBindingAdapter.setText(this.descriptionView, titleModelGetDescription);
            DPUIImageViewBindingsAdapterKt.loadImage(this.dpuiImage, titleModelGetIcon, null);
            this.dpuiToggle.setVisibility(infoTtileGroupVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleModelGetTitle);
            // The included buttons binding gets the same model; its pending pass is run by the
            // last line of this method.
            this.mboundView7.setModel(model);
            TextViewBindingAdapter.setText(this.mboundView8, titleModelGetFooterCTAText);
            this.mboundView8.setVisibility(footerTextVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on 0x1 as well as on model changes, so an outside set() on the loading state
            // moves the switch.
            CompoundButtonBindingAdapter.setChecked(this.dpuiToggle, dpuiChangeLoadingStateGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are installed only on a full invalidation. Replacing the model keeps them,
            // which works because both listeners read mModel at event time.
            CompoundButtonBindingAdapter.setListeners(this.dpuiToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, dpuiToggleandroidCheckedAttrChanged);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        ViewDataBinding.executeBindingsOn(mboundView7);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback2 is the only callback; the model is read at
        // click time, and a null model ignores the click.
        InfoActionCardModel model = mModel;
        if (model != null) {
            model.performClick(callbackArg_0);
        }
    }
    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
