/*
 * Item types for the article list. Each type carries an integer id, and fromId maps that id back
 * to its type.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders

interface IListItem : IBaseListItem<IListItem.ArticleItemType> {

    /**
     * The ids are unique, and -1 is reserved for the empty item.
     */
    enum class ArticleItemType(private val id: Int) {
        CONTENT_TYPE_EMPTY_ITEM(-1), CONTENT_TYPE_WEEKLY_IMAGE_SIZE(1), WEEKLY_BANNER_CONTENT_TYPE_ARTICLE(2),
        GUIDE_BANNER_CONTENT_TYPE_ARTICLE(3), CONTENT_TYPE_LIKE_DISLIKE(4), CONTENT_TYPE_WEEKLY_NOTES(5),
        CONTENT_TYPE_BABY_BORN(6), GAM_AD_CUSTOM_NATIVE(7), CONTENT_TYPE_SHORT_BLOG_DESC(8), CONTENT_TYPE_LEGAL_DISCLAIMER_ITEM(9), CONTENT_TYPE_LIST_DIVIDER(10),
        GAM_AD_EXCHANGE_DESIGNED_AD(11), WEEKLY_BANNER_EXTRA_CONTENT_TYPE_ARTICLE(12), WEEKLY_3D_FETUS_IMAGE(13);

        fun getId(): Int {
            return id
        }

        companion object {
            /**
             * Collects every constant whose id matches and returns the first one. For example,
             * fromId(7) returns GAM_AD_CUSTOM_NATIVE.
             */
            fun fromId(id: Int): ArticleItemType {
                val filtered: MutableList<ArticleItemType> =
                    ArrayList()
                for (current in values()) {
                    if (current.getId() == id) {
                        filtered.add(current)
                    }
                }
                // Any id with no match, such as 0 or 99, returns CONTENT_TYPE_EMPTY_ITEM, so
                // callers never get null.
                return if (filtered.isNotEmpty()) {
                    filtered[0]
                } else CONTENT_TYPE_EMPTY_ITEM
            }
        }
    }
}
