/*
 * Carries a tools card's navigation inputs. The defaults match ToolsCardBuilder's, and only
 * weekNumber can be reassigned.
 */
package com.hp.pregnancy.lite.tools

import android.os.Bundle

data class ToolsNavigationComponents(
    val tag: String? = null,
    val titleExtra: String? = null,
    val titleHeading: String? = null,
    val cardName: String? = null,
    val isUnlocked: Boolean = true,
    var weekNumber: Int = 0,
    val deepLinkParamsBundle: Bundle = Bundle()
)
