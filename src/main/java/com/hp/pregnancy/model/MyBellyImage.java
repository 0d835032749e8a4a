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

    public int getWeek() {
        return week;
    }

    public byte[] getImageBytes() {
        return imageBytes;
    }
}
