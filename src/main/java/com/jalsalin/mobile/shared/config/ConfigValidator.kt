package com.jalsalin.mobile.shared.config

import app.config6.FuseAppConfig
import logging.Logger

internal class ConfigValidator(
    private val tenantCode: String,
    private val tagId: String
) {

    /**
     * True only when fusegen is present, its tenant code matches, and the tag id's string form equals
     * tagId exactly. A null config or missing fusegen fails.
     */
    fun matches(config: FuseAppConfig?): Boolean {
        val fuseGen = config?.fusegen
        return if (fuseGen != null) {
            if (fuseGen.generation.tenantCode != tenantCode) {
                Logger.warn("Resolved config tenant code does not match the expected tenant code")
                false
            } else if (fuseGen.generation.tagId.toString() != tagId) {
                Logger.warn("Resolved config fuse id does not match the expected tag id")
                false
            } else {
                true
            }
        } else {
            Logger.warn("Config is null")
            false
        }
    }
}
