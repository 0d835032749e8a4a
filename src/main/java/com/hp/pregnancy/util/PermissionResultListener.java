/*
 * Empty listener interface that declares no methods.
 */
package com.hp.pregnancy.util;

public interface PermissionResultListener {
}
