/*
 * Holds eight optional, private host strings. As this is a serializable data class, its generated
 * equals, hashCode and toString still compare and print them.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.config

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class EndpointHostsViewData(
    private val config: String? = null,
    private val retail: String? = null,
    private val deeplink: String? = null,
    private val tcactivity: String? = null,
    private val membership: String? = null,
    private val seller: String? = null,
    private val helpMeChoose: String? = null,
    private val core: String? = null,
) : Serializable
