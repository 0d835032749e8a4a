/*
 * Holds one process-wide manager whose locale manager Dagger injects. init must run before
 * getInstance, which otherwise throws. Each init call builds and stores a new component, but only
 * the first one creates and injects the instance.
 */
package com.philips.hp.cms.builder

import com.philips.hp.cms.injections.CMSComponent
import com.philips.hp.cms.injections.CMSOnDemandDependency
import com.philips.hp.cms.injections.DaggerCMSComponent
import javax.inject.Inject

class CMSRepositoryManager private constructor() {

    @Inject
    lateinit var cmsLocaleManager: CMSLocaleManager

    /**
     * Any exception during resolution gives "en".
     */
    fun getLocale(): String? {

        try {
            return cmsLocaleManager.resolveLocale()
        } catch (e: Exception) {
        }

        return "en"
    }

    /**
     * Unlike getLocale, this lets exceptions from resolveLocale propagate.
     */
    fun getLocaleCode(): String? {
        return cmsLocaleManager.resolveLocale()
    }

    companion object {

        private var instance: CMSRepositoryManager? = null

        var component: CMSComponent? = null
            private set

        private fun setComponent(cmsComponent: CMSComponent?) {
            component = cmsComponent
        }

        private fun setInstance(cmsRepositoryManager: CMSRepositoryManager?) {
            instance = cmsRepositoryManager
        }

        fun getInstance(): CMSRepositoryManager {
            if (instance == null) {
                throw IllegalStateException("Please call initCmsModule with required dependencies from \"your application class\" before calling this method")
            }
            return instance!!
        }

        fun init(cmsOnDemandDependency: CMSOnDemandDependency) {
            var component = DaggerCMSComponent.builder().cMSOnDemandDependency(cmsOnDemandDependency).build()
            setComponent(component)
            // Later init calls keep the existing instance, so its locale manager stays tied to the
            // first dependency given.
            if (instance == null) {
                setInstance(CMSRepositoryManager())
                CMSRepositoryManager.component?.inject(instance)
            }
        }
    }
}
