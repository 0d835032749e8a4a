/*
 * Creates LocalContentParser objects. Each one is built from a single value pulled from the stored
 * ICMSDependency provider when get runs, so every call returns a new parser.
 */
package com.philips.hp.cms.local;

import com.philips.hp.cms.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalContentParser_Factory implements Factory<LocalContentParser> {
  public final Provider<ICMSDependency> dependencyProvider;

  public LocalContentParser_Factory(Provider<ICMSDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LocalContentParser get() {
    return newInstance(dependencyProvider);
  }

  public static LocalContentParser newInstance(Provider<ICMSDependency> dependencyProvider) {
    // A null provider throws NullPointerException at this point.
    return new LocalContentParser(dependencyProvider.get());
  }
}
