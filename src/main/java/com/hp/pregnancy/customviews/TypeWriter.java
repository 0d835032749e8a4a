/*
 * Text view that reveals its text one more character per tick on the main thread. It uses a
 * handler and a self-reposting runnable that animateText starts and detachment cancels.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that types its text out one character at a time (animateText).
 */
public class TypeWriter extends AppCompatTextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int index;
    private long delay = 50;

    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // index starts at 0, so the first tick shows nothing: for "Hi" the ticks show "", "H",
            // "Hi" and stop once index reaches 3.
            setText(fullText.subSequence(0, index++));
            if (index <= fullText.length()) {
                handler.postDelayed(characterAdder, delay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Restarts the typing with the new text; a text given while typing replaces the old one.
     */
    public void animateText(CharSequence text) {
        fullText = text == null ? "" : text;
        index = 0;
        setText("");
        // Removing the pending tick keeps two chains from running at once.
        handler.removeCallbacks(characterAdder);
        handler.postDelayed(characterAdder, delay);
    }

    /**
     * Used from the next scheduled tick onward.
     */
    public void setCharacterDelay(long millis) {
        delay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Typing is not resumed when the view is attached again.
        handler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
