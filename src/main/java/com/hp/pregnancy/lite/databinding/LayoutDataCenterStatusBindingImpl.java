/*
 * Connects the status layout to a DataCenterStatusFragment, a RequestActionViewModel and a
 * RequestActionDataModel, plus one LiveData read from each of the first two. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots
 * those bits and refreshes just the view groups whose inputs changed. Bits 0x1 and 0x2 mean the
 * fragment's state LiveData or the view model's dataState changed, and 0x4, 0x8 and 0x10 mean the
 * view model, fragment or data model was replaced. Bit 0x20 means a full rebind. The switch is
 * two-way, and the button and link clicks call back into the fragment.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class LayoutDataCenterStatusBindingImpl extends LayoutDataCenterStatusBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar and scroll view are found by id into slots 8 and 9. The other bound
        // views are found by their binding tags.
        sViewsWithIds.put(R.id.datacenter_progressbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // Runs when the switch's checked state changes. With no fragment, or a null LiveData, the
        // new state is dropped. Setting the LiveData notifies observer slot 0, which marks 0x1, so
        // the next bind pushes the same value back into the switch.
        @Override
        public void onChange() {
            // Writes the switch state back into fragment.getStateLiveData()
            boolean checked = toggleSwitch.isChecked();
            com.hp.pregnancy.datacenter.DataCenterStatusFragment fragment = mFragment;
            if (fragment != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> fragmentStateLiveData = fragment.getStateLiveData();
                if (fragmentStateLiveData != null) {
                    fragmentStateLiveData.setValue(checked);
                }
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots, indices 0 to 9, from the inflated tree.
     */
    public LayoutDataCenterStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));    }

    private LayoutDataCenterStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the two LiveData values. Slots
        // are passed in the parent's parameter order: 8 progress, 5 button, 1 icon, 9 scroll, 4
        // switch, 3 title, 7 link, 6 subtitle, 2 detail.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[8]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ScrollView) bindings[9]
                , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Stores this binding on the root view after the per-view mapping tags are cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must follow creation of both callbacks, because the first full bind attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20. Every mask in executeBindings (0x26, 0x29, 0x30 and 0x20) contains
            // this bit, so all views refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the fragment's state LiveData and slot 1 the view model's dataState, matching
        // the ids passed to updateLiveDataRegistration. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.hp.pregnancy.datacenter.DataCenterStates>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FragmentSwitch, int fieldId) {
        // Only fieldId 0 marks the switch value dirty. Any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.hp.pregnancy.datacenter.DataCenterStates> ViewModelStatus, int fieldId) {
        // Same rule for the dataState slot. It sets 0x2, so only the progress view is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the three accepted variable ids to their setters. Any other id returns false with
        // no state change.
        if (77 == variableId) {
            setViewModel((com.hp.pregnancy.datacenter.RequestActionViewModel) variable);
        }
        else if (101 == variableId) {
            setFragment((com.hp.pregnancy.datacenter.DataCenterStatusFragment) variable);
        }
        else if (30 == variableId) {
            setDataModel((com.hp.pregnancy.datacenter.RequestActionDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hp.pregnancy.datacenter.RequestActionViewModel ViewModel) {
        // 0x4 lies only in mask 0x26. The next bind therefore re-reads dataState and moves its
        // observer, but leaves the text and the switch alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.hp.pregnancy.datacenter.DataCenterStatusFragment Fragment) {
        // 0x8 lies only in mask 0x29, so the switch observer moves to the new fragment's LiveData.
        // The click callbacks need no rebind, because they read mFragment when tapped.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.hp.pregnancy.datacenter.RequestActionDataModel DataModel) {
        // 0x10 lies only in mask 0x30. It refreshes the texts, the icon, the toggle and subtitle
        // visibility, and the title alignment.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Source 1 is mCallback1 on actionButton and source 2 is mCallback2 on linkView. A null
        // fragment makes either tap a no-op.
        switch(sourceId) {
            case 1: {
                com.hp.pregnancy.datacenter.DataCenterStatusFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.cancelDeletion();
                }
                break;
            }
            case 2: {
                com.hp.pregnancy.datacenter.DataCenterStatusFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
            default: {
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving during the bind stay
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every use in this pass sees the same object even if a setter
        // runs concurrently.
        com.hp.pregnancy.datacenter.RequestActionViewModel viewModel = mViewModel;
        com.hp.pregnancy.datacenter.DataCenterStatusFragment fragment = mFragment;
        com.hp.pregnancy.datacenter.RequestActionDataModel dataModel = mDataModel;
        int viewModelStatusProgressVISIBLEViewGONE = 0;
        java.lang.String dataModelCta1Text = null;
        java.lang.String dataModelTitleText = null;
        java.lang.String dataModelBodyText = null;
        androidx.lifecycle.LiveData<com.hp.pregnancy.datacenter.DataCenterStates> viewModelDataState = null;
        boolean fragmentSwitch = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> fragmentStateLiveData = null;
        int dataModelImageResource = 0;
        com.hp.pregnancy.datacenter.DataCenterStates viewModelStatus = null;
        java.lang.String dataModelCta2Text = null;
        int dataModelToggleVisibilityVISIBLEViewGONE = 0;
        boolean viewModelStatusProgress = false;
        boolean dataModelToggleVisibility = false;

        // Example: a dataState change sets 0x2. Here 0x2 & 0x26 is nonzero, while 0x2 & 0x29 and
        // 0x2 & 0x30 are zero, so only the progress view's visibility is recomputed.
        if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Points observer slot 1 at the current view model's dataState, so replacing the
                // view model starts observing its LiveData. Without a view model, it passes null.
                updateLiveDataRegistration(1, viewModelDataState);


                if (viewModelDataState != null) {
                    // read viewModel.dataState.getValue()
                    viewModelStatus = viewModelDataState.getValue();
                }
                // read viewModel.dataState.getValue() == DataCenterStates.SHOW_PROGRESS
                viewModelStatusProgress = (viewModelStatus) == (com.hp.pregnancy.datacenter.DataCenterStates.SHOW_PROGRESS);
            if((dirtyFlags & 0x26L) != 0) {
                // These branch bits go only into the local dirtyFlags copy, because mDirtyFlags
                // was already cleared.
                if(viewModelStatusProgress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModel.dataState.getValue() == DataCenterStates.SHOW_PROGRESS ? View.VISIBLE : View.GONE
            viewModelStatusProgressVISIBLEViewGONE = ((viewModelStatusProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new fragment (0x8), a switch LiveData change (0x1) or a full rebind.
        // safeUnbox turns a null Boolean into false, so an unset state shows the switch off.
        if ((dirtyFlags & 0x29L) != 0) {

                if (fragment != null) {
                    // read fragment.getStateLiveData()
                    fragmentStateLiveData = fragment.getStateLiveData();
                }
                // Keeps slot 0 on the current fragment's LiveData, so both user toggles and
                // outside changes come back through onFieldChange.
                updateLiveDataRegistration(0, fragmentStateLiveData);


                if (fragmentStateLiveData != null) {
                    // read fragment.getStateLiveData().getValue()
                    fragmentSwitch = androidx.databinding.ViewDataBinding.safeUnbox(fragmentStateLiveData.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With no data model, every text stays null, the image resource stays 0 and
                // toggleVisibility stays false. The switch and subtitle then end up GONE and the
                // title centered.
                if (dataModel != null) {
                    // read dataModel.cta1Text
                    dataModelCta1Text = dataModel.getCta1Text();
                    // read dataModel.titleText
                    dataModelTitleText = dataModel.getTitleText();
                    // read dataModel.bodyText
                    dataModelBodyText = dataModel.getBodyText();
                    // read dataModel.imageResource
                    dataModelImageResource = dataModel.getImageResource();
                    // read dataModel.cta2Text
                    dataModelCta2Text = dataModel.getCta2Text();
                    // read dataModel.toggleVisibility
                    dataModelToggleVisibility = dataModel.getToggleVisibility();
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(dataModelToggleVisibility) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }


                // read dataModel.toggleVisibility ? View.VISIBLE : View.GONE
                dataModelToggleVisibilityVISIBLEViewGONE = ((dataModelToggleVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind because they depend on no variable. The
        // callbacks and the inverse listener read the fields when an event fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            // Installs the inverse listener without a separate checked-change listener, so user
            // toggles reach checkedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
            this.linkView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, dataModelCta1Text);
            this.iconView.setImageResource(dataModelImageResource);
            this.toggleSwitch.setVisibility(dataModelToggleVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataModelTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkView, dataModelCta2Text);
            // Subtitle visibility follows the same toggleVisibility flag as the switch.
            this.subtitleView.setVisibility(dataModelToggleVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, dataModelBodyText);
            // setTextAlignment needs API 17. For example, toggleVisibility true aligns the title
            // to text start, and false centers it.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.titleView.setTextAlignment(dataModelToggleVisibility ? android.view.View.TEXT_ALIGNMENT_TEXT_START : android.view.View.TEXT_ALIGNMENT_CENTER);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The view is VISIBLE only when the status equals SHOW_PROGRESS. A null status or any
            // other state hides it.
            this.progressView.setVisibility(viewModelStatusProgressVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Pushes the LiveData value into the switch, which closes the loop with
            // checkedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, fragmentSwitch);
        }
    }
}
