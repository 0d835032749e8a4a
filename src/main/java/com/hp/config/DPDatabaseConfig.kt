package com.hp.config

import com.hp.config.testconfig.TestConfigDatabase

class DPDatabaseConfig {
    companion object {
        /**
         * Shared process-wide holder. It is null until something assigns it.
         */
        var database: TestConfigDatabase? = null
    }


}
