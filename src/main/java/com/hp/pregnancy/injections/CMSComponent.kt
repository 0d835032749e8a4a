/*
 * Declares a singleton-scoped Dagger component that injects dependencies into a
 * CMSRepositoryManager.
 */
package com.hp.pregnancy.injections

import com.hp.pregnancy.cms.CMSRepositoryManager
import dagger.Component
import javax.inject.Singleton

@Component
@Singleton
interface CMSComponent {
    fun inject(cmsRepositoryManager: CMSRepositoryManager?)
}
