/*
 * Builds a ContentResponseHandler through its no-argument constructor without any module. Because
 * the factory holds no state, one shared instance in InstanceHolder is enough.
 */
package com.hp.pregnancy.common.contentData.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentResponseHandler_Factory implements Factory<ContentResponseHandler> {
  @Override
  public ContentResponseHandler get() {
    return newInstance();
  }

  public static ContentResponseHandler newInstance() {
    return new ContentResponseHandler();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this single factory lazily, the first time InstanceHolder
     * is accessed.
     */
    public static final ContentResponseHandler_Factory INSTANCE = new ContentResponseHandler_Factory();

    private InstanceHolder() {}
  }
}
