package com.philips.uicomponent.models.base

/**
 * Marker Interface for Index Related Properties
 */
interface ICardIndex
