/*
 * Dagger member injector that fills the MyBellyImagesDao field of a MyBellyImagesExportDataFactory
 * from a provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector implements MembersInjector<MyBellyImageExportData.MyBellyImagesExportDataFactory>
{
  public final Provider<MyBellyImagesDao> myBellyImagesDaoProvider;

  public MyBellyImageExportData_MyBellyImagesExportDataFactory_MembersInjector(
      Provider<MyBellyImagesDao> myBellyImagesDaoProvider) {
    this.myBellyImagesDaoProvider = myBellyImagesDaoProvider;
  }

  @Override
  public void injectMembers(MyBellyImageExportData.MyBellyImagesExportDataFactory instance) {
    // Each injection fetches from the provider again, so whether the DAO is shared depends on the
    // provider's binding scope.
    injectMyBellyImagesDao(instance, myBellyImagesDaoProvider.get());
  }

  public static void injectMyBellyImagesDao(
      MyBellyImageExportData.MyBellyImagesExportDataFactory instance,
      MyBellyImagesDao myBellyImagesDao) {
    // Static, so a component can set the field directly without an injector instance; any earlier
    // value is replaced.
    instance.myBellyImagesDao = myBellyImagesDao;
  }
}
