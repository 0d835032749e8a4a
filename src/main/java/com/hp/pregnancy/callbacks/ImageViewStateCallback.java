/*
 * Declares an empty interface; implementers need to provide no methods.
 */
package com.hp.pregnancy.callbacks;

public interface ImageViewStateCallback {
}
