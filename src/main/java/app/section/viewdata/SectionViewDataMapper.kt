/*
 * Turns a generic Section into the view data its screen draws, by reading the section's
 * sectionType string and handing the section, cast to the matching data class, to one per-type
 * mapper taken in the constructor. Before several of those calls it writes shared state into the
 * sub-mapper. That state is either this dispatcher, so sections held inside a section can be sent
 * back through the same switch, or the current action handler. Those writes are properties or
 * setters on the sub-mapper instances, not arguments of the call, so they must come before that
 * mapper's executeMapping. The handler sits in one field that setActionHandler replaces and every
 * executeMapping refreshes before it dispatches.
 */
package app.section.viewdata

import app.thankyou4.ThankYouSectionMapper
import app.mapper.homeheader.HomeHeaderSectionMapper
import app.tablist.mapping.TabListSectionMapper
import app.tags.mapping.DisplayTagsSectionMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.homeheader.HomeHeaderSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.tablist.TabListSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DisplayTagsSectionData
import app.sections3.SpecsSectionVDMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DetailHeaderSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ReportAdNativeSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SpecsSectionData
import detail.header.mapper.DetailHeaderSectionMapper
import reportad.ReportAdNativeSectionVDMapper
import sellerprofile.SellerProfileSectionMapper
import app.sellerprofile.mapper.SellerProfileInfoSectionMapper
import app.sellerprofile.mapper.SellerProfileSummarySectionMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileInfoSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileSummarySectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankYouSectionData
import app.accordion.mapping.AccordionWrapperSectionViewDataMapper
import app.badges.mapper.BadgesMapper
import app.hero.HeroSectionMapper
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import app.brivivel.CarouselMapper
import app.brivivel.DisclosureButtonMapper
import app.brivivel.FeaturesMapper
import app.brivivel.GenericButtonMapper
import app.brivivel.SectionContainerMapper
import app.brivivel.StaticHeaderMapper
import app.checklist.DalviLiaSectionMapper
import app.comments.mapping.CommentsSectionMapper
import app.detail.action.SelraNoMapper
import app.detail.action.SelraNoRouter
import app.enquiry2.SydaVelMapper
import app.fennoren.FennoRenSectionMapper2
import app.form.mapping.FormSectionVDMapper2
import app.genericcarousel.mapping.GenericCarouselSectionMapper2
import app.imagetextbutton.mapper.ImageTextButtonSectionMapper
import app.mapper.rating.JalbeNorSectionViewMapper
import app.mapping.selvirel.SelviRelSectionMapper
import app.evnetia.FormControlButtonSectionMapper2
import app.evnetia.FormControlMelreTraSectionMapper2
import app.evnetia.FormControlLinkSectionMapper2
import app.evnetia.FormControlTextBoxSectionMapper2
import app.evnetia.FormGroupSectionMapper
import app.evnetia.GenericCellSectionMapper
import app.evnetia.GenericListSectionMapper
import app.sectionview.mapping.DalsaVoSectionMapper
import app.sectionview.mapping.IconTextItemsSectionMapper
import app.sectionview.mapping.TextButtonSectionMapper
import app.sectionview.mapping.TextIconSectionMapper
import ui.radiobuttons.RadioButtonsGroupSectionViewDataMapper
import mapping.quaverel.QuaveRelSectionMapper2
import mapping.heading.CalmeTixViewDataMapper
import progressring.mapping.ProgressRingRatingSectionMapper
import genericimage.GenericSingleImageDataMapper

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.accordionWrapper.AccordionWrapperSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.CarouselData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.DisclosureButtonData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.FeaturesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionHeadingData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.StaticHeaderData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2.RepaymentV2SectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CommentsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.quaverel.QuaveRelSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericcarousel.GenericCarouselSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.jalbenor.JalbeNorSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.basemodule.common.viewdata.detail.repaymentV2.RepaymentV2SectionViewDataMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implements Mapper2 from Section to SectionViewData, with one injected mapper per supported
 * section family. The home header mapper alone is wrapped in dagger.Lazy, so it is only created by
 * the first get() on a "homeHeader" section, and later gets reuse that instance.
 */
