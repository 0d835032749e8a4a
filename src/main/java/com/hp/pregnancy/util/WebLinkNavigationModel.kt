/*
 * Holds the link and ad-tracking data used for web-link navigation, built through a fluent Builder
 * whose setters each return the same Builder. Callers chain setters or fromAdCommon and finish
 * with build, which copies the current values into a read-only model.
 */
package com.hp.pregnancy.util

import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.philips.hp.components.dpads.models.AdCommon

class WebLinkNavigationModel private constructor(
    val url: String?,
    val title: String?,
    val urlType: String?,
    val templateId: String?,
    val adId: String?,
    val adSetId: String?
) {
    class Builder {
        private var url: String? = null
        /**
         * Unlike the other fields, title is never null, because it starts empty and setTitle only
         * accepts a non-null String.
         */
        private var title: String = ""
        private var urlType: String? = null
        private var templateId: String? = null
        private var adId: String? = null
        private var adSetId: String? = null

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setUrlType(urlType: String?): Builder {
            this.urlType = urlType
            return this
        }

        fun setTemplateId(templateId: String?): Builder {
            this.templateId = templateId
            return this
        }

        fun setAdId(adId: String?): Builder {
            this.adId = adId
            return this
        }

        fun setAdSetId(adSetId: String?): Builder {
            this.adSetId = adSetId
            return this
        }

        fun fromAdCommon(adCommon: AdCommon?): Builder {
            // A URL set earlier is kept unless it is null or blank; otherwise the ad's link fills
            // it. The next lines always overwrite urlType and the three ad ids, and the ids become
            // null when adCommon is null. So setters for those fields only take effect if they are
            // called after this method.
            if(this.url.isNullOrBlank()) this.url = adCommon?.link
            this.urlType = AnalyticsValue.DEEP_LINK.rawValue
            this.templateId = adCommon?.templateId
            this.adId = adCommon?.adId
            this.adSetId = adCommon?.adSetId
            return this
        }

        fun build(): WebLinkNavigationModel {
            return WebLinkNavigationModel( url, title, urlType, templateId, adId, adSetId)
        }

    }
}
