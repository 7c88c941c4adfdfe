/*
 * Keeps only the non-empty strings among its arguments, in their given order.
 */
package minolio.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object NonEmptyUrlListUtils {

    fun listOfNonEmpty(vararg urls: String): List<String> = urls
        .filter { url -> url.isNotEmpty() }

}
