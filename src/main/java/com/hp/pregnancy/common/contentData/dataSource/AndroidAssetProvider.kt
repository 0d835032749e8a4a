/*
 * Opens bundled Android asset files by name through the injected AssetManager, behind the
 * AssetProvider abstraction that data sources depend on.
 */
package com.hp.pregnancy.common.contentData.dataSource

import android.content.res.AssetManager
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class AndroidAssetProvider @Inject constructor(
    private val assetManager: AssetManager
) : AssetProvider {
    @Throws(IOException::class)
    override fun openAsset(fileName: String): InputStream {
        return assetManager.open(fileName)
    }
}
