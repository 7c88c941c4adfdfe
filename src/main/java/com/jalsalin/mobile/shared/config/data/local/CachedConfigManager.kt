/*
 * Contract for reading back and persisting a locally cached FuseAppConfig.
 */
package com.jalsalin.mobile.shared.config.data.local

import app.config6.FuseAppConfig

internal interface CachedConfigManager {

  suspend fun getConfig(): FuseAppConfig?

  suspend fun save(config: FuseAppConfig)

}
