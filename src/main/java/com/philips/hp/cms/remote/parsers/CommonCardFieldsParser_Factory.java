/*
 * Makes CommonCardFieldsParser objects from an ICMSDependency provider and a CMSPerformanceTag
 * provider. ContentParser takes one of these parsers among its constructor inputs, through the
 * commonCardFieldsParserProvider held by ContentParser_Factory.
 */
package com.philips.hp.cms.remote.parsers;

import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonCardFieldsParser_Factory implements Factory<CommonCardFieldsParser> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public CommonCardFieldsParser_Factory(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    this.dependencyProvider = dependencyProvider;
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public CommonCardFieldsParser get() {
    return newInstance(dependencyProvider, performanceTagProvider);
  }

  public static CommonCardFieldsParser_Factory create(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    return new CommonCardFieldsParser_Factory(dependencyProvider, performanceTagProvider);
  }

  public static CommonCardFieldsParser newInstance(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    // Each call resolves both providers and returns a new parser; nothing is kept between calls.
    return new CommonCardFieldsParser(dependencyProvider.get(), performanceTagProvider.get());
  }
}
