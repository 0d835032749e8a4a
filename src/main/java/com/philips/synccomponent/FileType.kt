package com.philips.synccomponent

internal enum class FileType(
    val fileType: String,
    val awsDBVersionID: String = "DBVersionID$fileType"
) {
    UserDB("UserDB"),
    MgmtDB("MgmtDB"),
    File("File")
}
