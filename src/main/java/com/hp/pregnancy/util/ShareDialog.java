/*
 * A share-sheet dialog with Facebook, Gmail, Twitter and WhatsApp buttons. Each of these closes
 * the dialog if it is showing, then hands mActivity to the matching PregnancyAppUtils share call;
 * the cancel button only closes it.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

@Deprecated
public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until assigned; every share call receives whatever this holds when the button is
     * clicked.
     */
    public Activity mActivity = null;
    public Button mFacebookButton;
    public Button mGmailButton;
    public Button mTwitterButton;
    public Button mWhatsappButton;
    public Button mCancelButton;

    @Override
    public void onClick(View view) {
        // Buttons are matched by reference, so a click from any view not held in one of the five
        // fields does nothing.
        if (view == mFacebookButton) {
            if(isShowing()) {
                dismiss();
            }
            PregnancyAppUtils.shareOnFacebook(mActivity);
        } else if (view == mGmailButton) {
            if(isShowing()) {
                dismiss();
            }
            PregnancyAppUtils.shareOnGmail(mActivity);
        } else if (view == mTwitterButton) {
            if(isShowing()) {
                dismiss();
            }
            PregnancyAppUtils.shareOnTwitter(mActivity);
        } else if (view == mWhatsappButton) {
            if(isShowing()) {
                dismiss();
            }
            PregnancyAppUtils.shareOnWhatsapp(mActivity);

        } else if (view == mCancelButton) {
            if(isShowing()) {
                dismiss();
            }
        }
    }

    protected ShareDialog() {
        super(null);
    }
}
