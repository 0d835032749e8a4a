/*
 * Declares an empty class with no members, so it holds no values.
 */
package com.hp.pregnancy.constants

class ParseCloudFunctionNames{
}
