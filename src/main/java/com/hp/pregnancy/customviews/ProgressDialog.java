/*
 * Progress dialog that shows a spinning loader image and an optional message, built from the
 * progressdialog layout with a transparent theme. The message can be set before the layout exists:
 * setMessage stores it, and onCreate applies the stored value once the views have been found. show
 * starts an endless rotation of the loader after the superclass has shown the dialog.
 */
package com.hp.pregnancy.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;

public class ProgressDialog extends Dialog {
    public TextView messageView;
    public Context context;
    public String message;

    /**
     * Convenience entry point. A null or empty title is not applied. The dialog is shown only when
     * the context is non-null and the dialog is not already showing. It is returned either way so
     * the caller can dismiss it.
     */
    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        ProgressDialog progressdialog = new ProgressDialog(context);
        if (title != null && !title.isEmpty()) {
            progressdialog.setTitle(title);
        }
        progressdialog.setMessage(message);
        if (context != null && !progressdialog.isShowing()) {
            progressdialog.show();
        }
        return progressdialog;
    }

    public void setMessage(String message) {
        this.message = message;
        // Until onCreate has run, messageView is still null and the message is only stored. A null
        // or empty message hides the text view rather than showing blank text.
        if (messageView != null) {
            if (message != null && !message.isEmpty()) {
                messageView.setText(this.message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    public ImageView spinner;

    public ProgressDialog(Context context) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();

        // Centres the window horizontally. This constructor also makes the dialog non-cancelable,
        // whereas the second constructor takes that choice from the caller.
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        this.context = context;
        this.setCancelable(false);
    }

    public ProgressDialog(Context context, boolean isCancelable) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        this.context = context;
        this.setCancelable(isCancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progressdialog);
        spinner = (ImageView) findViewById(R.id.prg_loader);
        messageView = findViewById(R.id.prg_message);
        messageView.setPaintFlags(messageView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        if (messageView != null) {
            if (message != null && !message.isEmpty()) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void show() {
        try {
            super.show();
            // The first time the dialog is shown, onCreate runs, which assigns spinner before the
            // animation is attached here. The animation turns the image one full turn around its
            // own centre every 1.5 seconds, at a constant speed and without end.
            Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1500);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            spinner.setAnimation(rotateAnimation);
            spinner.startAnimation(rotateAnimation);
        } catch (IllegalStateException e) {
            Logger.debug("ProgressDialog", e.getMessage() + "");
        }

    }
}
