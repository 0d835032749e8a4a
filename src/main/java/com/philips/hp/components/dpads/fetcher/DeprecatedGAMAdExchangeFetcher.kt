/*
 * Declares an empty class with no members, constructor parameters or body.
 */
package com.philips.hp.components.dpads.fetcher

class DeprecatedGAMAdExchangeFetcher
