/*
 * Puts a list of option items under a nullable group label; the Serializable parent type also
 * covers the nested OptionsItemVD entries.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class GroupedOptionsItemVD(
    var group: String? = null,
    var options: List<OptionsItemVD>? = null
) : Serializable
