/*
 * Builds tentacle summary view data from section data. The action goes through the action mapper;
 * the heading, the alert and each item go through the section view mapper; the rest is copied. The
 * title and subtitles are then reworked from the heading's values. Title, action, subtitles,
 * status, alert icon URL and items are packed into a TentacleSummaryComponentVD. A null input
 * returns null.
 */
package minolio.mapper

import minolio.action.mapper.MinoLioSelraNoMapper
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.AddTentacleSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AlertTextViewData

class AddTentacleSummarySectionMapper(private val actionMapper: MinoLioSelraNoMapper,
                                      private val sectionMapper: SectionViewMapper) :
    Mapper2<AddTentacleSummaryViewData, AddTentacleSummarySectionData> {
    
    override fun executeMapping(type: AddTentacleSummarySectionData?): AddTentacleSummaryViewData? {
        var addTentacleSummary: AddTentacleSummaryViewData? = null
        type?.let {
            val key = it.sectionType
            val canEdit = it.isFormSection
            val action = actionMapper.executeMapping(it.action)
            val editText = it.linkText
            val title = it.title
            val status = it.status
            val subTitles = it.subtitles
            val heading = sectionMapper.executeMapping(it.heading)
            val score = it.score
            val alert = sectionMapper.executeMapping(it.alert)
            val items = it.items?.mapNotNull(sectionMapper::executeMapping)
            
            addTentacleSummary = AddTentacleSummaryViewData(key,
                canEdit,
                action,
                editText,
                title,
                status,
                subTitles,
                heading,
                score,
                alert,
                items)
            
            // Heading values are used only when the heading maps to DalsaVoSectionViewData.
            // Otherwise the list is empty and the title and subtitles below stay as sent.
            val values = (addTentacleSummary?.heading as? DalsaVoSectionViewData)?.values ?: listOf()
            
            // The icon URL is found only when the mapped alert is an AlertTextViewData whose
            // textIcon is a TextIconSectionViewData. Any other shape gives null.
            val iconUrl = ((addTentacleSummary?.alert as? AlertTextViewData)?.textIcon as? TextIconSectionViewData)?.iconUrl
            // A null or empty title is replaced by the first heading value. With title "" and
            // values [A, B], the title becomes A's value. If there are no values, "" becomes null.
            addTentacleSummary?.title = (addTentacleSummary?.title?.takeIf(String::isNotEmpty) ?: values.firstOrNull()?.value)
            // Subtitles are replaced only when there are two or more values, because the first
            // value is reserved for the title. Values [A, B, C] give [B, C] as strings, with null
            // values dropped. This happens even when the sent title was kept, so A then goes
            // unused.
            addTentacleSummary?.subtitles = if (values.size > 1) values.drop(1)
                .mapNotNull { viewData -> viewData?.value } else addTentacleSummary?.subtitles
            // This runs after the title and subtitle rewrite, so the component shows the reworked
            // values.
            addTentacleSummary?.composeComponentVD = TentacleSummaryComponentVD(title = addTentacleSummary?.title,
                action = addTentacleSummary?.action,
                subtitles = addTentacleSummary?.subtitles,
                status = addTentacleSummary?.status,
                iconUrl = iconUrl,
                items = addTentacleSummary?.items)
        }
        return addTentacleSummary
    }
}
