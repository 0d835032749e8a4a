/*
 * Binds the ad carousel layout. It maps the eight views into a fixed index array, wires two click
 * listeners to a shared click handler and applies scaled sizes on a full rebind. The setters for
 * title, ad story and click handler each store the value, set a dirty bit, notify and request a
 * rebind. executeBindings later snapshots and clears those bits under the object lock and acts
 * only on the bits it finds. Clicks go through _internalCallbackOnClick, which reads the handler
 * and title at click time, so those values need no rebind to take effect on clicks.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.daryl.GamCarouselFragment;
import com.hp.pregnancy.util.daryl.GamCommonBinding;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;

public class FragmentGamCarouselFragmentBindingImpl extends FragmentGamCarouselFragmentBinding  implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the four views found by resource id to slots 4 to 7 of the bindings array; slots 0 to 3
     * hold the root and the views the constructor clears with setTag(null).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_headline, 4);
        viewIdMap.put(R.id.vp_ad, 5);
        viewIdMap.put(R.id.tl_dot, 6);
        viewIdMap.put(R.id.barrier, 7);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // dirty bits: 0x1 title, 0x2 ad story, 0x4 click handler, 0x8 full rebind
    public long dirtyFlags = -1;

    public FragmentGamCarouselFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indices 0 through 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private FragmentGamCarouselFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (RobotoMediumTextView) bindings[3]
            , (ImageView) bindings[1]
            , (TabLayout) bindings[6]
            , (RobotoMediumTextView) bindings[4]
            , (RobotoMediumTextView) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.headerText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        // Runs after the listeners are created, because the first pass, with bit 0x8, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone setter bit such as 0x1 from
            // setTitle.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x8 alone already makes executeBindings redo every
            // view step it has.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, since the local field count passed to super is 0, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable was not taken; each known
        // id goes to its typed setter, and the cast throws ClassCastException if the value has the
        // wrong type.
        switch(variableId) {
            case 25 :
                setTitle((String) variable);
                return true;
            case 41 :
                setAdStory((AdCarouselAdStory) variable);
                return true;
            case 18 :
                setClickHandler((GamCarouselFragment.ButtonClickHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable GamCarouselFragment.ButtonClickHandler ClickHandler) {
        // Stored before the bit is set, so the rebind sees the new value; clicks read the handler
        // afresh, so this change reaches them even before the rebind runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAdStory(@Nullable AdCarouselAdStory AdStory) {
        this.mAdStory = AdStory;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // on the fresh zero, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdCarouselAdStory adStory = this.mAdStory;

        // 0xa combines the ad story bit 0x2 with the full rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // No story adapter exists: GamCarouselFragment.bindScreen writes the current screen's
            // CTA into headerText (and the link as title) itself, page by page.
        }
        // Only a full rebind reaches this block, so setTitle, setAdStory or setClickHandler alone
        // never reattach listeners or resize; for example, flags 0x5 from title plus handler skip
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerText.setOnClickListener(this.secondClickListener);
            // The scaled helpers get 14 for both text views and 18 for the icon's width and
            // height.
            BindingsKt.setScaledTextSize(this.headerText, 14);
            this.iconImage.setOnClickListener(this.firstClickListener);
            BindingsKt.setScaledWidth(this.iconImage, 18);
            BindingsKt.setScaledHeight(this.iconImage, 18);
            BindingsKt.setScaledTextSize(this.secondaryText, 14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize instance variables to guarantee capture
        GamCarouselFragment.ButtonClickHandler clickHandler = this.mClickHandler;
        String title = this.mTitle;
        boolean clickHandlerJavaLangObjectNull = false;

        // With a null handler either click does nothing; sourceId values other than 1 and 2 match
        // no case and do nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Passes the clicked view and the title current at click time, which may
                    // differ from the last bound one.
                    clickHandler.onCtaClick(callbackArg_0, title);
                }
                break;
            }
        }
    }
}
