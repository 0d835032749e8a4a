/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.hp.pregnancy.lite.HospitalBag

class HospitalBagConstants
