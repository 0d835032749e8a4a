/*
 * Holds no navigation actions, and its private constructor stops instances from being made.
 */
package com.hp.pregnancy.lite.onboarding;

public class LoginActivityDirections {
  private LoginActivityDirections() {
  }
}
