/*
 * Maps a whole autocomplete response, giving every item's submit action the same target id and
 * URL.
 */
package app.autocomplete.mapper

import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseViewData
import torq.mapper.ComponentMapper

class AutoCompleteResponseMapper(
    private val managerMapper: ComponentMapper,
    private val itemMapper: AutoCompleteResponseItemMapper,
) {
    var submitId: String? = null
    var submitUrl: String? = null

    fun toAutoCompleteResponseViewData(data: TQAutoCompleteResponseData?): TQAutoCompleteResponseViewData? {
        // These copies must come before the items are mapped, because the item mapper reads its
        // fields at call time. They also run when data is null.
        itemMapper.submitId = submitId
        itemMapper.submitUrl = submitUrl
        return data?.let {
            TQAutoCompleteResponseViewData(
                emptyState = managerMapper.map(data.emptyState),
                items = data.items?.mapNotNull { itemData ->
                    itemMapper.toAutoCompleteResponseItemViewData(itemData)
                },
                partialId = "location-filters-container"
            )
        }
    }
}
