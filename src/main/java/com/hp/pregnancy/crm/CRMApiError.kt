/*
 * A CRM API error's nullable message and error text, kept through code shrinking.
 */
package com.hp.pregnancy.crm

import androidx.annotation.Keep

@Keep
data class CRMApiError(val message: String?, val error: String?)
