/*
 * Sets four dependencies on a BabyBornLayoutInteractorFactory by assigning its fields directly,
 * for Dagger member injection. The constructor keeps one Provider per dependency. injectMembers
 * asks each Provider for a value and hands it to the matching static inject method, in the order:
 * user profile repository, due date provider, app utilities, date picker helper. The static
 * methods take the instance and the value directly, so a single field can be set without going
 * through a Provider.
 */
package com.hp.pregnancy.lite.baby.daily.interactors;

import com.hp.pregnancy.dbops.repository.UserProfileAccountRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataProvider;
import com.hp.pregnancy.util.MaterialDatePickerHelper;
import com.hp.pregnancy.util.PregnancyAppUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BabyBornLayoutInteractorFactory_MembersInjector implements MembersInjector<BabyBornLayoutInteractorFactory> {
    /**
     * injectMembers calls get() on each Provider once per call. Whether that returns a new object
     * or a shared one depends on the binding behind the Provider.
     */
    public final Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider;
    public final Provider<DueDateDataProvider> dueDateDataProviderProvider;
    public final Provider<PregnancyAppUtils> pregnancyAppUtilsProvider;
    public final Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider;

    public BabyBornLayoutInteractorFactory_MembersInjector(Provider<UserProfileAccountRepository> userProfileAccountRepositoryProvider2, Provider<DueDateDataProvider> dueDateDataProviderProvider2, Provider<PregnancyAppUtils> pregnancyAppUtilsProvider2, Provider<MaterialDatePickerHelper> materialDatePickerHelperProvider2) {
        this.userProfileAccountRepositoryProvider = userProfileAccountRepositoryProvider2;
        this.dueDateDataProviderProvider = dueDateDataProviderProvider2;
        this.pregnancyAppUtilsProvider = pregnancyAppUtilsProvider2;
        this.materialDatePickerHelperProvider = materialDatePickerHelperProvider2;
    }

    @Override
    public void injectMembers(BabyBornLayoutInteractorFactory instance) {
        // Every call overwrites all four fields, so injecting the same instance again replaces its
        // earlier values.
        injectUserProfileAccountRepository(instance, userProfileAccountRepositoryProvider.get());
        injectDueDateDataProvider(instance, dueDateDataProviderProvider.get());
        injectPregnancyAppUtils(instance, pregnancyAppUtilsProvider.get());
        injectMaterialDatePickerHelper(instance, materialDatePickerHelperProvider.get());
    }

    public static void injectDueDateDataProvider(BabyBornLayoutInteractorFactory instance, DueDateDataProvider dueDateDataProvider) {
        // This is a direct field write, so the factory's field must be visible from this package,
        // not private.
        instance.dueDateDataProvider = dueDateDataProvider;
    }

    public static void injectMaterialDatePickerHelper(BabyBornLayoutInteractorFactory instance, MaterialDatePickerHelper materialDatePickerHelper) {
        instance.materialDatePickerHelper = materialDatePickerHelper;
    }

    public static void injectPregnancyAppUtils(BabyBornLayoutInteractorFactory instance, PregnancyAppUtils pregnancyAppUtils) {
        instance.pregnancyAppUtils = pregnancyAppUtils;
    }

    public static void injectUserProfileAccountRepository(BabyBornLayoutInteractorFactory instance, UserProfileAccountRepository userProfileAccountRepository) {
        instance.userProfileAccountRepository = userProfileAccountRepository;
    }
}
