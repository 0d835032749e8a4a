/*
 * Pairs a sound effect code with an animation id, both public mutable fields.
 */
package com.hp.pregnancy.playsectionengine;

public class TouchPointResult {
    public int soundEffect;
    public String animationId;
    public TouchPointResult(int soundEffect, String animationId) {
        this.soundEffect = soundEffect;
        this.animationId = animationId;
    }
}
