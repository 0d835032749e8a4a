/*
 * Declares a public class in the config package with no members.
 */
package com.hp.config;

public class SharedTestConfigKeys {
}
