package com.hp.pregnancy.model;

/**
 * Model for Birth Plan
 *
 */
public class BirthPlan {
}
