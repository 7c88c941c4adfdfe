/*
 * Both helpers return null when the section is null or is not of the expected type.
 */
package minolio.mapper

import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData

/**
 * Shared helpers for extracting plain text / values from primitive section view data.
 */
object SectionTextUtils {
    fun extractPlainText(blockSection: SectionViewData?): String? {
        return (blockSection as? UiTextBlockSectionViewData)?.text?.plain
    }

    /**
     * Drops null entries and null values, so three entries with one null value yield two strings.
     */
    fun extractValueTexts(complexSection: SectionViewData?): List<String>? {
        return (complexSection as? DalsaVoSectionViewData)?.values
            ?.mapNotNull { it?.value }
    }
}
