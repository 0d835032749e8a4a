/*
 * Dagger factory for DBPathUtils, which takes no dependencies: get() and newInstance both call the
 * no-argument constructor, and InstanceHolder keeps one shared factory.
 */
package com.hp.pregnancy.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DBPathUtils_Factory implements Factory<DBPathUtils> {
  @Override
  public DBPathUtils get() {
    return newInstance();
  }

  public static DBPathUtils newInstance() {
    return new DBPathUtils();
  }

  public static final class InstanceHolder {
    public static final DBPathUtils_Factory INSTANCE = new DBPathUtils_Factory();

    private InstanceHolder() {
    }
  }
}
