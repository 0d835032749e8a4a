/*
 * Holds one column's table name, column name and data type.
 */
package com.hp.pregnancy.dbops.model

import androidx.annotation.Keep

@Keep
class ColumnData {
    var tableName = ""

    var columnName = ""

    var dataType = ""
}
