/*
 * Converts optional regex validation data into view data, and returns null for null input. The
 * type, error message and regex pass through unchanged, and the validation type id is resolved
 * through TQValidationType.fromId.
 */
package app.validation.mapper

import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.widget.validation.TQRegexValidationViewData
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RegexValidationMapper {

    fun toViewData(data: TQRegexValidationData?) =
        data?.let {
            TQRegexValidationViewData(
                data.type,
                data.errorMessage,
                TQValidationType.fromId(data.validationType),
                data.regex
            )
        }
}
