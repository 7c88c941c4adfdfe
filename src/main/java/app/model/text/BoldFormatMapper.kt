/*
 * Wraps a string in bold HTML tags plus a trailing space, so "Tea" becomes "<b>Tea</b> "; null
 * stays null.
 */
package app.model.text

import app.mapping.result.Mapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BoldFormatMapper: Mapper<String?,String?> {
    override fun executeMapping(type: String?): String? {
        return type?.let { "<b>${it}</b> " }
    }
}
