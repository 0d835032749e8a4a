/*
 * Shows alert dialogs built with MaterialAlertDialogBuilder: a plain message, a single-choice
 * list, a custom layout or a bottom privacy popup, depending on which static factory filled the
 * fields. After a factory call the caller calls show. onCreateDialog builds the AlertDialog and
 * keeps it in dialog, and onStart colours the buttons and message, linkifies the privacy note and
 * sizes the window. dismiss, onDismiss and onCancel reset counts through
 * PregnancyAppUtilsDeprecating, set the static dismissing flag to false and null the fields. The
 * ALERT_FLAG and DUE_DATE_ALERT preferences are read when the dialog is built and written back as
 * false in onStart.
 */
package com.hp.pregnancy.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;

import java.util.Arrays;
import java.util.Date;

/**
 * Dialog set up through public fields that the static factories fill before show(). onCreateDialog
 * and onStart read the fields, and dismiss, cancel and destroy null them. Nothing here saves the
 * fields, so a fragment the framework restores through the no-arg constructor starts with default
 * values, and onCreateDialog closes it.
 */
public class AlertDialogFragment extends DialogFragment {
    /**
     * When true, onCreateDialog pins the window to the bottom at full width, and onStart replaces
     * the message with the linkified privacy note built from context and privacyDate.
     */
    public boolean privacyPopup = false;

    /**
     * Static, so one value is shared by every instance; the close paths set it back to false
     * through setDismissing.
     */
    public static boolean dismissing;
    /**
     * Used in onStart to linkify the privacy note and to scale the window width.
     */
    public Context context;
    public DialogInterface.OnClickListener positiveClickListener;
    public DialogInterface.OnClickListener negativeClickListener;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * The AlertDialog made in onCreateDialog. clearFields nulls it, and onDismiss skips its work
     * once it is null, so a close already handled by dismiss or onCancel is not handled a second
     * time.
     */
    public AlertDialog dialog;
    public CharSequence title;
    public CharSequence message;
    public String positiveButtonText;
    public String negativeButtonText;
    public String[] items;
    public TextView selectedTextView;
    /**
     * Passed to linkifyPrivacyPolicy only when privacyPopup is true.
     */
    public Date privacyDate = null;
    /**
     * Layout resource id; 0 means no custom view. Even when set, it is used only while the
     * ALERT_FLAG or DUE_DATE_ALERT preference is on.
     */
    public int customViewId;
    /**
     * Copies of preferences read in onCreateDialog; onStart uses them to size the window and then
     * writes the preferences back as false.
     */
    public boolean alertFlagEnabled;
    public boolean dueDateAlertEnabled;
    /**
     * -1 keeps the theme's message colour; any other value is a colour resource resolved by
     * getColorSafe in applyMessageTextColor.
     */
    public int messageTextColor = -1;
    /**
     * Looked up in onStart. getButton gives null for a button that was not added, and the colour
     * code checks for that.
     */
    public Button negativeButton;
    public Button positiveButton;
    public DialogInterface.OnKeyListener keyListener;

    /**
     * The framework recreates the fragment through this constructor, so a restored instance starts
     * with every field at its default.
     */
    public AlertDialogFragment() {
        Logger.debug("AlertDialogFragment", "AlertDialogFragment: ");
    }

    /**
     * The negative button appears only when negativeClickListener is non-null; a negative text
     * given with a null listener shows no button.
     */
    public static AlertDialogFragment newDialog(Context androidContext,
                                                CharSequence dialogTitle, CharSequence dialogMessage,
                                                String dialogPostiveButtonText,
                                                DialogInterface.OnClickListener postiveClickListener,
                                                String dialogNegativeButtonText,
                                                DialogInterface.OnClickListener negativeClickListener,
                                                DialogInterface.OnKeyListener dialogOnKeyListener) {

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.message = dialogMessage;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.negativeButtonText = dialogNegativeButtonText;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeClickListener = negativeClickListener;
        fragment.keyListener = dialogOnKeyListener;
        fragment.privacyPopup = false;

        return fragment;
    }

