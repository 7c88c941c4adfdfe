/*
 * Immutable, Serializable view data for one preference channel; every field is nullable and
 * defaults to null, so any may be omitted.
 */
package au.com.sollatra.myaccountmodule.ui.preferences.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ChannelsViewData(
    val type: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val enabled: Boolean? = null,
    val action: PreferencesSelraNo? = null
) : Serializable
