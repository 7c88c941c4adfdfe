/*
 * Holds one key/value timeline entry, and typeElement stays mutable so its first, middle or last
 * position can be assigned later.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrovik.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class KeyValueViewData(
    val key: String? = null,
    val value: String? = null,
    var typeElement: ElementTypeTimeLine? = null,
) : Serializable
