/*
 * Holds the blog short description's horizontal list and visit text, and inflates that layout
 * without a parent. The layout declares no variables, so the binding itself sets nothing on these
 * views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBlogShortDescBinding extends ViewDataBinding {

    public final RecyclerView horizontalList;

    public final TextView visitText;

    public FragmentBlogShortDescBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView horizontalList, TextView visitText) {
        super(bindingComponent, root, localFieldCount);
        this.horizontalList = horizontalList;
        this.visitText = visitText;
    }

    /**
     * Passing null as the parent and false for attaching leaves the root detached; the caller adds
     * getRoot() to its container.
     */
    @NonNull
    public static FragmentBlogShortDescBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.hp.pregnancy.lite.R.layout.fragment_blog_short_desc, null, false);
    }
}
