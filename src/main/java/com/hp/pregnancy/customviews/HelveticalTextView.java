/*
 * Text view built on the framework TextView rather than the AppCompat one. It sets the regular
 * Helvetica typeface from PregnancyConfiguration at the end of every constructor.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelveticalTextView extends TextView implements
        PregnancyAppConstants {

    public HelveticalTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public HelveticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelveticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Applies the typeface in normal style and adds subpixel positioning to the current paint
     * flags. If an exception is thrown it is logged and the previous typeface stays.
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
