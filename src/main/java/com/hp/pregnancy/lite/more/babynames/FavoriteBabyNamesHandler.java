/*
 * Declares a handler interface with no methods.
 */
package com.hp.pregnancy.lite.more.babynames;

public interface FavoriteBabyNamesHandler {

}
