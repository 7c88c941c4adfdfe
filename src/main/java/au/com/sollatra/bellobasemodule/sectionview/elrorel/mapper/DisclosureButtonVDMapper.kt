/*
 * Builds a DisclosureButtonVD from DisclosureButtonData, turning the raw action into selraNo
 * through the injected RenleVanBaseActionMapper and copying the title, icon and styling fields. It
 * then attaches a compose ButtonComponentVD. sectionViewDataMapper is assigned from outside and
 * pushed into the action mapper at the start of every executeMapping call, so it must be set
 * before mapping for the action mapper to see it.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.DisclosureButtonData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.DisclosureButtonVD
import au.com.sollatra.bellobasemodule.viewdata.section.BaseSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclosureButtonVDMapper(private val selraNoMapper: RenleVanBaseActionMapper) :
    Mapper<DisclosureButtonVD, DisclosureButtonData> {
    //If this mapper gets more complex consider breaking it into it's children and using only mapper
    var sectionViewDataMapper: BaseSectionVDMapper? = null
    /**
     * getIconUtils compares against this value exactly, so matching is case-sensitive.
     */
    private val chevronRight = "chevronright"

    override fun executeMapping(type: DisclosureButtonData?): DisclosureButtonVD? {
        // This runs even when type is null, and it overwrites whatever the action mapper held,
        // including with null.
        selraNoMapper.sectionViewDataMapper = sectionViewDataMapper
        if (type != null) {
            val vd = DisclosureButtonVD(
                title = type.title,
                disclosureIconName = type.disclosureIconName,
                selraNo = selraNoMapper.executeMapping(type.action),
                disclosureIconTintHexColour = type.disclosureIconTintHexColour,
                iconName = type.iconName,
                iconTintHexColour = type.iconTintHexColour,
                stylingId = type.stylingId,
                sectionType = type.sectionType
            )
            // The compose button takes its values from the built vd. Only disclosureIconName picks
            // its icon; iconName and both tint colours are not passed on.
            vd.composeComponentVD =
                ButtonComponentVD(
                    title = vd.title,
                    selraNo = vd.selraNo,
                    icon = getIconUtils(vd.disclosureIconName),
                    stylingId = vd.stylingId
                )
            return vd
        }
        return null
    }

    /**
     * Only "chevronright" yields an icon. "ChevronRight" or null gives null, so the button has no
     * icon.
     */
    private fun getIconUtils(disclosureIconName: String?): IconUtils? =
        when (disclosureIconName) {
            chevronRight -> IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT
            else -> null
        }
}
