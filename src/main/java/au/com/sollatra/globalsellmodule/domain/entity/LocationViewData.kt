/*
 * Holds a location's postcode, suburb, state and display text, plus a mutable selection flag.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class LocationViewData(
    var postcode: String? = null,
    var suburb: String? = null,
    var state: String? = null,
    var locationDisplay: String? = null
) : Serializable {
    /**
     * Declared in the body, selected stays out of the generated equals, hashCode, copy and
     * toString, and starts false.
     */
    var selected: Boolean = false
}
