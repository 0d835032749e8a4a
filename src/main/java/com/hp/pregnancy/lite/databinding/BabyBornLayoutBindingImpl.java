/*
 * Binds a layout with a switch, two icons, three text views and an included tell-a-friend layout
 * to two interactor objects. Each setter stores its interactor, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and touches only the views
 * whose inputs changed. A click on titleText passes through a numbered callback into
 * _internalCallbackOnClick, and switch toggles go through a cached OnCheckedChangeListenerImpl.
 * The included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BabyBornLayoutBindingImpl extends BabyBornLayoutBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // The bindings array has ten slots; slot 0, the root, holds one include, the
        // tell_a_friend_layout binding, which goes into slot 7.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS.setIncludes(0, 
            new String[] {"tell_a_friend_layout"},
            new int[] {7},
            new int[] {com.hp.pregnancy.lite.R.layout.tell_a_friend_layout});
        // These two outer containers are looked up by id rather than by tag and land in slots 8
        // and 9.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.hp.pregnancy.lite.R.id.cl_baby_born_outer, 8);
        VIEWS_WITH_IDS.put(com.hp.pregnancy.lite.R.id.cl_dob_outer, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click listener for titleText; its id 1 is the sourceId that _internalCallbackOnClick
     * receives.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // cached check-change listener
    @Nullable
    public OnCheckedChangeListenerImpl mInteractorOnBabyBornCheckChangedAndroid;

    public BabyBornLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 10-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private BabyBornLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the included tell-a-friend
        // binding, handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.hp.pregnancy.lite.databinding.TellAFriendLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            );
        // Once a view is captured, the tag that mapBindings used to find it is cleared.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationSwitch.setTag(null);
        // Registers the include as a child binding, so this binding can invalidate, query and
        // execute it.
        setContainedBinding(this.tellAFriendLayout);
        this.label.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with only the static-bindings bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here, yet the masks 0xc and 0xa in executeBindings both contain
                // 0x8. So a full invalidation also rebinds the switch listener and the include's
                // interactor.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        tellAFriendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has queued work; only when none is set is the include
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tellAFriendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ids 122 and 72 are accepted; any other id returns false, so the caller knows
        // the variable was not taken.
        if (122 == variableId) {
            setTellAFriendInteractor((com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor) variable);
        }
        else if (72 == variableId) {
            setInteractor((com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the include shares the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.tellAFriendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeTellAFriendLayout((com.hp.pregnancy.lite.databinding.TellAFriendLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTellAFriendLayout(com.hp.pregnancy.lite.databinding.TellAFriendLayoutBinding TellAFriendLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called while binding runs
            // therefore queues a fresh pass and its bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor tellAFriendInteractor = mTellAFriendInteractor;
        com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor interactor = mInteractor;
        OnCheckedChangeListenerImpl interactorOnBabyBornCheckChangedAndroid = null;

        // 0xc is the interactor bit (0x4) or the static bit (0x8). For example, flags of 0x4 after
        // setInteractor enter this block, while flags of 0x2 alone skip it.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null interactor the local stays null, so the switch gets a null listener
            // below.
            if (interactor != null) {
                // read interactor::onBabyBornCheckChanged(android.widget.CompoundButton,boolean)
                if (mInteractorOnBabyBornCheckChangedAndroid == null) {
                    mInteractorOnBabyBornCheckChangedAndroid = new OnCheckedChangeListenerImpl();
                }
                // The cached wrapper is reused and pointed at the new interactor; setInteractor
                // returns it only when that interactor is non-null.
                interactorOnBabyBornCheckChangedAndroid = mInteractorOnBabyBornCheckChangedAndroid.setInteractor(interactor);
            }
        }
        // Runs only on a full invalidation. It sizes both icons from the profile_icon_size integer
        // resource, sets text size 16 on label and subtitleText, and attaches the title click
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.leftIcon, this.leftIcon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.leftIcon, this.leftIcon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            com.hp.pregnancy.util.CommonBindingUtils.setHeight(this.rightIcon, this.rightIcon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.rightIcon, this.rightIcon.getResources().getInteger(com.hp.pregnancy.lite.R.integer.profile_icon_size));
            com.hp.bindings.BindingsKt.setScaledTextSize(this.label, 16);
            this.titleText.setOnClickListener(mCallback3);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.subtitleText, 16);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The second listener argument is null, so no attribute-change listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, interactorOnBabyBornCheckChangedAndroid, null);
        }
        // 0xa is the tell-a-friend interactor bit (0x2) or the static bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.tellAFriendLayout.setInteractor(tellAFriendInteractor);
        }
        // Runs the include's pending bindings after its interactor has been assigned.
        executeBindingsOn(tellAFriendLayout);
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // interactor != null
        boolean interactorJavaLangObjectNull = false;
        // interactor
        com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor interactor = mInteractor;


        // mInteractor is read when the click happens, so a later setInteractor applies without a
        // rebind; a null interactor makes the click do nothing.
        interactorJavaLangObjectNull = (interactor) != (null);
        if (interactorJavaLangObjectNull) {



            interactor.onBabyBornViewClicked(((android.view.View) view));
        }
    }
    @Override
    public void setInteractor(@Nullable com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized(this) {
            // 0x4 selects the switch-listener block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under id 72, the same id that setVariable routes to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setTellAFriendInteractor(@Nullable com.hp.pregnancy.lite.baby.daily.ITellAFriendInteractor TellAFriendInteractor) {
        this.mTellAFriendInteractor = TellAFriendInteractor;
        synchronized(this) {
            // 0x2 matches only the block that passes the interactor to the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Forwards CompoundButton check changes to the interactor's onBabyBornCheckChanged;
     * executeBindings keeps a single instance per binding.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        public com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor value;
        public OnCheckedChangeListenerImpl setInteractor(com.hp.pregnancy.lite.baby.daily.IBabyBornLayoutInteractor value) {
            this.value = value;
            // Returning null for a null interactor lets executeBindings remove the switch
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.onBabyBornCheckChanged(button, isChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tellAFriendLayout
        flag 1 (0x2L): tellAFriendInteractor
        flag 2 (0x4L): interactor
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
