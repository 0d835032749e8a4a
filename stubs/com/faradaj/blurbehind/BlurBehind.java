// Stand-in for the blur-behind library (not served): execute() keeps a snapshot of the activity's
// window and then calls the listener; setBackground() puts the last snapshot behind the next
// activity's window. The snapshot is not blurred (no renderer is rebuilt here).
package com.faradaj.blurbehind;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BlurBehind {
    private static final BlurBehind INSTANCE = new BlurBehind();

    private Bitmap snapshot;

    public static BlurBehind getInstance() {
        return INSTANCE;
    }

    public void execute(Activity activity, OnBlurCompleteListener listener) {
        View decor = activity == null ? null : activity.getWindow().getDecorView();
        if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
            snapshot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(snapshot));
        }
        listener.onBlurComplete();
    }

    public void setBackground(Activity activity) {
        if (snapshot != null) {
            activity.getWindow().setBackgroundDrawable(new BitmapDrawable(activity.getResources(), snapshot));
        }
    }
}
