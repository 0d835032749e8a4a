package com.hp.pregnancy.model;

/**
 * Model containing due date details
 *
 */
public class DueDateInfo {
}
