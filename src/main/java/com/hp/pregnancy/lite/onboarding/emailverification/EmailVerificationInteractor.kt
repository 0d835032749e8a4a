/*
 * Actions a verification screen reports: choosing a flow, moving on, cancelling.
 */
package com.hp.pregnancy.lite.onboarding.emailverification

interface EmailVerificationInteractor {

    fun onFlowSelected(flowType: EmailVerificationFlowType)

    fun onNext()

    fun onCancel()

}
