package com.hp.pregnancy.lite.coregistration

import com.philips.uicomponent.markdown.IMarkDownInteractor

/**
 * Adds nothing to IMarkDownInteractor; it is the common type that co-registration interactors
 * extend.
 */
interface ICoRegBaseInteractor : IMarkDownInteractor {
}
