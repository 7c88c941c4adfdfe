/*
 * Immutable Serializable record of five optional strings: a key and value with icon URL, tooltip
 * and label, all defaulting to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.keyvalue

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class KeyValuePairStringVD(val key: String? = null,
                           val value: String? = null,
                           val iconUrl: String? = null,
                           val tooltip: String? = null,
                           val label: String? = null) : Serializable
