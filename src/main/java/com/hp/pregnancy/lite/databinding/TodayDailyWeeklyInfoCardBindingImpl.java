/*
 * Fills a card from a BlogCommonData entry: title, subtitle, rank and description text, title and
 * subtitle visibility, and the description line count. It also passes a position on to an included
 * banner. Setters record a bit in mDirtyFlags, and executeBindings recomputes only the groups
 * whose bits are set; a full pass (0x10) covers all of them. A click on the card hands the blog
 * data current at that moment to the click handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDailyWeeklyInfoCardBindingImpl extends TodayDailyWeeklyInfoCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 card, 1 container, 2 title, 3 subtitle, 4 description, 5 rank. The
        // included article_anchored_image_banner sits inside the container and is stored in slot
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"article_anchored_image_banner"},
            new int[] {6},
            new int[] {com.hp.pregnancy.lite.R.layout.article_anchored_image_banner});
        sViewsWithIds = null;
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TodayDailyWeeklyInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TodayDailyWeeklyInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the banner, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.rankView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The only callback, so the click handler ignores sourceId.
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-pass bit alone, replacing any pending bits.
                mDirtyFlags = 0x10L;
        }
        // Cascades so the banner also rebinds fully.
        weeklyBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The banner's pending work counts too, because executeBindings runs it.
        if (weeklyBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setBlogData((com.hp.pregnancy.room_database.entity.BlogCommonData) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in the 0x12 mask, so the next pass hands the new position to the banner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBlogData(@Nullable com.hp.pregnancy.room_database.entity.BlogCommonData BlogData) {
        this.mBlogData = BlogData;
        synchronized(this) {
            // 0x8 is in the 0x18 mask, so all text, visibility and line-count values are
            // recomputed from the new entry.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 is not tested in executeBindings; the handler is read when the card is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeeklyBanner((com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeeklyBanner(com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding WeeklyBannerObj, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the banner uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        weeklyBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running after this schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one position and one entry even if a setter runs
        // meanwhile.
        java.lang.Integer position = mPosition;
        com.hp.pregnancy.room_database.entity.BlogCommonData blogData = mBlogData;

        // These defaults hold when blogData is null: the texts stay null, both isEmpty checks are
        // true, and the line count unboxes to 0.
        java.lang.String blogDataContent = null;
        java.lang.String blogDataSubTitle = null;
        java.lang.String blogDataTitle = null;
        java.lang.String blogDataBlogRank = null;
        java.lang.Integer blogDataNumberOfLines = null;
        boolean subtitleViewViewVISIBLEViewVISIBLE = false;
        boolean titleViewViewVISIBLEViewVISIBLE = false;
        int subtitleViewViewVISIBLEViewVISIBLEViewGONE = 0;
        int titleViewViewVISIBLEViewVISIBLEViewGONE = 0;
        int blogDataNumberOfLinesUnboxed = 0;

        // Recomputed on a full pass or a new entry. For example, a title of "Week 12" with an
        // empty subtitle gives a VISIBLE titleView and a GONE subtitleView; a null entry hides
        // both and yields 0 lines.
        if ((dirtyFlags & 0x18L) != 0) {
            if (blogData != null) {
                // read blogData.description
                blogDataContent = blogData.getDescription();
                // read blogData.subTitle
                blogDataSubTitle = blogData.getSubTitle();
                // read blogData.title
                blogDataTitle = blogData.getTitle();
                // read blogData.blogRank
                blogDataBlogRank = blogData.getBlogRank();
                // read blogData.numberOfLines
                blogDataNumberOfLines = blogData.getNumberOfLines();
            }


            // read TextUtils.isEmpty(blogData.subTitle)
            subtitleViewViewVISIBLEViewVISIBLE = android.text.TextUtils.isEmpty(blogDataSubTitle);
            // read TextUtils.isEmpty(blogData.title)
            titleViewViewVISIBLEViewVISIBLE = android.text.TextUtils.isEmpty(blogDataTitle);
            // read safeUnbox(blogData.numberOfLines)
            blogDataNumberOfLinesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(blogDataNumberOfLines);
        if((dirtyFlags & 0x18L) != 0) {
            if(titleViewViewVISIBLEViewVISIBLE) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(subtitleViewViewVISIBLEViewVISIBLE) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read !TextUtils.isEmpty(blogData.subTitle) ? View.VISIBLE : View.GONE
            subtitleViewViewVISIBLEViewVISIBLEViewGONE = subtitleViewViewVISIBLEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
            // read !TextUtils.isEmpty(blogData.title) ? View.VISIBLE : View.GONE
            titleViewViewVISIBLEViewVISIBLEViewGONE = titleViewViewVISIBLEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The 0x12 mask covers a full pass or a new position.
        if ((dirtyFlags & 0x12L) != 0) {
            this.weeklyBanner.setPosition(position);
        }
        // Card width 300 and the four text sizes are constants, so they are applied only on a full
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.bindCardWidth(this.cardView, 300);
            com.hp.bindings.BindingsKt.bindTextSize(this.descriptionView, 13);
            com.hp.bindings.BindingsKt.bindTextSize(this.rankView, 13);
            com.hp.bindings.BindingsKt.bindTextSize(this.subtitleView, 15);
            com.hp.bindings.BindingsKt.bindTextSize(this.titleView, 19);
        }
        // A null or empty title or subtitle still has its text set, but its view is hidden by the
        // visibility computed above.
        if ((dirtyFlags & 0x18L) != 0) {
            // setLines fixes the description height to this many lines; with no entry that count
            // is 0.
            this.descriptionView.setLines(blogDataNumberOfLinesUnboxed);
            com.hp.bindings.BindingsKt.bindFormattedText(this.descriptionView, blogDataContent, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, blogDataBlogRank);
            this.subtitleView.setVisibility(subtitleViewViewVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, blogDataSubTitle);
            this.titleView.setVisibility(titleViewViewVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blogDataTitle);
        }
        // Runs after setPosition above, so the banner's pass uses the new position.
        executeBindingsOn(weeklyBanner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.room_database.entity.BlogCommonData blogData = mBlogData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, the click is dropped; otherwise blogData is passed as is and may be
        // null.
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onBlogCardClicked(callbackArg_0, blogData);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
