/*
 * Empty class in this package with no fields or methods.
 */
package com.hp.pregnancy.dpfeedcomponent;

public class BR {
}
