package com.philips.hp.cms.core

import android.util.ArrayMap

class ColumnIndexCache {
    private val columnIndexMap = ArrayMap<Any, Any>()

}
