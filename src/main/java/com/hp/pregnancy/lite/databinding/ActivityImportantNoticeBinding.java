/*
 * Declares typed references to the views of the important-notice screen, plus the click listener
 * variable. A generated subclass fills these fields from the inflated layout and applies the
 * listener to the views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImportantNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView imgCommunity;

  @NonNull
  public final ImageView imgJoinUs;

  @NonNull
  public final TextView txtCommunity;

  /**
   * Despite its name, this field holds an ImageView. In the subclass it is the view whose clicks
   * report source id 1.
   */
  @NonNull
  public final ImageView txtDoctor;

  @NonNull
  public final TextView txtDoctorDes;

  @NonNull
  public final TextView txtFinalMessage;

  @NonNull
  public final ScrollView scrollViewImpNotice;

  @NonNull
  public final View view5;

  /**
   * Last listener passed to setClickListener. The subclass reads it at click time, so a replaced
   * listener handles the next click without any rebind.
   */
  public View.OnClickListener mClickListener;

  public ActivityImportantNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGotIt, ImageView imgCommunity, ImageView imgJoinUs, TextView txtCommunity,
      ImageView txtDoctor, TextView txtDoctorDes, TextView txtFinalMessage, ScrollView scrollViewImpNotice,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.imgCommunity = imgCommunity;
    this.imgJoinUs = imgJoinUs;
    this.txtCommunity = txtCommunity;
    this.txtDoctor = txtDoctor;
    this.txtDoctorDes = txtDoctorDes;
    this.txtFinalMessage = txtFinalMessage;
    this.scrollViewImpNotice = scrollViewImpNotice;
    this.view5 = view5;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
