/*
 * Builds ContentParser objects, which take the widest set of inputs among these factories. They
 * need a TitleBodyTextParser, an ImageLinkParser, a LinkedContentParser and a
 * CommonCardFieldsParser, plus a CMSLocaleManager, the dependency and a CMSPerformanceTag. The
 * four parser providers can be backed by the sibling factories in this package, so one get call
 * here can build each of those parsers in turn. Providers are stored untouched and resolved once
 * each per get or newInstance call, and each call returns a new ContentParser.
 */
package com.philips.hp.cms.remote.parsers;

import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.injections.ICMSDependency;
import com.philips.hp.cms.tag.CMSPerformanceTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentParser_Factory implements Factory<ContentParser> {
  public final Provider<TitleBodyTextParser> titleBodyTextParserProvider;

  public final Provider<ImageLinkParser> imageLinkParserProvider;

  public final Provider<LinkedContentParser> linkedContentParserProvider;

  public final Provider<CommonCardFieldsParser> commonCardFieldsParserProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public final Provider<ICMSDependency> dependencyProvider;

  public final Provider<CMSPerformanceTag> performanceTagProvider;

  /**
   * None of the seven providers is checked for null; a null one only fails later, when get is
   * called.
   */
  public ContentParser_Factory(
      Provider<TitleBodyTextParser> titleBodyTextParserProvider,
      Provider<ImageLinkParser> imageLinkParserProvider,
      Provider<LinkedContentParser> linkedContentParserProvider,
      Provider<CommonCardFieldsParser> commonCardFieldsParserProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    this.titleBodyTextParserProvider = titleBodyTextParserProvider;
    this.imageLinkParserProvider = imageLinkParserProvider;
    this.linkedContentParserProvider = linkedContentParserProvider;
    this.commonCardFieldsParserProvider = commonCardFieldsParserProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.dependencyProvider = dependencyProvider;
    this.performanceTagProvider = performanceTagProvider;
  }

  @Override
  public ContentParser get() {
    // The argument order must match the parameter list of newInstance. All seven are distinct
    // Provider types, so a swap fails to compile rather than miswiring the parser.
    return newInstance(titleBodyTextParserProvider, imageLinkParserProvider, linkedContentParserProvider, commonCardFieldsParserProvider, localeManagerProvider, dependencyProvider, performanceTagProvider);
  }

  public static ContentParser_Factory create(
      Provider<TitleBodyTextParser> titleBodyTextParserProvider,
      Provider<ImageLinkParser> imageLinkParserProvider,
      Provider<LinkedContentParser> linkedContentParserProvider,
      Provider<CommonCardFieldsParser> commonCardFieldsParserProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    return new ContentParser_Factory(
        titleBodyTextParserProvider,
        imageLinkParserProvider,
        linkedContentParserProvider,
        commonCardFieldsParserProvider,
        localeManagerProvider,
        dependencyProvider,
        performanceTagProvider);
  }

  public static ContentParser newInstance(
      Provider<TitleBodyTextParser> titleBodyTextParserProvider,
      Provider<ImageLinkParser> imageLinkParserProvider,
      Provider<LinkedContentParser> linkedContentParserProvider,
      Provider<CommonCardFieldsParser> commonCardFieldsParserProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ICMSDependency> dependencyProvider, Provider<CMSPerformanceTag> performanceTagProvider) {
    // The four parsers are resolved first, in the order listed, then the locale manager,
    // dependency and performance tag. With providers backed by the sibling factories, a
    // TitleBodyTextParser, ImageLinkParser, LinkedContentParser and CommonCardFieldsParser are
    // each constructed before the ContentParser itself.
    return new ContentParser(
        titleBodyTextParserProvider.get(),
        imageLinkParserProvider.get(),
        linkedContentParserProvider.get(),
        commonCardFieldsParserProvider.get(),
        localeManagerProvider.get(),
        dependencyProvider.get(),
        performanceTagProvider.get());
  }
}
