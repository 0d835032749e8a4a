/*
 * Declares an empty class with no members or behavior.
 */
package com.hp.pregnancy.util

class CustomBindingsAdapter {
}
