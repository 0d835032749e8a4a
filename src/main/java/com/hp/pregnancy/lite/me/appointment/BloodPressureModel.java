/*
 * Declares an empty class with no fields or methods.
 */
package com.hp.pregnancy.lite.me.appointment;

public class BloodPressureModel {
}
