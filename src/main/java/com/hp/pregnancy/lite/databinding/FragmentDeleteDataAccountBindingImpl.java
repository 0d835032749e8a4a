/*
 * Keeps the progress bar of the delete-data-account layout in step with the view model's data
 * state. setViewModel and LiveData change callbacks set dirty bits under the object's lock and
 * request a rebind. executeBindings snapshots and clears those bits and re-registers the observer
 * on getDataState at local field 0. It then shows the bar only while the current value is
 * SHOW_PROGRESS. The recycler view and root layout are handed over but never written to.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.datacenter.DataCenterStates;
import com.hp.pregnancy.datacenter.DeleteDataAccountViewModel;
import com.hp.pregnancy.lite.R;

public class FragmentDeleteDataAccountBindingImpl extends FragmentDeleteDataAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, progress bar 1, recycler view 2; the 3 passed to mapBindings must cover
        // slot 2.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.rv_delete_app, 2);
    }
    // dirty bits: 1 viewModel data, 2 viewModel, 4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentDeleteDataAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteDataAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the data-state LiveData.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit, and it lies inside the 0x7 mask, so the next
            // executeBindings rereads the state and rewrites the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only observer slot 0 exists; any other slot returns false so no rebind is
                // triggered.
                return onChangeData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // fieldId 0 signals that the LiveData value changed; bit 0x1 schedules the
                    // visibility refresh.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the viewModel variable id; any other id returns false, telling the caller this
        // layout has no such variable.
        if (102 == variableId) {
            setViewModel((DeleteDataAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeleteDataAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the new view model before the rebind is queued.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside the lock means a change arriving mid-pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteDataAccountViewModel viewModel = mViewModel;
        // This default is used only when a dirty bit is set, and then the block below settles the
        // real value.
        int progressBarVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getDataState();
            }
            // Passing null when there is no view model drops any earlier observer; a new LiveData
            // replaces the previous registration in slot 0.
            updateLiveDataRegistration(0, viewModelData);

            DataCenterStates viewModelDataGetValue = null;
            if (viewModelData != null) {
                viewModelDataGetValue = (DataCenterStates) viewModelData.getValue();
            }
            // A null view model, null LiveData or null value all give false, so the bar is hidden.
            // For example, SHOW_PROGRESS gives VISIBLE, and any other state gives GONE.
            boolean showProgress = viewModelDataGetValue == DataCenterStates.SHOW_PROGRESS;
            if ((dirtyFlags & 0x7L) != 0) {
                if (showProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!showProgress) {
                progressBarVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written only when bit 0x1, 0x2 or 0x4 was set; a pass with nothing
            // dirty leaves the bar as it is.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
