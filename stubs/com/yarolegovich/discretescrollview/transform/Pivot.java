// Stand-in for discrete-scrollview (not served): the point that a transformer scales around.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class Pivot {
    public enum X { LEFT, CENTER, RIGHT }

    public enum Y { TOP, CENTER, BOTTOM }

    static void applyX(View view, X x) {
        view.setPivotX(x == X.LEFT ? 0f : x == X.RIGHT ? view.getWidth() : view.getWidth() / 2f);
    }

    static void applyY(View view, Y y) {
        view.setPivotY(y == Y.TOP ? 0f : y == Y.BOTTOM ? view.getHeight() : view.getHeight() / 2f);
    }
}
