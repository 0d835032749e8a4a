/*
 * Maps the re-login layout into view references and, on the first binding pass, wires click
 * listeners and scaled text sizes. Three listeners with source ids 1 to 3 all lead into
 * _internalCallbackOnClick, which hands the clicked view to the activity's onClick. Because the
 * activity is looked up at click time, it may be set before or after the first pass. There are no
 * included layouts or observed fields, so pending state is just mDirtyFlags.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity;

public class ActivityReloginScreenBindingImpl extends ActivityReloginScreenBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    public long mDirtyFlags;

    static {
        // With no included layouts, three views are found by id in slots 6 to 8 and the rest by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.verify_email_image, 7);
        sViewsWithIds.put(R.id.realtabcontent, 8);
    }

    public ActivityReloginScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityReloginScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (RobotoRegularTextView) bindings[2]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[8]
                , (ScrollView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (RobotoRegularTextView) bindings[1]
        );
        // Replaced by 0x2 when invalidateAll() runs below.
        mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.messageText.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Source ids select the branch in _internalCallbackOnClick: 1 goes on the primary button,
        // 2 on the action text and 3 on the back image, matching where executeBindings attaches
        // each listener.
        this.mCallback5 = new OnClickListener(this, 1);
        this.mCallback7 = new OnClickListener(this, 3);
        this.mCallback6 = new OnClickListener(this, 2);
        // Called after all three listeners exist, so the first pass attaches real listeners.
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
            // 0x2 is the only bit executeBindings() tests. A later setActivity sets 0x1, which schedules a pass
            // that binds nothing, because the activity is read only at click time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted, and any other id returns false with nothing stored.
        if (18 == variableId) {
            setActivity((ReLoginActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ReLoginActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setup done only on a full pass: it attaches the three listeners and passes the sizes 15
        // for the message text and 20 for the footer text unchanged to
        // BindingsKt.setScaledTextSize.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback5);
            BindingsKt.setScaledTextSize(this.messageText, 15);
            this.backImage.setOnClickListener(mCallback7);
            this.actionText.setOnClickListener(mCallback6);
            BindingsKt.setScaledTextSize(this.footerText, 20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three branches behave the same way, passing on the clicked view so the activity can
        // tell the sources apart by it. A null activity ignores the click.
        switch (sourceId) {
            case 1: {
                ReLoginActivity activity = this.activity;
                if (activity != null) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ReLoginActivity activity = this.activity;
                if (activity != null) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                ReLoginActivity activity = this.activity;
                if (activity != null) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
