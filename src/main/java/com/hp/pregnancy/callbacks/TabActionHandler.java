/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.hp.pregnancy.callbacks;

public interface TabActionHandler {
}
