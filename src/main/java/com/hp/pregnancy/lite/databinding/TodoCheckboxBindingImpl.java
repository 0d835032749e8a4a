/*
 * Shows one to-do item as a checkbox icon and a label. The label gets the item's description, the
 * icon gets a blue or gray check drawable chosen by the item's priority value, and the icon is
 * passed to the project's to-do click helper. setTodo marks bit 0x2, and invalidateAll sets 0x4.
 * executeBindings adds branch bits to its local copy of the mask to decide which values to
 * compute, then applies text, drawable and click binding when the item changed or on a full
 * rebind. Sizes come from integer resources and are applied only on the full rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodoCheckboxBindingImpl extends TodoCheckboxBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TodoCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0, the label in slot 1 and the icon in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private TodoCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RobotoRegularTextView) bindings[1]);
        this.checkboxIcon.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 69 and 93 are accepted. Any other id returns false.
        if (69 == variableId) {
            setActivity((Activity) variable);
        } else if (93 == variableId) {
            setTodo((ToDo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable Activity activity_) {
        // Only stores the activity: no bit is marked and no rebind is requested.
        this.activity = activity_;
    }

    public void setTodo(@Nullable ToDo todo_) {
        this.todo = todo_;
        synchronized (this) {
            // Bit 0x2 causes the text, drawable and click binding to be redone on the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToDo todo_ = this.todo;
        String todoDescription = null;
        int todoCompleteInt1 = 0;
        Drawable checkboxIconRef = null;
        Drawable checkboxIconRef1 = null;
        boolean todoNotNull = false;
        boolean todoComplete = false;
        if ((dirtyFlags & 0x6L) != 0) {
            todoNotNull = todo_ != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (todoNotNull) {
                    dirtyFlags |= 0x110L;
                } else {
                    dirtyFlags |= 0x88L;
                }
            }
        }
        // a completed item shows the blue check, anything else the gray one
        if ((dirtyFlags & 0x100L) != 0) {
            todoCompleteInt1 = 0;
            if (todo_ != null) {
                // The priority is read only for a non-null item. Otherwise it stays 0, which
                // selects the gray check.
                todoCompleteInt1 = todo_.getPriority();
            }

            // Only priority 1 selects the blue check. For example, priority 0 or 2 gives the gray
            // one.
            todoComplete = todoCompleteInt1 == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= todoComplete ? 0x40L : 0x20L;
            }

            // Drawables are resolved with the icon view's own context.
            Context checkboxIconContext = this.checkboxIcon.getContext();
            checkboxIconRef = todoComplete ? AppCompatResources.getDrawable(checkboxIconContext, R.drawable.square_blue_check) : AppCompatResources.getDrawable(checkboxIconContext, R.drawable.square_gray_check);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (todo_ != null) {
                todoDescription = todo_.getDescription();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            todoDescription = todoNotNull ? todoDescription : null;
            checkboxIconRef1 = todoNotNull ? checkboxIconRef : AppCompatResources.getDrawable(this.checkboxIcon.getContext(), R.drawable.square_gray_check);
        } else {
            todoDescription = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            View localView1 = this.checkboxIcon;
            // Width and height are integer resources read at bind time and passed to the scaling
            // helper, together with a fixed label text size of 15.
            BindingsKt.setScaledWidth(localView1, localView1.getResources().getInteger(R.integer.checkbox_width));
            View localView = this.checkboxIcon;
            BindingsKt.setScaledHeight(localView, localView.getResources().getInteger(R.integer.checkbox_height));
            BindingsKt.setScaledTextSize(this.labelText, 15);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingUtils.bindTodoClick(this.checkboxIcon, todo_);
            ImageViewBindingAdapter.setImageDrawable(this.checkboxIcon, checkboxIconRef1);
            TextViewBindingAdapter.setText(this.labelText, todoDescription);
        }
    }
}
