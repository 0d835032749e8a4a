/*
 * Declares no members, so the class holds no constants at all.
 */
package com.philips.hp.components.darylads.models;

public class DfpConstants {
}
