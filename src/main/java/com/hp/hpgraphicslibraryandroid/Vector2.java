/*
 * Mutable 2D float vector: the InPlace methods change this object, while add, subtract and scaled
 * return new vectors and leave both operands unchanged.
 */
package com.hp.hpgraphicslibraryandroid;

public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void addInPlace(Vector2 other) {
        x += other.x;
        y += other.y;
    }

    public float length() {
        return (float)Math.sqrt(lengthSquared());
    }

    /**
     * The sum is computed in float and then widened, so it has only float precision.
     */
    public double lengthSquared() {
        return (x * x) + (y * y);
    }

    public Vector2 subtract(Vector2 v) {
        return new Vector2(x - v.x, y - v.y);
    }

    public void scaleInPlace(float s) {
        x *= s;
        y *= s;
    }

    public Vector2 add(Vector2 v) {
        return new Vector2(x + v.x, y + v.y);
    }

    public Vector2 scaled(float s) {
        return new Vector2(x * s, y * s);
    }

}
