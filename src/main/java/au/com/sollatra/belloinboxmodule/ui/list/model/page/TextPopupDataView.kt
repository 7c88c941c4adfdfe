/*
 * Holds popup text as plain and HTML strings; either may be null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class TextPopupDataView(
    var plaintext: String?,
    var html: String?
) : Serializable
