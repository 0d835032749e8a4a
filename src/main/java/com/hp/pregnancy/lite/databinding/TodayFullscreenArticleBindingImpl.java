/*
 * Binds a full-screen article layout: it maps the inflated view tree into typed fields, records
 * which inputs changed as bits in mDirtyFlags, and on each binding pass writes the article's
 * description and title into two text views and applies fixed sizes and margins. Setters and the
 * nested banner's change callback set bits under the object lock. executeBindings takes and clears
 * the mask, then updates only the views whose bits are set. A full invalidation sets bit 0x20,
 * which runs the sizing block and, because the mask 0x30 covers it, the text update as well. The
 * nested banner binding is invalidated, given the lifecycle owner and executed together with this
 * one.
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
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TodayFullscreenArticleBindingImpl extends TodayFullscreenArticleBinding {

    /**
     * Declares that the container in slot 1 includes the banner layout, whose binding is placed in
     * slot 8 of the 16-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expressions are found by id and placed in slots 9 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The container in slot 1 that holds the included banner; it is kept as a field so its tag can
     * be cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView2;
    /**
     * Pending-change mask: 0x1 banner changed, 0x10 blog data set, 0x20 full rebind. It starts at
     * -1 (every bit), and invalidateAll replaces it with 0x20 at the end of construction. All
     * reads and writes happen while holding this object's monitor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Root container in slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout4;

    static {
        // The 16 here must equal the slot count passed to mapBindings, because the highest slot
        // read is 15.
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

    public TodayFullscreenArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the views indexed by slot, and the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TodayFullscreenArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the banner at local id 0, which onFieldChange
        // handles. The slot order differs from the sw600dp variant: for example, leftImage is slot
        // 2 here and slot 6 there.
        super(bindingComponent, root, 1,
                (AnchoredImageBannerBinding) bindings[8],
                (CheckBox) bindings[12],
                (FrameLayout) bindings[9],
                (Group) bindings[14],
                (ImageView) bindings[2],
                (CheckBox) bindings[11],
                (ImageView) bindings[13],
                (ScrollView) bindings[10],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[15],
                (RobotoRegularTextView) bindings[4],
                (RobotoRegularTextView) bindings[6],
                (RobotoRegularTextView) bindings[3],
                (View) bindings[5]);
        // Makes this binding the banner's container, so the banner's rebind requests go through
        // this binding.
        setContainedBinding(this.anchoredImageBanner);
        // Clearing the tags that mapBindings used to locate views frees each view's tag for other
        // use.
        this.leftImage.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.headlineText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);

        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which is why every field must
        // already be assigned at this point.
        invalidateAll();
    }

    /**
     * Only field id 0, the banner object as a whole, counts as a change. It sets bit 0x1 and
     * returns true so the base class schedules a rebind. Any other field id returns false.
     * executeBindings runs the banner's bindings on every pass, whatever this bit says.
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
        // Local bits are checked first; when they are clear, the banner is asked, so pending
        // nested work is also reported.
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
            // Plain assignment replaces any partial bits, because bit 0x20 on its own triggers
            // every block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        // The banner is fully invalidated before the rebind is requested, so the nested pass
        // redoes all of its views.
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
        boolean variableSet = true;
        // Dispatches on the variable id and returns false for any id this layout does not declare,
        // so the caller can tell the value was not applied.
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

    @Override
    public void setBlogData(@Nullable BlogCommonData blogData) {
        // The data is stored before its bit is set, so a pass started by the rebind request reads
        // the new value.
        this.mBlogData = blogData;
        synchronized (this) {
            // Bit 0x10 makes the next pass rewrite both text views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable Activity activity) {
        // Only stores the value: no bit is marked and no rebind is requested.
        this.mActivity = activity;
    }

    public void setPosition(@Nullable Integer position) {
        // The Integer is stored in mTextSize. As with setActivity, nothing is marked dirty.
        this.mTextSize = position;
    }

    public void setClickListener(@Nullable View.OnClickListener listener) {
        // Only stores the listener: no bit is marked and no rebind is requested.
        this.mBackClickListener = listener;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for another pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BlogCommonData data = this.mBlogData;
        String headLineTxt = null;
        String footerTxt = null;
        // Mask 0x30 is a blog data change or a full rebind. With null data both strings stay null,
        // so setBlogData(null) clears the headline and the footer on the next pass.
        if ((dirtyFlags & 0x30L) != 0 && data != null) {
            // The headline receives the description, and the footer receives the title.
            headLineTxt = data.getDescription();
            footerTxt = data.getTitle();
        }

        // fixed dimensions are applied only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            BindingsKt.setScaledHeight(this.leftImage, 24);
            BindingsKt.setScaledWidth(this.leftImage, 24);
            CommonBindingUtils.setTopMargin(this.leftImage, 40);
            CommonBindingUtils.setLeftMargin(this.leftImage, 15);
            // The bottom margin goes on rootLayout, the container in slot 7, not on the root in
            // slot 0.
            CommonBindingUtils.setBottomMargin(this.rootLayout, 78);
            CommonBindingUtils.setTopMargin(this.headlineText, 16);
            CommonBindingUtils.setRightMargin(this.headlineText, 16);
            BindingsKt.setScaledTextSize(this.headlineText, 13);
            BindingsKt.setScaledTextSize(this.bodyText, 19);
            CommonBindingUtils.setTopMargin(this.footerText, 22);
            CommonBindingUtils.setLeftMargin(this.footerText, 16);
            CommonBindingUtils.setRightMargin(this.footerText, 16);
            BindingsKt.setScaledTextSize(this.footerText, 19);
            CommonBindingUtils.setTopMargin(this.divider, 27);
            BindingsKt.setScaledHeight(this.divider, 1);
        }
        // Shares the 0x30 test with the read above, so text is written only when the strings were
        // freshly computed.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.headlineText, headLineTxt);
            TextViewBindingAdapter.setText(this.footerText, footerTxt);
        }
        // Runs the banner's pending bindings in this same pass, so nested updates land together
        // with this layout's updates.
        ViewDataBinding.executeBindingsOn(anchoredImageBanner);
    }
}
