/*
 * Binds the daily article screen. The model supplies the headline text and the banner's view
 * model, while the image callback and three interactors are handed to the included banner,
 * baby-born, quick-tip and like/dislike bindings. Each setter sets one bit in dirtyFlags and
 * requests a rebind. executeBindings swaps the bits out under the lock, applies only the groups
 * whose mask matches, then runs the four included bindings. A tap on the image is routed back
 * through this object to the fragment's close handler.
 */
package com.hp.pregnancy.lite.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.databinding.BannerContentFragmentBinding;
import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding;
import com.hp.model.BannerContentViewModel;
import com.hp.model.ILikeDislikeViewModelInteractor;
import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyArticlesFragment;
import com.hp.pregnancy.lite.baby.daily.interactors.BabyBornLayoutInteractor;
import com.hp.pregnancy.lite.baby.daily.interactors.ITodoInteractor;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.philips.uicomponent.interactor.IImageFetchDone;

public class FragmentDailyArticlesBindingImpl extends FragmentDailyArticlesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached in a pass carrying bit 0x400, so the image
     * keeps the same listener object across rebinds.
     */
    @Nullable
    public final View.OnClickListener imageClickListener;

    /**
     * Bits 0x1 to 0x8 mark changes in the included bindings, 0x10 to 0x200 one bit per setter, and
     * 0x400 a full invalidation.
     */
    public long dirtyFlags;

    static {
        // 14 slots: root 0, mainLayout 1, contentLayout 2, shortDesc 3, imageView 4, included
        // layouts 5 to 8, mapped views 9 to 13. The quick tip hangs off the root, the banner off
        // index 1, and like/dislike and baby-born off index 2.
        includedLayouts =
            new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
            0, new String[] {"daily_quick_tip_popup_new_with_interactor"},
            new int[] {8},
            new int[] {R.layout.daily_quick_tip_popup_new_with_interactor});
        includedLayouts.setIncludes(
            1, new String[] {"banner_content_fragment"},
            new int[] {5},
            new int[] {R.layout.banner_content_fragment});
        includedLayouts.setIncludes(
            2, new String[] {"layout_like_dislike", "baby_born_layout"},
            new int[] {6, 7},
            new int[] {R.layout.layout_like_dislike, R.layout.baby_born_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 9);
        // The ids keep their resource spelling. Slots 10 and 11 become the base class's two
        // separator views.
        viewIdMap.put(R.id.seperatorView, 10);
        viewIdMap.put(R.id.seperatorView2, 11);
        viewIdMap.put(R.id.fragment_blog_short_desc_container, 12);
        viewIdMap.put(R.id.like_dislike_container, 13);
    }

    public FragmentDailyArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14-slot array must be larger than every index used in the two tables above, or slots
        // up to 13 would fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    private FragmentDailyArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, the included bindings numbered 0 to 3 as in onFieldChange. The
        // array casts here are positional, so any index change in the tables must be mirrored
        // here.
        super(bindingComponent, root, 4
            , (BabyBornLayoutBinding) bindings[7]
            , (BannerContentFragmentBinding) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (RobotoRegularTextView) bindings[3]
            , (DailyQuickTipPopupNewWithInteractorBinding) bindings[8]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[4]
            , (LayoutLikeDislikeBinding) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (FrameLayout) bindings[13]
            );
        // invalidateAll below overwrites the -1, leaving only 0x400, so the first pass runs every
        // group through that shared bit.
        this.dirtyFlags = -1L;
        setContainedBinding(this.babyBornLayout);
        setContainedBinding(this.bannerContent);
        this.mainLayout.setTag(null);
        this.shortDesc.setTag(null);
        setContainedBinding(this.dailyQuickTip);
        this.imageView.setTag(null);
        setContainedBinding(this.likeDislike);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.imageClickListener = new OnClickListener(this, 1);
        // Called last, so the rebind it requests sees the listener and every field already set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running on another thread mid-pass
        // cannot mix old and new values within this pass.
        Spanned shortDescriptionText = null;
        BannerContentViewModel model = mModel;
        IImageFetchDone imageFetchDone = mImageFetchDone;
        BabyBornLayoutInteractor babyBornInteractor = mBabyBornInteractor;
        ITodoInteractor todoInteractor = mTodoInteractor;
        ILikeDislikeViewModelInteractor likeDislikeInteractor = mLikeDislikeInteractor;

        // Every mask includes 0x400, so a full invalidation reapplies all groups. Example:
        // setModel sets 0x10, and 0x10 & 0x410 is non-zero, so the headline and banner model are
        // refreshed. Against 0x420, 0x440, 0x480 and 0x500 it gives zero, so those groups are
        // skipped.
        if ((dirtyFlags & 0x410L) != 0) {
                if (model != null) {
                    // With a null model the headline stays null and is passed as such to the text
                    // adapter.
                    shortDescriptionText = model.getHeadline();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.babyBornLayout.setInteractor(babyBornInteractor);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.bannerContent.setViewModel(model);
            TextViewBindingAdapter.setText(this.shortDesc, shortDescriptionText);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.bannerContent.setImageFetchDone(imageFetchDone);
        }
        // constant bindings, applied only on the first pass
        if ((dirtyFlags & 0x400L) != 0) {
            this.bannerContent.setFlag(Boolean.TRUE);
            // The text size 16 and line spacing 14 are scaled by the project's helpers. The 1f
            // multiplier keeps the spacing purely additive.
            BindingsKt.setScaledTextSize(this.shortDesc, 16);
            this.shortDesc.setLineSpacing(BindingsKt.scaleHeight(this.shortDesc.getContext(), 14), 1f);
            this.imageView.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.dailyQuickTip.setInteractor(todoInteractor);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.likeDislike.setInteractor(likeDislikeInteractor);
        }
        // Included bindings run after their variables are set above, so each sees this pass's
        // values.
        executeBindingsOn(bannerContent);
        executeBindingsOn(likeDislike);
        executeBindingsOn(babyBornLayout);
        executeBindingsOn(dailyQuickTip);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding makes the whole screen pending.
        if (bannerContent.hasPendingBindings()) {
            return true;
        }
        if (likeDislike.hasPendingBindings()) {
            return true;
        }
        if (babyBornLayout.hasPendingBindings()) {
            return true;
        }
        if (dailyQuickTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits, and 0x400 already covers every
            // group.
            dirtyFlags = 0x400L;
        }
        bannerContent.invalidateAll();
        likeDislike.invalidateAll();
        babyBornLayout.invalidateAll();
        dailyQuickTip.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerContent.setLifecycleOwner(lifecycleOwner);
        likeDislike.setLifecycleOwner(lifecycleOwner);
        babyBornLayout.setLifecycleOwner(lifecycleOwner);
        dailyQuickTip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 3 map to the four included bindings, and each handler sets its bit only
     * for property id 0. Those bits match no mask in executeBindings, so they only keep
     * hasPendingBindings true until the next pass clears them.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDailyQuickTip((DailyQuickTipPopupNewWithInteractorBinding) object, fieldId);
            case 1 :
                return onChangeBannerContent((BannerContentFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLikeDislike((LayoutLikeDislikeBinding) object, fieldId);
            case 3 :
                return onChangeBabyBornLayout((BabyBornLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDailyQuickTip(DailyQuickTipPopupNewWithInteractorBinding dailyQuickTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerContent(BannerContentFragmentBinding BannerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeDislike(LayoutLikeDislikeBinding LikeDislike, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyBornLayout(BabyBornLayoutBinding BabyBornLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids not listed leave every field untouched and return false.
        if (15 == variableId) {
            setModel((BannerContentViewModel) variable);
        }
        else if (94 == variableId) {
            setImageFetchDone((IImageFetchDone) variable);
        }
        else if (9 == variableId) {
            setBabyBornInteractor((BabyBornLayoutInteractor) variable);
        }
        else if (129 == variableId) {
            setTodoInteractor((ITodoInteractor) variable);
        }
        else if (80 == variableId) {
            setLikeDislikeInteractor((ILikeDislikeViewModelInteractor) variable);
        }
        else if (72 == variableId) {
            setFragment((DailyArticlesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBabyBornInteractor(@Nullable BabyBornLayoutInteractor BabyBornInteractor) {
        // Every setter follows one pattern: store the field, set its bit under the lock, notify
        // listeners with the id used in setVariable, then request a rebind.
        this.mBabyBornInteractor = BabyBornInteractor;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable BannerContentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable DailyArticlesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x200; the fragment is read only when a click
            // arrives.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setLikeDislikeInteractor(@Nullable ILikeDislikeViewModelInteractor LikeDislikeInteractor) {
        this.mLikeDislikeInteractor = LikeDislikeInteractor;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setImageFetchDone(@Nullable IImageFetchDone ImageFetchDone) {
        this.mImageFetchDone = ImageFetchDone;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTodoInteractor(@Nullable ITodoInteractor TodoInteractor) {
        this.mTodoInteractor = TodoInteractor;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        DailyArticlesFragment fragment = mFragment;
        boolean hasFragment = false;

        // The fragment is read at click time, so one set after binding still receives clicks, and
        // a null fragment makes the tap do nothing. sourceId is not checked because this class
        // creates only one listener.
        hasFragment = (fragment) != (null);
        if (hasFragment) {
            fragment.onCloseClicked();
        }
    }
}
