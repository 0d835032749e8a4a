/*
 * A LinkedContent subtype adding no fields or behaviour.
 */
package com.philips.hp.cms.model

class LegalDisclaimer : LinkedContent()
