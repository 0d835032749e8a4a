/*
 * Empty model type with no fields or methods.
 */
package com.hp.pregnancy.model;

public class PayWall {
}
