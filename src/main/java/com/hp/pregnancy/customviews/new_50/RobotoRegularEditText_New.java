/*
 * Edit text that, at the end of each constructor, applies the light Helvetica typeface from
 * PregnancyConfiguration. setStyle can later change the style while keeping the current typeface.
 */
package com.hp.pregnancy.customviews.new_50;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class RobotoRegularEditText_New extends AppCompatEditText {

    public RobotoRegularEditText_New(Context context) {
        super(context);
        applyTypeface();
    }

    public RobotoRegularEditText_New(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public RobotoRegularEditText_New(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Normal style avoids synthetic bold or italic, and subpixel positioning is ORed onto the
     * existing flags. Any exception is logged and the inherited typeface is left in place.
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
