/*
 * Marker subtype of ControlData for the next control; adds no fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.control

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NextControlData : ControlData()
