/*
 * Rewrites deep links with regex rules that are read as JSON from the remote config key
 * "DeeplinkMigration". The config is read and parsed again on every call. Each rule that has both
 * a source and a dest is applied in list order to the current link, so later rules see earlier
 * rewrites. The result is stored back into the same model.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import com.google.gson.Gson
import com.hp.config.DPRemoteConfig
import com.hp.pregnancy.model.deeplink_migrator.DeeplinkMigratorModel
import com.hp.pregnancy.model.deeplink_migrator.Regex
import com.hp.pregnancy.util.logException
import java.util.regex.Pattern
import javax.inject.Inject

class DeeplinkMigrator @Inject constructor() {

    private fun loadMigrationModel(): DeeplinkMigratorModel? {
        val model = DPRemoteConfig.getInstance().getStringOrDefault(
            "DeeplinkMigration",
            ""
        )

        // Any parse failure yields null, which leaves the link unmigrated.
        val dm: DeeplinkMigratorModel? = try {
            Gson().fromJson(model, DeeplinkMigratorModel::class.java)
        } catch (e: Exception) {
            null
        }

        return dm
    }

    internal fun migrateLink(deeplinkDataModel: DeepLinkDataModel): DeepLinkDataModel {
        val migratorModel = loadMigrationModel()
        if (migratorModel != null) {
            for (regex: Regex in migratorModel.regex) {
                try {
                    if(
                        regex.source != null &&
                        regex.dest != null
                        ) {
                        val pattern =
                            Pattern.compile(regex.source)
                        val matcher =
                            pattern.matcher(deeplinkDataModel.deepLink)
                        if(matcher.find())
                            // replaceAll replaces every match, and dest may refer to groups as $1;
                            // source "show/Old" with dest "show/New" turns ".../show/Old" into
                            // ".../show/New".
                            deeplinkDataModel.deepLink = matcher.replaceAll(regex.dest)
                    }
                } catch (ex: Exception) {
                    // A rule with a bad pattern is logged and skipped; the remaining rules still
                    // run.
                    ex.logException()
                }
            }
        }

        // originalDeepLink receives the link after migration, not the incoming one.
        deeplinkDataModel.originalDeepLink = deeplinkDataModel.deepLink
        return deeplinkDataModel
    }
}
