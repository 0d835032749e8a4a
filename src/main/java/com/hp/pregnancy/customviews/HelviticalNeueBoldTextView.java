/*
 * Text view for the bold Helvetica Neue typeface from PregnancyConfiguration, but only the
 * three-argument constructor applies it. The one- and two-argument constructors, the latter used
 * by XML inflation, keep the inherited typeface until applyTypeface is called.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelviticalNeueBoldTextView extends AppCompatTextView {
    public HelviticalNeueBoldTextView(Context context) {
        super(context);
    }
    public HelviticalNeueBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public HelviticalNeueBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }
    /**
     * Typeface.BOLD makes TextView derive a bold style and synthesize bold for any bold bit the
     * font lacks. Failures are only logged.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaNeueBoldTypeface(getContext()), Typeface.BOLD);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }

}
