/*
 * Defines the log tag, the activity's simple class name, used by its logging.
 */
package com.hp.pregnancy.lite.onboarding

internal val TAG: String = UDILoginSignUpActivity::class.java.simpleName
