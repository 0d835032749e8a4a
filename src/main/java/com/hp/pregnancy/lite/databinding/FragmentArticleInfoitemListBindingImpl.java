/*
 * Keeps the article list's RecyclerView visible only while the model's availability flag is true,
 * and forwards the model to the included content-not-available layout. setModel, invalidateAll and
 * the observable callback each set a dirty bit and request a rebind. executeBindings then swaps
 * the bits out under the lock and uses masks to decide which views to touch. The two included
 * bindings are invalidated, checked for pending work and given the lifecycle owner together with
 * this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.cmsuilib.databinding.ContentNotAvailableBinding;
import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.lite.R;

public class FragmentArticleInfoitemListBindingImpl extends FragmentArticleInfoitemListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ContentNotAvailableBinding contentNotAvailable;

    public long dirtyFlags;

    static {
        // Slot 0, the root, includes two layouts, placed in slots 2 and 3. The progress bar takes
        // slot 4 by id, and slot 1, the RecyclerView, appears in neither table.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            0, new String[] {"content_not_available", "daily_quick_tip_popup_new_with_interactor"},
            new int[] {2, 3},
            new int[] {R.layout.content_not_available, R.layout.daily_quick_tip_popup_new_with_interactor});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress_bar, 4);
    }

    public FragmentArticleInfoitemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private FragmentArticleInfoitemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the quick-tip binding and 1 is the availability observable,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (DailyQuickTipPopupNewWithInteractorBinding) bindings[3]
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[4]
            );
        // invalidateAll below replaces the -1 with 0x8 alone. That bit is inside both masks, so
        // the first pass sets the visibility and also pushes the view model.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setContainedBinding(this.dailyQuickTip);
        this.recyclerView.setTag(null);
        this.contentNotAvailable = (ContentNotAvailableBinding) bindings[2];
        setContainedBinding(this.contentNotAvailable);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are read and cleared in one locked step. A change that lands while this pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BannerContentViewModel model = mModel;
        boolean isContentAvailable = false;
        int recyclerViewVisibility = 0;

        // bits 0x2 (content availability) and 0x4 (model) affect the list visibility
        if ((dirtyFlags & 0xeL) != 0) {
                Boolean contentAvailableValue = null;
                ObservableField<Boolean> contentAvailable = null;
                if (model != null) {
                    contentAvailable = model.getAvailable();
                }
                // Registers slot 1 on the current observable, or clears the registration when the
                // model or its field is null, so a replaced model stops driving this view.
                updateRegistration(1, contentAvailable);
                if (contentAvailable != null) {
                    contentAvailableValue = (Boolean) contentAvailable.get();
                }

                // A null availability value counts as unavailable, which hides the list.
                if (contentAvailableValue != null) {
                    isContentAvailable = contentAvailableValue;
                } else {
                    isContentAvailable = false;
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(isContentAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                recyclerViewVisibility = ((isContentAvailable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Example: setModel sets 0x4, which hits both 0xe and 0xc, so visibility is recomputed and
        // the model is pushed down. An availability change sets only 0x2, which hits 0xe but not
        // 0xc, so only the visibility is redone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentNotAvailable.setViewModel(model);
        }
        executeBindingsOn(contentNotAvailable);
        executeBindingsOn(dailyQuickTip);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the whole tree must be bound
        // before this reports false.
        if (contentNotAvailable.hasPendingBindings()) {
            return true;
        }
        if (dailyQuickTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        contentNotAvailable.invalidateAll();
        dailyQuickTip.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentNotAvailable.setLifecycleOwner(lifecycleOwner);
        dailyQuickTip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDailyQuickTip((DailyQuickTipPopupNewWithInteractorBinding) object, fieldId);
            case 1 :
                return onChangeModelVisibility((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDailyQuickTip(DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelVisibility(ObservableField<Boolean> modelVisibility, int fieldId) {
        // Only property id 0 marks the visibility as dirty; any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one handled; any other id changes nothing and returns false.
        if (15 == variableId) {
            setModel((BannerContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BannerContentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks the model. notifyPropertyChanged informs listeners on this binding
            // before the rebind is requested.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
