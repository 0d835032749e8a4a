/*
 * Edit text view that ends each of its three constructors by switching to the light Helvetica
 * typeface from PregnancyConfiguration, so it looks the same whether built in code or inflated
 * from XML. setStyle can later change the style of whatever typeface is current.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelveticaLightEditText extends AppCompatEditText {

    public HelveticaLightEditText(Context context) {
        super(context);
        applyTypeface();
    }

    public HelveticaLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelveticaLightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Any failure is only logged, and the inherited typeface stays. OR-ing in subpixel positioning
     * keeps the existing paint flags.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaLightTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }

    public void setStyle(int style) {
        setTypeface(getTypeface(), style);
    }
}
