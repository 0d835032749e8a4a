/*
 * Binds a PopupMessage to the journey popup views and routes their clicks to a DialogActivity. The
 * constructor takes the views from mapBindings by slot, creates three numbered click callbacks and
 * marks the binding for a full pass. The runtime then calls executeBindings, which attaches the
 * callbacks on that first pass and copies the message's title, body, button texts and image URL
 * into the views. Setters set dirty bits under the object's lock and request a rebind, and
 * onViewClick maps callback 1 to confirm and callbacks 2 and 3 to dismiss.
 */
package com.philips.journeyapi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.journeyapi.BR;
import com.philips.journeyapi.DialogActivity;
import com.philips.journeyapi.R;
import com.philips.journeyapi.bindings.BindingsKt;
import com.philips.journeyapi.generated.callback.OnClickListener;
import com.philips.journeyapi.model.PopupMessage;

import java.net.URL;

public class LayoutJourneyPopupBindingImpl extends LayoutJourneyPopupBinding implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have an id but no binding expression: the scroll view goes in slot 7 of the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  // Bit 0: popupMessage, bit 1: activity, bit 2: initial binding.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.scrollView, 7);
  }

  public LayoutJourneyPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the number of slots: the root at 0, the bound views at 1 to 6 and the scroll view at 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutJourneyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots passed to the base constructor: 5 dismiss text, 6 close icon, 4 confirm button, 1
    // image, 7 scroll view, 3 body, 2 title.
    super(bindingComponent, root, 0, (TextView)bindings[5], (ImageView)bindings[6], (Button)bindings[4], (ImageView)bindings[1], (NestedScrollView)bindings[7], (TextView)bindings[3], (TextView)bindings[2]);
    // Clearing these tags removes the markers the layout used to locate the bound views.
    this.dismissButton.setTag(null);
    this.closeIcon.setTag(null);
    this.confirmButton.setTag(null);
    this.imageView.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.bodyText.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    // The callbacks must exist before invalidateAll(), because the pass that invalidateAll() schedules attaches them.
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including bit 1 from setActivity, even though executeBindings
    // ignores that bit.
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with bit 2 only. executeBindings() then attaches the click listeners and, because its
      // mask is 0x5, also binds the message views.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two variables this layout declares; a value of the wrong type
    // makes the cast throw ClassCastException.
    if (BR.popupMessage == variableId) {
      setPopupMessage((PopupMessage)variable);
    } else if (BR.activity == variableId) {
      setActivity((DialogActivity)variable);
    } else {
      return false;
    } 
    return true;
  }

  @Override
  public final void onViewClick(int sourceId, View view) {
    // Callback numbers match the listeners attached in executeBindings: 1 is the confirm button, 2
    // the dismiss text and 3 the close icon. Each case reads the fields at click time, so a null
    // activity makes the click do nothing, while a null message is passed on as it is.
    switch (sourceId) {
      case 1: {
        PopupMessage popupMessage = this.popupMessage;
        DialogActivity dialogActivity = this.activity;
        if (dialogActivity != null)
          dialogActivity.handleConfirm(popupMessage); 
        break;
      }
      case 2: {
        PopupMessage popupMessage = this.popupMessage;
        DialogActivity dialogActivity = this.activity;
        if (dialogActivity != null)
          dialogActivity.handleDismiss(popupMessage); 
        break;
      }
      case 3: {
        PopupMessage popupMessage = this.popupMessage;
        DialogActivity dialogActivity = this.activity;
        if (dialogActivity != null)
          dialogActivity.handleDismiss(popupMessage); 
        break;
      }
      default:
        break;
    } 
  }

  @Override
  public void setPopupMessage(PopupMessage popupMessage) {
    this.popupMessage = popupMessage;
    synchronized (this) {
      // Bit 0 alone is enough for executeBindings to refresh the message views, since its mask 0x5
      // includes it.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.popupMessage);
    super.requestRebind();
  }

  @Override
  public void setActivity(DialogActivity activity) {
    this.activity = activity;
    synchronized (this) {
      // executeBindings() never tests bit 1, so changing the activity updates no views. The click handlers read
      // it directly.
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      // Taking and resetting the flags under the lock means a setter running meanwhile sets bits
      // for the next pass instead of losing them.
      this.mDirtyFlags = 0L;
    } 
    PopupMessage popupMessage = this.popupMessage;
    // Example: after setPopupMessage alone, l is 1, so messageDirty is 1 and the views update
    // without reattaching listeners. After setActivity alone, l is 2, so messageDirty is 0 and no
    // view changes.
    long messageDirty = l & 0x5L;
    String title;
    String dismissButtonText;
    String confirmButtonText;
    String body;
    URL imageUrl;
    // A dirty but null message leaves every value null, so the texts are cleared and the image
    // setter receives a null URL.
    if (messageDirty != 0L && popupMessage != null) {
      title = popupMessage.getTitle();
      dismissButtonText = popupMessage.getDismissButtonText();
      confirmButtonText = popupMessage.getConfirmButtonText();
      body = popupMessage.getBody();
      imageUrl = popupMessage.getImageUrl();
    } else {
      title = null;
      imageUrl = null;
      dismissButtonText = null;
      confirmButtonText = null;
      body = null;
    } 
    // Bit 2 is set only by invalidateAll, so the click listeners are attached on the first pass
    // and again only after another invalidateAll.
    if ((l & 0x4L) != 0L) {
      this.dismissButton.setOnClickListener(this.mCallback2);
      this.closeIcon.setOnClickListener(this.mCallback3);
      this.confirmButton.setOnClickListener(this.mCallback1);
    } 
    if (messageDirty != 0L) {
      TextViewBindingAdapter.setText(this.dismissButton, dismissButtonText);
      TextViewBindingAdapter.setText(this.confirmButton, confirmButtonText);
      BindingsKt.setImageOrDefault(this.imageView, imageUrl);
      TextViewBindingAdapter.setText(this.bodyText, body);
      TextViewBindingAdapter.setText(this.titleText, title);
    } 
  }
}
