/*
 * Connects a card layout to an included base-card layout. The model and image-fetch callback set
 * here are passed on to that child binding. Setters record change bits in dirtyFlags and ask for a
 * rebind. executeBindings takes the bits, clears them under the lock and pushes only the changed
 * values down. It then runs the child's own bindings. The bits are: 0x1 for the child binding as a
 * whole, 0x2 for imageFetchDone, 0x4 for model and 0x8 for invalidateAll.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.interactor.IImageFetchDone;
import com.philips.uicomponent.models.base.IndexedBaseCardModel;

public class DpuiLayoutCardDataBindingImpl extends DpuiLayoutCardDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots are used: 0 for the card view, 1 for the constraint layout and 2 for
        // the included binding. setIncludes says that the view at slot 1 holds the
        // "dpui_layout_card_base" include, which is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"dpui_layout_card_base"},
            new int[] {2},
            new int[] {R.layout.dpui_layout_card_base});
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8
     * before any binding runs.
     */
    public long dirtyFlags = -1L;

    public DpuiLayoutCardDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DpuiLayoutCardDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included binding, which is observed as field id 0 and
        // handled by onFieldChange.
        super(bindingComponent, root, 1, (DpuiLayoutCardBaseBinding) bindings[2]);
        setContainedBinding(cardBinding);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[1];
        constraintLayout.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings call pushes both variables to
        // the child even if they are still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding's own bits are set or the child still has work left.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is inside both masks in executeBindings (0xc and 0xa), so one pass forwards
            // both model and imageFetchDone.
            dirtyFlags = 8L;
        }
        cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseBinding((DpuiLayoutCardBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the whole child binding (BR._all) sets bit 0x1. Other field ids are ignored, and
     * false is returned so they cause no rebind.
     */
    public final boolean onChangeBaseBinding(DpuiLayoutCardBaseBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.imageFetchDone == variableId) {
            setImageFetchDone((IImageFetchDone) variable);
        }
        else if (BR.model == variableId) {
            setModel((IndexedBaseCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable IndexedBaseCardModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setImageFetchDone(@Nullable IImageFetchDone imageFetchDone) {
        this.imageFetchDone = imageFetchDone;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageFetchDone);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside the lock, so a setter called while bindings run
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IImageFetchDone imageFetchDone = this.imageFetchDone;
        IndexedBaseCardModel model = this.model;

        // Example: after only setModel the bits are 0x4. 0x4 & 0xc is non-zero, so the model is
        // forwarded, while 0x4 & 0xa is 0, so imageFetchDone is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            cardBinding.setModel(model);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            cardBinding.setImageFetchDone(imageFetchDone);
        }
        // The child's bindings are run on every pass, whether or not any bits were set.
        executeBindingsOn(cardBinding);
    }
}
