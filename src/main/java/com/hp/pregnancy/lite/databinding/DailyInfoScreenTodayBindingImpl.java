/*
 * Binds one screen's inflated views: the public constructor maps a 24-slot view array from the
 * root, passes the typed entries to the parent, registers the seven included layouts as contained
 * bindings and forces a full invalidation. The shared state is the dirtyFlags bit mask, which is
 * read and written under the instance lock. Change callbacks and setters OR bits into it, and
 * executeBindings takes it and clears it in one step before applying fixed sizes and margins.
 * Clicks on the action button pass through a single callback that looks up the current
 * clickListener at click time.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.databinding.GamAdvertorialBinding;
import com.hp.cmsuilib.databinding.GamCarouselViewBinding;
import com.hp.cmsuilib.databinding.VideoImageMpuBinding;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class DailyInfoScreenTodayBindingImpl extends DailyInfoScreenTodayBinding implements OnClickListener.Listener {

    /**
     * Slot 22 is included directly under slot 0, the root layout, while slots 16 to 21 are
     * included under slot 1, contentLayout. In each setIncludes call, the layout names, slot
     * numbers and layout ids must stay in the same order.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"daily_quick_tip_popup"}, new int[]{22}, new int[]{R.layout.daily_quick_tip_popup});
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner", "video_image_mpu", "gam_advertorial", "gam_carousel_view", "daily_weekly_common_view", "daily_blog"}, new int[]{16, 17, 18, 19, 20, 21}, new int[]{R.layout.anchored_image_banner, R.layout.video_image_mpu, R.layout.gam_advertorial, R.layout.gam_carousel_view, R.layout.daily_weekly_common_view, R.layout.daily_blog});
        // Only the scroll view is located by its id and placed in slot 23; the other slots come
        // from the include table and the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.obv_scrollview, 23);
    }

    /**
     * Slot 0 of the mapped array, kept here because the parent class has no field for the root
     * layout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and installed on the action button only
     * during a full rebind.
     */
    public final View.OnClickListener callback;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x100 before any binding runs.
     */
    public long dirtyFlags = -1;

    public DailyInfoScreenTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 24 entries, indexed the way the
        // private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DailyInfoScreenTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields and matches the seven onFieldChange cases.
        // The array indices must line up with sIncludes and sViewsWithIds; for example, entry 22
        // is the quick tip popup include and entry 23 is the scroll view mapped by id.
        super(bindingComponent, root, 7
                , (GamAdvertorialBinding) bindings[18]
                , (DailyWeeklyCommonViewBinding) bindings[20]
                , (AnchoredImageBannerBinding) bindings[16]
                , (GamCarouselViewBinding) bindings[19]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[10]
                , (RobotoRegularTextView) bindings[15]
                , (DailyBlogBinding) bindings[21]
                , (RobotoRegularTextView) bindings[14]
                , (DailyQuickTipPopupBinding) bindings[22]
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[23]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[12]
                , (View) bindings[8]
                , (View) bindings[13]
                , (RobotoRegularTextView) bindings[7]
                , (RobotoRegularTextView) bindings[4]
                , (RobotoMediumTextView) bindings[9]
                , (RobotoRegularTextView) bindings[5]
                , (RobotoMediumTextView) bindings[3]
                , (VideoImageMpuBinding) bindings[17]
        );
        // Links each nested binding to this one as its containing binding.
        setContainedBinding(this.gamAdvertorial);
        setContainedBinding(this.dailyWeeklyCommon);
        setContainedBinding(this.anchoredImageBanner);
        setContainedBinding(this.gamCarouselView);
        // The tags served only to locate views during mapping, so each view's tag is set back to
        // null afterwards.
        this.primaryCheckBox.setTag(null);
        this.secondaryCheckBox.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.dailyBlog);
        this.subtitleText.setTag(null);
        setContainedBinding(this.quickTipPopup);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        setContainedBinding(this.videoImageMpu);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        // Must come after every field and the callback are assigned, because it invalidates each
        // nested binding and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (anchoredImageBanner.hasPendingBindings()) {
            return true;
        }
        if (videoImageMpu.hasPendingBindings()) {
            return true;
        }
        if (gamAdvertorial.hasPendingBindings()) {
            return true;
        }
        if (gamCarouselView.hasPendingBindings()) {
            return true;
        }
        if (dailyWeeklyCommon.hasPendingBindings()) {
            return true;
        }
        if (dailyBlog.hasPendingBindings()) {
            return true;
        }
        if (quickTipPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x100 is the only bit that
            // executeBindings tests before updating this class's own views.
            dirtyFlags = 256;
        }
        anchoredImageBanner.invalidateAll();
        videoImageMpu.invalidateAll();
        gamAdvertorial.invalidateAll();
        gamCarouselView.invalidateAll();
        dailyWeeklyCommon.invalidateAll();
        dailyBlog.invalidateAll();
        quickTipPopup.invalidateAll();
        // The nested bindings are invalidated first so that the scheduled rebind finds them dirty
        // as well.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of an observed nested binding. Any id outside 0 to 6 is ignored
        // and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAnchoredImageBanner((AnchoredImageBannerBinding) object, fieldId);
            case 1:
                return onChangeGamCarouselView((GamCarouselViewBinding) object, fieldId);
            case 2:
                return onChangeDailyWeeklyCommon((DailyWeeklyCommonViewBinding) object, fieldId);
            case 3:
                return onChangeDailyQuickTipPopup((DailyQuickTipPopupBinding) object, fieldId);
            case 4:
                return onChangeGamAdvertorial((GamAdvertorialBinding) object, fieldId);
            case 5:
                return onChangeVideoImageMpu((VideoImageMpuBinding) object, fieldId);
            case 6:
                return onChangeDailyBlog((DailyBlogBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
        this.videoImageMpu.setLifecycleOwner(lifecycleOwner);
        this.gamAdvertorial.setLifecycleOwner(lifecycleOwner);
        this.gamCarouselView.setLifecycleOwner(lifecycleOwner);
        this.dailyWeeklyCommon.setLifecycleOwner(lifecycleOwner);
        this.dailyBlog.setLifecycleOwner(lifecycleOwner);
        this.quickTipPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (28 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each onChange handler reacts only to field id 0: it ORs its own bit into the mask under the
     * lock and returns true to report the change as handled. Any other field id returns false and
     * leaves the mask unchanged.
     */
    public final boolean onChangeGamAdvertorial(GamAdvertorialBinding GamAdvertorial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDailyWeeklyCommon(DailyWeeklyCommonViewBinding DailyWeeklyCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAnchoredImageBanner(AnchoredImageBannerBinding AnchoredImageBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGamCarouselView(GamCarouselViewBinding GamCarouselView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDailyBlog(DailyBlogBinding DailyBlog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDailyQuickTipPopup(DailyQuickTipPopupBinding DailyQuickTipPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoImageMpu(VideoImageMpuBinding VideoImageMpu, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The new listener takes effect for clicks at once, because the click callback reads this
     * field at click time. Setting 0x80 and requesting a rebind still runs executeBindings, but
     * that does not re-apply the layout values unless 0x100 is also set.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step, so bits set by another thread during
        // this pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation applies these fixed widths, heights, margins and text sizes and
        // installs the click callback. A pass started only by nested changes or by
        // setClickListener skips this block.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingsKt.setScaledWidth(this.primaryCheckBox, 25);
            BindingsKt.setScaledHeight(this.primaryCheckBox, 28);
            BindingsKt.setScaledWidth(this.secondaryCheckBox, 25);
            CommonBindingUtils.setTopMargin(this.secondaryCheckBox, 15);
            BindingsKt.setScaledHeight(this.secondaryCheckBox, 28);
            CommonBindingUtils.setTopMargin(this.titleText, 16);
            CommonBindingUtils.setBottomMargin(this.titleText, 20);
            BindingsKt.setScaledTextSize(this.titleText, 14);
            CommonBindingUtils.setTopMargin(this.subtitleText, 16);
            BindingsKt.setScaledTextSize(this.subtitleText, 14);
            this.actionButton.setOnClickListener(callback);
            CommonBindingUtils.setTopMargin(this.actionButton, 25);
            CommonBindingUtils.setLeftMargin(this.actionButton, 15);
            BindingsKt.setScaledWidth(this.imageView, 50);
            CommonBindingUtils.setTopMargin(this.imageView, 16);
            BindingsKt.setScaledHeight(this.imageView, 50);
            BindingsKt.setScaledWidth(this.divider, 4);
            CommonBindingUtils.setTopMargin(this.divider, 18);
            CommonBindingUtils.setTopMargin(this.firstView, 16);
            CommonBindingUtils.setTopMargin(this.secondView, 16);
            BindingsKt.setScaledTextSize(this.firstTextView, 14);
            CommonBindingUtils.setTopMargin(this.secondTextView, 8);
            BindingsKt.setScaledTextSize(this.secondTextView, 14);
            CommonBindingUtils.setTopMargin(this.thirdTextView, 16);
            BindingsKt.setScaledTextSize(this.thirdTextView, 20);
            BindingsKt.setScaledTextSize(this.fourthTextView, 14);
            CommonBindingUtils.setLeftMargin(this.fifthTextView, 13);
            CommonBindingUtils.setRightMargin(this.fifthTextView, 13);
            BindingsKt.setScaledTextSize(this.fifthTextView, 20);
        }
        // Runs on every pass whatever bits were set. executeBindingsOn lets each nested binding
        // apply its own pending changes, in the same order used by hasPendingBindings and
        // invalidateAll.
        executeBindingsOn(this.anchoredImageBanner);
        executeBindingsOn(this.videoImageMpu);
        executeBindingsOn(this.gamAdvertorial);
        executeBindingsOn(this.gamCarouselView);
        executeBindingsOn(this.dailyWeeklyCommon);
        executeBindingsOn(this.dailyBlog);
        executeBindingsOn(this.quickTipPopup);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final View.OnClickListener clickListener = this.clickListener;
        final boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): anchoredImageBanner
        flag 1 (0x2L): gamCarouselView
        flag 2 (0x4L): dailyWeeklyCommon
        flag 3 (0x8L): quickTipPopup
        flag 4 (0x10L): gamAdvertorial
        flag 5 (0x20L): videoImageMpu
        flag 6 (0x40L): dailyBlog
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
