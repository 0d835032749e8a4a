/*
 * Concrete carousel card binding. The setters mark dirty bits and ask for a rebind;
 * executeBindings then reads the ad story and fills in the headline, call-to-action text and
 * image. It hides the headline or button when the text is null, empty or the word "null". Two
 * click listeners, on the root and on the button, both send the current story to the current click
 * handler.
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

import com.google.android.gms.ads.formats.NativeAd;
import com.hp.cmsuilib.BR;
import com.hp.cmsuilib.generated.callback.OnClickListener;
import com.hp.pregnancy.customviews.new_50.SelectableRoundedImageView;
import com.hp.pregnancy.util.daryl.ButtonClickInterface;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;

public class DfpCarouselViewBindingImpl extends DfpCarouselViewBinding
    implements OnClickListener.Listener {
  @Nullable public static final IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 is the click handler, 0x2 the ad story and 0x4 a full invalidation; the higher bits
   * are only ever set on the local copy inside executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    sViewsWithIds = null;
  }

  @NonNull public final ConstraintLayout rootLayout;

  @Nullable  public final View.OnClickListener actionClickListener;
  @Nullable  public final View.OnClickListener rootClickListener;

  public DfpCarouselViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root, 1 the image, 2 the headline and 3 the action button. There is no
    // id map, and the constructor clears the tags of all four views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts,
        sViewsWithIds));
  }
  public DfpCarouselViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (SelectableRoundedImageView) bindings[1]
        , (TextView) bindings[2]
    );
    this.actionButton.setTag(null);
    this.adImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headlineText.setTag(null);
    setRootTag(root);
    // Source ids 1 (root) and 2 (button) are the cases handleClick switches on.
    this.actionClickListener = new OnClickListener(this, 2);
    this.rootClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, which tells the caller this layout has no such variable.
    boolean variableSet = true;
    if (BR.clickHandler == variableId) {
      setClickHandler((ButtonClickInterface) variable);
    }
    else if (BR.adStory == variableId) {
      setAdStory((DFPCarouselAdStory) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickHandler(@Nullable ButtonClickInterface ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }
  @Override
  public void setAdStory(@Nullable DFPCarouselAdStory AdStory) {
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
    DFPCarouselAdStory adStory = mAdStory;
    Uri adStoryImageUri = null;
    String adStoryCardHeadline = null;
    boolean showCta = true;
    // The mask 0x6 means the story changed or everything was invalidated; a change to the handler
    // alone (0x1) skips all text and image work.
    long storyDirty = dirtyFlags & 0x6L;
    String adStoryCardCta;
    boolean hasHeadline;
    boolean hasCta;
    if (storyDirty != 0) {
      NativeAd.Image storyImage;
      if (adStory != null) {
        storyImage = adStory.getImage();
        adStoryCardHeadline = adStory.getCardHeadline();
        adStoryCardCta = adStory.getCardCta();
      }
      else {
        adStoryCardCta = null;
        storyImage = null;
        adStoryCardHeadline = null;
      }
      if (storyImage != null) {
        adStoryImageUri = storyImage.getUri();
      }
      hasHeadline = adStoryCardHeadline != null;
      hasCta = adStoryCardCta != null;
      // Bits 0x4000 and 0x2000 record whether the headline is non-null, and 0x400 and 0x200 do the
      // same for the call-to-action; the checks below test them.
      if (storyDirty != 0) {
        if (hasHeadline) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (hasCta) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
    }
    else {
      adStoryCardCta = null;
      adStoryImageUri = null;
      hasHeadline = false;
      hasCta = false;
    }
    // the literal text "null" counts as missing
    boolean headlineNotNullText;
    if ((dirtyFlags & 0x4000L) != 0) {
      headlineNotNullText = !(adStoryCardHeadline != null ? adStoryCardHeadline.equalsIgnoreCase("null") : false);
    }
    else {
      headlineNotNullText = false;
    }
    boolean ctaNotNullText;
    if ((dirtyFlags & 0x400L) != 0) {
      ctaNotNullText = !(adStoryCardCta != null ? adStoryCardCta.equalsIgnoreCase("null") : false);
    }
    else {
      ctaNotNullText = false;
    }
    long textDirty = dirtyFlags & 0x6L;
    if (textDirty != 0) {
      if (!hasCta) {
        ctaNotNullText = false;
      }
      if (!hasHeadline) {
        headlineNotNullText = false;
      }
      if (textDirty != 0) {
        if (ctaNotNullText) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (headlineNotNullText) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
    }
    else {
      ctaNotNullText = false;
      headlineNotNullText = false;
    }
    // For example, headline "Ready" sets 0x1000 and has length 5, so it shows; "NULL" sets 0x800
    // and is hidden; "" passes the null-text check but its length is 0, so it is hidden too.
    boolean showHeadline = (dirtyFlags & 0x1000L) != 0
        && (adStoryCardHeadline != null ? adStoryCardHeadline.length() : 0) != 0;
    // The call-to-action follows the same rule: it is shown only when it is non-null, not the word
    // "null" in any case, and not empty.
    if ((dirtyFlags & 0x100L) == 0 || (adStoryCardCta != null ? adStoryCardCta.length() : 0) == 0) {
      showCta = false;
    }
    long visibilityDirty = dirtyFlags & 0x6L;
    int ctaVisibility;
    int headlineVisibility;
    if (visibilityDirty != 0) {
      if (!ctaNotNullText) {
        showCta = false;
      }
      if (!headlineNotNullText) {
        showHeadline = false;
      }
      if (visibilityDirty != 0) {
        dirtyFlags |= showCta ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= showHeadline ? 0x10L : 0x8L;
      }
      // A hidden item uses GONE, so it takes no space in the layout.
      ctaVisibility = showCta ? View.VISIBLE : View.GONE;
      headlineVisibility = showHeadline ? View.VISIBLE : View.GONE;
    }
    else {
      headlineVisibility = 0;
      ctaVisibility = 0;
    }
    // The listeners are attached only on full invalidation, since they read the handler and story
    // at click time; setClickHandler therefore needs no view update.
    if ((dirtyFlags & 0x4L) != 0) {
      this.actionButton.setOnClickListener(actionClickListener);
      this.rootLayout.setOnClickListener(rootClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The text is set even when the button is GONE, so it is already in place if it later
      // becomes visible.
      TextViewBindingAdapter.setText(this.actionButton, adStoryCardCta);
      this.actionButton.setVisibility(ctaVisibility);
      // The image uri is null when the story or its image is null.
      // "imageUri" binding adapter (DPUIImageViewBindingsAdapter.loadUriImage); a null uri
      // clears the image.
      if (adStoryImageUri != null) {
        com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt.loadUriImage(this.adImage, adStoryImageUri);
      } else {
        this.adImage.setImageDrawable(null);
      }
      TextViewBindingAdapter.setText(this.headlineText, adStoryCardHeadline);
      this.headlineText.setVisibility(headlineVisibility);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        ButtonClickInterface clickHandler = mClickHandler;
        DFPCarouselAdStory adStory = mAdStory;
        if (clickHandler != null) {
          clickHandler.onButtonClick(adStory);
        }
        break;
      }
      case 2: {
        ButtonClickInterface clickHandler = mClickHandler;
        DFPCarouselAdStory adStory = mAdStory;
        if (clickHandler != null) {
          clickHandler.onButtonClick(adStory);
        }
        break;
      }
      default: {
      }
    }
  }
}
