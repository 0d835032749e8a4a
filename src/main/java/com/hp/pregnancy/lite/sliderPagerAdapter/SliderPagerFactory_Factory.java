/*
 * Makes SliderPagerFactory objects that need no dependencies. get() calls newInstance, which
 * returns a new object on every call. The factory itself has no fields, so one shared copy held in
 * InstanceHolder is enough.
 */
package com.hp.pregnancy.lite.sliderPagerAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderPagerFactory_Factory implements Factory<SliderPagerFactory> {
  @Override
  public SliderPagerFactory get() {
    return newInstance();
  }

  public static SliderPagerFactory newInstance() {
    return new SliderPagerFactory();
  }

  // The JVM initializes this nested class only when INSTANCE is first read, so the shared factory
  // is created lazily and exactly once. The private constructor stops anyone from instantiating
  // the holder.
  public static final class InstanceHolder {
    public static final SliderPagerFactory_Factory INSTANCE = new SliderPagerFactory_Factory();

    private InstanceHolder() {
    }
  }
}
