package com.hp.hpgraphicslibraryandroid;

import java.util.Random;

// Collection of useful functions/macros
public class HPSharedUtils {
    public static Random random = new Random();

    public static boolean echoBoolean(boolean flag) { return flag; }

    public static void checkFlag(boolean flag) {
    }

    public static void checkFlagWithMessage(boolean flag, String message) {
    }

    public static void beginTrace() {
    }

    public static void endTrace() {
    }

    public static void logValue(Object value) {
    }

    public static void endFrame() {
    }

    /**
     * Result always lies between minValue and maxValue, e.g. clampFloat(0.25f, 0, 0.1f) gives
     * 0.1f. If minValue exceeds maxValue, maxValue is returned.
     */
    public static float clampFloat(float value, float minValue, float maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }

    public static int clampInt(int value, int minValue, int maxValue) {
        return Math.min(maxValue, Math.max(minValue, value));
    }

    public static double nowSeconds() {
        // nanoTime has an arbitrary origin, so these seconds are only meaningful as differences
        // between two calls.
        return System.nanoTime() / 1.0e9;
    }


    // Rules for path joining:
    // * If one side is null or empty return the other side.
    // * A "/" at the end of the left side and the start of the right side is not doubled.
    // * Otherwise join the two sides with "/".
    public static String joinPaths(String left, String right) {
        if(left == null || left.length() == 0) return right;
        if(right == null || right.length() == 0) return left;
        // Examples: "a/" with "/b" gives "a/b", "a" with "b" gives "a/b". Only one slash is
        // dropped, so "a//" with "b" stays "a//b".
        char lastLeft = left.charAt(left.length() - 1);
        char firstRight = right.charAt(0);
        if(lastLeft == '/') {
            if(firstRight == '/') {
                return left + right.substring(1);
            } else {
                return left + right;
            }
        }
        if(firstRight == '/') {
            return left + right;
        } else {
            return left + '/' + right;
        }
    }

    public static float randomFloatBetween(float low, float high) {
        float random01 = random.nextFloat();
        // nextFloat is in [0, 1), so with low 2 and high 4 a draw of 0.5 gives 3.
        return low + random01 * (high - low);
    }



}
