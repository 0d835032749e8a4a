/*
 * Subclasses UnderlineSpan but clears underlining in updateDrawState, so covered text shows no
 * underline; the Parcel constructor reads nothing from src.
 */
package com.hp.pregnancy.util;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    public NoUnderlineSpan() {
    }

    public NoUnderlineSpan(Parcel src) {
        super();
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
