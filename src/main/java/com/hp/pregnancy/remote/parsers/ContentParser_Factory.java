/*
 * Assembles a ContentParser from six collaborators: the title/body, image-link, linked-content and
 * common-card-field parsers, plus the locale manager and the CMS dependency. The factory keeps one
 * provider for each of them. get hands all six to the static newInstance, which resolves every
 * provider once and calls the constructor. Because each parser factory shown alongside implements
 * Factory, those factories can serve as the four parser providers that create accepts.
 */
package com.hp.pregnancy.remote.parsers;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentParser_Factory implements Factory<ContentParser> {
  public final Provider<TitleBodyTextParser> titleBodyTextParserProvider;

  public final Provider<ImageLinkParser> imageLinkParserProvider;

  public final Provider<LinkedContentParser> linkedContentParserProvider;

  public final Provider<CommonCardFieldsParser> commonCardFieldsParserProvider;

  public final Provider<CMSLocaleManager> localeManagerProvider;

  public final Provider<ICMSDependency> cmsDependencyProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the factory
   * creates no parser.
   */
  public ContentParser_Factory(Provider<TitleBodyTextParser> titleBodyTextParserProvider,
      Provider<ImageLinkParser> imageLinkParserProvider,
      Provider<LinkedContentParser> linkedContentParserProvider,
      Provider<CommonCardFieldsParser> commonCardFieldsParserProvider,
      Provider<CMSLocaleManager> localeManagerProvider,
      Provider<ICMSDependency> cmsDependencyProvider) {
    this.titleBodyTextParserProvider = titleBodyTextParserProvider;
    this.imageLinkParserProvider = imageLinkParserProvider;
    this.linkedContentParserProvider = linkedContentParserProvider;
    this.commonCardFieldsParserProvider = commonCardFieldsParserProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.cmsDependencyProvider = cmsDependencyProvider;
  }

  @Override
  public ContentParser get() {
    // Each call returns a new ContentParser. Whether its parser collaborators are shared depends
    // on how the supplied providers behave.
    return newInstance(titleBodyTextParserProvider, imageLinkParserProvider, linkedContentParserProvider, commonCardFieldsParserProvider, localeManagerProvider, cmsDependencyProvider);
  }

  public static ContentParser_Factory create(Provider<TitleBodyTextParser> titleBodyTextParserProvider, Provider<ImageLinkParser> imageLinkParserProvider, Provider<LinkedContentParser> linkedContentParserProvider, Provider<CommonCardFieldsParser> commonCardFieldsParserProvider, Provider<CMSLocaleManager> localeManagerProvider, Provider<ICMSDependency> cmsDependencyProvider) {
    return new ContentParser_Factory(titleBodyTextParserProvider, imageLinkParserProvider, linkedContentParserProvider, commonCardFieldsParserProvider, localeManagerProvider, cmsDependencyProvider);
  }

  public static ContentParser newInstance(Provider<TitleBodyTextParser> titleBodyTextParserProvider, Provider<ImageLinkParser> imageLinkParserProvider, Provider<LinkedContentParser> linkedContentParserProvider, Provider<CommonCardFieldsParser> commonCardFieldsParserProvider, Provider<CMSLocaleManager> localeManagerProvider, Provider<ICMSDependency> cmsDependencyProvider) {
    // Providers are resolved in argument order, title/body parser first and CMS dependency last,
    // so a provider that throws stops construction before any later provider is touched.
    return new ContentParser(titleBodyTextParserProvider.get(), imageLinkParserProvider.get(), linkedContentParserProvider.get(), commonCardFieldsParserProvider.get(), localeManagerProvider.get(), cmsDependencyProvider.get());
  }
}
