package com.hp.pregnancy.analytics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Manager of the alert view
 */
public class AnalyticsAlertViewManager {
    /**
     * First in, first out queue. At most one dialog is up at a time, and the next message is taken
     * only after the current one is closed with OK or cancelled.
     */
    List<MessageBoxInfo> _alertMessages = new ArrayList<MessageBoxInfo>();
    boolean _showingMessage;
    private final Context mContext;
    private final Handler mainHandler;

    /**
     * The handler is bound to the main looper, so dialogs are built on the UI thread whatever
     * thread calls addAlert.
     */
    AnalyticsAlertViewManager(Context context) {
        mContext = context;
        mainHandler = new Handler(mContext.getMainLooper());
    }

    public void addAlert(String title, String message) {
        MessageBoxInfo info = new MessageBoxInfo();
        info.Title = title;
        info.Message = message;
        _alertMessages.add(info);
        // While a dialog is showing, the new message waits in the queue until it is closed.
        if (_showingMessage == false)
            showNextMessage();
    }

    private void showNextMessage() {
        if (_alertMessages.size() == 0) {
            _showingMessage = false;
            return;
        }

        _showingMessage = true;
        final MessageBoxInfo info = _alertMessages.get(0);
        // The message is removed before posting, so the OK callback's showNextMessage sees only
        // the messages still waiting.
        _alertMessages.remove(0);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dlgAlert = new AlertDialog.Builder(mContext);
                dlgAlert.setMessage(info.Message);
                dlgAlert.setTitle(info.Title);
                dlgAlert.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                showNextMessage();
                            }
                        });
                dlgAlert.setOnCancelListener(
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                showNextMessage();
                            }
                        });

                AlertDialog alert = dlgAlert.create();
                alert.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                alert.show();
            }
        });

    }

    class MessageBoxInfo {
        public String Title, Message;
    }
}
