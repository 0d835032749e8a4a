package com.philips.search.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SearchViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// Exact class match first; failing that, the first registered key that is a subtype of the
		// requested class wins, in map iteration order.
		var creator = creators[modelClass]
		if (creator == null) { //loop through the allowable keys(modelClass) to see if there's something that can be assigned to the requested modelClass
			for ((key, value) in creators) {
				if (modelClass.isAssignableFrom(key)) {
					creator = value
					break
				}
			}
		}

		try {
			return creator?.get() as T
		} catch (e: Exception) {
			// Provider failures surface wrapped in a RuntimeException.
			throw RuntimeException(e)
		}
	}
}
