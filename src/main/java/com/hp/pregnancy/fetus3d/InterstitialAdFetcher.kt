/*
 * Declares an empty interface, which InterstitialAdFetcherImpl implements.
 */
package com.hp.pregnancy.fetus3d

interface InterstitialAdFetcher
