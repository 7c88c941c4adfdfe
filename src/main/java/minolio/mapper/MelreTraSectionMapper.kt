/*
 * Turns a select-control section into FormControlSelectSectionViewData. Validators, options and
 * errors go through the injected mappers, and the other fields are copied as they are. When no
 * lookup path is given, suburb, city and region keys get a default one. The
 * MelreTraComposeComponentVD is then built from the finished view data, not from the raw input.
 */
package minolio.mapper

import app.mapper.ErrorMessagesItemMapper
import app.mapper.OptionMapper
import app.mapper.ValidatorItemMapper
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraOptionsComposeComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MelreTraSectionMapper(
    private val validatorsItemMapper: ValidatorItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val optionMapper: OptionMapper
) : Mapper2<FormControlSelectSectionViewData, FormControlSelectSectionData> {

    override fun executeMapping(type: FormControlSelectSectionData?): FormControlSelectSectionViewData? {
        // Null input gives null. Validators and options that map to null are dropped. Errors use
        // map instead, so an error the mapper turns into null stays in the list.
        return type?.let { resolve ->
            FormControlSelectSectionViewData(
                submitKey = resolve.submitKey,
                selectId = resolve.selectId,
                selectText = resolve.selectText,
                validators = resolve.validators?.mapNotNull { validatorsItemMapper.executeMapping(it) }?.toList(),
                options = resolve.options?.mapNotNull { optionMapper.executeMapping(it) },
                showHelpLink = resolve.showHelpLink,
                label = resolve.label,
                value = resolve.value,
                errors = resolve.errors?.map { errorMessagesItemMapper.executeMapping(it) },
                lookupUrl = resolve.lookupUrl,
                nonEditable = resolve.nonEditable
            ).apply {
                // Location fields without a lookup URL fall back to the default location lists
                if (lookupUrl.isNullOrEmpty()) {
                    // The keys are matched case-sensitively, and only the three listed ones match.
                    // Any other key, or a null one, keeps the original null or empty value. For
                    // example, a submitKey of "city" with an empty lookupUrl gets the city list
                    // path. A key of "City" keeps the empty value.
                    lookupUrl = when (submitKey) {
                        "suburb" -> "/seller/api/v1/locations/suburblist?country=CL"
                        "city" -> "/seller/api/v1/locations/citylist?country=CL"
                        "region" -> "/seller/api/v1/locations/citylist?country=CL"
                        else -> lookupUrl
                    }
                }
                // This is built after the fallback above, so lookupUrl gets the filled-in value.
                // The title is always shown, and a null nonEditable counts as editable.
                composeComponentVD = MelreTraComposeComponentVD(
                    label = label,
                    selectText = selectText,
                    options = options?.map {
                        // Each option's display and value are copied unchanged. A null entry would
                        // give a component with null display and value instead of being skipped.
                        MelreTraOptionsComposeComponentVD(it?.display, it?.value)
                    },
                    validators = validators?.filterNotNull(),
                    value = value.orEmpty(),
                    lookupUrl = lookupUrl,
                    submitKey = submitKey.orEmpty(),
                    showTitle = true,
                    nonEditable = resolve.nonEditable.isNonNullTrue()
                )
            }
        }
    }
}
