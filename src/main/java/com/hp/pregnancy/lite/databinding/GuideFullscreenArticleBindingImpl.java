/*
 * Binds a full-screen guide article. The back button's click calls onBackPressed on the stored
 * activity, and the progress value is forwarded to the included banner binding. Dirty bits: 0x1 is
 * a change reported by the banner, 0x2 progress, 0x8 the activity and 0x10 a full invalidation.
 * The fixed sizing and the click listener are applied only on a full invalidation. setUrl only
 * stores webUrl; it sets no dirty bit and requests no rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;
import com.hp.pregnancy.util.CustomWebView;

public class GuideFullscreenArticleBindingImpl extends GuideFullscreenArticleBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;

    static {
        // Eight slots; the include inside the content layout (index 1) puts the banner binding
        // into slot 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"guide_anchored_image_banner"}, new int[]{3}, new int[]{
                R.layout.guide_anchored_image_banner});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 4 to 7; slots 0 to 2 are the root, the content layout and
        // the back button found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.guide_webView, 6);
        sViewsWithIds.put(R.id.progress_icon, 7);
    }

    // holds all changed variables
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Created once in the constructor with source id 1; since this binding is its Listener, clicks
     * reach _internalCallbackOnClick.
     */
    public final View.OnClickListener backClickListener;

    public GuideFullscreenArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GuideFullscreenArticleBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The one local field is the banner include, reported as field 0.
        super(bindingComponent, root, 1
                , (GuideAnchoredImageBannerBinding) bindings[3]
                , (CustomWebView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ScrollView) bindings[4]
                , (View) bindings[5]
        );
        // Registers the banner so its changes and pending state flow through this binding.
        setContainedBinding(this.banner);
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, which requests the pass that attaches it to the back
        // button.
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 also falls in the 0x12 mask, so a full invalidation forwards progress to the
            // banner as well.
            mDirtyFlags = 0x10L;
        }
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onBanner(
                        (GuideAnchoredImageBannerBinding) object, fieldId);
                break;
        }
        return result;
    }

    /**
     * Field id 0 marks 0x1, which no mask tests, so it only reruns the banner's nested bindings.
     */
    public final boolean onBanner(GuideAnchoredImageBannerBinding Banner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the banner include on the same lifecycle owner as this binding.
        this.banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8, 134 and 90 go to their setters; a value of the wrong type throws
        // ClassCastException, and unknown ids return false.
        if (8 == variableId) {
            setProgress((Integer) variable);
        } else if (134 == variableId) {
            setUrl((String) variable);
        } else if (90 == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgress(@Nullable Integer Progress) {
        this.progress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is tested by no mask in executeBindings; the click handler reads the current field
     * when a click arrives.
     */
    public void setActivity(@Nullable Activity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Stores the URL without marking a bit or requesting a rebind, so no binding pass runs because
     * of it.
     */
    public void setUrl(@Nullable String Url) {
        this.webUrl = Url;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        Integer progress = this.progress;
        // 0x12 is a progress change or a full invalidation. Example: setProgress(3) gives flags
        // 0x2, so the banner receives 3.
        if ((dirtyFlags & 0x12L) != 0) {
            this.banner.setProgress(progress);
        }
        // Listener and sizing never change, so they are set only when 0x10 is present.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            BindingsKt.setScaledWidth(this.backButton, 24);
            CommonBindingUtils.setTopMargin(this.backButton, 15);
            CommonBindingUtils.setBottomMargin(this.backButton, 25);
            BindingsKt.setScaledHeight(this.backButton, 24);
        }
        // Runs the banner after it has received progress, so both update in the same pass.
        executeBindingsOn(banner);
    }

    /**
     * sourceId is not checked because only one listener, with id 1, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        Activity activity = this.activity;

        // With no activity set yet, a click does nothing instead of failing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }
}
