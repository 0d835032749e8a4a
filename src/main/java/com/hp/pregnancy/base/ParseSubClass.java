/*
 * Maps the Parse class name ParseSubClass to a ParseObject subclass with no members of its own.
 */
package com.hp.pregnancy.base;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("ParseSubClass")
public class ParseSubClass extends ParseObject {
}
