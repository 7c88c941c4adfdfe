/*
 * Parses a JSON element's string form as a Long; a null element or text like "12.5" gives null.
 */
package app.buyscreen

import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object JsonLongParser {
    fun parseLong(element: JsonElement?): Long? = asLongOrNull(element)
    private fun asLongOrNull(element: JsonElement?): Long? = element?.asString?.toLongOrNull()
}
