/*
 * Holds seekbar limits of 42 weeks and 294 days, where 294 is 42 × 7.
 */
package com.hp.pregnancy.util;

import com.hp.pregnancy.constants.PregnancyAppConstants;

public class PregnancySeekbar implements PregnancyAppConstants {

    public float maxWeeks = 42.0f;
    public float maxDays = 294.0f;

}
