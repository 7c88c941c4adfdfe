/*
 * Declares Marker, an instrumented interface with no members.
 */
package web.marker

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface Marker {

}
