/*
 * Button whose three constructors each end by switching its label to the regular Helvetica
 * typeface from PregnancyConfiguration, so code-built and inflated buttons match.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelviticalRegularButtonView extends AppCompatButton {

    public HelviticalRegularButtonView(Context context) {
        super(context);
        applyTypeface();
    }

    public HelviticalRegularButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelviticalRegularButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Typeface.NORMAL means no synthetic bold or italic is drawn. Subpixel positioning is added
     * while the other paint flags are kept, and a failure is only logged, leaving the default
     * button font in place.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaRegularTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
