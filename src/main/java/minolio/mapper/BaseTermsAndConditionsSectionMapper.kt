/*
 * Converts terms-and-conditions section data into its view data, passing validators, errors,
 * conditions and the checkbox through the injected item mappers. The result carries the mapped
 * checkbox as its only form field and a TermsAndConditionsComponentVD built from the
 * already-mapped label, conditions, agreeConditions and checkbox. Null input yields null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.BaseTermsAndConditionsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TermsAndConditionsComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.field.BaseTermsAndConditionsSectionViewData
import app.mapping.result.Mapper2
import app.mapper.ConditionsItemMapper
import app.mapper.ErrorMessagesItemMapper
import app.mapper.ValidatorItemMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BaseTermsAndConditionsSectionMapper(
    private val validatorItemMapper: ValidatorItemMapper,
    private val errorMessagesItemMapper: ErrorMessagesItemMapper,
    private val uiImgCheckboxMapper: UiImgCheckboxSectionMapper,
    private val conditionsMapper: ConditionsItemMapper
) : Mapper2<BaseTermsAndConditionsSectionViewData, BaseTermsAndConditionsSectionData> {
    override fun executeMapping(type: BaseTermsAndConditionsSectionData?): BaseTermsAndConditionsSectionViewData? {
        return type?.let {
            // Entries the item mappers return null for are dropped.
            BaseTermsAndConditionsSectionViewData(
                sectionType = it.sectionType,
                label = it.label,
                validators = it.validators?.mapNotNull { validatorItemMapper.executeMapping(it) },
                errors = it.errors?.mapNotNull { errorMessagesItemMapper.executeMapping(it) },
                conditions = it.conditions?.mapNotNull { conditionsMapper.executeMapping(it) },
                agreeConditions = it.agreeConditions,
                checkbox = uiImgCheckboxMapper.executeMapping(it.checkbox),
                submitKey = it.submitKey,
            ).apply {
                // listOfNotNull leaves fields empty when the checkbox mapper returned null, which
                // happens when the data has no checkbox, since that mapper maps null to null.
                fields = listOfNotNull(checkbox)

                // Built inside apply, so it reads the view data's mapped properties rather than
                // the raw data. The component and fields therefore share the same checkbox object.
                composeComponentVD = TermsAndConditionsComponentVD(
                    label = label,
                    conditions = conditions,
                    agreeConditions = agreeConditions,
                    checkbox = checkbox
                )
            }
        }
    }
}
