/*
 * Declares no ids, yet the module's mapper still lists names 0 to 40.
 */
package com.hp.components;

public class BR {
}
