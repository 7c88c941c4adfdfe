/*
 * Turns an EnquiryFormData response into EnquiryFormViewData by handing each part to an injected
 * mapper: sections, tracking, the inline thank-you section and the done action. The mapped
 * sections fill both the section list and, for forms not flagged as v2, a separate disclaimer
 * section. Before the done action is mapped, the shared DoneActionMapper has its mapper property
 * set to the injected SelraNoRouter.
 */
package app.enquiry.mapper

import app.detail.action.SelraNoRouter
import tracking.TrackingViewDataMapper2
import app.mapping3.DoneActionMapper
import app.section.viewdata.SectionViewDataMapper
import app.thankyou4.ThankYouSectionMapper
import au.com.sollatra.basemodule.common.viewdata.controlForm.FormSectionVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData

class EnquiryFormViewDataMapper constructor(
    private val thankYouSectionVDMapper: ThankYouSectionMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val sectionVDMapper: SectionViewDataMapper,
    private val doneVDMapper: DoneActionMapper,
    private val renleVanBaseActionMapper: SelraNoRouter
) : Mapper2<EnquiryFormViewData, EnquiryFormData> {

    private fun buildDisclaimerSection(
        sectionsList: List<SectionViewData?>?,
        v2Enquiry: Boolean?
    ): FormSectionVD? {
        // Only an explicit false builds a disclaimer; an isV2Enquiry of null or true returns null.
        if (sectionsList != null && v2Enquiry == false) {
            // If no section has type disclaimers, or that section is not a FormSectionVD, a
            // FormSectionVD with null fields is still returned.
            val sectionVD = sectionsList.find { it?.sectionType == "disclaimers" } as? FormSectionVD
            return FormSectionVD(
                sectionType = sectionVD?.sectionType,
                disclaimers = sectionVD?.disclaimers
            )
        }
        return null
    }

    override fun executeMapping(type: EnquiryFormData?): EnquiryFormViewData? {
        var sectionsVD: List<SectionViewData?>? = null
        return type?.let {
            val sections = it.sections
            if (sections != null) {
                // The section mapper may return null for an entry. Those nulls are filtered out
                // for the section list but are still passed to the disclaimer search.
                sectionsVD = sections.map { sectionVDMapper.executeMapping(it) }.toList()
            }
            // This is assigned on every call, so doneVDMapper uses the injected router when
            // type.done is mapped in the constructor call below.
            doneVDMapper.mapper = renleVanBaseActionMapper
            return@let EnquiryFormViewData(
                title = type.title,
                sectionType = type.sectionType,
                trackingViewData = trackingViewDataMapper.executeMapping(type.tracking),
                section = sectionsVD?.filterNotNull(),
                disclaimer = buildDisclaimerSection(sectionsVD, type.isV2Enquiry),
                thankYouSection = thankYouSectionVDMapper.executeMapping(type.inlineThankYouSection),
                isV2Enquiry = type.isV2Enquiry,
                subTitle = type.subTitle,
                done = doneVDMapper.executeMapping(type.done)
            )
        }
    }
}
