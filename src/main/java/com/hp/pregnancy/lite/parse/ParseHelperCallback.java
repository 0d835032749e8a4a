/*
 * ParseHelper's single result hook, where a null exception signals success.
 */
package com.hp.pregnancy.lite.parse;

import com.parse.ParseException;

public interface ParseHelperCallback {
    void onError(ParseException e);
}