    /**
     * Same as newDialog, and also stores dismissListener, which dismiss and onDismiss call with
     * the dialog before the fields are cleared.
     */
    public static AlertDialogFragment newDialogWithDismissListener(Context androidContext,
                                                                   CharSequence dialogTitle, CharSequence dialogMessage,
                                                                   String dialogPostiveButtonText,
                                                                   DialogInterface.OnClickListener postiveClickListener,
                                                                   String dialogNegativeButtonText,
                                                                   DialogInterface.OnClickListener negativeClickListener,
                                                                   DialogInterface.OnKeyListener dialogOnKeyListener,
                                                                   DialogInterface.OnDismissListener dismissListener) {


        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.message = dialogMessage;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.negativeButtonText = dialogNegativeButtonText;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeClickListener = negativeClickListener;
        fragment.dismissListener = dismissListener;
        fragment.keyListener = dialogOnKeyListener;
        fragment.privacyPopup = false;

        return fragment;
    }


  /**
   * Also stores tevColor as the message colour, which onStart applies through
   * applyMessageTextColor; passing -1 keeps the theme colour.
   */
  public static AlertDialogFragment newDialogWithDismissListenerAndTextColor(Context androidContext,
      CharSequence dialogTitle, CharSequence dialogMessage,
      String dialogPostiveButtonText,
      DialogInterface.OnClickListener postiveClickListener,
      String dialogNegativeButtonText,
      DialogInterface.OnClickListener negativeClickListener,
      DialogInterface.OnKeyListener dialogOnKeyListener,
      DialogInterface.OnDismissListener dismissListener, int tevColor) {


    AlertDialogFragment fragment = new AlertDialogFragment();
    fragment.context = androidContext;
    fragment.title = dialogTitle;
    fragment.message = dialogMessage;
    fragment.positiveButtonText = dialogPostiveButtonText;
    fragment.negativeButtonText = dialogNegativeButtonText;
    fragment.positiveClickListener = postiveClickListener;
    fragment.negativeClickListener = negativeClickListener;
    fragment.dismissListener = dismissListener;
    fragment.keyListener = dialogOnKeyListener;
    fragment.privacyPopup = false;
    fragment.messageTextColor = tevColor;

    return fragment;
  }


    /**
     * List with no message and no negative button. onCreateDialog preselects the item equal to
     * tempTxt's current text, and privacyPopup stays at its default of false.
     */
    public static AlertDialogFragment newSingleChoiceDialog(Context androidContext,
                                                            String dialogTitle, TextView tempTxt,
                                                            String[] ary_stat,
                                                            DialogInterface.OnClickListener itemClick,
                                                            String dialogPostiveButtonText,
                                                            DialogInterface.OnClickListener postiveClickListener,
                                                            DialogInterface.OnKeyListener dialogOnKeyListener) {

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.selectedTextView = tempTxt;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.negativeButtonText = null;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeClickListener = null;
        fragment.keyListener = dialogOnKeyListener;
        fragment.itemClickListener = itemClick;
        fragment.items = ary_stat;

        return fragment;
    }

    /**
     * Stores no message, so the dialog shows the title, the buttons and, while either alert
     * preference is on, the customId layout.
     */
    public static AlertDialogFragment newDialogWithCustomView(Context androidContext,
                                                              String dialogTitle,
                                                              String dialogMessage,
                                                              String dialogPostiveButtonText,
                                                              DialogInterface.OnClickListener postiveClickListener,
                                                              String dialogNegativeButtonText,
                                                              DialogInterface.OnClickListener negativeClickListener,
                                                              DialogInterface.OnKeyListener dialogOnKeyListener,
                                                              int customId) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeButtonText = dialogNegativeButtonText;
        fragment.negativeClickListener = negativeClickListener;
        fragment.customViewId = customId;
        fragment.keyListener = dialogOnKeyListener;

