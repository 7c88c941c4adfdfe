/*
 * Maps FinanceAdV2SectionData into a FinanceAdV2SectionVD, copying most fields straight across and
 * converting the button, disclosure and header parts through helper mappers. The button mapper and
 * SelraNo mapper come through the constructor. The section mapper is optional and is injected
 * afterwards with setSectionViewDataMapper, so it must be set before executeMapping for
 * disclosureComplex to be filled.
 */
package finance.adv2.mapper

import app.button.mapping.ButtonViewDataMapper2
import app.headersection.view.HeaderSectionData
import app.mapper.action.SelraNoMapper
import app.valtero.SectionViewDataMapper
import app.sections.header.HeaderViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.zalvizo.FinanceAdV2SectionData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.zalvizo.viewdata.FinanceAdV2SectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FinanceAdV2SectionMapper(
        private val buttonViewDataMapper: ButtonViewDataMapper2,
        private val selraNoMapper: SelraNoMapper) :
        Mapper2<FinanceAdV2SectionVD, FinanceAdV2SectionData> {

    /**
     * Null until setSectionViewDataMapper is called; while it is null, the safe call in
     * executeMapping leaves disclosureComplex null rather than failing.
     */
    private var sectionViewDataMapper: SectionViewDataMapper? = null

    /**
     * Always returns a HeaderViewData, even for a null header: each field then becomes null, and
     * the link text holds a null title and whatever the SelraNo mapper returns for a null action.
     */
    private fun buildHeaderSection(headerSectionData: HeaderSectionData?, selraNoMapper: SelraNoMapper ): HeaderViewData {
        val title: String? = headerSectionData?.title
        val logoUrl: String? = headerSectionData?.logo
        val linkTitle: String? = headerSectionData?.linkTextData?.title
        val linkAction: SelraNo? = selraNoMapper.executeMapping(headerSectionData?.linkTextData?.action)
        // A LinkTextViewData is built even when both its title and its action are null.
        val linkText = LinkTextViewData(linkTitle, linkAction)
        return HeaderViewData(title, logoUrl, linkTextDataView = linkText)

    }

    /**
     * Returns null only for null input; otherwise the three mapped parts are computed first and
     * then combined with the passed-through fields in one constructor call.
     */
    override fun executeMapping(type: FinanceAdV2SectionData?): FinanceAdV2SectionVD? {
        return type?.let {
            val buttonValue: ButtonViewData? = buttonViewDataMapper.executeMapping(it.button)
            val disclosure: SectionViewData? = sectionViewDataMapper?.executeMapping(it.disclosureComplex)
            val headerSectionViewData = buildHeaderSection(it.header, selraNoMapper)
            // disclosure is passed through unchanged, while disclosureComplex carries the mapped
            // result.
            FinanceAdV2SectionVD(
                    sectionType = it.sectionType,
                    isFormSection = it.isFormSection,
                    separatorType = it.separatorType,
                    separatorColour = it.separatorColour,
                    paddingType = it.paddingType,
                    viewTrackingUrl = it.viewTrackingUrl,
                    backgroundColour = it.backgroundColour,
                    title = it.title,
                    subtitle = it.subtitle,
                    items = it.items,
                    button = buttonValue,
                    disclosure = it.disclosure,
                    disclosureComplex = disclosure,
                    sponsoredLogoUrl = it.sponsoredLogoUrl,
                    header = headerSectionViewData
            )
        }
    }

    fun setSectionViewDataMapper(sectionViewDataMapper: SectionViewDataMapper?) {
        this.sectionViewDataMapper = sectionViewDataMapper
    }
}
