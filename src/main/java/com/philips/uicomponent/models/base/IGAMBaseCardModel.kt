package com.philips.uicomponent.models.base

import com.philips.uicomponent.utils.gam.DfpModel

/**
 * Any card model of this kind must supply a non-null DfpModel.
 */
interface IGAMBaseCardModel {
    val dfpModel: DfpModel
}
