/*
 * Dagger factory for ImageLinkParser. It holds one ICMSDependency provider and, on each get,
 * resolves it and builds a new parser through the static newInstance.
 */
package com.hp.pregnancy.remote.parsers;

import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLinkParser_Factory implements Factory<ImageLinkParser> {
  public final Provider<ICMSDependency> cmsDependencyProvider;

  public ImageLinkParser_Factory(Provider<ICMSDependency> cmsDependencyProvider) {
    this.cmsDependencyProvider = cmsDependencyProvider;
  }

  @Override
  public ImageLinkParser get() {
    return newInstance(cmsDependencyProvider);
  }

  public static ImageLinkParser_Factory create(Provider<ICMSDependency> cmsDependencyProvider) {
    // create only wraps the provider, and no parser is built until get is called.
    return new ImageLinkParser_Factory(cmsDependencyProvider);
  }

  public static ImageLinkParser newInstance(Provider<ICMSDependency> cmsDependencyProvider) {
    return new ImageLinkParser(cmsDependencyProvider.get());
  }
}
