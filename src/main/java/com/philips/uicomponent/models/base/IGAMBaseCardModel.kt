package com.philips.uicomponent.models.base

import com.philips.uicomponent.utils.gam.DfpModel

/**
 * Any card model of this kind carries the DfpModel of its ad; it may be null when none was given.
 */
interface IGAMBaseCardModel {
    val dfpModel: DfpModel?
}
