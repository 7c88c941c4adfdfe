/*
 * Maps postcode section data to PostCodeSectionViewData and attaches a text field component for
 * entering the postcode. Validators and errors go through the injected mappers. The text field
 * reuses the mapped validators, so the view data and the field check input with the same rules. A
 * null section gives null.
 */
package minolio.mapper

import app.extensions.emptyString
import app.mapper.ErrorMessagesItemMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.TextFieldComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.UnitPosition
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData

class PostCodeSectionMapper(
    private val validatorsItemMapper: ValidatorItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
) : Mapper2<PostCodeSectionViewData, PostCodeSectionData> {

    /**
     * The postcode feeds two places: the view data's postcode and value, which keep a null as
     * null, and the text field value, which turns a null into an empty string.
     */
    override fun executeMapping(type: PostCodeSectionData?): PostCodeSectionViewData? {
        return type?.let { section ->
            val postcodeVD = PostCodeSectionViewData(
                sectionType = section.sectionType,
                label = section.label,
                postcode = section.postcode,
                invalidPostCode = section.invalidPostCode,
                suburb = section.suburb,
                state = section.state,
                validators = section.validators?.mapNotNull { validatorsItemMapper.executeMapping(it) },
                errors = section.errors?.mapNotNull { errorMessagesItemMapper.executeMapping(it) },
                suburbs = section.suburbs,
                submitKey = section.submitKey,
                lookupUrl = section.lookupUrl,
                placeholderText = section.placeholderText,
                keyboardType = section.keyboardType,
                value = section.postcode
            )
            // The field's value comes from the postcode, and placeholderText is passed
            // separately as the placeholder. A null becomes an empty string. The unit is on the
            // right with a ratio of 1.
            postcodeVD.composeComponentVD = TextFieldComponentVD(
                label = section.label,
                value = section.postcode.orEmpty(),
                keyboardType = section.keyboardType,
                unitPosition = UnitPosition.RIGHT.position,
                additionalDescription = String.emptyString(),
                validators = postcodeVD.validators?.toList(),
                placeholder = section.placeholderText.orEmpty(),
                unitRatio = 1f,
                lookUpUrl = section.lookupUrl
            )

            // The view data is returned with composeComponentVD already set, so callers never see
            // it without its text field.
            postcodeVD
        }
    }
}
