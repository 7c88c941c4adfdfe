/*
 * Declares a suspending fetch of the app config, with a flag to force a fresh copy.
 */
package com.jalsalin.mobile.shared.config.data.remote

import app.config6.FuseAppConfig as AppConfig
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal interface RemoteConfigClient {
    suspend fun getConfig(
        forceUpdate: Boolean,
    ): AppConfig?
}
