/*
 * Creates ImageLinkParser objects from an ICMSDependency provider and a CMSPerformanceTag
 * provider, in the same shape as CommonCardFieldsParser_Factory. The providers are kept as given
 * and resolved once per get call.
 */
package com.philips.hp.cms.remote.parsers;

import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLinkParser_Factory implements Factory<ImageLinkParser> {
  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSPerformanceTag> performanceTagProvider;

  public ImageLinkParser_Factory(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    this.dependencyProvider = dependencyProvider;
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public ImageLinkParser get() {
    return newInstance(dependencyProvider, performanceTagProvider);
  }

  public static ImageLinkParser_Factory create(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    return new ImageLinkParser_Factory(dependencyProvider, performanceTagProvider);
  }

  public static ImageLinkParser newInstance(
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    // A new parser is built on every call; ContentParser_Factory takes these through its
    // imageLinkParserProvider when that provider is this factory.
    return new ImageLinkParser(dependencyProvider.get(), performanceTagProvider.get());
  }
}
