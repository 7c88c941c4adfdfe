/*
 * Copies a radio-button section's type, form flag, id, title and buttons into view data, with the
 * buttons placed in a new list holding the same items. Null input, or null buttons, stay null.
 * Unlike the other section mappers here, it sets no compose component and applies no styles.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UiRadioButtonSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiRadioButtonSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * When re implementing this class please remember to set ComposeComponentVD and
 * apply styles
 */
@Instrumented
class UiRadioButtonSectionMapper: Mapper2<UiRadioButtonSectionViewData, UiRadioButtonSectionData> {
    override fun executeMapping(type: UiRadioButtonSectionData?): UiRadioButtonSectionViewData? {
        return type?.let {
            UiRadioButtonSectionViewData(
                sectionType = it.sectionType,
                isFormSection = it.isFormSection,
                id = it.id,
                title = it.title,
                radioButtons = it.radioButtons?.map { it }
            )
        }
    }
}
