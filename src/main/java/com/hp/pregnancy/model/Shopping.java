package com.hp.pregnancy.model;

/**
 * Model for Shopping items
 */
public class Shopping {
}
