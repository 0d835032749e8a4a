/*
 * Binds a blog card: a MaterialCardView around a ConstraintLayout that holds an included article
 * banner binding and four text views. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings() then takes and clears the flags under the lock and redoes
 * only the view updates whose mask overlaps them. The included banner is observed as local field
 * 0, receives the position and lifecycle owner, and is rebound at the end of every pass. A card
 * tap goes through callback2 to _internalCallbackOnClick, which reads the handler and blog data at
 * tap time.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayDailyWeeklyInfoCardBindingSw600dpImpl extends TodayDailyWeeklyInfoCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the seven slots mapBindings fills. setIncludes(1, ...) places one included
        // article_anchored_image_banner layout inside the view in slot 1, the ConstraintLayout,
        // and puts its binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"article_anchored_image_banner"},
            new int[] {6},
            new int[] {com.hp.pregnancy.lite.R.layout.article_anchored_image_banner});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener callback2;

    public TodayDailyWeeklyInfoCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a seven-element array. Slot 0 is the card, 1 the ConstraintLayout, 2
        // to 5 the text views and 6 the banner binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TodayDailyWeeklyInfoCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included banner, which
        // onFieldChange() receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.ctaView.setTag(null);
        this.headlineView.setTag(null);
        this.titleView.setTag(null);
        this.trimesterView.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // callback2 is built just before this call so the first executeBindings() has a listener
        // to attach. Its source id 1 is the id passed back to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 alone is enough because every mask in executeBindings()
                // includes it: 0x18, 0x12 and 0x10.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well means a full rebind also refreshes the banner.
        articleBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending for this card, so a caller that checks
        // before flushing does not skip it.
        if (articleBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these three return false, telling the caller this layout has no such
        // variable. A value of the wrong type for a known id fails the cast.
        if (6 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (12 == variableId) {
            setBlogData((com.hp.pregnancy.room_database.entity.BlogCommonData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included banner uses the same lifecycle owner as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        articleBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleBanner((com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeArticleBanner(com.hp.pregnancy.lite.databinding.ArticleAnchoredImageBannerBinding ArticleBanner, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // No branch in executeBindings() tests 0x1 by itself. Setting it still makes hasPendingBindings() report
                    // pending work.
                    mDirtyFlags |= 0x1L;
            }
            // Only field id 0 is handled and returns true. Any other id returns false and marks
            // nothing dirty.
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the 0x12 mask contains this bit, so a new position updates the banner's
            // position and leaves the card texts and click setup alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setBlogData(@Nullable com.hp.pregnancy.room_database.entity.BlogCommonData BlogData) {
        this.mBlogData = BlogData;
        synchronized(this) {
            // 0x8 lies only in the 0x18 mask. A new blog data value re-reads its four strings and
            // resets the texts, but the listener and text sizes stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch tests 0x4 by itself. The click callback reads mClickHandler when the card
            // is tapped, so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps any bit a setter adds during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.hp.pregnancy.room_database.entity.BlogCommonData blogData = mBlogData;
        java.lang.String blogDataSubTitle = null;
        java.lang.String blogDataBlogRank = null;
        java.lang.String blogDataDescription = null;
        java.lang.String blogDataTitle = null;

        // Example: after setBlogData alone, dirtyFlags is 0x8. 0x8 & 0x18 is 0x8, so this block
        // and the text block run. 0x8 & 0x12 and 0x8 & 0x10 are both 0, so the banner position and
        // click setup are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // With null blog data the four strings stay null, and null is what the text views
                // receive below.
                if (blogData != null) {
                    // read blogData.subTitle
                    blogDataSubTitle = blogData.getSubTitle();
                    // read blogData.blogRank
                    blogDataBlogRank = blogData.getBlogRank();
                    // read blogData.description
                    blogDataDescription = blogData.getDescription();
                    // read blogData.title
                    blogDataTitle = blogData.getTitle();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.articleBanner.setPosition(position);
        }
        // This block runs only after a full invalidation. The listener, the 300 click delay and
        // the fixed scaled text sizes do not depend on any variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardView.setOnClickListener(callback2);
            com.hp.pregnancy.util.CommonBindingUtils.setClickDelay(this.cardView, 300);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.ctaView, 13);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.headlineView, 13);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.titleView, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.trimesterView, 19);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.hp.bindings.BindingsKt.bindText(this.ctaView, blogDataDescription, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, blogDataBlogRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blogDataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trimesterView, blogDataTitle);
        }
        // This call is outside every flag test, so the banner runs its own pending bindings each
        // time this card does.
        executeBindingsOn(articleBanner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler clickHandler = mClickHandler;
        // Blog data is passed to the handler even when it is null. Only a missing handler stops
        // the call.
        com.hp.pregnancy.room_database.entity.BlogCommonData blogData = mBlogData;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // With no handler set, a tap does nothing. sourceId is not checked because callback2 is
        // the only source.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onBlogCardClicked(callbackArg_0, blogData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleBanner
        flag 1 (0x2L): position
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): blogData
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
