/*
 * Turns one autocomplete response item into view data whose action submits the chosen item's value
 * as a form update. The submit target comes from the mutable submitId and submitUrl fields, so
 * callers must set them before mapping.
 */
package app.autocomplete.mapper

import app.text.mapper.TextMapper
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseItemData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import torq.mapper.applyActionFields

class AutoCompleteResponseItemMapper(
    private val textMapper: TextMapper,
) {
    /**
     * Read on each mapping call rather than fixed at construction, so a value set by one caller
     * stays in effect for later calls until it is overwritten.
     */
    var submitId: String? = null
    var submitUrl: String? = null

    fun toAutoCompleteResponseItemViewData(data: TQAutoCompleteResponseItemData?): TQAutoCompleteResponseItemViewData? {
        // A null item yields null, which lets callers drop it with mapNotNull.
        return data?.let {
            TQAutoCompleteResponseItemViewData(
                value =  it.value,
                trackingValue =  it.trackingValue,
                trackingAttributes =  it.trackingAttributes,
                actionVD =  TQSelraNo(
                    type =  KeyActionType.FORM_SUBMIT.id,
                ).applyActionFields(
                    postBackUrl = submitUrl,
                    id = submitId,
                    newValue = it.value,
                    refinementEvent = RefinementEvent.UPDATE,
                ),
                child =  textMapper.map(data.child)
            )
        }
    }
}
