/*
 * Makes a card data provider an Android Jetpack ViewModel as well.
 */
package com.hp.pregnancy.dpfeedcomponent.dependency

import androidx.lifecycle.ViewModel

abstract class BaseDataProvider : ViewModel(), ICardDataProvider
