/*
 * Edit text that applies the light Helvetica typeface from PregnancyConfiguration at the end of
 * each constructor. It drops focus when Back arrives before the input method.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class RobotoRegularEditText extends AppCompatEditText {

    public RobotoRegularEditText(Context context) {
        super(context);
        applyTypeface();
    }

    public RobotoRegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoRegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaLightTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // The check matches both the down and up events of Back. Clearing focus and returning true
        // marks the key as handled, so the input method does not process it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * Passing Typeface.BOLD, for example, re-creates the current typeface in bold and synthesizes
     * bold if the font lacks it.
     */
    public void setStyle(int style) {
        setTypeface(getTypeface(), style);
    }
}
