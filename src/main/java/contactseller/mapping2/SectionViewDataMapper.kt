/*
 * Turns a generic Section into one of two contact-seller section view data types, chosen by the
 * prefix of its sectionType. executeMapping picks the type, then one private builder copies the
 * shared and type-specific fields. It hands tracking, event trackings and the button to the
 * injected mappers.
 */
package contactseller.mapping2

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivacyProtectSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivateSectionData
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivacyProtectSectionVD
import au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia.ContactSellerPrivateSectionVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.viewdata.TrackingViewDataMapper2
import tracking.mapper.EventTrackingsMapper
import contactseller.mapping.ButtonContactSellerMapper

@Instrumented
class SectionViewDataMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val eventTrackingsViewDataMapper: EventTrackingsMapper,
    private val buttonItemVDMapper: ButtonContactSellerMapper,
) : Mapper2<SectionViewData, Section> {
    /**
     * Dispatches on the sectionType prefix. A null section, a null label, or any other prefix
     * yields null.
     */
    override fun executeMapping(type: Section?): SectionViewData? {
        type.let {
            return when {
                // The prefix decides the cast, so a section whose sectionType starts with
                // contactSellerPrivate must really be a ContactSellerPrivateSectionData, or the
                // cast throws ClassCastException. For example, sectionType contactSellerPrivateV2
                // lands here.
                it?.sectionType
                    ?.startsWith("contactSellerPrivate") == true -> mapContactSellerPrivateSectionVD(
                    it as ContactSellerPrivateSectionData
                )

                // contactSellerPrivacyProtect does not start with contactSellerPrivate, because
                // Private and Privacy differ at their sixth letter, so this branch is never
                // shadowed by the first. The same cast rule holds for
                // ContactSellerPrivacyProtectSectionData.
                it?.sectionType?.startsWith(
                    "contactSellerPrivacyProtect"
                ) == true -> mapContactSellerPrivacyProtectSectionVD(
                    it as ContactSellerPrivacyProtectSectionData
                )

                else -> null
            }
        }

    }

    /**
     * Builds the private-number variant. Event trackings go through their mapper only when present
     * and otherwise stay null. Tracking and viewButton are handed to their mappers as they are.
     */
    private fun mapContactSellerPrivateSectionVD(data: ContactSellerPrivateSectionData): ContactSellerPrivateSectionVD {
        return ContactSellerPrivateSectionVD(
            sectionType = data.sectionType,
            isFormSection = data.isFormSection,
            trackingViewData = trackingViewDataMapper.executeMapping(
                data.tracking
            ),
            title = data.title,
            subTitle = data.subtitle,
            containsDetails = data.containsDetails,
            numberForDisplay = data.numberForDisplay,
            numberForDialling = data.numberForDialling,
            eventTrackings = data.eventTrackings
                ?.let { text -> this.eventTrackingsViewDataMapper.executeMapping(text) },
            viewButton = this.buttonItemVDMapper.executeMapping(data.viewButton)
        )
    }

    /**
     * Builds the privacy-protect variant, which adds tooltip and footer text but carries no
     * subtitle, details flag, event trackings or button.
     */
    private fun mapContactSellerPrivacyProtectSectionVD(data: ContactSellerPrivacyProtectSectionData): ContactSellerPrivacyProtectSectionVD {
        return ContactSellerPrivacyProtectSectionVD(
            sectionType = data.sectionType,
            isFormSection = data.isFormSection,
            trackingViewData = trackingViewDataMapper.executeMapping(
                data.tracking
            ),
            numberForDisplay = data.numberForDisplay,
            numberForDialling = data.numberForDialling,
            title = data.title,
            tooltipText = data.tooltipText,
            footerText = data.footerText
        )
    }
}
