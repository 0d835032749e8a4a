package com.hp.pregnancy.lite;

/**
 * Declares no members here.
 */
public class BR {
}
