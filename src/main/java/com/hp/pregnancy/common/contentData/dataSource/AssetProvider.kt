/*
 * Abstraction for opening a named bundled file as an input stream.
 */
package com.hp.pregnancy.common.contentData.dataSource

import java.io.IOException
import java.io.InputStream

interface AssetProvider {
    @Throws(IOException::class)
    fun openAsset(fileName: String): InputStream
}
