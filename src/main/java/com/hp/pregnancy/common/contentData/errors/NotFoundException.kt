/*
 * An ErrorException whose message names the id that had no data.
 */
package com.hp.pregnancy.common.contentData.errors

class NotFoundException(id: Any?) : ErrorException("No data found for id: $id")
