/*
 * Declares the binding contract for the delete-data-account screen: direct references to the
 * progress bar and recycler view, plus a view-model slot that concrete subclasses fill through
 * setViewModel. The static inflate helpers inflate fragment_delete_data_account and cast the
 * result to this type. Callers therefore work through this class whichever implementation the
 * binding component produces.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.datacenter.DeleteDataAccountViewModel;
import com.hp.pregnancy.lite.R;

public abstract class FragmentDeleteDataAccountBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, and both implementations cast the mapped slot only to View.
     */
    public final View progressBar;
    public final RecyclerView recyclerView;
    public DeleteDataAccountViewModel mViewModel;
    /**
     * The argument order must match the slot casts in the implementing constructors: progress bar
     * from slot 1, recycler view from slot 2.
     */
    public FragmentDeleteDataAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View progressBar
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(DeleteDataAccountViewModel viewModel);

    public static FragmentDeleteDataAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attach false means the caller must add the returned root to a view
     * hierarchy itself.
     */
    public static FragmentDeleteDataAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentDeleteDataAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_data_account, null, false, bindingComponent);
    }
}
