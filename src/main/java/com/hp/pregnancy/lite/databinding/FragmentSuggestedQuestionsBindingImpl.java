/*
 * Binds the suggested-questions screen, which has no variables; its one dynamic step applies
 * scaled sizes to the spinner and title on a full rebind. The included toolbar layout lives inside
 * toolbarContainer, and its binding is registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to it, but it is not a local
 * field, so onFieldChange has nothing to react to.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class FragmentSuggestedQuestionsBindingImpl extends FragmentSuggestedQuestionsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 3 is the toolbarContainer view that holds the include, and the toolbar binding goes
        // to slot 4; the size 11 covers slots 0 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(3,
                new String[] {"toolbar"},
                new int[] {4},
                new int[] {R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        // The six views found by id fill slots 5 to 10; slots 0 to 2 are the root, spinner and
        // title text cast in the constructor.
        viewIdMap.put(R.id.imageView7, 5);
        viewIdMap.put(R.id.rv_questions, 6);
        viewIdMap.put(R.id.cl_list_parent, 7);
        viewIdMap.put(R.id.questionList, 8);
        viewIdMap.put(R.id.centerText, 9);
        viewIdMap.put(R.id.guideline8, 10);
    }
    public final ConstraintLayout rootLayout;
    public final RelativeLayout toolbarContainer;
    public final ToolbarBinding toolbarBinding;
    public long dirtyFlags = -1;

    public FragmentSuggestedQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private FragmentSuggestedQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the toolbar binding is contained but not observed, so its property
        // changes never set bits here.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (CoordinatorLayout) bindings[7]
            , (Guideline) bindings[10]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (AppCompatSpinner) bindings[1]
            , (RobotoMediumTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (RelativeLayout) bindings[3];
        this.toolbarContainer.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[4];
        // Makes this binding the toolbar's parent, so a rebind the toolbar requests runs through
        // this binding.
        setContainedBinding(toolbarBinding);
        this.spinner.setTag(null);
        this.titleText.setTag(null);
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
        // Pending work in the toolbar counts as pending here even when this binding's own flag is
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this binding uses, standing for a full rebind.
            dirtyFlags = 0x1L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes with the same lifecycle owner as this screen.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit reaches this block, so the scaled helpers get width 200 and
        // height 70 for the spinner and text size 16 for the title once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingsKt.setScaledWidth(this.spinner, 200);
            BindingsKt.setScaledHeight(this.spinner, 70);
            BindingsKt.setScaledTextSize(this.titleText, 16);
        }
        // Runs on every pass, even when this binding's bit is clear, so pending toolbar work still
        // gets bound.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
