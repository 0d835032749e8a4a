package com.hp.pregnancy.model;

/**
 * Has no fields or methods, so instances carry no state.
 */
public class ProgressItem {
}
