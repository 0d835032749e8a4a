/*
 * Binds an ad carousel story to its card. setAdStory and setClickInterface store their value, set
 * a dirty bit and request a rebind; executeBindings then reads the story's headline, subtitle and
 * image and fills the two texts and the image. A text is shown only when it is non-null, not the
 * word "null" in any letter case, and non-empty; otherwise its view is set to GONE. Clicks on the
 * whole card and on the headline both go through handleClick to the click interface, which gets
 * the current story.
 */
package com.hp.cmsuilib.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.hp.cmsuilib.BR;
import com.hp.cmsuilib.generated.callback.OnClickListener;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.util.daryl.ButtonClickInterface;
import com.philips.hp.components.dpads.models.carousel.AdCarouselAdStory;

public class GamCarouselViewBindingImpl extends GamCarouselViewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Both listeners are created once in the constructor. Id 1 is attached to the card layout and
     * id 2 to the headline; each forwards to handleClick with its id.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): clickInterface
        flag 1 (0x2L): adStory
        flag 2 (0x4L): null
    flag mapping end*/
    public long dirtyFlags = 0xffffffffffffffffL;

    public GamCarouselViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image at 1, the subtitle at 2 and the headline at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private GamCarouselViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (SelectableRoundedImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.headlineText.setTag(null);
        this.storyImage.setTag(null);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. It attaches the click listeners and, through the
            // 0x6 mask, also recomputes every value taken from the story.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean hasVariable = true;
        if (BR.clickInterface == variableId) {
            setClickInterface((ButtonClickInterface) variable);
        }
        else if (BR.adStory == variableId) {
            setAdStory((AdCarouselAdStory) variable);
        }
        else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    public void setClickInterface(@Nullable ButtonClickInterface ClickInterface) {
        this.mClickInterface = ClickInterface;
        synchronized(this) {
            // No step in executeBindings tests 0x1, so this rebind redraws nothing. The click
            // listener reads mClickInterface when the click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickInterface);
        super.requestRebind();
    }

    @Override
    public void setAdStory(@Nullable AdCarouselAdStory AdStory) {
        this.mAdStory = AdStory;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adStory);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The story is read once, so the whole pass works on a single story.
        AdCarouselAdStory adStory = mAdStory;
        boolean headlineShown = true;
        int headlineVisibility = View.VISIBLE;
        boolean hasSubtitle;
        boolean hasHeadline;
        Uri imageUri;
        String headline;
        String subtitle;

        // 0x6 means either a new story (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            NativeAd.Image image;
            if (adStory != null) {
                subtitle = adStory.getSubtitle();
                image = adStory.getImage();
                headline = adStory.getHeadline();
            } else {
                headline = null;
                subtitle = null;
                image = null;
            }
            // These extra bits exist only in the local copy. 0x400 and 0x1000 record a non-null
            // headline and subtitle, so the literal-"null" checks below run only on non-null text.
            hasSubtitle = subtitle != null;
            hasHeadline = headline != null;
            if (hasSubtitle) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if (hasHeadline) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            imageUri = image != null ? image.getUri() : null;
        } else {
            hasSubtitle = false;
            hasHeadline = false;
            subtitle = null;
            imageUri = null;
            headline = null;
        }

        // A text counts only when it is not the literal string "null"
        boolean headlineNotLiteralNull = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // For example, "NULL" or "null" gives false and "Tips" gives true.
            headlineNotLiteralNull = !(headline != null && headline.equalsIgnoreCase("null"));
        }
        boolean subtitleNotLiteralNull = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            subtitleNotLiteralNull = !(subtitle != null && subtitle.equalsIgnoreCase("null"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (!hasHeadline) {
                headlineNotLiteralNull = false;
            }
            if (!hasSubtitle) {
                subtitleNotLiteralNull = false;
            }
            // 0x10 and 0x100 mark texts that passed both checks, which guards the length tests
            // that follow.
            dirtyFlags |= headlineNotLiteralNull ? 0x10L : 0x8L;
            dirtyFlags |= subtitleNotLiteralNull ? 0x100L : 0x80L;
        } else {
            subtitleNotLiteralNull = false;
            headlineNotLiteralNull = false;
        }

        // Texts are shown only when they are also non-empty
        boolean subtitleShown = (dirtyFlags & 0x100L) != 0 && (subtitle != null ? subtitle.length() : 0) != 0;
        // An empty headline "" fails here even after passing the earlier checks. If no story bind
        // is due, 0x10 is clear and the headline stays hidden.
        if ((dirtyFlags & 0x10L) == 0 || (headline != null ? headline.length() : 0) == 0) {
            headlineShown = false;
        }
        int subtitleVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!headlineNotLiteralNull) {
                headlineShown = false;
            }
            if (!subtitleNotLiteralNull) {
                subtitleShown = false;
            }
            dirtyFlags |= headlineShown ? 0x40L : 0x20L;
            dirtyFlags |= subtitleShown ? 0x4000L : 0x2000L;
            // Example: headline "Tips" with subtitle "null" makes the headline VISIBLE and the
            // subtitle GONE.
            headlineVisibility = headlineShown ? View.VISIBLE : View.GONE;
            subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
        } else {
            // This value goes unused in this case, because the view updates below also require
            // 0x6.
            subtitleVisibility = View.VISIBLE;
        }

        // The listeners are attached only on a full invalidation. The listener objects never
        // change, so story updates skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headlineText.setOnClickListener(mCallback2);
            this.layout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.headlineText, headline);
            this.headlineText.setVisibility(headlineVisibility);
            // imageUri is null when either the story or its image is null.
            // "imageUri" binding adapter (DPUIImageViewBindingsAdapter.loadUriImage); a null uri
      // clears the image.
      if (imageUri != null) {
        com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.loadUriImage(this.storyImage, imageUri);
      } else {
        this.storyImage.setImageDrawable(null);
      }
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Both ids make the same call: onAdButtonClick with the story that is current at click
        // time, which may be null. Nothing happens while no click interface is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ButtonClickInterface clickInterface = mClickInterface;
                AdCarouselAdStory adStory = mAdStory;
                if (clickInterface != null) {
                    clickInterface.onAdButtonClick(adStory);
                }
            }
        } else {
            ButtonClickInterface clickInterface = mClickInterface;
            AdCarouselAdStory adStory = mAdStory;
            if (clickInterface != null) {
                clickInterface.onAdButtonClick(adStory);
            }
        }
    }
}
