/*
 * Maps DisclosureButtonData to DisclosureButtonVD, sending the action through SelraNoRouter and
 * attaching a ButtonComponentVD built from the mapped fields. Every call sets the router's
 * listener from baseSectionMapper, so that field must be assigned before mapping, or the listener
 * passed is null.
 */
package app.brivivel

import app.detail.action.SelraNoRouter
import app.mapping.result.Mapper2
import app.section.viewdata.SectionViewDataMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.DisclosureButtonData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.sectionview.elrorel.model.DisclosureButtonVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclosureButtonMapper(private val selraNoMapper: SelraNoRouter)
    : Mapper2<DisclosureButtonVD, DisclosureButtonData> {

    private val chevronRightName = "chevronright"
    var baseSectionMapper: SectionViewDataMapper? = null

    /**
     * Only the exact, case-sensitive name chevronright gives the right-arrow icon. Any other name,
     * null included, gives no icon.
     */
    private fun iconForName(disclosureIconName: String?): IconUtils? = when (disclosureIconName) {
        chevronRightName -> IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT
        else -> null
    }

    override fun executeMapping(type: DisclosureButtonData?): DisclosureButtonVD? {
        // This runs before the null check, so even null input resets the router's listener to the
        // current baseSectionMapper.
        selraNoMapper.setListener(baseSectionMapper)
        return type?.let {
            DisclosureButtonVD(
                title = it.title,
                disclosureIconTintHexColour = it.disclosureIconTintHexColour,
                disclosureIconName = it.disclosureIconName,
                selraNo = selraNoMapper.executeMapping(it.action),
                iconName = it.iconName,
                iconTintHexColour = it.iconTintHexColour,
                stylingId = it.stylingId,
                sectionType = it.sectionType
            ).apply {
                // Built inside apply from the fields already mapped, so the compose button has the
                // same selraNo and stylingId as the view data.
                this.composeComponentVD = ButtonComponentVD(
                    title = this.title,
                    icon = this.disclosureIconName.let {
                        iconForName(it)
                    },
                    selraNo = this.selraNo,
                    stylingId = this.stylingId
                )
            }
        }
    }
}
