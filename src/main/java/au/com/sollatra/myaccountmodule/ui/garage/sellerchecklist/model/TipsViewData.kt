/*
 * Holds one tip's title, text and number as optional strings, each defaulting to null, and is
 * Serializable, so instances can be written through Java serialization.
 */
package au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class TipsViewData(
    val title: String? = null,
    val text: String? = null,
    val number: String? = null,
) : Serializable
