/*
 * Builds a single-line BoringLayout by passing all eleven arguments unchanged and in order to the
 * platform constructor that takes the fallback line spacing flag. The metrics are used as given
 * and are not recomputed here.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
