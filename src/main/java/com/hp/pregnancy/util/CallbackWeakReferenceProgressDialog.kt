/*
 * Implements the empty progress-dialog dismissal callback interface without adding any behavior.
 */
package com.hp.pregnancy.util

internal class CallbackWeakReferenceProgressDialog() :
    com.hp.pregnancy.survey.TakeSurveyFragment.CallbackToDismissProgressDialog {
}
