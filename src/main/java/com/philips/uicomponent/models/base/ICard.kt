package com.philips.uicomponent.models.base

/**
 * Marker interface for cards.
 * */
interface ICard
