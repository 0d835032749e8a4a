/*
 * Sync file kinds. Each one derives awsDBVersionID by prefixing "DBVersionID", giving for example
 * DBVersionIDUserDB.
 */
package com.philips.synccomponent

enum class FileType(
    val fileType: String,
    val awsDBVersionID: String = "DBVersionID$fileType"
) {
    UserDB("UserDB"),
    MgmtDB("MgmtDB"),
    File("File")
}
