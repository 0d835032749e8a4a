/*
 * LinkedContent subtype that adds nothing, keeping the same fields and defaults.
 */
package com.hp.pregnancy.model

class LegalDisclaimer : LinkedContent() {
}
