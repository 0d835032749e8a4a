package com.hp.pregnancy.util

import android.text.Editable
import android.text.TextWatcher
import com.hp.pregnancy.lite.profile.options.view.SimpleListAdapter
import java.lang.ref.WeakReference

/**
 * Every TextWatcher callback here is empty, so attaching this watcher leaves the text and the
 * adapter untouched.
 */
class TextChangedListener(
    private val listenerType: Int,
    private val adapterRef: WeakReference<SimpleListAdapter>?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //Nothing to do here, this method is invoked before text is changed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Nothing to do here.
    }

    override fun afterTextChanged(s: Editable) {
    }
}
