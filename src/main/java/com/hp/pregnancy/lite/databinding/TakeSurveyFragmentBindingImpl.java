/*
 * Binds the take-survey layout's views and sends clicks on three of them to one shared click
 * listener. The constructor maps the view tree into an eleven-slot array, passes the typed views
 * to the superclass and creates three OnClickListener objects carrying source ids 1, 2 and 3.
 * invalidateAll and setClickListener set bits in mDirtyFlags and request a rebind, after which
 * executeBindings attaches the three callbacks and sets the price text size. Each callback reads
 * mClickListener only when a click arrives, so a listener set after binding still receives clicks
 * without the callbacks being attached again.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hp.pregnancy.lite.R;

public class TakeSurveyFragmentBindingImpl extends TakeSurveyFragmentBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 4 to 10 of the bindings array; slots 0 to 3 are filled
        // from views located by their binding tags, which are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.main_survey_constraint, 4);
        sViewsWithIds.put(R.id.img_survey, 5);
        sViewsWithIds.put(R.id.img_pregnancy_logo, 6);
        sViewsWithIds.put(R.id.survey_privacy_link, 7);
        sViewsWithIds.put(R.id.view_survey, 8);
        sViewsWithIds.put(R.id.pleaseTakeSurvey, 9);
        sViewsWithIds.put(R.id.survey_consent_text, 10);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public TakeSurveyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TakeSurveyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed local fields; none are observed, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags after mapping leaves the tag of each bound view free once it has been
        // found.
        this.button.setTag(null);
        this.imageView1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit and the only bit executeBindings tests, so listeners are
            // attached again and the text size is set again only after a full invalidate.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No nested bindings exist, so any dirty bit alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and it is routed to setClickListener; any other id
        // returns false and nothing is stored.
        if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // This sets bit 0x1, which executeBindings ignores; the new listener takes effect anyway
        // because every callback reads mClickListener at click time.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 18 changed before the rebind is
        // requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set by another thread while
        // views are being updated leads to a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.imageView1.setOnClickListener(mCallback1);
            this.priceText.setOnClickListener(mCallback3);
            // A fixed size of 14 is applied to priceText through the BindingsKt adapter on each
            // full refresh only.
            com.hp.bindings.BindingsKt.setScaledTextSize(this.priceText, 14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases behave the same way; the sourceId only records which view was clicked,
        // and the clicked view is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The listener is copied to a local before the null check, so a concurrent change
                // to mClickListener cannot cause a null call; a click before any listener is set,
                // or after it is set to null, is ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