@Instrumented
class SectionViewDataMapper(
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper,
    private val iconTextItemsSectionVDMapper: IconTextItemsSectionMapper,
    private val textButtonSectionVDMapper: TextButtonSectionMapper,
    private val textIconSectionVDMapper: TextIconSectionMapper,
    private val genericButtonVDMapper: GenericButtonMapper,
    private val imageTextButtonSectionVDMapper: ImageTextButtonSectionMapper,
    private val progressRingRatingSectionVDMapper: ProgressRingRatingSectionMapper,
    private val radioButtonsGroupSectionVDMapper: RadioButtonsGroupSectionViewDataMapper,
    private val fennoRenSectionMapper: FennoRenSectionMapper2,
    private val dalviLiaSectionVDMapper: DalviLiaSectionMapper,
    private val briviVelSectionContainerMapper: SectionContainerMapper,
    private val formControlTextBoxSectionMapper: FormControlTextBoxSectionMapper2,
    private val formGroupSectionDataMapper: FormGroupSectionMapper,
    private val genericListMapper: GenericListSectionMapper,
    private val genericCellMapper: GenericCellSectionMapper,
    private val formControlMelreTraSectionMapper: FormControlMelreTraSectionMapper2,
    private val formControlButtonSectionMapper: FormControlButtonSectionMapper2,
    private val formControlLinkSectionMapper: FormControlLinkSectionMapper2,
    private val genericSingleImageMapper: GenericSingleImageDataMapper,
    private val retailBaseActionMapper: SelraNoRouter,
    private val textDiverSectionMapper: SelviRelSectionMapper,
    private val quaveRelSectionMapper: QuaveRelSectionMapper2,
    private val commentsSectionVDMapper: CommentsSectionMapper,
    private val repaymentV2SectionVDMapper: RepaymentV2SectionViewDataMapper,
    private val ctaVDMapper: SydaVelMapper,
    private val genericCarouselSectionMapper: GenericCarouselSectionMapper2,
    private val jalbeNorSectionMapper: JalbeNorSectionViewMapper,
    private val accordionWrapperSectionVDMapper: AccordionWrapperSectionViewDataMapper,
    private val staticHeaderVDMapper: StaticHeaderMapper,
    private val disclosureButtonVDMapper: DisclosureButtonMapper,
    private val carouselVDMapper: CarouselMapper,
    private val featureVDMapper: FeaturesMapper,
    private val formSectionViewDataMapper: FormSectionVDMapper2,
    private val calmeTixMapper: CalmeTixViewDataMapper,
    private val headerBadgesVDMapper: BadgesMapper,
    private val heroSectionVDMapper: HeroSectionMapper,
    private val thankYouSectionMapper: ThankYouSectionMapper,
    private val homeHeaderSectionMapper: dagger.Lazy<HomeHeaderSectionMapper>,
    private val tabListSectionMapper: TabListSectionMapper,
    private val displayTagsSectionMapper: DisplayTagsSectionMapper,
    private val detailHeaderSectionMapper: DetailHeaderSectionMapper,
    private val specsSectionMapper: SpecsSectionVDMapper,
    private val sellerProfileSectionMapper: SellerProfileSectionMapper,
    private val reportAdNativeSectionMapper: ReportAdNativeSectionVDMapper,
    private val sellerProfileSummarySectionMapper: SellerProfileSummarySectionMapper,
    private val sellerProfileInfoSectionMapper: SellerProfileInfoSectionMapper
) : Mapper2<SectionViewData, Section> {

    // Starts null. setActionHandler replaces it, and the top of executeMapping recomputes it. It
    // is then handed to the sub-mappers that take a handler or listener: form-control-link,
    // form-control-button, genericCell, imageTextButton, dalsaVo and textButton, plus fennoRen's
    // assignment.
    private var actionHandler: SelraNoMapper? = null

    // One call maps one section. Nested sections reach this method again through the sub-mappers
    // that were given this dispatcher, so the handler field is recomputed on each nested call too.
    override fun executeMapping(type: Section?): SectionViewData? {
        // Runs before the switch so every branch sees the same value. The current field and
        // retailBaseActionMapper go to valueOrDefault, and its result is stored back in the field.
        actionHandler = valueOrDefault(actionHandler, retailBaseActionMapper)
        // A null section returns null without touching any sub-mapper or back-reference. Inside
        // let, type is smart-cast to non-null and is the same object as it, so the casts below use
        // type.
        return type?.let {
            // Matching is exact, case-sensitive string equality, so "Heading" or "form_group"
            // falls to the else branch. Most branches cast with as, which throws
            // ClassCastException when a known type string arrives on a different data class. The
            // else branch builds a bare SectionViewData and copies only sectionType: "banner"
            // gives view data whose sectionType is "banner", with every other field at its
            // default. Five keys share formSectionViewDataMapper: formCheckboxList, formButton,
            // formContactDetails, formMessage and disclaimers.
            when (it.sectionType) {
                "iconTextItems" -> iconTextItemsSectionVDMapper.executeMapping(type as IconTextItemsSectionData)
                "disclosureButton" -> {
                    // Hands the disclosure button mapper this dispatcher through baseSectionMapper
                    // before it maps. The property keeps pointing here after the call returns.
                    disclosureButtonVDMapper.baseSectionMapper = this
                    disclosureButtonVDMapper.executeMapping(type as DisclosureButtonData)
                }
                "dalviLia" -> dalviLiaSectionVDMapper.executeMapping(type as DalviLiaSectionData)
                "formCheckboxList" -> formSectionViewDataMapper.executeMapping(type as FormSectionData)
                "genericCarousel" -> {
                    // The generic carousel mapper takes its back-reference through a setter rather
                    // than a property. Like every other back-reference here, it must be set before
                    // executeMapping.
                    genericCarouselSectionMapper.setSectionMapper(this)
                    genericCarouselSectionMapper.executeMapping(type as GenericCarouselSectionData)
                }
                "genericSingleImage" -> genericSingleImageMapper.executeMapping(type as GenericSingleImageData)
                "elroRelHeader" -> {
                    // The key elroRelHeader, not a name matching the static header mapper, selects
                    // it. Renaming the key on either side sends these sections to the else branch
                    // without any error.
                    staticHeaderVDMapper.executeMapping(type as StaticHeaderData)
                }
                "repaymentV2" -> repaymentV2SectionVDMapper.executeMapping(type as RepaymentV2SectionData)
                "form-control-link" -> {
                    formControlLinkSectionMapper.apply {
                        // Passes the field as it stands, with no second fallback, unlike the
                        // genericButton and sectionContainer branches. Inside apply the receiver
                        // is the link mapper.
                        actionViewMapper = actionHandler
                    }
                    // Mapped only after actionViewMapper is assigned, so the link mapper runs with
                    // the handler from this call.
                    formControlLinkSectionMapper.executeMapping(type as FormControlLinkSectionData)
                }
                "form-group" -> {
                    // The form group mapper receives this dispatcher through its sectionMapper
                    // property before mapping.
                    formGroupSectionDataMapper.sectionMapper = this
                    // form-group, genericCell and genericList cast with as?, so a section of the
                    // wrong class reaches their mapper as null instead of throwing here. What
                    // comes back then is decided by those mappers.
                    formGroupSectionDataMapper.executeMapping(type as? FormGroupSectionData)
                }
                "textIcon" -> textIconSectionVDMapper.executeMapping(type as TextIconSectionData)
                "sydaVel" -> ctaVDMapper.executeMapping(type as SydaVelData)
                "comments" -> commentsSectionVDMapper.executeMapping(type as CommentsSectionData)
                "formButton" -> formSectionViewDataMapper.executeMapping(type as FormSectionData)
                "genericButton" -> {
                    // Calls valueOrDefault again with the same two arguments used at the start of
                    // the call, instead of reading the field directly.
                    genericButtonVDMapper.baseRetailActionMapper = valueOrDefault(actionHandler, retailBaseActionMapper)
                    genericButtonVDMapper.executeMapping(type as GenericButtonData)
                }
                "radioButtonsGroup" -> radioButtonsGroupSectionVDMapper.executeMapping(type as RadioButtonsGroupSectionData)
                "jalbeNor" -> jalbeNorSectionMapper.executeMapping(type as JalbeNorSectionData)
                "imageTextButton" -> {
                    // setListener is invoked on the image text button mapper itself, the apply
                    // receiver, with the current handler before it maps.
                    imageTextButtonSectionVDMapper.apply { setListener(actionHandler) }
                    imageTextButtonSectionVDMapper.executeMapping(type as ImageTextButtonSectionData)
                }
                "badge" -> {
                    // Inside apply a bare this would be the badges mapper, so the label is needed
                    // to pass the outer dispatcher to setSectionMapper.
                    headerBadgesVDMapper.apply { setSectionMapper(this@SectionViewDataMapper) }
                    headerBadgesVDMapper.executeMapping(type as BadgesData)
                }
                "hero" -> {
                    // The hero's badges map their sections through this instance.
                    heroSectionVDMapper.badgeInput = this
                    heroSectionVDMapper.executeMapping(type as HeroSectionData)
                }
                "formContactDetails" -> formSectionViewDataMapper.executeMapping(type as FormSectionData)
                "dalsaVo" -> {
                    // dalsaVo and textButton take the handler as a plain actionHandler property,
                    // assigned directly before each mapping.
                    dalsaVoSectionVDMapper.actionHandler = actionHandler
                    dalsaVoSectionVDMapper.executeMapping(type as DalsaVoSectionData)
                }
                "formMessage" -> formSectionViewDataMapper.executeMapping(type as FormSectionData)
                "disclaimers" -> formSectionViewDataMapper.executeMapping(type as FormSectionData)
                "quaveRel" -> quaveRelSectionMapper.executeMapping(type as QuaveRelSectionData)
                "heading" -> calmeTixMapper.executeMapping(type as SectionHeadingData)
                "selviRel" -> textDiverSectionMapper.executeMapping(type as SelviRelSectionData)
                "elroRelFeatures" -> {
                    // As with elroRelHeader, the key elroRelFeatures selects featureVDMapper. Only
                    // this exact string reaches it.
                    featureVDMapper.executeMapping(type as FeaturesData)
                }

                "genericCell" -> {
                    // Sets both the back-reference and the handler in one apply block. The label
                    // on this is needed because the receiver inside apply is genericCellMapper.
                    genericCellMapper.apply {
                        sectionMapper = this@SectionViewDataMapper
                        actionViewMapper = actionHandler
                    }
                    genericCellMapper.executeMapping(type as? GenericCellData)
                }
                "genericList" -> {
                    // Only the back-reference is set here; the list mapper is given no action
                    // handler.
                    genericListMapper.apply {
                        sectionMapper = this@SectionViewDataMapper
                    }
                    // Casts with as?, like genericCell, so a mismatched class arrives as null.
                    genericListMapper.executeMapping(type as? GenericListSectionData)
                }
                "sectionContainer" -> {
                    // attachMappers takes the dispatcher and a handler in one call. The handler
                    // argument goes through valueOrDefault again rather than using the field as
                    // read.
                    briviVelSectionContainerMapper.attachMappers(this, valueOrDefault(actionHandler, retailBaseActionMapper))
                    briviVelSectionContainerMapper.executeMapping(type as SectionContainerData)
                }
                "textButton" -> {
                    textButtonSectionVDMapper.actionHandler = actionHandler
                    textButtonSectionVDMapper.executeMapping(type as TextButtonSectionData)
                }
                "form-control-filtered-select" -> {
                    // The filtered-select mapper gets no dispatcher or handler, so its result
                    // comes from the section data alone.
                    formControlMelreTraSectionMapper.executeMapping(type as FormControlMelreTraSectionData)
                }
                "form-control-button" -> {
                    // Same handler wiring as form-control-link. It is set through apply on the
                    // button mapper before it maps.
                    formControlButtonSectionMapper.apply { actionViewMapper = actionHandler }
                    formControlButtonSectionMapper.executeMapping(type as FormControlButtonSectionData)
                }
                "form-control-textbox" -> {
                    // Like filtered-select, the textbox mapper is called with no shared state
                    // written first.
                    formControlTextBoxSectionMapper.executeMapping(type as FormControlTextBoxSectionData)
                }
                "fennoRen" -> {
                    // Points the fennoRen mapper's sectionMapper at this dispatcher. The next line
                    // then reaches actionHandler through that property before mapping.
                    fennoRenSectionMapper.sectionMapper = this
                    fennoRenSectionMapper.sectionMapper?.actionHandler = actionHandler
                    fennoRenSectionMapper.executeMapping(type as FennoRenSectionData)
                }
                "accordionWrapper" -> {
                    // The accordion mapper gets this dispatcher through its own setter name before
                    // mapping.
                    accordionWrapperSectionVDMapper.setSectionViewDataMapper(this)
                    accordionWrapperSectionVDMapper.executeMapping(type as AccordionWrapperSectionData)
                }
                "progressRingRating" -> {
                    // Neither the progress ring nor the static carousel mapper receives a
                    // back-reference or handler.
                    progressRingRatingSectionVDMapper.executeMapping(type as ProgressRingRatingSectionData)
                }
                "staticCarousel" -> {
                    carouselVDMapper.executeMapping(type as CarouselData)
                }
                "thankYou" -> thankYouSectionMapper.executeMapping(type as ThankYouSectionData)
                "homeHeader" -> homeHeaderSectionMapper.get().executeMapping(type as HomeHeaderSectionData)
                "tabList" -> tabListSectionMapper.executeMapping(type as TabListSection)
                "displayTags" -> displayTagsSectionMapper.executeMapping(type as DisplayTagsSectionData)
                // A listing's details: its header (title, price), specs, seller and report button.
                "header" -> {
                    // setHelper hands this dispatcher to the detail header mapper under yet
                    // another setter name. It must run before executeMapping.
                    detailHeaderSectionMapper.setHelper(this)
                    detailHeaderSectionMapper.executeMapping(type as DetailHeaderSectionData)
                }
                "specs" -> {
                    // setParent is the specs mapper's name for the same back-reference, set before
                    // mapping.
                    specsSectionMapper.setParent(this)
                    specsSectionMapper.executeMapping(type as SpecsSectionData)
                }
                "sellerProfileHeaderSection" -> sellerProfileSectionMapper.executeMapping(type as SellerProfileSectionData)
                "reportAdNative" -> reportAdNativeSectionMapper.executeMapping(type as ReportAdNativeSectionData)
                // The seller's profile: its summary and its info.
                "sellerProfileSummary" -> sellerProfileSummarySectionMapper.executeMapping(type as SellerProfileSummarySectionData)
                "sellerProfileInfo" -> sellerProfileInfoSectionMapper.executeMapping(type as SellerProfileInfoSectionData)
                else -> SectionViewData().apply { this.sectionType = type.sectionType }
            }
        }
    }

    // Replaces the field outright, null included. The value set here is what the next
    // executeMapping passes to valueOrDefault, and so it reaches every sub-mapper wired during
    // that call and its nested calls.
    fun setActionHandler(actionHandler: SelraNoMapper?) {
        this.actionHandler = actionHandler
    }
}
