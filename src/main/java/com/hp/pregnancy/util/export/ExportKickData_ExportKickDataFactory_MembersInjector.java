/*
 * Dagger member injector that assigns the KickRepository field of an ExportKickDataFactory from a
 * provider.
 */
package com.hp.pregnancy.util.export;

import com.hp.pregnancy.dbops.repository.KickRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExportKickData_ExportKickDataFactory_MembersInjector implements MembersInjector<ExportKickData.ExportKickDataFactory>
{
  public final Provider<KickRepository> kickRepositoryProvider;

  public ExportKickData_ExportKickDataFactory_MembersInjector(
      Provider<KickRepository> kickRepositoryProvider) {
    this.kickRepositoryProvider = kickRepositoryProvider;
  }

  @Override
  public void injectMembers(ExportKickData.ExportKickDataFactory instance) {
    // The provider is consulted on every injection, so sharing of the repository follows the
    // provider's binding scope.
    injectKickRepository(instance, kickRepositoryProvider.get());
  }

  public static void injectKickRepository(ExportKickData.ExportKickDataFactory instance,
      KickRepository kickRepository) {
    // Static, so a component can set the field directly without an injector instance, replacing
    // any prior value.
    instance.kickRepository = kickRepository;
  }
}
