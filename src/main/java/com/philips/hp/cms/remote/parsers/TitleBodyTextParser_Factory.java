/*
 * Produces TitleBodyTextParser objects, which take no constructor inputs, so the factory holds no
 * state.
 */
package com.philips.hp.cms.remote.parsers;

import dagger.internal.Factory;

public final class TitleBodyTextParser_Factory implements Factory<TitleBodyTextParser> {
  /**
   * One shared factory is enough because it has no fields. create always returns this object,
   * while get still builds a new parser on each call.
   */
  public static final TitleBodyTextParser_Factory INSTANCE = new TitleBodyTextParser_Factory();

  @Override
  public TitleBodyTextParser get() {
    return newInstance();
  }

  public static TitleBodyTextParser_Factory create() {
    return INSTANCE;
  }

  public static TitleBodyTextParser newInstance() {
    return new TitleBodyTextParser();
  }
}
