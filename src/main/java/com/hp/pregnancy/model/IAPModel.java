package com.hp.pregnancy.model;

/**
 * Model for IAP detail
 *
 */
public class IAPModel {
}
