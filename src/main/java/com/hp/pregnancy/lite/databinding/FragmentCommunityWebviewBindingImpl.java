/*
 * Shows or hides the community screen's progress bar according to the view model's loading
 * LiveData. setViewModel and changes in that LiveData each set a dirty bit and request a rebind.
 * executeBindings then registers the LiveData under local field 0, reads its current Boolean and
 * sets the bar's visibility. The Compose error view is only located here, and nothing in this
 * class sets it.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel;

public class FragmentCommunityWebviewBindingImpl extends FragmentCommunityWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the error view is found by id. The progress bar in slot 1 is located by its layout
        // tag, which the constructor clears.
        sViewsWithIds.put(R.id.composeErrorView, 2);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentCommunityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the loading LiveData.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (ComposeView) bindings[2]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full pass. Bit 0x1 comes from a LiveData change and 0x2 from
                // setViewModel.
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
                // The cast is unchecked. Field 0 is only ever registered with the LiveData
                // returned by getLoadingState.
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(LiveData<Boolean> ViewModelData, int fieldId) {
        // Field id 0 reports a new value. The bit is set and true is returned, so the base class
        // schedules a pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the view model's variable id; any other id returns false.
        if (102 == variableId) {
            setViewModel((CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelProgressBarVisibleViewGONEViewVISIBLE = 0;
        boolean androidxLifecycleLiveDataGetValueViewModelJavaLangBooleanBooleanFalse = false;
        LiveData<Boolean> viewModelData = null;
        Boolean androidxLifecycleLiveDataGetValueViewModelJavaLangBoolean = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityViewModel viewModel = mViewModel;
        // Any of the three bits triggers the read. The visibility is therefore recomputed after a
        // new model, a new value or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingState()
                    viewModelData = viewModel.getLoadingState();
                }
            // Registration also runs with a null LiveData, which drops any earlier registration.
            // When a new model is set, observation moves from the old LiveData to the new one.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.getLoadingState().getValue()
                androidxLifecycleLiveDataGetValueViewModelJavaLangBoolean = (Boolean) viewModelData.getValue();
            }


            // safeUnbox turns a null value into false; the value is null when the model, the
            // LiveData or the value itself is missing.
            androidxLifecycleLiveDataGetValueViewModelJavaLangBooleanBooleanFalse = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelJavaLangBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxLifecycleLiveDataGetValueViewModelJavaLangBooleanBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // shown while loading, otherwise invisible
                viewModelProgressBarVisibleViewGONEViewVISIBLE = ((androidxLifecycleLiveDataGetValueViewModelJavaLangBooleanBooleanFalse) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // True shows the bar. False or null gives INVISIBLE, which keeps the bar's space in the
        // layout; for example, a null value unboxes to false and hides the bar.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelProgressBarVisibleViewGONEViewVISIBLE);
        }
    }
}
