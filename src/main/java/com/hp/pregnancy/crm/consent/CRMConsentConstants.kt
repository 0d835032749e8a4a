/*
 * Declares an empty object that holds no constants or members.
 */
package com.hp.pregnancy.crm.consent

object CRMConsentConstants {
}
