/*
 * Empty interface declaring no methods, so implementers take on no obligations.
 */
package com.hp.pregnancy.listeners;

public interface ParseImageUploadListener {
}
