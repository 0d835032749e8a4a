/*
 * Dependency-free Dagger factory for TitleBodyTextParser, and create always returns the single
 * shared INSTANCE.
 */
package com.hp.pregnancy.remote.parsers;

import dagger.internal.Factory;

public final class TitleBodyTextParser_Factory implements Factory<TitleBodyTextParser> {
  public static final TitleBodyTextParser_Factory INSTANCE = new TitleBodyTextParser_Factory();

  @Override
  public TitleBodyTextParser get() {
    return newInstance();
  }

  public static TitleBodyTextParser_Factory create() {
    return INSTANCE;
  }

  public static TitleBodyTextParser newInstance() {
    // Each get or newInstance call still builds a separate parser.
    return new TitleBodyTextParser();
  }
}
