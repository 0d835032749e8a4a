/*
 * Dagger factory that builds a CommonCardFieldsParser from a single ICMSDependency provider. get
 * reuses the provider captured by the constructor, while create and newInstance work from a
 * provider passed in.
 */
package com.hp.pregnancy.remote.parsers;

import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonCardFieldsParser_Factory implements Factory<CommonCardFieldsParser> {
  public final Provider<ICMSDependency> cmsDependencyProvider;

  public CommonCardFieldsParser_Factory(Provider<ICMSDependency> cmsDependencyProvider) {
    this.cmsDependencyProvider = cmsDependencyProvider;
  }

  @Override
  public CommonCardFieldsParser get() {
    return newInstance(cmsDependencyProvider);
  }

  public static CommonCardFieldsParser_Factory create(Provider<ICMSDependency> cmsDependencyProvider) {
    return new CommonCardFieldsParser_Factory(cmsDependencyProvider);
  }

  public static CommonCardFieldsParser newInstance(Provider<ICMSDependency> cmsDependencyProvider) {
    // The provider is queried once for each parser built.
    return new CommonCardFieldsParser(cmsDependencyProvider.get());
  }
}
