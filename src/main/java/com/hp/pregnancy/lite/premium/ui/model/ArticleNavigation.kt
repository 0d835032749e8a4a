/*
 * Direction of article navigation; ExpandedArticleData defaults it to NONE.
 */
package com.hp.pregnancy.lite.premium.ui.model

enum class ArticleNavigation {
    NONE, NEXT_ARTICLE, PREVIOUS_ARTICLE,
}
