/*
 * Factory for CMSPerformanceTag, which needs no inputs; because the factory is stateless, create
 * returns one shared INSTANCE.
 */
package com.philips.hp.cms.tag;

import dagger.internal.Factory;

public final class CMSPerformanceTag_Factory implements Factory<CMSPerformanceTag> {
  public static final CMSPerformanceTag_Factory INSTANCE = new CMSPerformanceTag_Factory();

  @Override
  public CMSPerformanceTag get() {
    return newInstance();
  }

  public static CMSPerformanceTag_Factory create() {
    return INSTANCE;
  }

  public static CMSPerformanceTag newInstance() {
    // Builds a new tag on every call, even though the factory itself is shared.
    return new CMSPerformanceTag();
  }
}
