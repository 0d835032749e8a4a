/*
 * Declares the progress bar, the Compose error view and the view model variable for the community
 * web view screen. setViewModel is left to the subclass, which uses the model's loading state to
 * show or hide the progress bar.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.community.viewmodel.CommunityViewModel;

public abstract class FragmentCommunityWebviewBinding extends ViewDataBinding {

    public CommunityViewModel mViewModel;

    public final ProgressBar progressBar;

    public final ComposeView composeErrorView;

    public FragmentCommunityWebviewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ComposeView composeErrorView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.composeErrorView = composeErrorView;
    }

    public abstract void setViewModel(CommunityViewModel viewModel);

}
