/*
 * Serializable holder of a url, method and string parameter map, each nullable and null by
 * default.
 */
package au.com.sollatra.basemodule.baseactionviewdata

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class BaseResultAction(
    val url: String? = null,
    val method: String? = null,
    val parameters: HashMap<String, String>? = null,
): Serializable
