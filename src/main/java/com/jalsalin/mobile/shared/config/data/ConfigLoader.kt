/*
 * Declares how to control scheduled refreshes and suspend to fetch an optional config.
 */
package com.jalsalin.mobile.shared.config.data

import app.config6.FuseAppConfig

internal interface ConfigLoader {
    fun ensureScheduled()

    fun pause()

    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
}
