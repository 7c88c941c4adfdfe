/*
 * Turns TQValidationData into view data, sending regex validations to RegexValidationMapper and
 * building a TQValidationViewData for every other kind.
 */
package torq.mapper

import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.sollatra.torq_android_shared.widget.validation.TQValidationType
import com.sollatra.torq_android_shared.widget.validation.TQValidationViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.validation.mapper.RegexValidationMapper

@Instrumented
class ValidationMapper(
    private val regexValidationMapper: RegexValidationMapper
) {

    /**
     * The subtype check comes first, so a TQRegexValidationData never reaches the generic branch.
     * A null input fails that check and lands in else, where let returns null. The validation type
     * is resolved through TQValidationType.fromId.
     */
    fun toValidationViewData(data: TQValidationData?) = when (data) {
        is TQRegexValidationData -> regexValidationMapper.toViewData(data)
        else -> data?.let { data ->
            TQValidationViewData(
                type = data.type,
                errorMessage = data.errorMessage,
                validationType = TQValidationType.fromId(data.validationType)
            )
        }
    }

}
