/*
 * Adds an extension that fills a TQSelraNo with action fields. It creates the data object when
 * that is missing and then writes each supplied non-empty value into it.
 */
package torq.mapper

import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.orDefault

fun TQSelraNo?.applyActionFields(
    type: String? = null,
    fieldId: String? = null,
    id: String? = null,
    formId: String? = null,
    newValue: String? = null,
    postBack: String? = null,
    postBackUrl: String? = null,
    refinementEvent: RefinementEvent? = null
): TQSelraNo {
    // When orDefault keeps the receiver, that same object is changed in place and returned rather
    // than copied.
    val mapped = this.orDefault(TQSelraNo(type = type))
    // The type parameter replaces the existing type only when data was missing, so an action that
    // already has data keeps its own type.
    if (mapped.data == null) {
        if (!type.isNullOrEmpty()) mapped.type = type
        mapped.data = TQDataSelraNo()
    }
    // Each value is written only when present, so existing data is kept otherwise.
    mapped.data?.let { data ->
        val actionId = id ?: fieldId
        if (!actionId.isNullOrEmpty()) data.id = actionId
        val buttons = data.buttons
        if (buttons != null && buttons.isNonEmpty()) data.buttons = buttons
        if (!formId.isNullOrEmpty()) data.formId = formId
        if (!postBack.isNullOrEmpty()) data.postBack = postBack
        if (!newValue.isNullOrEmpty()) data.newValue = newValue
        if (refinementEvent != null) data.refinementEvent = refinementEvent
        if (!postBackUrl.isNullOrEmpty()) data.postBackUrl = postBackUrl
    }
    return mapped
}
