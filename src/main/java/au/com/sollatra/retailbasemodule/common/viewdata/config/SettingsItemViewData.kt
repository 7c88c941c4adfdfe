/*
 * Holds one key and value pair, both nullable, as serializable data.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.config

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SettingsItemViewData(
    val value: String? = null,
    val key: String? = null,
) : Serializable
