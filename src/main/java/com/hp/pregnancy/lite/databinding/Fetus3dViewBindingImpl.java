/*
 * Concrete binding for the 3D fetus screen. Setters and change callbacks set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings() takes and clears those bits,
 * attaches the seven click wrappers on a full rebind, forwards the fragment and the models only to
 * the included bindings whose mask matches, and then runs all three included bindings. Clicks come
 * back through _internalCallbackOnClick(), which reads mFragment at that moment and calls one
 * fragment method per source id, doing nothing while the fragment is null. invalidateAll() and
 * hasPendingBindings() also cover the three included bindings.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

public class Fetus3dViewBindingImpl extends Fetus3dViewBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, the same count passed to mapBindings(). The included layouts are
        // attached under slot 0, the root, and slot 1, the controls layout, and their bindings
        // land in slots 9, 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"quick_tip_layout"}, new int[] {11}, new int[] {R.layout.quick_tip_layout});
        sIncludes.setIncludes(1, new String[] {"title_multiline_subtitle_layout", "title_subtitle_layout"}, new int[] {9, 10}, new int[] {R.layout.title_multiline_subtitle_layout, R.layout.title_subtitle_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 hold views located by id rather than by binding tag, which is why the
        // constructor clears no tag on them.
        sViewsWithIds.put(R.id.playSectionBackground, 12);
        sViewsWithIds.put(R.id.playSectionViewPager, 13);
        sViewsWithIds.put(R.id.load3DModelProgressbar, 14);
        sViewsWithIds.put(R.id.bottom_panel, 15);
        sViewsWithIds.put(R.id.points_of_interest_panel, 16);
        sViewsWithIds.put(R.id.adContainer, 17);
    }

    /**
     * Each wrapper carries a source id from 1 to 7 and calls back into _internalCallbackOnClick().
     * The id, not the field name, selects the fragment method.
     */
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    /**
     * All bits are set at first, then replaced by 0x40 in the constructor's invalidateAll(). Bits:
     * 0x1 to 0x4 for included-layout changes, 0x8 for the size model, 0x10 for the weeks model,
     * 0x20 for the fragment and 0x40 for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public Fetus3dViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Fetus3dViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per included binding, matching the ids 0 to 2 handled in
        // onFieldChange().
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.hp.pregnancy.fetus3d.Fetus3DViewPager) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (com.hp.pregnancy.lite.databinding.QuickTipLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.hp.pregnancy.lite.databinding.TitleMultilineSubtitleLayoutBinding) bindings[9]
            , (com.hp.pregnancy.lite.databinding.TitleSubtitleLayoutBinding) bindings[10]
            );
        this.playButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.controlsLayout.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        this.playSectionLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // and run inside this binding's pass.
        setContainedBinding(this.quickTipLayout);
        this.subtitleText.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        setContainedBinding(this.titleMultilineSubtitleLayout);
        setContainedBinding(this.titleSubtitleLayout);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so all seven wrappers exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls within the 0x60, 0x48 and 0x50 masks, so the first executeBindings() attaches
                // listeners and hands the included layouts the fragment and models, still null at
                // that point.
                mDirtyFlags = 0x40L;
        }
        // Invalidating the included bindings as well makes a full rebind cover every view inside
        // them.
        this.titleMultilineSubtitleLayout.invalidateAll();
        this.titleSubtitleLayout.invalidateAll();
        this.quickTipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can hold its own pending changes while this binding's flags are zero, so each
        // child is asked in turn.
        if (titleMultilineSubtitleLayout.hasPendingBindings()) {
            return true;
        }
        if (titleSubtitleLayout.hasPendingBindings()) {
            return true;
        }
        if (quickTipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id calls its setter and returns true. Any other id changes nothing and
        // returns false.
        if (60 == variableId) {
            setSizeModel((com.hp.pregnancy.util.ThreeDSizeModel) variable);
        }
        else if (78 == variableId) {
            setWeeksModel((com.hp.pregnancy.util.ThreeDWeeksModel) variable);
        }
        else if (56 == variableId) {
            setFragment((com.hp.pregnancy.fetus3d.Fetus3DMainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeModel(@Nullable com.hp.pregnancy.util.ThreeDSizeModel SizeModel) {
        this.mSizeModel = SizeModel;
        synchronized(this) {
            // Only the 0x48 mask tests this bit, so a new size model reaches
            // titleMultilineSubtitleLayout alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setWeeksModel(@Nullable com.hp.pregnancy.util.ThreeDWeeksModel WeeksModel) {
        this.mWeeksModel = WeeksModel;
        synchronized(this) {
            // Example: setting only the weeks model gives flags of 0x10. 0x10 & 0x50 = 0x10, which
            // selects titleSubtitleLayout, while 0x10 & 0x48 and 0x10 & 0x60 are both 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.hp.pregnancy.fetus3d.Fetus3DMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Caught by the 0x60 mask for quickTipLayout. The click callbacks need no bit, because
            // they read mFragment when a tap arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so they all share the owner set on this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleMultilineSubtitleLayout.setLifecycleOwner(lifecycleOwner);
        this.titleSubtitleLayout.setLifecycleOwner(lifecycleOwner);
        this.quickTipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 route to the three included bindings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSubtitleLayout((com.hp.pregnancy.lite.databinding.TitleSubtitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTitleMultilineSubtitleLayout((com.hp.pregnancy.lite.databinding.TitleMultilineSubtitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeQuickTipLayout((com.hp.pregnancy.lite.databinding.QuickTipLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleSubtitleLayout(com.hp.pregnancy.lite.databinding.TitleSubtitleLayoutBinding TitleSubtitleLayout, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing. No mask
        // in executeBindings() tests 0x1 to 0x4, because the included bindings are executed on every pass
        // anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleMultilineSubtitleLayout(com.hp.pregnancy.lite.databinding.TitleMultilineSubtitleLayoutBinding TitleMultilineSubtitleLayout, int fieldId) {
        // Same rule as onChangeTitleSubtitleLayout(), marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQuickTipLayout(com.hp.pregnancy.lite.databinding.QuickTipLayoutBinding QuickTipLayout, int fieldId) {
        // Same rule again, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every write in this pass uses the same values,
        // even if a setter runs meanwhile.
        com.hp.pregnancy.util.ThreeDSizeModel sizeModel = mSizeModel;
        com.hp.pregnancy.util.ThreeDWeeksModel weeksModel = mWeeksModel;
        com.hp.pregnancy.fetus3d.Fetus3DMainFragment fragment = mFragment;

        // Only a full rebind attaches listeners. They never need changing afterwards, because each
        // wrapper reads the fragment itself.
        if ((dirtyFlags & 0x40L) != 0) {

            this.playButton.setOnClickListener(mCallback7);
            this.backgroundImage.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback1);
            this.subtitleText.setOnClickListener(mCallback6);
            this.closeButton.setOnClickListener(mCallback5);
            this.backButton.setOnClickListener(mCallback4);
        }
        // 0x20 or 0x40: a new fragment or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.quickTipLayout.setFragment(fragment);
        }
        // 0x8 or 0x40: a new size model or a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleMultilineSubtitleLayout.setSizeModel(sizeModel);
        }
        // 0x10 or 0x40: a new weeks model or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

            this.titleSubtitleLayout.setWeeksModel(weeksModel);
        }
        // Runs after the setters above so the included bindings apply their new variables in this
        // same pass. These three calls run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.titleMultilineSubtitleLayout);
        ViewDataBinding.executeBindingsOn(this.titleSubtitleLayout);
        ViewDataBinding.executeBindingsOn(this.quickTipLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.hp.pregnancy.fetus3d.Fetus3DMainFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Each case re-reads mFragment and skips the call when it is null, so a tap before
        // setFragment() is ignored.
        switch(sourceId) {
            case 1: {
                // fragment
                fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Source id 1 is the wrapper attached to titleText.
                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                // fragment
                fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSelectVariantClicked();
                }
                break;
            }
            case 3: {
                // fragment
                fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onInfoClicked();
                }
                break;
            }
            case 4: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onActualSizeClicked();
                }
                break;
            }
            case 5: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onActualSizeClicked();
                }
                break;
            }
            case 6: {
                // fragment
                fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onForwardClicked();
                }
                break;
            }
            case 7: {
                // fragment
                fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.finishWithTracking();
                }
                break;
            }
        }
    }
}
