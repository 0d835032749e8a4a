/*
 * Supplies CardsFeedMatchHelper objects. create() returns the one shared factory held by the
 * lazily loaded InstanceHolder, and each get() builds a new helper through the no-argument
 * constructor.
 */
package com.hp.pregnancy.lite.today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardsFeedMatchHelper_Factory implements Factory<CardsFeedMatchHelper> {
  @Override
  public CardsFeedMatchHelper get() {
    return newInstance();
  }

  public static CardsFeedMatchHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardsFeedMatchHelper newInstance() {
    return new CardsFeedMatchHelper();
  }

  public static final class InstanceHolder {
    public static final CardsFeedMatchHelper_Factory INSTANCE = new CardsFeedMatchHelper_Factory();

    private InstanceHolder() {
    }
  }
}
