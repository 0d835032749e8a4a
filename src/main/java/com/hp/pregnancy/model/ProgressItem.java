package com.hp.pregnancy.model;

/**
 * One coloured segment of CustomSeekBar: a colour resource id and its share of the bar in percent.
 */
public class ProgressItem {
    public int color;
    public float progressItemPercentage;
}
