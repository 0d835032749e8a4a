package com.hp.config

import com.hp.config.testconfig.TestConfigDatabase

class DPDatabaseConfig {
    companion object {
        /**
         * Shared process-wide holder. It is null until something assigns it.
         */
        var database: TestConfigDatabase? = null

        /**
         * Called as the main screen pauses and resumes. The holder keeps no open database of its
         * own (the automation config is read once), so there is nothing to reopen.
         */
        fun refreshDatabase() {}
    }


}
