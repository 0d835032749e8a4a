/*
 * Holds no providers, so injectMembers leaves a MyBellyImageContainer unchanged. The container's
 * imagesDao and weekMonthUtils fields change only when injectImagesDao or injectWeekMonthUtils is
 * called directly with a value. Each of these static setters assigns the field as given, null
 * included. They write from this package, so those fields must stay visible to it.
 */
package com.hp.pregnancy.lite.me.mybelly;

import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.util.PregnancyWeekMonthUtils;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyBellyImageContainer_MembersInjector implements MembersInjector<MyBellyImageContainer> {

  public MyBellyImageContainer_MembersInjector() {
  }

  public static MembersInjector<MyBellyImageContainer> create() {
    return new MyBellyImageContainer_MembersInjector();
  }

  @Override
  public void injectMembers(MyBellyImageContainer instance) {
  }

  /**
   * Takes the DAO from the caller, because no provider in this class supplies one.
   */
  @InjectedFieldSignature("com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer.imagesDao")
  public static void injectImagesDao(MyBellyImageContainer instance, MyBellyImagesDao imagesDao) {
    instance.imagesDao = imagesDao;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer.weekMonthUtils")
  public static void injectWeekMonthUtils(MyBellyImageContainer instance, PregnancyWeekMonthUtils weekMonthUtils) {
    instance.weekMonthUtils = weekMonthUtils;
  }
}
