/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.hp.hpgraphicslibraryandroid;

public interface IMemoryTrimCallback {
}
