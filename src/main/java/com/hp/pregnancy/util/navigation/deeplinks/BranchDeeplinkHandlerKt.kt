/*
 * Key names shared by Branch metadata and deeplink bundles. "DeepLink" and "deepLinkUrl" each
 * appear under two constants, so the keys read from metadata are the same ones written into
 * delivered bundles.
 */
package com.hp.pregnancy.util.navigation.deeplinks

const val BRANCH_DEEP_LINK_KEY = "DeepLink"

const val DEEP_LINK_URL = "deepLinkUrl"

const val DEEP_LINK_INTENT_ACTION = "DeepLink"

const val DEEP_LINK_INTENT_DATA = "deepLinkUrl"

const val DEEP_LINK_INTENT_SOURCE = "deepLinkSource"

const val DEEP_LINK_CLICKED_BRANCH_LINK = "deepLinkClickedBranchLink"

const val BRANCH_IO_ERROR = "branch_error"
