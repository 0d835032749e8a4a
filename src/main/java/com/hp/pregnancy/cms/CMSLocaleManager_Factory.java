/*
 * Dagger factory that builds a new CMSLocaleManager on each get(), passing in whatever
 * ICMSDependency the provider yields at that moment.
 */
package com.hp.pregnancy.cms;

import com.hp.pregnancy.injections.ICMSDependency;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CMSLocaleManager_Factory implements Factory<CMSLocaleManager> {
    public final Provider<ICMSDependency> provider;

    public CMSLocaleManager_Factory(Provider<ICMSDependency> provider) {
        this.provider = provider;
    }

    @Override
    public CMSLocaleManager get() {
        return newInstance(provider);
    }

    public static CMSLocaleManager_Factory create(Provider<ICMSDependency> provider) {
        return new CMSLocaleManager_Factory(provider);
    }

    /**
     * provider.get() is called once for each new instance, so no CMSLocaleManager is cached here.
     */
    public static CMSLocaleManager newInstance(Provider<ICMSDependency> provider) {
        return new CMSLocaleManager(provider.get());
    }
}
