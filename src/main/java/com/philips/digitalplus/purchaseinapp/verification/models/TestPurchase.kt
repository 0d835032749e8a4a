/*
 * A type with no properties, kept by @Keep so it survives shrinking.
 */
package com.philips.digitalplus.purchaseinapp.verification.models

import androidx.annotation.Keep

@Keep
class TestPurchase