        return fragment;
    }

    /**
     * When privacyPopup is true, the window sits at the bottom, and onStart replaces dialogMessage
     * with the linkified privacy note that uses date.
     */
    public static AlertDialogFragment newDialogWithDate(Context androidContext,
                                                        String dialogTitle,
                                                        String dialogMessage,
                                                        String dialogPostiveButtonText,
                                                        DialogInterface.OnClickListener postiveClickListener,
                                                        String dialogNegativeButtonText,
                                                        DialogInterface.OnClickListener negativeClickListener,
                                                        DialogInterface.OnKeyListener dialogOnKeyListener,
                                                        Date date, boolean privacyPopup) {

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.message = dialogMessage;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.negativeButtonText = dialogNegativeButtonText;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeClickListener = negativeClickListener;
        fragment.keyListener = dialogOnKeyListener;
        fragment.privacyPopup = privacyPopup;
        fragment.privacyDate = date;
        return fragment;
    }

    /**
     * With selectedTextView null, onCreateDialog leaves the list as a plain item list with nothing
     * preselected, together with the message and both buttons.
     */
    public static AlertDialogFragment newSingleChoiceDialogWithNegative(Context androidContext,
                                                                        String dialogTitle,
                                                                        String message,
                                                                        String dialogPostiveButtonText,
                                                                        DialogInterface.OnClickListener postiveClickListener,
                                                                        String dialogNegativeButtonText,
                                                                        DialogInterface.OnClickListener negativeClickListener,
                                                                        String[] ary_stat,
                                                                        DialogInterface.OnClickListener itemClick,
                                                                        DialogInterface.OnKeyListener dialogOnKeyListener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.context = androidContext;
        fragment.title = dialogTitle;
        fragment.message = message;
        fragment.selectedTextView = null;
        fragment.positiveButtonText = dialogPostiveButtonText;
        fragment.negativeButtonText = dialogNegativeButtonText;
        fragment.positiveClickListener = postiveClickListener;
        fragment.negativeClickListener = negativeClickListener;
        fragment.keyListener = dialogOnKeyListener;
        fragment.itemClickListener = itemClick;
        fragment.items = ary_stat;
        return fragment;
    }

    /**
     * Synchronized on the class, so concurrent calls to this setter do not interleave.
     */
    public static synchronized void setDismissing(boolean dismiss) {
        dismissing = dismiss;
    }

    /**
     * Drops references to the context, texts, listeners, items, views and the dialog. It leaves
     * dismissListener, privacyPopup, customViewId and messageTextColor as they are.
     */
    public final void clearFields() {
        context = null;
        title = null;
        message = null;
        positiveButtonText = null;
        negativeButtonText = null;
        itemClickListener = null;
        negativeClickListener = null;
        positiveClickListener = null;
        keyListener = null;
        items = null;
        dialog = null;
        selectedTextView = null;
        privacyDate = null;
    }

    /**
     * Called last in onStart, once the shown dialog holds its message view; it needs dialog to be
     * set whenever a colour other than -1 is stored.
     */
    public final void applyMessageTextColor() {
        if (messageTextColor != -1) {
            TextView messageView = dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                int color = CommonUtilsKt.getColorSafe(messageView.getContext(), messageTextColor);
                messageView.setTextColor(color);
            }
        }
    }

    @Override
    public void dismiss() {
        // Any exception is logged and not rethrown, and the steps after the failing one do not
        // run.
        try {
            super.dismiss();
            // The listener runs only while dialog is still set, that is, before clearFields on the
            // last step.
            if (null != dismissListener && null != dialog) {
                dismissListener.onDismiss(dialog);
            }
          PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
            setDismissing(false);
            clearFields();
        } catch (Exception e) {
            Logger.debug("AlertDialogFragment", e.getLocalizedMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // After dismiss or onCancel has run clearFields, dialog is null, so this block is skipped
        // and the listener is not called twice.
        if (null != dialog) {
            if (null != dismissListener) {
                dismissListener.onDismiss(dialog);
            }
            PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
            setDismissing(false);
            clearFields();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Unlike dismiss, the dismiss listener is not called here. clearFields then nulls dialog,
        // so the later onDismiss skips it too.
        super.onCancel(dialog);
      PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        setDismissing(false);
      PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        clearFields();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restored by the framework (e.g. on rotation): the texts, buttons and listeners are gone,
        // and a dialog without them could not be closed.
        if (savedInstanceState != null) {
            dismiss();
        }

        // Read on every build. Because onStart writes both back as false, only the first dialog
        // built while a flag is on gets the custom layout and the window sizing.
        alertFlagEnabled = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.ALERT_FLAG);
        dueDateAlertEnabled = PreferencesManager.INSTANCE.getBoolean(BooleanPreferencesKey.DUE_DATE_ALERT);
        // Stays -1, meaning no item is checked, when there is no list or TextView, and indexOf
        // also gives -1 when the text matches no item; for items {"A","B"} and the text "B", it
        // gives 1.
        int selectedPos = -1;
        if (null != items && null != selectedTextView) {
            selectedPos = Arrays.asList(items).indexOf(selectedTextView.getText().toString());
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(),R.style.CustomAlertTheme)
                .setTitle(title).setItems(items, itemClickListener)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButtonText,
                        positiveClickListener)
                .setOnKeyListener(keyListener);

        // A negative text alone does not add the button; the listener decides.
        if (null != negativeClickListener) {
            builder.setNegativeButton(negativeButtonText,
                    negativeClickListener);
        }
        // Both checks set the same layout, so it is used when either preference is on.
        if (customViewId != 0 && alertFlagEnabled) {
            builder.setView(customViewId);
        }
        if (customViewId != 0 && dueDateAlertEnabled) {
            builder.setView(customViewId);
        }
        // Only the factory that passes a TextView reaches this step; the list becomes
        // single-choice with selectedPos checked and reports taps to the same item listener.
        if (null != selectedTextView) {
            builder.setSingleChoiceItems(items, selectedPos,
                    itemClickListener);
        }
        dialog = builder.create();
        // Together with the builder's setCancelable(false) and setCanceledOnTouchOutside(false),
        // this stops back presses and outside taps from closing the dialog; only the buttons, the
        // key listener or a dismiss call close it.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (privacyPopup && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Set the dialog's position to the bottom of the screen
            window.setGravity(Gravity.BOTTOM);
            // Set the dialog's width to the width of the screen
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearFields();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The note from R.string.privacy_popup_note, linked with the privacy text and link
        // resources and the stored date, replaces whatever message the factory set.
        if (privacyPopup) {
            TextView textView = dialog.findViewById(android.R.id.message);
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                CharSequence text = LinkifyUtils.INSTANCE.linkifyPrivacyPolicy(context, getResources().getString(R.string.privacy_popup_note),
                        R.string.privacy, R.string.privacy_link, R.color.blue, privacyDate, dialog);

                textView.setText(text, TextView.BufferType.SPANNABLE);

            }

        }
      // The window width is scaleHeight(context, 150) on tablets and scaleHeight(context, 280) on
      // phones, and the height wraps its content. Writing the flag as false keeps the next dialog
      // from taking this path.
      if (alertFlagEnabled && getDialog().getWindow() != null) {
            if (LandingScreenPhoneActivity.isTablet()) {
                getDialog().getWindow().setLayout(BindingsKt.scaleHeight(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT);

                PreferencesManager.INSTANCE
                        .putBoolean(BooleanPreferencesKey.ALERT_FLAG, false);
            } else {
                getDialog().getWindow()
                        .setLayout(BindingsKt.scaleHeight(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);

                PreferencesManager.INSTANCE
                        .putBoolean(BooleanPreferencesKey.ALERT_FLAG, false);
            }
        }

        // Same sizing as the alert flag, driven by the due-date preference, which is then written
        // as false.
        if (dueDateAlertEnabled && getDialog().getWindow() != null) {
            if (LandingScreenPhoneActivity.isTablet()) {
                getDialog().getWindow().setLayout(BindingsKt.scaleHeight(context, 150), ViewGroup.LayoutParams.WRAP_CONTENT);

                PreferencesManager.INSTANCE
                        .putBoolean(BooleanPreferencesKey.DUE_DATE_ALERT, false);
            } else {
                getDialog().getWindow()
                        .setLayout(BindingsKt.scaleHeight(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);

                PreferencesManager.INSTANCE
                        .putBoolean(BooleanPreferencesKey.DUE_DATE_ALERT, false);
            }
        }


        if (null != dialog) {
            negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);


            positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        }



        // Both buttons take new_colorPrimary through getColorSafe, overriding the theme colour.
        if (positiveButton != null) {
            int color = CommonUtilsKt.getColorSafe(positiveButton.getContext(), com.hp.cmsuilib.R.color.new_colorPrimary);
            positiveButton.setTextColor(color);
        }
        if (negativeButton != null) {
            int color = CommonUtilsKt.getColorSafe(negativeButton.getContext(), com.hp.cmsuilib.R.color.new_colorPrimary);
            negativeButton.setTextColor(color);
        }
        applyMessageTextColor();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // With a null manager nothing is shown; an exception from super.show is logged and
        // swallowed.
        try {
            if (manager != null) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            Logger.debug(AlertDialogFragment.class.getSimpleName(), e.getMessage());
        }
    }

}
