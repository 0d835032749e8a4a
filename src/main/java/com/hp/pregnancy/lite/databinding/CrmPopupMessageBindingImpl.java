/*
 * Binds a popup layout whose header, icon, title and subtitle views all send their clicks to one
 * shared click listener, which is the only variable this binding accepts. Each of the four views
 * gets its own callback object, numbered 1 to 4. Every callback ends in _internalCallbackOnClick,
 * which reads the current listener at click time. The dirty flags have two bits: 0x1 for the
 * listener and 0x2 for a full refresh. executeBindings only does work when the full-refresh bit is
 * set, and then it wires the callbacks and applies fixed sizes and margins.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoBoldTextView;
import com.hp.pregnancy.customviews.new_50.RobotoItalicTextView;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class CrmPopupMessageBindingImpl extends CrmPopupMessageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // Views that have no binding tag are found by id and stored in slots 6 to 11 of the
        // 12-slot array that mapBindings fills; the root and the five tagged views take slots 0 to
        // 5.
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.scroll_crm_popup, 6);
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.img_dfp_add, 7);
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.view_blur, 8);
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.tv_dfp_label, 9);
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.tv_dfp_subscribe, 10);
        sparseViewIds.put(com.hp.pregnancy.lite.R.id.tv_dfp_message_first, 11);
    }

    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1L;

    public CrmPopupMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root,
                ViewDataBinding.mapBindings(bindingComponent,root,12,includedLayouts,sparseViewIds));
    }

    /**
     * Casts each slot of the mapped array to the view type the superclass constructor expects, in
     * its parameter order; localFieldCount is 0 because this binding tracks no observable fields.
     */
    public CrmPopupMessageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] object) {
        super(dataBindingComponent,root,0,(RobotoBoldTextView) object[4],(ImageView) object[3],(ImageView) object[7],
                (ScrollView) object[6], (RobotoItalicTextView) object[5],(RobotoRegularTextView) object[9],
                (RobotoRegularTextView) object[11], (RobotoRegularTextView) object[10],(TextView) object[1],
                (RobotoMediumTextView) object[2],(View) object[8]);
        // Clearing the tags after mapping removes the markers that mapBindings used to locate
        // these views.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        rootLayout = (ConstraintLayout) object[0];
        rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.plainText.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new OnClickListener(this,3);
        callback4 = new OnClickListener(this,4);
        callback1 = new OnClickListener(this,1);
        callback2 = new OnClickListener(this,2);
        // Must run last so the first executeBindings sees the full-refresh bit and applies the
        // listeners, sizes and margins.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial all-ones value.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,@Nullable Object variable){
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves state unchanged,
        // and a value of the wrong type fails the cast with a ClassCastException.
        if(19 == variableId){
            setClickListener((View.OnClickListener) variable);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this){
            // Only bit 0x1 is raised here, and executeBindings does not act on it; the new
            // listener still takes effect because the callbacks read mClickListener on every click
            // rather than keeping a copy.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this){
            // Copying and clearing the flags under the lock means that a setter running during
            // this pass raises fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-refresh bit triggers work. Example: construction leaves 0x2, so the first
        // pass wires all four callbacks and applies the text size 14, the 24 by 24 icon and the
        // margins of 15, 25 and 19. A later setClickListener leaves only 0x1, so the next pass
        // changes no views.
        if((dirtyFlags & 0x2L)!=0){
            this.titleText.setOnClickListener(this.callback3);
            BindingsKt.setScaledTextSize(this.titleText,14);
            this.iconView.setOnClickListener(this.callback2);
            BindingsKt.setScaledWidth(this.iconView,24);
            CommonBindingUtils.setTopMargin(this.iconView,15);
            CommonBindingUtils.setEndMargin(this.iconView,25);
            BindingsKt.setScaledHeight(this.iconView,24);
            this.subtitleText.setOnClickListener(this.callback4);
            CommonBindingUtils.setBottomMargin(this.plainText,19);
            this.headerText.setOnClickListener(this.callback1);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // All four cases forward the click in the same way, so the listener can tell the source
        // only from the View argument; an unknown sourceId does nothing.
        switch (sourceId) {
            case 1 : {
                // The listener is read into a local once, so a change to null between the check
                // and the call cannot cause a NullPointerException.
                android.view.View.OnClickListener localclickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (localclickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    localclickListener.onClick(callbackArg);
                }
                break;
            }
            case 2 : {
                android.view.View.OnClickListener localclickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (localclickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    localclickListener.onClick(callbackArg);
                }
                break;
            }
            case 3 : {
                android.view.View.OnClickListener localclickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (localclickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    localclickListener.onClick(callbackArg);
                }
                break;
            }
            case 4 : {
                android.view.View.OnClickListener localclickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (localclickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    localclickListener.onClick(callbackArg);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
