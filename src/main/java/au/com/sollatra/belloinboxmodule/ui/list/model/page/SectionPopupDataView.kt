/*
 * Holds a popup section's type, text and style string; every field is nullable and mutable.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SectionPopupDataView(
    var sectionType: String?,
    var text: TextPopupDataView?,
    var style: String?
) : Serializable
