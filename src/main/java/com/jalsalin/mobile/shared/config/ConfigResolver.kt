/*
 * Resolves the current FuseConfig on demand and accepts test-mode and manual JSON overrides.
 */
package com.jalsalin.mobile.shared.config

import app.ads.config.FuseConfig

interface ConfigResolver : ConfigListenerSource {

    suspend fun resolveConfig(forceUpdate: Boolean = false): FuseConfig?

    fun setTestMode(testMode: Boolean)

    fun loadManualConfig(config: String?)
}
