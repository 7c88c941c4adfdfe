/*
 * Maps merlin event ids to types; from searches entries for an exact id match and returns null for
 * unknown or null ids.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.merlin

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class EventMerlinProviderType(val id: String) {
    CLICK("event/merlin/click"),
    PAGE_LOAD("event/merlin/page-load"),
    WIDGET_LOAD("event/merlin/widget-load");

    fun from(id: String?): EventMerlinProviderType? = entries.find { it.id == id }
}
