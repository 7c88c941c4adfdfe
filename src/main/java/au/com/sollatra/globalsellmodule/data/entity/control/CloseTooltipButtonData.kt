/*
 * Marker subtype of ControlData for closing a tooltip; adds no fields.
 */
package au.com.sollatra.globalsellmodule.data.entity.control

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CloseTooltipButtonData : ControlData()
