/*
 * A bare ParseObject subclass bound to the Parse class name "ParseSubClass".
 */
package com.hp.pregnancy.lite.parse;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ParseSubClass")
public class ParseSubClass extends ParseObject {

    public ParseSubClass() {
        super();
    }
}
