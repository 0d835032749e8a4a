/*
 * Binds the same progress bar and recycler view slots as FragmentDeleteDataAccountBindingImpl and
 * drives them the same way. The view model's data-state LiveData is observed at local field 0. Any
 * change to it, a new view model, or an invalidate sets a dirty bit and requests a rebind.
 * executeBindings then makes the progress bar VISIBLE only while the state equals SHOW_PROGRESS,
 * and GONE otherwise. Dirty bits are read and written only inside synchronized blocks, so setters
 * on other threads and a binding pass do not lose each other's updates.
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

public class FragmentDeleteDataAccountBindingSw600dpImpl extends FragmentDeleteDataAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes progressBar and slot 2 recyclerView in the private constructor; slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.rv_delete_app, 2);
    }
    // dirty bits: 1 viewModel data, 2 viewModel, 4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentDeleteDataAccountBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slots 0 to 2; a larger id slot would need a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteDataAccountBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved; executeBindings fills it with the data-state LiveData.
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
            // The 0x4 bit matches the 0x7 mask in executeBindings, forcing a full refresh of the
            // progress bar visibility.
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
                // Any observer slot other than 0 is ignored and returns false.
                return onChangeData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MutableLiveData Data, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    // Marks bit 0x1 so the next pass rereads the LiveData value; returning true
                    // asks the framework to schedule that pass.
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
        // Accepts only variable id 102; on any other id nothing is stored and false is returned.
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
            // Bit 0x2 records a new view model so executeBindings swaps the LiveData observer over
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot lets the rest of the pass run without the lock while new changes
            // accumulate in mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteDataAccountViewModel viewModel = mViewModel;
        int progressBarVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelData = null;
            if (viewModel != null) {
                viewModelData = viewModel.getDataState();
            }
            // Called on every dirty pass, so switching or clearing the view model moves or removes
            // the observer in slot 0.
            updateLiveDataRegistration(0, viewModelData);

            DataCenterStates viewModelDataGetValue = null;
            if (viewModelData != null) {
                viewModelDataGetValue = (DataCenterStates) viewModelData.getValue();
            }
            // Example: a value of SHOW_PROGRESS makes showProgress true and leaves VISIBLE; a null
            // or any other value leads to GONE.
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
            // Skipped when no bit in 0x7 is set, which leaves the last visibility in place.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
