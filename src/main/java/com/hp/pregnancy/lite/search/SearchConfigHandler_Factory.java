/*
 * Supplies SearchConfigHandler objects that need no dependencies. The factory itself is a single
 * shared instance held in InstanceHolder, while each get() still constructs a new handler.
 */
package com.hp.pregnancy.lite.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchConfigHandler_Factory implements Factory<SearchConfigHandler> {
  @Override
  public SearchConfigHandler get() {
    return newInstance();
  }

  public static SearchConfigHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchConfigHandler newInstance() {
    return new SearchConfigHandler();
  }

  /**
   * The nested holder class delays creating the shared factory until create() first touches
   * INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SearchConfigHandler_Factory INSTANCE = new SearchConfigHandler_Factory();

    private InstanceHolder() {}
  }
}
