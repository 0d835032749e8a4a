/*
 * Dagger member injector that fills the UserBabyNamesDao field of an ExportBabyNameFactory from a
 * provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BabyNameExportData_ExportBabyNameFactory_MembersInjector implements MembersInjector<BabyNameExportData.ExportBabyNameFactory>
{
  public final Provider<UserBabyNamesDao> userBabyNamesDaoProvider;

  public BabyNameExportData_ExportBabyNameFactory_MembersInjector(
      Provider<UserBabyNamesDao> userBabyNamesDaoProvider) {
    this.userBabyNamesDaoProvider = userBabyNamesDaoProvider;
  }

  @Override
  public void injectMembers(BabyNameExportData.ExportBabyNameFactory instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // its binding scope.
    injectUserBabyNamesDao(instance, userBabyNamesDaoProvider.get());
  }

  public static void injectUserBabyNamesDao(BabyNameExportData.ExportBabyNameFactory instance,
      UserBabyNamesDao userBabyNamesDao) {
    // Static, so a component can set the field without an injector instance; any earlier value is
    // overwritten.
    instance.userBabyNamesDao = userBabyNamesDao;
  }
}
