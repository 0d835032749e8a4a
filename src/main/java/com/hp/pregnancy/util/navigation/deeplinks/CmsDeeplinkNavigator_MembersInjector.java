/*
 * Fills two fields of an existing CmsDeeplinkNavigator for Dagger: a remote config handler for
 * content fetching and a DeeplinkV2ContentHandler. injectMembers() reads each provider once and
 * calls the matching static injector, the remote config handler first and then the content
 * handler. Each static injector is a plain field assignment and can also be called on its own.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.pregnancy.lite.premium.DeeplinkV2ContentHandler;
import com.hp.pregnancy.lite.premium.premiumfeed.ContentFetchRemoteConfigHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CmsDeeplinkNavigator_MembersInjector implements MembersInjector<CmsDeeplinkNavigator> {
  public final Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider;

  public final Provider<DeeplinkV2ContentHandler> deeplinkContentHandlerProvider;

  public CmsDeeplinkNavigator_MembersInjector(
      Provider<ContentFetchRemoteConfigHandler> contentFetchRemoteConfigHandlerProvider,
      Provider<DeeplinkV2ContentHandler> deeplinkContentHandlerProvider) {
    this.contentFetchRemoteConfigHandlerProvider = contentFetchRemoteConfigHandlerProvider;
    this.deeplinkContentHandlerProvider = deeplinkContentHandlerProvider;
  }

  @Override
  public void injectMembers(CmsDeeplinkNavigator instance) {
    injectContentFetchHandler(instance, contentFetchRemoteConfigHandlerProvider.get());
    injectDeeplinkContentHandler(instance, deeplinkContentHandlerProvider.get());
  }

  /**
   * Assigns the remoteConfigHandler field, although the method name refers to the content fetch
   * handler.
   */
  public static void injectContentFetchHandler(CmsDeeplinkNavigator instance,
      ContentFetchRemoteConfigHandler remoteConfigHandler) {
    instance.remoteConfigHandler = remoteConfigHandler;
  }

  public static void injectDeeplinkContentHandler(CmsDeeplinkNavigator instance,
      DeeplinkV2ContentHandler contentHandler) {
    // The target field is deeplinkV2ContentHandler. The argument is stored as given, null
    // included.
    instance.deeplinkV2ContentHandler = contentHandler;
  }
}
