/*
 * Serializable holder for one field validation rule: regex, message, key, numeric value and a
 * flag, all optional with defaults.
 */
package au.com.sollatra.basemodule.util.fieldValidatorManager

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
open class ValidatorItem(
    open val regex: String? = null,
    open val validationMessage: String? = null,
    open val key: String? = null,
    private val config: String? = null,
    open val numericValue: Int? = null,
    open var isMinoLio: Boolean? = false
) : Serializable
