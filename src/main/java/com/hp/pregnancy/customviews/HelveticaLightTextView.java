/*
 * Text view that applies the light Helvetica typeface from PregnancyConfiguration at the end of
 * every constructor, so views made in code and views inflated from XML render alike.
 */
package com.hp.pregnancy.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.PregnancyConfiguration;

public class HelveticaLightTextView extends AppCompatTextView implements PregnancyAppConstants {

    public HelveticaLightTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public HelveticaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public HelveticaLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Typeface.NORMAL means no synthetic bold or italic is added. Subpixel positioning is ORed in
     * without clearing other paint flags, and any exception is logged while the view keeps its
     * inherited typeface.
     */
    public final void applyTypeface() {
        try {
            setTypeface(PregnancyConfiguration.getHelveticaLightTypeface(getContext()), Typeface.NORMAL);
            setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        } catch (Exception e) {
            Logger.error("RobotoTextView Exception: ", e.getLocalizedMessage());
        }
    }
}
