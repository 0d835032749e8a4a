/*
 * Supplies LinkedContentParser objects, which need only a CMSPerformanceTag, unlike the other
 * parser factories here that also take the dependency.
 */
package com.philips.hp.cms.remote.parsers;

import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedContentParser_Factory implements Factory<LinkedContentParser> {
  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public LinkedContentParser_Factory(Provider<CMSPerformanceTag> performanceTagProvider) {
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public LinkedContentParser get() {
    return newInstance(performanceTagProvider);
  }

  public static LinkedContentParser_Factory create(Provider<CMSPerformanceTag> performanceTagProvider) {
    return new LinkedContentParser_Factory(performanceTagProvider);
  }

  public static LinkedContentParser newInstance(Provider<CMSPerformanceTag> performanceTagProvider) {
    // The tag provider is resolved on each call, so every parser gets whatever that provider
    // returns at that moment.
    return new LinkedContentParser(performanceTagProvider.get());
  }
}
