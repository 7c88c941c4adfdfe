/*
 * Copies an error message entry, with its message, key and value, into ErrorMessagesItemViewData.
 * It implements BaseMapper rather than Mapper2 and takes no dependencies. A null input maps to
 * null.
 */
package app.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ErrorMessagesItemMapper() : BaseMapper<ErrorMessagesItemViewData, ErrorMessagesItemData> {
    override fun executeMapping(type: ErrorMessagesItemData?): ErrorMessagesItemViewData? {
        return type?.let {
            ErrorMessagesItemViewData(
                errorMessage = it.errorMessage,
                key = it.key,
                value = it.value
            )
        }
    }
}
