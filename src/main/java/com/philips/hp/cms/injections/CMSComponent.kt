/*
 * Dagger singleton component that fills CMSRepositoryManager's injected fields during init.
 */
package com.philips.hp.cms.injections

import com.philips.hp.cms.builder.CMSRepositoryManager
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface CMSComponent {

    fun inject(cmsRepositoryManager: CMSRepositoryManager?)
}
