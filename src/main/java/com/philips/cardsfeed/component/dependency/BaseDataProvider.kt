/*
 * Lets card data providers be AndroidX ViewModels, which survive configuration changes.
 */
package com.philips.cardsfeed.component.dependency

import androidx.lifecycle.ViewModel

abstract class BaseDataProvider : ViewModel(), ICardDataProvider
