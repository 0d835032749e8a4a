package com.hp.pregnancy.push_services;

/**
 * Declares an empty class with no fields or methods.
 */
public class QuickstartPreferences {
}
