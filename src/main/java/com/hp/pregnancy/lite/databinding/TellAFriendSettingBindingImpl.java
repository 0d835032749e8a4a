/*
 * Binds the tell-a-friend settings screen. The constructor maps 13 view slots, creates four click
 * callbacks and queues a full bind. On that bind, executeBindings attaches the callbacks to the
 * send button, the message field and the first two images, and applies fixed sizes and margins
 * through BindingsKt and CommonBindingUtils. Each click comes back through
 * _internalCallbackOnClick, which forwards it to the listener that setClickHandler last stored.
 * Changing the listener therefore needs no rebind.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TellAFriendSettingBindingImpl extends TellAFriendSettingBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Each callback carries a source id from 1 to 4. The id only picks a case in
   * _internalCallbackOnClick.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  /**
   * 0x1 marks a new click handler and 0x2 the full rebind set by invalidateAll(). Only 0x2 causes work in executeBindings().
   */
  public long mDirtyFlags = -1L;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // There are no includes. These ids fill slots 9 to 12 of the 13 that mapBindings fills.
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.scroll_parent_friend, 9);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view5, 10);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.tlTellAFriendMessage, 11);
    sViewsWithIds.put(com.hp.pregnancy.lite.R.id.view_holder_patch, 12);
  }

  public TellAFriendSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public TellAFriendSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as: 8 send button, 4 message field, 6 first image, 5 second image, 1 third image,
    // 9 scroll view, 7 separator, 11 input layout, 2 title, 3 body, and 10 and 12 the two plain
    // views. No local fields are observed.
    super(bindingComponent, root, 0, (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.ScrollView) bindings[9], (android.view.View) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2], (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3], (android.view.View) bindings[10], (android.view.View) bindings[12]);
    this.mDirtyFlags = -1L;
    // Tags are cleared on the views this binding configures in executeBindings, and on the root.
    this.sendButton.setTag(null);
    this.messageEditText.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.thirdImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.separatorView.setTag(null);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    setRootTag(root);
    // executeBindings() installs these callbacks as listeners, so they must exist before any rebind.
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback4 = new OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true after setClickHandler until the next executeBindings, even though that pass
    // changes no view.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 rather than ORing it in. Dropping 0x1 loses nothing, because 0x2 already
      // covers all the work executeBindings does.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 19, the id that setClickHandler notifies with, is accepted. Any other id returns
    // false.
    if (19 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
    // All four cases do the same thing: read mClickListener at click time and call it with the
    // clicked view, doing nothing while it is null. The listener can tell the four views apart
    // only by that view argument.
    switch(sourceId) {
      case 1: {
        boolean androidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        android.view.View.OnClickListener clickHandler = mClickListener;
        androidxDatabindingViewDataBindingSafeUnboxBoolean = (clickHandler) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxBoolean) {
          clickHandler.onClick(view);
        }
        break;
      }
      case 2: {
        boolean androidxDatabindingViewDataBindingSafeUnboxBoolean1 = false;
        android.view.View.OnClickListener clickHandler1 = mClickListener;
        androidxDatabindingViewDataBindingSafeUnboxBoolean1 = (clickHandler1) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxBoolean1) {
          clickHandler1.onClick(view);
        }
        break;
      }
      case 3: {
        boolean androidxDatabindingViewDataBindingSafeUnboxBoolean2 = false;
        android.view.View.OnClickListener clickHandler2 = mClickListener;
        androidxDatabindingViewDataBindingSafeUnboxBoolean2 = (clickHandler2) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxBoolean2) {
          clickHandler2.onClick(view);
        }
        break;
      }
      case 4: {
        boolean androidxDatabindingViewDataBindingSafeUnboxBoolean3 = false;
        android.view.View.OnClickListener clickHandler3 = mClickListener;
        androidxDatabindingViewDataBindingSafeUnboxBoolean3 = (clickHandler3) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxBoolean3) {
          clickHandler3.onClick(view);
        }
        break;
      }
    }
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
    this.mClickListener = clickHandler;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings(), because the callbacks read mClickListener when clicked and
      // no view needs updating.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The sizes and margins are constants, so applying them once per full rebind is enough. Only
    // the send button's height comes from a resource, the button_height integer.
    if ((dirtyFlags & 0x2L) != 0) {
      this.sendButton.setOnClickListener(this.mCallback4);
      BindingsKt.setScaledHeight(this.sendButton, this.sendButton.getResources().getInteger(com.hp.pregnancy.lite.R.integer.button_height));
      CommonBindingUtils.setBottomMargin(this.sendButton, 25);
      CommonBindingUtils.setLeftMargin(this.sendButton, 16);
      CommonBindingUtils.setRightMargin(this.sendButton, 16);
      CommonBindingUtils.setTopMargin(this.sendButton, 50);
      BindingsKt.setScaledTextSize(this.sendButton, 13);
      // Callback ids by view: 1 message field, 2 second image, 3 first image, 4 send button. The
      // third image gets a height but no listener.
      this.messageEditText.setOnClickListener(this.mCallback1);
      this.firstImage.setOnClickListener(this.mCallback3);
      BindingsKt.setScaledHeight(this.firstImage, 24);
      CommonBindingUtils.setLeftMargin(this.firstImage, 15);
      CommonBindingUtils.setTopMargin(this.firstImage, 40);
      BindingsKt.setScaledWidth(this.firstImage, 24);

      this.secondImage.setOnClickListener(this.mCallback2);
      BindingsKt.setScaledHeight(this.thirdImage, 172);

      BindingsKt.setScaledHeight(this.separatorView, 33);
      CommonBindingUtils.setLeftMargin(this.titleText, 16);
      CommonBindingUtils.setRightMargin(this.titleText, 16);
      CommonBindingUtils.setTopMargin(this.titleText, 22);
      BindingsKt.setScaledTextSize(this.titleText, 20);
      CommonBindingUtils.setLeftMargin(this.bodyText, 16);
      CommonBindingUtils.setRightMargin(this.bodyText, 16);
      CommonBindingUtils.setTopMargin(this.bodyText, 17);
      BindingsKt.setScaledTextSize(this.bodyText, 17);
    }
  }
}
