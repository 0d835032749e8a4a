/*
 * Text view for the regular Helvetica typeface from PregnancyConfiguration, applied only by the
 * three-argument constructor. Views from the one- or two-argument constructors, including XML
 * inflation, keep their inherited typeface unless applyTypeface is called.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelviticalNeueTextView extends AppCompatTextView {
    public HelviticalNeueTextView(Context context) {
        super(context);
    }

    public HelviticalNeueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HelviticalNeueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Uses normal style with subpixel positioning ORed onto the existing flags. Any exception is
     * logged and the typeface is left as it was.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
