/*
 * Declares MimeType as a singleton object in the file utilities package.
 */
package com.hp.pregnancy.util.fileutils

public object MimeType
