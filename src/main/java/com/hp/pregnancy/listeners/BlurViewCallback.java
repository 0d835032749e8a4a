/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.hp.pregnancy.listeners;

public interface BlurViewCallback {
}
