/*
 * A consent is granted, revoked or pending, with no other states.
 */
package com.hp.pregnancy.crm

enum class ConsentStatus {
    GRANTED,
    REVOKED,
    PENDING;
}
