package com.hp.pregnancy.lite.community.ui.contracts

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Implementers may receive a null callback and must check before invoking.
 */
interface FileChooserListener {
    /**
     * Open a file chooser
     *
     * @param filePathCallback receives the chosen file
     */
    fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?)
}
