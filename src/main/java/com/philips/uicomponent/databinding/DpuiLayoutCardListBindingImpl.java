/*
 * Binds a ListCardModel to the list card layout. It shows or hides the icon according to whether
 * the model has an interactor, hands the model's header model to the included header binding, and
 * routes card clicks to the interactor. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits, applies the values, and then runs
 * the header binding's own pass. The recycler view is only captured here; this class puts no data
 * into it.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.philips.uicomponent.BR;
import com.philips.uicomponent.R;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.interactor.IBaseCardInteractor;
import com.philips.uicomponent.models.HeaderCardModel;
import com.philips.uicomponent.models.ListCardModel;
import com.philips.uicomponent.models.base.BaseCardModel;

public class DpuiLayoutCardListBindingImpl extends DpuiLayoutCardListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner constraint layout, hosts the header include at slot 3; the recycler
        // view has only an id and takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"dpui_layout_card_header"},
            new int[] {3},
            new int[] {R.layout.dpui_layout_card_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpuiRvListCard, 4);
    }
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Created with source id 1; it routes clicks on the card root to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback1;

    public DpuiLayoutCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DpuiLayoutCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (DpuiLayoutCardHeaderBinding) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.iconView.setTag(null);
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with bit 0x4, which both the 0x6 and 0x4 masks in executeBindings include, so the
        // first pass applies the model and the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The header binding is executed from this binding's pass, so its pending work counts
        // here.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header binding is invalidated as well, so its views refresh in the same pass.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is handled as the header binding; any other local id returns
                // false.
                return onChangeHeaderBinding((DpuiLayoutCardHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listCardModel == variableId) {
            setModel((ListCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Uses the interactor of the model that is current at click time; a null model or a null
        // interactor ignores the click.
        BaseCardModel model = this.model;
        if (model != null) {
            IBaseCardInteractor modelI = model.getInteractor();
            if (modelI != null) {
                modelI.onCardInteraction(callbackArg_0);
            }
        }
    }

    @Override
    public void setModel(@Nullable ListCardModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 re-applies the icon visibility and the header model; the click listener is
            // not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listCardModel);
        super.requestRebind();
    }

    public final boolean onChangeHeaderBinding(DpuiLayoutCardHeaderBinding HeaderBinding, int fieldId) {
        // Bit 0x1 is outside every mask executeBindings tests, so it only causes a pass that
        // re-runs the header binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change made during the pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListCardModel model = this.model;
        long modelDirtyFlags = dirtyFlags & 0x6L;
        HeaderCardModel modelGetHeaderModel = null;
        IBaseCardInteractor modelI = null;
        int iconViewAndroidVisibilityGone = 0;

        if (modelDirtyFlags != 0) {
            if (model != null) {
                modelI = model.getInteractor();
                modelGetHeaderModel = model.getHeaderModel();
            }
            boolean modelInteractorJavaLangObjectNull = modelI == null;
            if (modelDirtyFlags != 0) {
                // These branch bits are not read again in this method.
                dirtyFlags |= modelInteractorJavaLangObjectNull ? 0x10L : 0x8L;
            }
            // the icon is hidden when the card has no interactor
            if (modelInteractorJavaLangObjectNull) {
                iconViewAndroidVisibilityGone = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(iconViewAndroidVisibilityGone);
            // A null model passes a null header model to the header binding.
            this.headerBinding.setHeaderModel(modelGetHeaderModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The card root gets its listener only on a full invalidation; the callback reads the
            // model at click time, so model changes need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs the header binding's pending pass after its header model was set above.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
