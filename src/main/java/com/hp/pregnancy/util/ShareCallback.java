/*
 * Receives the outcome of a Facebook share and only writes it to the debug log: the result text on
 * success, a cancel note, or the error message.
 */
package com.hp.pregnancy.util;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.hp.pregnancy.lite.core.Logger;

public class ShareCallback implements FacebookCallback<Sharer.Result> {

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.debug("SHAREDIALOG_onSuccess ", "" + result.toString());
    }

    @Override
    public void onCancel() {
        Logger.debug("SHAREDIALOG_onCancel ", "Cancel");
    }

    @Override
    public void onError(FacebookException error) {
        Logger.debug("SHAREDIALOG_onError ", "" + error.getMessage());
    }
}
