/*
 * Stateless Dagger factory for LinkedContentParser, which needs no dependencies, so create always
 * returns the one shared INSTANCE.
 */
package com.hp.pregnancy.remote.parsers;

import dagger.internal.Factory;

public final class LinkedContentParser_Factory implements Factory<LinkedContentParser> {
  public static final LinkedContentParser_Factory INSTANCE = new LinkedContentParser_Factory();

  @Override
  public LinkedContentParser get() {
    return newInstance();
  }

  public static LinkedContentParser_Factory create() {
    return INSTANCE;
  }

  public static LinkedContentParser newInstance() {
    // Builds a new parser on every call, even though the factory itself is shared.
    return new LinkedContentParser();
  }
}
