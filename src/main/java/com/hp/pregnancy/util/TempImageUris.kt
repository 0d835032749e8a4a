/*
 * Holds an image's file path and content Uri, both mutable and nullable.
 */
package com.hp.pregnancy.util

import android.net.Uri

data class TempImageUris(var imageActualPath: String?, var imageContentUri: Uri?)
