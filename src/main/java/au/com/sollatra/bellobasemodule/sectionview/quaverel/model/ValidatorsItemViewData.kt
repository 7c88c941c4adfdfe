package au.com.sollatra.bellobasemodule.sectionview.quaverel.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Must stay Serializable, since PostCodeQuaveRelViewData holds a list of these.
 */
@Instrumented
data class ValidatorsItemViewData(
        val regex: String? = null,
        val validationMessage: String? = null,
        val key: String? = null
) : Serializable
