package com.hp.pregnancy.model;

/**
 * The array is kept and returned by reference, so changes through either side are shared.
 */
public class MyBellyImage {
    public int week;
    public byte[] imageBytes;

    public MyBellyImage(int week, byte[] imageBytes) {
        this.week = week;
        this.imageBytes = imageBytes;
    }

    /**
     * The bundled belly drawable for a month, used where the user has no photo of their own.
     */
    public int belleyImageResource;

    public MyBellyImage(int week, int belleyImageResource) {
        this.week = week;
        this.belleyImageResource = belleyImageResource;
    }

    public int getWeek() {
        return week;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }

    public int getBelleyImageResource() {
        return belleyImageResource;
    }
}
