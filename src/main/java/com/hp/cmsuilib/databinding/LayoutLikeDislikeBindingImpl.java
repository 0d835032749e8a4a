/*
 * Keeps the like and dislike check boxes in step with an interactor. executeBindings reads the
 * interactor's observable feedback status, checks the box for LIKE or DISLIKE, and sends each
 * box's checked changes to onLikeCheckedChanged or onDislikeCheckedChanged. updateRegistration
 * observes the status field, so a change to it sets bit 0x1 through onFieldChange and leads to a
 * pass that refreshes only the checked states. The listener holders are created once and reused;
 * each pass only swaps in the current interactor.
 */
package com.hp.cmsuilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.BR;
import com.hp.model.ILikeDislikeViewModelInteractor;

public class LayoutLikeDislikeBindingImpl extends LayoutLikeDislikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Created on the first pass that has an interactor and kept afterwards, so a new interactor
     * does not allocate new listeners.
     */
    public OnCheckedChangeListenerImpl dislikeListener;
    public OnCheckedChangeListenerImpl1 likeListener;
    /* flag mapping
        flag 0 (0x1L): feedbackStatus
        flag 1 (0x2L): interactor
        flag 2 (0x4L): null
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public LayoutLikeDislikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the feedback text at 1, the like box at 2 and the dislike box
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private LayoutLikeDislikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one field is observed: the feedback status, at local id 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
        );
        this.dislikeCheckBox.setTag(null);
        this.likeCheckBox.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.feedbackText.setTag(null);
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
        // Local id 0 is the feedback status registered in executeBindings; no other id is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackStatus((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFeedbackStatus(ObservableField feedbackStatus, int fieldId) {
        // Only a change reported for the whole field (BR._all, which ObservableField.set sends)
        // marks the status dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean hasVariable = true;
        if (BR.interactor == variableId) {
            setInteractor((ILikeDislikeViewModelInteractor) variable);
        }
        else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    public void setInteractor(@Nullable ILikeDislikeViewModelInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.interactor);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ILikeDislikeViewModelInteractor interactor = mInteractor;
        boolean dislikeChecked = false;
        OnCheckedChangeListenerImpl dislikeCheckedChangeListener;
        OnCheckedChangeListenerImpl1 likeCheckedChangeListener;
        boolean likeChecked;

        // 0x7 covers a status change, a new interactor or a full invalidation; each of these
        // requires the status to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only for a new interactor or a full pass. With a null
            // interactor both listeners become null, and setListeners then leaves the boxes
            // without a checked-change listener.
            if ((dirtyFlags & 0x6L) != 0 && interactor != null) {
                OnCheckedChangeListenerImpl dislikeHolder = dislikeListener;
                if (dislikeHolder == null) {
                    dislikeHolder = new OnCheckedChangeListenerImpl();
                    dislikeListener = dislikeHolder;
                }
                dislikeCheckedChangeListener = dislikeHolder.setValue(interactor);
                OnCheckedChangeListenerImpl1 likeHolder = likeListener;
                if (likeHolder == null) {
                    likeHolder = new OnCheckedChangeListenerImpl1();
                    likeListener = likeHolder;
                }
                likeCheckedChangeListener = likeHolder.setValue(interactor);
            } else {
                dislikeCheckedChangeListener = null;
                likeCheckedChangeListener = null;
            }
            ObservableField feedbackStatus = null;
            if (interactor != null) {
                feedbackStatus = interactor.getFeedbackStatus();
            }

            // Moves observation to the current interactor's field and drops any earlier one; with
            // null, nothing is observed.
            updateRegistration(0, feedbackStatus);

            ILikeDislikeViewModelInteractor.ArticleFeedbackStatus status = null;
            if (feedbackStatus != null) {
                status = (ILikeDislikeViewModelInteractor.ArticleFeedbackStatus) feedbackStatus.get();
            }
            // Example: LIKE checks only the like box, DISLIKE checks only the dislike box, and
            // null checks neither.
            likeChecked = status == ILikeDislikeViewModelInteractor.ArticleFeedbackStatus.LIKE;
            if (status == ILikeDislikeViewModelInteractor.ArticleFeedbackStatus.DISLIKE) {
                dislikeChecked = true;
            }
        } else {
            likeChecked = false;
            dislikeCheckedChangeListener = null;
            likeCheckedChangeListener = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter's setChecked changes a box only when its state differs, so reapplying
            // the same status fires no listener.
            CompoundButtonBindingAdapter.setChecked(this.dislikeCheckBox, dislikeChecked);
            CompoundButtonBindingAdapter.setChecked(this.likeCheckBox, likeChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.dislikeCheckBox, dislikeCheckedChangeListener, null);
            CompoundButtonBindingAdapter.setListeners(this.likeCheckBox, likeCheckedChangeListener, null);
        }
        // The text size is applied only on a full invalidation, not on status or interactor
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingsKt.setScaledTextSize(this.feedbackText, 20);
        }
    }
    /**
     * Forwards dislike-box changes. setValue returns null for a null interactor, so
     * executeBindings installs no listener that would call through null.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        public ILikeDislikeViewModelInteractor value;
        public OnCheckedChangeListenerImpl setValue(ILikeDislikeViewModelInteractor value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onDislikeCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Forwards like-box changes to onLikeCheckedChanged, with the same null handling in setValue.
     */
    public static class OnCheckedChangeListenerImpl1 implements CompoundButton.OnCheckedChangeListener{
        public ILikeDislikeViewModelInteractor value;
        public OnCheckedChangeListenerImpl1 setValue(ILikeDislikeViewModelInteractor value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onLikeCheckedChanged(arg0, arg1);
        }
    }
}
