/*
 * Empty class; ParseHelper uses only its simple name as a log tag.
 */
package com.hp.pregnancy.util;

public class ParseExceptionObserver {
}
