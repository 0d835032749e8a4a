/*
 * Marker interface that extends the base card interaction callback with no extra methods.
 */
package com.philips.uicomponent.interactor

interface ICTACardInteractor : IBaseCardInteractor
