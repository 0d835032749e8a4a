/*
 * Binds the sw600dp (smallest width 600dp) variant of the full-screen article layout, using the
 * same 16-slot scheme but with the image, text and divider slots in a different order. Changes are
 * recorded as bits in mDirtyFlags, and executeBindings applies only the matching blocks. In this
 * variant the activity and position setters also mark bits and request a rebind. The position
 * value is forwarded to the nested banner as its variable 4. On a full rebind, the left image gets
 * mCallback6, whose listener is this binding, and a click there sends a back press to the bound
 * activity.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayFullscreenArticleBindingSw600dpImpl extends TodayFullscreenArticleBinding implements OnClickListener.Listener {

    /**
     * The container in slot 1 includes the banner layout, whose binding goes to slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no expressions are located by id into slots 9 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout padding24Layout3;
    /**
     * Click listener built with this binding as its listener and id 1. It is created once, in the
     * constructor, and attached to leftImage on full rebinds.
     */
    public final View.OnClickListener mCallback6;
    /**
     * Pending-change mask: 0x1 banner changed, 0x2 position set, 0x8 activity set, 0x10 blog data
     * set, 0x20 full rebind. It starts at -1 and is guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout5;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner"}, new int[]{8}, new int[]{R.layout.anchored_image_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daily_info_frame_layout, 9);
        sViewsWithIds.put(R.id.mainView, 10);
        sViewsWithIds.put(R.id.iv_like, 11);
        sViewsWithIds.put(R.id.cb_dislike, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.group_tips, 14);
        sViewsWithIds.put(R.id.textView9, 15);
    }

    public TodayFullscreenArticleBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TodayFullscreenArticleBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here leftImage comes from slot 6, headline from slot 3, body from slot 5, footer from
        // slot 2 and the divider from slot 4.
        super(bindingComponent, root, 1,
                (AnchoredImageBannerBinding) bindings[8],
                (CheckBox) bindings[12],
                (FrameLayout) bindings[9],
                (Group) bindings[14],
                (ImageView) bindings[6],
                (CheckBox) bindings[11],
                (ImageView) bindings[13],
                (ScrollView) bindings[10],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[15],
                (RobotoRegularTextView) bindings[3],
                (RobotoRegularTextView) bindings[5],
                (RobotoRegularTextView) bindings[2],
                (View) bindings[4]);
        // Makes this binding the banner's container, so nested rebind requests go through this
        // binding.
        setContainedBinding(this.anchoredImageBanner);
        this.leftImage.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.padding24Layout3 = (ConstraintLayout) bindings[1];
        this.padding24Layout3.setTag(null);
        this.rootLayout.setTag(null);
        this.headlineText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the field is already set when a full pass attaches it.
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and asks for a rebind. Any other field
     * id returns false.
     */
    private boolean onBannerChanged(AnchoredImageBannerBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Local bits are checked first, then the banner, so nested pending work is reported as
        // well.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.anchoredImageBanner.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops partial bits, because 0x20 alone selects every block, including the
            // 0x22 and 0x30 ones.
            mDirtyFlags = 0x20L;
        }
        // The banner is fully invalidated too, so its own pass redoes every view.
        this.anchoredImageBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBannerChanged((AnchoredImageBannerBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave all state unchanged.
        boolean variableSet = true;
        if (4 == variableId) {
            setPosition((Integer) variable);
        } else if (18 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (69 == variableId) {
            setActivity((Activity) variable);
        } else if (9 == variableId) {
            setBlogData((BlogCommonData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the back image closes the screen through the bound activity
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // mActivity is read at click time, so a later setActivity takes effect without a rebind.
        // When no activity is bound, the click does nothing. viewId and view are not consulted.
        Activity activity = this.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void setBlogData(@Nullable BlogCommonData blogData) {
        this.mBlogData = blogData;
        synchronized (this) {
            // Bit 0x10 makes the next pass recompute and rewrite the headline and footer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x8 is recorded and a rebind is requested, while the click handler itself reads
            // the field directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
        this.mTextSize = position;
        synchronized (this) {
            // Bit 0x2 makes the next pass forward mTextSize to the banner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        // Only stores the listener: no bit is marked and no rebind is requested.
        this.mBackClickListener = listener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is snapshotted and cleared atomically, so changes made during the pass schedule
        // a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once after the mask is cleared, so the whole pass works from one set of
        // values.
        Integer textSize = this.mTextSize;
        BlogCommonData blogData = this.mBlogData;
        String headLineDescription = null;
        String toolbarTitle = null;
        // With null blog data both strings stay null, which clears both text views when the 0x30
        // block runs.
        if ((dirtyFlags & 0x30L) != 0 && blogData != null) {
            headLineDescription = blogData.getDescription();
            toolbarTitle = blogData.getTitle();
        }

        // 0x22 is a position change or a full rebind. For example, after setPosition(3) alone the
        // mask is 0x2, so only the banner variable is updated and the sizing and text blocks are
        // skipped. A null position is passed through as it is.
        if ((dirtyFlags & 0x22L) != 0) {
            this.anchoredImageBanner.setVariable(4, textSize);
        }
        // fixed dimensions and the click listener are applied only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftImage.setOnClickListener(mCallback6);
            CommonBindingUtils.setBottomMargin(this.rootLayout, 78);
            CommonBindingUtils.setRightMargin(this.headlineText, 16);
            CommonBindingUtils.setTopMargin(this.headlineText, 16);
            BindingsKt.setScaledTextSize(this.headlineText, 13);
            BindingsKt.setScaledTextSize(this.bodyText, 19);
            CommonBindingUtils.setLeftMargin(this.footerText, 16);
            CommonBindingUtils.setRightMargin(this.footerText, 16);
            CommonBindingUtils.setTopMargin(this.footerText, 22);
            BindingsKt.setScaledTextSize(this.footerText, 19);
            BindingsKt.setScaledHeight(this.divider, 1);
            CommonBindingUtils.setTopMargin(this.divider, 27);
        }
        // Both texts are written together, e.g. setBlogData sets 0x10, which satisfies 0x30.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.headlineText, headLineDescription);
            TextViewBindingAdapter.setText(this.footerText, toolbarTitle);
        }
        // Executes the banner's pending bindings within this pass, so the forwarded position value
        // appears at the same time.
        ViewDataBinding.executeBindingsOn(anchoredImageBanner);
    }
}
