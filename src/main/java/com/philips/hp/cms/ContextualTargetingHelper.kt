package com.philips.hp.cms

import android.os.Bundle
import com.philips.hp.cms.injections.CMSOnDemandDependency
import javax.inject.Inject

/**
 * Utility for creating bundles containing the data required for
 * contextual advertising use cases.
 */

class ContextualTargetingHelper @Inject constructor(
    private val cmsOnDemandDependency: CMSOnDemandDependency

) {
    /**
     * Creates a bundle that contains data that used to target
     * proper ads for a content card.
     */
    fun createContentBundle(tags: ArrayList<String>?, contentCMSId: String): Bundle {
        val contentBundle = Bundle()

        try {
            val articleTopicsArray = ArrayList<String>()
            val articleBrandsArray = ArrayList<String>()

            // Tags follow a format similar to <TagKey>: <TagName>;
            // tags in other formats are ignored
            tags?.forEach { item ->
                val parsed = item.trim().split(":")

                // Only add topic or branded if format is as expected
                if (parsed.size > 1) {
                    // Matches the key anywhere in the item, and topic wins; e.g. "Branded: Topic
                    // news" goes to topics. "Topic: Sleep" gives "Sleep"; only the text between
                    // the first and second colon is kept.
                    if (item.trim().contains(ArticlesContentTagKeys.TAG_KEY_FOR_TOPIC)) {
                        articleTopicsArray.add(parsed[1].trim())
                    } else if (item.contains(ArticlesContentTagKeys.TAG_KEY_FOR_BRAND)) {
                        articleBrandsArray.add(parsed[1].trim())
                    }
                }
            }

            // Add the topic / branded tokens to the content bundle
            if (articleTopicsArray.size > 0) {
                contentBundle.putStringArrayList(GAMContexualTargetKeys.KEY_CONTENT_TOPIC, articleTopicsArray)
            }
            if (articleBrandsArray.size > 0) {
                contentBundle.putStringArrayList(GAMContexualTargetKeys.KEY_CONTENT_BRANDED, articleBrandsArray)
            }

            // Always include the content id
            contentBundle.putString(GAMContexualTargetKeys.KEY_CONTENT_ID_CMS, contentCMSId)
        } catch (exception: Exception) {
            // On failure the partly filled bundle is returned; the content id is put last, so it
            // may be missing.
            cmsOnDemandDependency.logger.logException(exception.message ?: "", exception)
        }
        return contentBundle
    }

    class ArticlesContentTagKeys {
        companion object {
            /**
             * Constants used for common content tags,
             * either dealing with branded or topic related, such as
             * "Topic: Brand1" and "Branded: Brand1"
             */
            const val TAG_KEY_FOR_TOPIC = "Topic"
            const val TAG_KEY_FOR_BRAND = "Branded"
        }
    }

    class GAMContexualTargetKeys {
        /**
         * Constants used for contextual advertising
         * bundle keys.
         */
        companion object {
            const val KEY_CONTENT_ID_CMS = "content_cms_id"
            const val KEY_CONTENT_TOPIC = "content_topic"
            const val KEY_CONTENT_BRANDED = "content_branded"
        }
    }
}
