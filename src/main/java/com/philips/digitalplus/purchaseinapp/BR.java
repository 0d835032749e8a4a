/*
 * Declares an empty public class with no members in this package.
 */
package com.philips.digitalplus.purchaseinapp;

public class BR {
}
