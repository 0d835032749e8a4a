/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.hp.pregnancy.dbops.dao

class ContractionDaoKt {
}
