/*
 * Keeps the UnderlineSpan type but turns underlining off, so text it covers draws with no
 * underline; the Parcel constructor reads nothing.
 */
package com.hp.pregnancy.util;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoItalicSpan extends UnderlineSpan {
    public NoItalicSpan(){}

    public NoItalicSpan(Parcel src) {

    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
