/*
 * Binds a status screen's views to three variables through androidx data binding: a view model, a
 * fragment and a data model. Each setter ORs a bit into mDirtyFlags and schedules a rebind, and so
 * does each change in an observed live data. executeBindings then takes the bits, clears them and
 * re-runs only the view updates whose masks overlap them. The view model's state live data drives
 * the progress view, and the fragment's Boolean live data drives the switch in both directions.
 * The data model fills the texts, the icon, the switch visibility and the alignment, and clicks
 * reach the fragment through numbered callbacks.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.datacenter.DataCenterStates;
import com.hp.pregnancy.datacenter.DataCenterStatusFragment;
import com.hp.pregnancy.datacenter.RequestActionDataModel;
import com.hp.pregnancy.datacenter.RequestActionViewModel;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class LayoutDataCenterStatusBindingSw600dpImpl extends LayoutDataCenterStatusBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Views that have an id but no binding expression are put into fixed slots 8 and 9 of the
        // bindings array, so the constructor can cast them by index.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.datacenter_progressbar, 8);
        viewsWithIds.put(R.id.scrollView, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Both click listeners are created once in the constructor. The number each one carries (2
     * here, 1 for mCallback1) is the sourceId that _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // Writes the switch state back into the fragment's live data
    public InverseBindingListener switchInverseBindingListener = new InverseBindingListener() {
        // Does nothing when the fragment or its state live data is null, so a toggle before
        // setFragment is dropped. It is wired to toggleSwitch in executeBindings() only on the full-rebind pass
        // (0x20).
        @Override
        public void onChange() {
            // A toggle written to the fragment's live data comes back through onFieldChange slot 0
            // as bit 0x1, which re-runs setChecked with the same value.
            boolean isChecked = toggleSwitch.isChecked();
            DataCenterStatusFragment fragment = LayoutDataCenterStatusBindingSw600dpImpl.this.mFragment;
            if (fragment != null) {
                MutableLiveData<Boolean> fragmentStateLiveData = fragment.getStateLiveData();
                if (fragmentStateLiveData != null) {
                    fragmentStateLiveData.setValue(isChecked);
                }
            }
        }
    };

    // long field representing all changed fields
    public long mDirtyFlags = -1L;

    public LayoutDataCenterStatusBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 10-slot array, indexes 0 to 9. It fills the
        // tagged views and the two id-only views from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private LayoutDataCenterStatusBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observable slots: 0 for the fragment's Boolean live
        // data and 1 for the view model's state live data.
        super(bindingComponent, root, 2
            , (View) bindings[8]
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[9]
            , (MaterialSwitch) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping. Slots 8 and 9 were
        // found by id, so their tags are left alone.
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.titleView.setTag(null);
        this.linkView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use. The result is true from
        // construction (the field starts at -1, then becomes 0x20) until executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags, rather than ORing them, with 0x20. That bit is in every section
            // mask (0x26, 0x29, 0x30 and 0x20), so every view is rebound.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls. Returning true asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeStatesLiveData((MutableLiveData<DataCenterStates>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatesLiveData(MutableLiveData<DataCenterStates> StatesLiveData, int fieldId) {
        // Only fieldId 0, the id a LiveData change reports, marks bit 0x2. Any other id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedLiveData(MutableLiveData<Boolean> CheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows this binding did not take the variable.
        if (77 == variableId) {
            setViewModel((RequestActionViewModel) variable);
        }
        else if (101 == variableId) {
            setFragment((DataCenterStatusFragment) variable);
        }
        else if (30 == variableId) {
            setDataModel((RequestActionDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable RequestActionDataModel DataModel) {
        // Each setter stores its value, ORs its own bit (0x10 data model, 0x4 view model, 0x8
        // fragment), notifies the property and schedules a rebind. The bits pile up, so several
        // setters called before a pass lead to one executeBindings run.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RequestActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DataCenterStatusFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestActionViewModel viewModel = this.mViewModel;
        DataCenterStatusFragment fragment = this.mFragment;
        RequestActionDataModel dataModel = this.mDataModel;
        int viewModelDataStateViewPROGRESSBARViewGONE = 0;
        int dataModelToggleVisibilityViewVISIBLEViewGONE = 0;
        int dataModelTextAlignment = 0;
        boolean fragmentStateLiveDataValue = false;
        String dataModelCta1Text = null;
        String dataModelTitleText = null;
        String dataModelBodyText = null;
        String dataModelCta2Text = null;
        int dataModelImageResource = 0;

        // Mask 0x26 covers a full rebind, a newly set view model and a changed state live data.
        // Example: setViewModel(vm) alone leaves the flags at 0x4, so this block and the progress
        // update run while the data model texts stay as they are.
        if ((dirtyFlags & 0x26L) != 0) {
            LiveData viewModelDataState = null;
            if (viewModel != null) {
                viewModelDataState = viewModel.getDataState();
            }
            // Slot 1 is re-registered on every pass so the observer follows the current view
            // model. When the view model is null, the old subscription is dropped and the progress
            // view falls back to GONE.
            updateLiveDataRegistration(1, viewModelDataState);
            // the progress bar is only shown while the state is SHOW_PROGRESS
            boolean viewModelDataeqShowProgress = (viewModelDataState != null ? (DataCenterStates) viewModelDataState.getValue() : null) == DataCenterStates.SHOW_PROGRESS;
            if (viewModelDataeqShowProgress) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            viewModelDataStateViewPROGRESSBARViewGONE = viewModelDataeqShowProgress ? View.VISIBLE : View.GONE;
        }
        // Mask 0x29 covers 0x20, a newly set fragment (0x8) and a changed live data (0x1). A null
        // fragment or a null value unboxes to false, which leaves the switch unchecked.
        if ((dirtyFlags & 0x29L) != 0) {
            MutableLiveData fragmentStateLiveData = null;
            if (fragment != null) {
                fragmentStateLiveData = fragment.getStateLiveData();
            }
            updateLiveDataRegistration(0, fragmentStateLiveData);
            fragmentStateLiveDataValue = ViewDataBinding.safeUnbox(fragmentStateLiveData != null ? (Boolean) fragmentStateLiveData.getValue() : null);
        }
        // With a null data model all texts stay null and the icon resource is 0. The toggle flag
        // is false, so the switch and subtitle are GONE and the title view is centered.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean dataModelToggleVisibility = false;
            if (dataModel != null) {
                dataModelCta1Text = dataModel.getCta1Text();
                dataModelTitleText = dataModel.getTitleText();
                dataModelBodyText = dataModel.getBodyText();
                dataModelToggleVisibility = dataModel.getToggleVisibility();
                dataModelImageResource = dataModel.getImageResource();
                dataModelCta2Text = dataModel.getCta2Text();
            }
            if (dataModelToggleVisibility) {
                dirtyFlags |= 0x280L;
            }
            else {
                dirtyFlags |= 0x140L;
            }
            dataModelToggleVisibilityViewVISIBLEViewGONE = dataModelToggleVisibility ? View.VISIBLE : View.GONE;
            dataModelTextAlignment = dataModelToggleVisibility ? View.TEXT_ALIGNMENT_TEXT_START : View.TEXT_ALIGNMENT_CENTER;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.progressView.setVisibility(viewModelDataStateViewPROGRESSBARViewGONE);
        }
        // Work that depends on no variable runs only on a full rebind: the two click callbacks,
        // the two-way switch listener and the fixed scaled text sizes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, switchInverseBindingListener);
            BindingsKt.setScaledTextSize(this.titleView, 13);
            this.linkView.setOnClickListener(mCallback2);
            BindingsKt.setScaledTextSize(this.linkView, 13);
            BindingsKt.setScaledTextSize(this.subtitleView, 13);
            BindingsKt.setScaledTextSize(this.detailView, 17);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, dataModelCta1Text);
            this.iconView.setImageResource(dataModelImageResource);
            this.toggleSwitch.setVisibility(dataModelToggleVisibilityViewVISIBLEViewGONE);
            // titleView shows the data model's body text through bindPrivacyLink, while detailView
            // receives getTitleText().
            CommonBindingUtils.bindPrivacyLink(this.titleView, dataModelBodyText);
            TextViewBindingAdapter.setText(this.linkView, dataModelCta2Text);
            this.subtitleView.setVisibility(dataModelToggleVisibilityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.detailView, dataModelTitleText);
            // setTextAlignment exists only from API 17 onward.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.titleView.setTextAlignment(dataModelTextAlignment);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, fragmentStateLiveDataValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId 1 comes from actionButton and calls cancelDeletion. sourceId 2 comes from
        // linkView and calls navigateBack. A click that arrives before a fragment is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                DataCenterStatusFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.navigateBack();
                }
                break;
            }
            case 1: {
                DataCenterStatusFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.cancelDeletion();
                }
                break;
            }
        }
    }
}
