/*
 * Maps a verify phone number section to view data, passing its sub text and phone button through
 * SectionViewMapper, and attaches a VerifyPhoneNumberComponentVD; a null section gives null.
 */
package minolio.mapper

import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.VerifyPhoneNumberSectionViewData
import app.mapping.result.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerifyPhoneNumberSectionMapper constructor(
    private val sectionMapper: SectionViewMapper
) : Mapper2<VerifyPhoneNumberSectionViewData, VerifyPhoneNumberSectionData> {
    /**
     * Null input returns null without calling the section mapper.
     */
    override fun executeMapping(type: VerifyPhoneNumberSectionData?): VerifyPhoneNumberSectionViewData? {
        return type?.let {
            // The component reads its five values back through the view data's getters after
            // construction, so it receives the mapped sub text and phone button; the submit key
            // and section type stay on the view data only.
            VerifyPhoneNumberSectionViewData(
                sectionType = it.sectionType,
                label = it.label,
                subText = sectionMapper.executeMapping(it.subText),
                phoneButtonApp = sectionMapper.executeMapping(it.phoneButtonApp),
                submitKey = it.submitKey,
                phoneNumber = it.phoneNumber,
                badgeUrl = it.badgeUrl
            ).also { viewData ->
                viewData.composeComponentVD = VerifyPhoneNumberComponentVD(
                    label = viewData.getLabel(),
                    phoneButton = viewData.getPhoneButtonApp(),
                    phoneNumber = viewData.getPhoneNumber(),
                    subText = viewData.getSubText(),
                    badgeUrl = viewData.getBadgeUrl()
                )
            }
        }
    }
}
