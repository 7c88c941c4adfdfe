/*
 * Holds an error's private message and status, plus title, description and errors that only this
 * class can set.
 */
package app.error.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ErrorResponse2(
    private var message: String,
    private var status: Int
) {
    var title: String? = null
        private set
    var description: String? = null
        private set
    var errors: List<Any>? = null
        private set
}
