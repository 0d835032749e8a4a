/*
 * Empty drag listener interface that declares no methods.
 */
package com.hp.pregnancy.util.dragdrop_utils;

public interface OnStartDragListener {
}
