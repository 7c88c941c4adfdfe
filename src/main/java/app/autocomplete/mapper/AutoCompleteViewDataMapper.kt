/*
 * Builds the view data for an autocomplete field, with a lookup action that posts to the field's
 * data URL. Preloaded items go through the shared item mapper, whose submitId is set to this
 * field's id first. Missing values and flags get defaults here.
 */
package app.autocomplete.mapper

import actions.SelraNoMapper
import app.model3.AutoComplete
import app.text.mapper.TextMapper
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.sollatra.torq_android_shared.domain.mapper.actions.model.RefinementEvent
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteResponseItemViewData
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import torq.mapper.ValidationMapper
import torq.mapper.applyActionFields

class AutoCompleteViewDataMapper(
    private val actionMapper: SelraNoMapper,
    private val validationMapper: ValidationMapper,
    private val autoCompleteResponseItemMapper: AutoCompleteResponseItemMapper,
    private val textMapper: TextMapper,
) {
    fun toAutoCompleteViewData(data: AutoComplete?): TQAutoCompleteViewData? {
        // Set before the items below are mapped so that each item's submit action carries this
        // field's id. A null data sets it to null.
        autoCompleteResponseItemMapper.submitId = data?.id
        return data?.let {
            // For example, a null value becomes an empty string for value but stays null in
            // defaultItem. enableLocationFeatures is forced to false for the id
            // bnca-enquiry-location-filter and otherwise defaults to true when null. The lookup
            // action overrides the mapped action's type, id and post-back URL.
            TQAutoCompleteViewData(
                type =  data.type,
                fieldId =  data.id,
                dataUrl =  data.dataUrl,
                label =  data.label,
                value =  data.value ?: "",
                lookUpAction =  actionMapper.mapSelraNo(data.action).applyActionFields(
                    type = KeyActionType.CUSTOM_LOCATION_LOOKUP.id,
                    id = data.id,
                    postBackUrl = data.dataUrl,
                    refinementEvent = RefinementEvent.AUTO_COMPLETE,
                ),
                onTapAction =  actionMapper.mapSelraNo(data.onTapAction),
                validations =  data.validations?.mapNotNull { validation ->
                    validationMapper.toValidationViewData(validation)
                },
                trackableValueId =  data.trackableValueId,
                responseItems =  data.items?.mapNotNull { responseItem ->
                    autoCompleteResponseItemMapper.toAutoCompleteResponseItemViewData(responseItem)
                },
                defaultItem =  TQAutoCompleteResponseItemViewData(
                    value =  data.value,
                    child =  textMapper.map(data.defaultItem)
                ),
                enableLocationFeatures =  if (data.id == "bnca-enquiry-location-filter") false else data.enableLocationFeatures ?: true
            )
        }

    }
}
