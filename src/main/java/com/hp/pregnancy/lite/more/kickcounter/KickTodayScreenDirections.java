/*
 * Holds no navigation actions, and its private constructor prevents instances from outside the
 * class.
 */
package com.hp.pregnancy.lite.more.kickcounter;

public class KickTodayScreenDirections {
  private KickTodayScreenDirections() {
  }
}
