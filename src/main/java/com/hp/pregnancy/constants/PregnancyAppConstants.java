/*
 * Holds shared constants as boxed Long and Double values; implementers inherit them unqualified.
 */
package com.hp.pregnancy.constants;

public interface PregnancyAppConstants {

  public static final Long SHORT_INTERVAL = 300L;

  public static final Long MEDIUM_INTERVAL = 100L;

  public static final Long LONG_INTERVAL = 200L;

  public static final Double SCALE_FACTOR = 1.18;

}
