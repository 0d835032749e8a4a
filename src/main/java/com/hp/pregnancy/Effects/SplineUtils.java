/*
 * Evaluates one cubic per axis: x and y are the dot products of the two coefficient vectors with
 * (t³, t², t, 1).
 */
package com.hp.pregnancy.Effects;

import com.hp.hpgraphicslibraryandroid.Vector2;
import com.hp.hpgraphicslibraryandroid.Vector4;

public class SplineUtils {
    public static Vector2 evaluate(Vector4 startPoint, Vector4 endPoint, float t) {
        float u = t * t;
        float v = u * t;
        Vector4 k = new Vector4(v, u, t, 1);
        float x = startPoint.dot(k);
        float y = endPoint.dot(k);
        return new Vector2(x, y);
    }
}
