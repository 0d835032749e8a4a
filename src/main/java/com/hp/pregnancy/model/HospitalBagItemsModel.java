package com.hp.pregnancy.model;

/**
 * Model for Hospital bag Items
 */
public class HospitalBagItemsModel {
}
