/*
 * Supplies a CRMAPIValidator by calling CRMAuthModule.provideApiValidator, which takes no
 * dependencies, so this factory holds only the module.
 */
package com.hp.pregnancy.crm.di;

import com.hp.pregnancy.crm.CRMAPIValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CRMAuthModule_ProvidesCRMValidatorFactory implements Factory<CRMAPIValidator> {
    public final CRMAuthModule module;

    public CRMAuthModule_ProvidesCRMValidatorFactory(CRMAuthModule module) {
        this.module = module;
    }

    @Override
    public CRMAPIValidator get() {
        // Nothing is cached, so each get() calls the module method again.
        return provideValidator(module);
    }

    public static CRMAuthModule_ProvidesCRMValidatorFactory create(CRMAuthModule module) {
        return new CRMAuthModule_ProvidesCRMValidatorFactory(module);
    }

    public static CRMAPIValidator provideValidator(CRMAuthModule instance) {
        // The module method is named provideApiValidator while this static helper is named
        // provideValidator; if the module returns null, this throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideApiValidator());
    }
}
