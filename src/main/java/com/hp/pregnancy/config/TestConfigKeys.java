/*
 * Adds nothing to SharedTestConfigKeys; final, so it cannot be extended further.
 */
package com.hp.pregnancy.config;

import com.hp.config.SharedTestConfigKeys;

public final class TestConfigKeys extends SharedTestConfigKeys {
}
