/*
 * Keeps the blog card list as LiveData and swaps in the repository's Blog LiveData when the list
 * is missing, empty or stale. A list counts as stale when it is null or its size differs from the
 * repository's Blog card count.
 */
package com.hp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hp.pregnancy.cms.CMSRepositoryManager
import java.util.ArrayList

class BlogShortDescViewModel : ViewModel() {

    @JvmField
    var blogList: MutableLiveData<ArrayList<*>> = MutableLiveData()

    // Reloads the blog list when it has no value yet, is empty or is out of date.
    fun loadBlogList(): MutableLiveData<ArrayList<*>> {
        if (blogList.value != null) {
            val list = blogList.value
            if ((list != null && list.isEmpty()) || staleList(list)) {
                // Replacing the field leaves observers of the old LiveData without updates;
                // callers should observe the returned object.
                blogList = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Blog") as MutableLiveData<ArrayList<*>>
            }
        } else {
            blogList = CMSRepositoryManager.Companion.getInstance().getCardsLiveData("Blog") as MutableLiveData<ArrayList<*>>
        }

        return blogList
    }

    private fun staleList(list: ArrayList<*>?): Boolean {
        return !(list != null && list.size == CMSRepositoryManager.Companion.getInstance().countCardsOfType("Blog"))
    }

    fun isListStale(): Boolean {
        val list = blogList.value
        return staleList(list)
    }
}
