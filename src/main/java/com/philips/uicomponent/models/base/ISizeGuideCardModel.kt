package com.philips.uicomponent.models.base

//Marker interface
//Helps to differentiate size guide card models from other card models.
interface ISizeGuideCardModel
