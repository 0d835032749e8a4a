/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.hp.pregnancy.lite.more.contraction;

public interface PageSelection {}
