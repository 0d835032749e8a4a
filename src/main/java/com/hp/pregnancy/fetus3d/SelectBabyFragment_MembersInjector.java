/*
 * Copies three dependencies (a ThreeDModelsNavUtil, a RemoteContentFetchRepository and an
 * ErrorDialogUtil) into a SelectBabyFragment that was built outside Dagger. The constructor
 * captures one Provider per dependency and does nothing else. Each injectMembers call asks every
 * provider for a value once and passes it to a static setter, which writes the fragment's field
 * directly. The fragment's fields are assigned from this class in the same package, so they cannot
 * be made private without breaking this code.
 */
package com.hp.pregnancy.fetus3d;

import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository;
import com.hp.pregnancy.util.ErrorDialogUtil;
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The QualifierMetadata annotation is empty, so none of the injected fields carries a qualifier
 * and each is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelectBabyFragment_MembersInjector implements MembersInjector<SelectBabyFragment> {
  private final Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider;
  private final Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider;
  private final Provider<ErrorDialogUtil> errorDialogUtilProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs, so creating the
   * injector has no effect on any fragment.
   */
  public SelectBabyFragment_MembersInjector(Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    this.threeDModelsNavUtilProvider = threeDModelsNavUtilProvider;
    this.remoteContentFetchRepositoryProvider = remoteContentFetchRepositoryProvider;
    this.errorDialogUtilProvider = errorDialogUtilProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the three Provider types
   * differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<SelectBabyFragment> create(Provider<ThreeDModelsNavUtil> threeDModelsNavUtilProvider, Provider<RemoteContentFetchRepository> remoteContentFetchRepositoryProvider, Provider<ErrorDialogUtil> errorDialogUtilProvider) {
    return new SelectBabyFragment_MembersInjector(threeDModelsNavUtilProvider, remoteContentFetchRepositoryProvider, errorDialogUtilProvider);
  }

  @Override
  public void injectMembers(SelectBabyFragment instance) {
    // Fields are written in the order navigation helper, content repository, dialog helper. If the
    // second get() throws, the first field is already set and the last keeps whatever value it
    // had.
    injectThreeDModelsNavUtil(instance, threeDModelsNavUtilProvider.get());
    injectRemoteContentFetchRepository(instance, remoteContentFetchRepositoryProvider.get());
    injectErrorDialogUtil(instance, errorDialogUtilProvider.get());
  }

  /**
   * Static so that code holding a ready ThreeDModelsNavUtil can set the field without a Provider;
   * the argument is stored as given, with no null check.
   */
  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.SelectBabyFragment.threeDModelsNavUtil")
  public static void injectThreeDModelsNavUtil(SelectBabyFragment instance, ThreeDModelsNavUtil threeDModelsNavUtil) {
    instance.threeDModelsNavUtil = threeDModelsNavUtil;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.SelectBabyFragment.remoteContentFetchRepository")
  public static void injectRemoteContentFetchRepository(SelectBabyFragment instance, RemoteContentFetchRepository remoteContentFetchRepository) {
    // Plain assignment: a null from the provider leaves the fragment with a null repository.
    instance.remoteContentFetchRepository = remoteContentFetchRepository;
  }

  @InjectedFieldSignature("com.hp.pregnancy.fetus3d.SelectBabyFragment.errorDialogUtil")
  public static void injectErrorDialogUtil(SelectBabyFragment instance, ErrorDialogUtil errorDialogUtil) {
    instance.errorDialogUtil = errorDialogUtil;
  }
}
