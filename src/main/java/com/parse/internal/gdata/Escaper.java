/*
 * Empty interface that declares no methods.
 */
package com.parse.internal.gdata;

public interface Escaper {
}
