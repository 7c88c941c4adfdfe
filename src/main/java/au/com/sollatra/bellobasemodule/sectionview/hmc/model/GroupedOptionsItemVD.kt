/*
 * Serializable model pairing a nullable group label with its nullable list of option items.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class GroupedOptionsItemVD(
    var group: String? = null,
    var options: List<OptionsItemVD>? = null

): Serializable
