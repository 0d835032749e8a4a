/*
 * Dagger factory that builds a ContentFetchParser around a CMSLocaleManager. create wraps the
 * manager provider, get forwards it to newInstance, and newInstance resolves it and returns a new
 * parser on every call.
 */
package com.philips.hp.cms.remote.parsers;

import com.philips.hp.cms.builder.CMSLocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFetchParser_Factory implements Factory<ContentFetchParser> {
  public final Provider<CMSLocaleManager> localeManagerProvider;

  public ContentFetchParser_Factory(Provider<CMSLocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ContentFetchParser get() {
    return newInstance(localeManagerProvider);
  }

  public static ContentFetchParser_Factory create(Provider<CMSLocaleManager> localeManagerProvider) {
    return new ContentFetchParser_Factory(localeManagerProvider);
  }

  public static ContentFetchParser newInstance(Provider<CMSLocaleManager> localeManagerProvider) {
    return new ContentFetchParser(localeManagerProvider.get());
  }
}
