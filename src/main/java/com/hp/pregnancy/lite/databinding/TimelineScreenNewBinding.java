/*
 * Abstract binding for the timeline screen, made only of view references that the constructor sets
 * once and never changes. It holds 35 icons, 7 circular avatars, a container, a scroll view, 16
 * plain timeline texts, 9 timeline texts with a left drawable, a header text and 7 dividers. No
 * variable setters are declared, so subclasses supply views but no bound data. The constructor
 * takes every view in the same order as the fields are declared and stores each in the field of
 * the same name.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.customviews.ScrollViewWithOnStopListener;
import com.hp.pregnancy.customviews.new_50.RobotoMediumTextView;
import com.hp.pregnancy.customviews.new_50.TimelineTextView;
import com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable;

public abstract class TimelineScreenNewBinding extends ViewDataBinding {
  /**
   * Icons 1 to 35 are each set once in the constructor. Every parameter in that run is an
   * ImageView, so passing two of them in swapped order would still compile.
   */
  public final ImageView timelineIcon1;

  public final ImageView timelineIcon2;

  public final ImageView timelineIcon3;

  public final ImageView timelineIcon4;

  public final ImageView timelineIcon5;

  public final ImageView timelineIcon6;

  public final ImageView timelineIcon7;

  public final ImageView timelineIcon8;

  public final ImageView timelineIcon9;

  public final ImageView timelineIcon10;

  public final ImageView timelineIcon11;

  public final ImageView timelineIcon12;

  public final ImageView timelineIcon13;

  public final ImageView timelineIcon14;

  public final ImageView timelineIcon15;

  public final ImageView timelineIcon16;

  public final ImageView timelineIcon17;

  public final ImageView timelineIcon18;

  public final ImageView timelineIcon19;

  public final ImageView timelineIcon20;

  public final ImageView timelineIcon21;

  public final ImageView timelineIcon22;

  public final ImageView timelineIcon23;

  public final ImageView timelineIcon24;

  public final ImageView timelineIcon25;

  public final ImageView timelineIcon26;

  public final ImageView timelineIcon27;

  public final ImageView timelineIcon28;

  public final ImageView timelineIcon29;

  public final ImageView timelineIcon30;

  public final ImageView timelineIcon31;

  public final ImageView timelineIcon32;

  public final ImageView timelineIcon33;

  public final ImageView timelineIcon34;

  public final ImageView timelineIcon35;

  /**
   * The seven avatars are CircleImageView instances, kept apart from the plain ImageView icons.
   */
  public final CircleImageView timelineAvatar1;

  public final CircleImageView timelineAvatar2;

  public final CircleImageView timelineAvatar3;

  public final CircleImageView timelineAvatar4;

  public final CircleImageView timelineAvatar5;

  public final CircleImageView timelineAvatar6;

  public final CircleImageView timelineAvatar7;

  /**
   * The container and the scroll view sit between the avatars and the texts in both the field list
   * and the constructor's parameter list.
   */
  public final LinearLayout timelineContainer;

  /**
   * A ScrollViewWithOnStopListener, not a plain ScrollView, so callers can use whatever that type
   * adds.
   */
  public final ScrollViewWithOnStopListener timelineScrollView;

  /**
   * Plain texts and texts with a drawable are interleaved unevenly, and each kind is numbered on
   * its own. For example, timelineTextWithDrawable1 comes right after timelineText2, not after
   * timelineText1.
   */
  public final TimelineTextView timelineText1;

  public final TimelineTextView timelineText2;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable1;

  public final TimelineTextView timelineText3;

  public final TimelineTextView timelineText4;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable2;

  public final TimelineTextView timelineText5;

  public final TimelineTextView timelineText6;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable3;

  public final TimelineTextView timelineText7;

  public final TimelineTextView timelineText8;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable4;

  public final TimelineTextView timelineText9;

  /**
   * Here the pattern breaks: timelineTextWithDrawable5 follows timelineText9 directly, without a
   * second plain text in between.
   */
  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable5;

  public final TimelineTextView timelineText10;

  public final TimelineTextView timelineText11;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable6;

  /**
   * timelineTextWithDrawable6 and timelineTextWithDrawable7 are adjacent, and then five plain
   * texts (12 to 16) follow in a row.
   */
  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable7;

  public final TimelineTextView timelineText12;

  public final TimelineTextView timelineText13;

  public final TimelineTextView timelineText14;

  public final TimelineTextView timelineText15;

  public final TimelineTextView timelineText16;

  /**
   * The last two drawable texts, 8 and 9, come after timelineText16 and close the text run.
   */
  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable8;

  public final TimelineTextViewWithLeftDrawable timelineTextWithDrawable9;

  /**
   * The header is a RobotoMediumTextView, the only text field that is not a timeline text type.
   */
  public final RobotoMediumTextView timelineHeaderText;

  /**
   * Dividers are plain View references numbered 1 to 7, the same count as the avatars. They are
   * the last seven constructor parameters.
   */
  public final View timelineDivider1;

  public final View timelineDivider2;

  public final View timelineDivider3;

  public final View timelineDivider4;

  public final View timelineDivider5;

  public final View timelineDivider6;

  public final View timelineDivider7;

  /**
   * Parameters follow field declaration order exactly. Many neighbours share a type, so a caller
   * that passes views out of order compiles but binds the wrong fields.
   */
  public TimelineScreenNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timelineIcon1, ImageView timelineIcon2, ImageView timelineIcon3,
      ImageView timelineIcon4, ImageView timelineIcon5, ImageView timelineIcon6,
      ImageView timelineIcon7, ImageView timelineIcon8, ImageView timelineIcon9,
      ImageView timelineIcon10, ImageView timelineIcon11, ImageView timelineIcon12,
      ImageView timelineIcon13, ImageView timelineIcon14, ImageView timelineIcon15,
      ImageView timelineIcon16, ImageView timelineIcon17, ImageView timelineIcon18,
      ImageView timelineIcon19, ImageView timelineIcon20, ImageView timelineIcon21,
      ImageView timelineIcon22, ImageView timelineIcon23, ImageView timelineIcon24,
      ImageView timelineIcon25, ImageView timelineIcon26, ImageView timelineIcon27,
      ImageView timelineIcon28, ImageView timelineIcon29, ImageView timelineIcon30,
      ImageView timelineIcon31, ImageView timelineIcon32, ImageView timelineIcon33,
      ImageView timelineIcon34, ImageView timelineIcon35, CircleImageView timelineAvatar1,
      CircleImageView timelineAvatar2, CircleImageView timelineAvatar3,
      CircleImageView timelineAvatar4, CircleImageView timelineAvatar5,
      CircleImageView timelineAvatar6, CircleImageView timelineAvatar7,
      LinearLayout timelineContainer, ScrollViewWithOnStopListener timelineScrollView,
      TimelineTextView timelineText1, TimelineTextView timelineText2,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable1, TimelineTextView timelineText3,
      TimelineTextView timelineText4, TimelineTextViewWithLeftDrawable timelineTextWithDrawable2,
      TimelineTextView timelineText5, TimelineTextView timelineText6,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable3, TimelineTextView timelineText7,
      TimelineTextView timelineText8, TimelineTextViewWithLeftDrawable timelineTextWithDrawable4,
      TimelineTextView timelineText9, TimelineTextViewWithLeftDrawable timelineTextWithDrawable5,
      TimelineTextView timelineText10, TimelineTextView timelineText11,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable6,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable7, TimelineTextView timelineText12,
      TimelineTextView timelineText13, TimelineTextView timelineText14,
      TimelineTextView timelineText15, TimelineTextView timelineText16,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable8,
      TimelineTextViewWithLeftDrawable timelineTextWithDrawable9,
      RobotoMediumTextView timelineHeaderText, View timelineDivider1, View timelineDivider2,
      View timelineDivider3, View timelineDivider4, View timelineDivider5, View timelineDivider6,
      View timelineDivider7) {
    // The superclass gets the binding component, the root and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into the field of the same name; no value is checked or changed, so a
    // null argument stays null in the field.
    this.timelineIcon1 = timelineIcon1;
    this.timelineIcon2 = timelineIcon2;
    this.timelineIcon3 = timelineIcon3;
    this.timelineIcon4 = timelineIcon4;
    this.timelineIcon5 = timelineIcon5;
    this.timelineIcon6 = timelineIcon6;
    this.timelineIcon7 = timelineIcon7;
    this.timelineIcon8 = timelineIcon8;
    this.timelineIcon9 = timelineIcon9;
    this.timelineIcon10 = timelineIcon10;
    this.timelineIcon11 = timelineIcon11;
    this.timelineIcon12 = timelineIcon12;
    this.timelineIcon13 = timelineIcon13;
    this.timelineIcon14 = timelineIcon14;
    this.timelineIcon15 = timelineIcon15;
    this.timelineIcon16 = timelineIcon16;
    this.timelineIcon17 = timelineIcon17;
    this.timelineIcon18 = timelineIcon18;
    this.timelineIcon19 = timelineIcon19;
    this.timelineIcon20 = timelineIcon20;
    this.timelineIcon21 = timelineIcon21;
    this.timelineIcon22 = timelineIcon22;
    this.timelineIcon23 = timelineIcon23;
    this.timelineIcon24 = timelineIcon24;
    this.timelineIcon25 = timelineIcon25;
    this.timelineIcon26 = timelineIcon26;
    this.timelineIcon27 = timelineIcon27;
    this.timelineIcon28 = timelineIcon28;
    this.timelineIcon29 = timelineIcon29;
    this.timelineIcon30 = timelineIcon30;
    this.timelineIcon31 = timelineIcon31;
    this.timelineIcon32 = timelineIcon32;
    this.timelineIcon33 = timelineIcon33;
    this.timelineIcon34 = timelineIcon34;
    this.timelineIcon35 = timelineIcon35;
    // Avatars are assigned after all 35 icons, matching their position in the parameter list.
    this.timelineAvatar1 = timelineAvatar1;
    this.timelineAvatar2 = timelineAvatar2;
    this.timelineAvatar3 = timelineAvatar3;
    this.timelineAvatar4 = timelineAvatar4;
    this.timelineAvatar5 = timelineAvatar5;
    this.timelineAvatar6 = timelineAvatar6;
    this.timelineAvatar7 = timelineAvatar7;
    this.timelineContainer = timelineContainer;
    this.timelineScrollView = timelineScrollView;
    // Assignments follow the same interleaved order as the parameters, so a new text view must be
    // added in the field list, the parameter list and here at matching positions.
    this.timelineText1 = timelineText1;
    this.timelineText2 = timelineText2;
    this.timelineTextWithDrawable1 = timelineTextWithDrawable1;
    this.timelineText3 = timelineText3;
    this.timelineText4 = timelineText4;
    this.timelineTextWithDrawable2 = timelineTextWithDrawable2;
    this.timelineText5 = timelineText5;
    this.timelineText6 = timelineText6;
    this.timelineTextWithDrawable3 = timelineTextWithDrawable3;
    this.timelineText7 = timelineText7;
    this.timelineText8 = timelineText8;
    this.timelineTextWithDrawable4 = timelineTextWithDrawable4;
    this.timelineText9 = timelineText9;
    this.timelineTextWithDrawable5 = timelineTextWithDrawable5;
    this.timelineText10 = timelineText10;
    this.timelineText11 = timelineText11;
    this.timelineTextWithDrawable6 = timelineTextWithDrawable6;
    this.timelineTextWithDrawable7 = timelineTextWithDrawable7;
    this.timelineText12 = timelineText12;
    this.timelineText13 = timelineText13;
    this.timelineText14 = timelineText14;
    this.timelineText15 = timelineText15;
    this.timelineText16 = timelineText16;
    this.timelineTextWithDrawable8 = timelineTextWithDrawable8;
    this.timelineTextWithDrawable9 = timelineTextWithDrawable9;
    this.timelineHeaderText = timelineHeaderText;
    this.timelineDivider1 = timelineDivider1;
    this.timelineDivider2 = timelineDivider2;
    this.timelineDivider3 = timelineDivider3;
    this.timelineDivider4 = timelineDivider4;
    this.timelineDivider5 = timelineDivider5;
    this.timelineDivider6 = timelineDivider6;
    // timelineDivider7 is the last parameter and the last assignment; once the constructor
    // returns, every field is set.
    this.timelineDivider7 = timelineDivider7;
  }
}
