/*
 * Turns one parsed Section into its SectionViewData by switching on the section's type string and
 * passing the section, cast to its concrete data class, to one injected child mapper. Before some
 * child mappers run, this class writes shared state into them: the resolved action mapper, or a
 * reference to itself. Those child mappers are long-lived constructor fields, so whatever is
 * written stays in place for later calls. A null input yields null, and an unmatched type string
 * yields a bare SectionViewData.
 */
package au.com.sollatra.bellobasemodule.viewdata.section

import au.com.sollatra.bellobasemodule.api.data.commons.Section
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.accordionWrapper.AccordionWrapperSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.CarouselData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.DisclosureButtonData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.FeaturesData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.SectionHeadingData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.brivivel.StaticHeaderData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.controlForm.FormSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.repaymentv2.RepaymentV2SectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CommentsSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.quaverel.QuaveRelSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.genericcarousel.GenericCarouselSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.jalbenor.JalbeNorSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.renlevan.action.RenleVanBaseActionMapper
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.accordionWrapper.mapper.AccordionWrapperSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.DalsaVoSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.IconTextItemsSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.TextButtonSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.mapper.TextIconSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.BriviVelSectionContainerMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.CarouselVDMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.DisclosureButtonVDMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.FeatureVDMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.GenericButtonVDMapper
import au.com.sollatra.bellobasemodule.sectionview.elrorel.mapper.StaticHeaderVDMapper
import au.com.sollatra.bellobasemodule.sectionview.dalviLia.mapper.DalviLiaSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.quaverel.mapper.QuaveRelSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.fennoren.mapper.FennoRenSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.genericcarousel.mapper.GenericCarouselSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.jalbenor.mapper.JalbeNorSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.genericsingleimage.mapper.GenericSingleImageMapper
import au.com.sollatra.bellobasemodule.sectionview.headin.mapper.CalmeTixMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.mapper.FormControlButtonSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.mapper.FormControlMelreTraSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.mapper.FormControlLinkSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.mapper.FormControlTextBoxSectionMapper
import au.com.sollatra.bellobasemodule.sectionview.imagetextbutton.mapper.ImageTextButtonSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.progressringrating.mapper.ProgressRingRatingSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.radiobuttonsgroup.mapper.RadioButtonsGroupSectionVDMapper
import au.com.sollatra.bellobasemodule.sectionview.selvirel.mapper.TextDiverSectionMapper
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.viewdata.badges.HeaderBadgesVDMapper
import au.com.sollatra.bellobasemodule.viewdata.controlForm.FormSectionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.detail.sydavel.SydaVelVDMapper
import au.com.sollatra.bellobasemodule.viewdata.detail.repaymentV2.RepaymentV2SectionVDMapper
import au.com.sollatra.bellobasemodule.viewdata.zalbetia.sections.comments.CommentsSectionVDMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation comes from the New Relic Android agent. The class is open, so subclasses can
 * override executeMapping. The Mapper type arguments are output first and input second: Section?
 * goes in and SectionViewData? comes out.
 */
@Instrumented()
open class BaseSectionVDMapper constructor(
    private val dalsaVoSectionVDMapper: DalsaVoSectionVDMapper,
    private val iconTextItemsSectionVDMapper: IconTextItemsSectionVDMapper,
    private val textButtonSectionVDMapper: TextButtonSectionVDMapper,
    private val textIconSectionVDMapper: TextIconSectionVDMapper,
    private val genericButtonVDMapper: GenericButtonVDMapper,
    private val imageTextButtonSectionVDMapper: ImageTextButtonSectionVDMapper,
    private val progressRingRatingSectionVDMapper: ProgressRingRatingSectionVDMapper,
    private val radioButtonsGroupSectionVDMapper: RadioButtonsGroupSectionVDMapper,
    private val fennoRenSectionMapper: FennoRenSectionMapper,
    private val dalviLiaSectionVDMapper: DalviLiaSectionVDMapper,
    private val briviVelSectionContainerMapper: BriviVelSectionContainerMapper,
    private val formControlTextBoxSectionMapper: FormControlTextBoxSectionMapper,
    private val formControlMelreTraSectionMapper: FormControlMelreTraSectionMapper,
    private val formControlButtonSectionMapper: FormControlButtonSectionMapper,
    private val formControlLinkSectionMapper: FormControlLinkSectionMapper,
    private val genericSingleImageMapper: GenericSingleImageMapper,
    private val retailBaseActionMapper: RenleVanBaseActionMapper,
    private val textDiverSectionMapper: TextDiverSectionMapper,
    private val quaveRelSectionMapper: QuaveRelSectionMapper,
    private val commentsSectionVDMapper: CommentsSectionVDMapper,
    private val repaymentV2SectionVDMapper: RepaymentV2SectionVDMapper,
    private val ctaVDMapper: SydaVelVDMapper,
    private val genericCarouselSectionMapper: GenericCarouselSectionMapper,
    private val jalbeNorSectionMapper: JalbeNorSectionMapper,
    private val accordionWrapperSectionVDMapper: AccordionWrapperSectionVDMapper,
    private val staticHeaderVDMapper: StaticHeaderVDMapper,
    private val disclosureButtonVDMapper: DisclosureButtonVDMapper,
    private val carouselVDMapper: CarouselVDMapper,
    private val featureVDMapper: FeatureVDMapper,
    private val formSectionViewDataMapper: FormSectionVDMapper,
    private val calmeTixMapper: CalmeTixMapper,
    private val headerBadgesVDMapper: HeaderBadgesVDMapper
) : Mapper<SectionViewData?, Section?> {

    // This is public and mutable, so a caller may set it before mapping. If it is left null,
    // executeMapping resolves it against the injected retailBaseActionMapper and keeps the result.
    // Later calls and the child mappers that receive it then see that stored value.
    var baseRetailActionMapper: BaseRetailActionMapper? = null


    // Matching on sectionType is exact and case-sensitive. For example, "textIcon" reaches the
    // textIcon mapper, but "TextIcon" falls to the else branch. Each branch casts with as, so a
    // section whose type string does not match its runtime class throws ClassCastException instead
    // of returning null.
    override fun executeMapping(type: Section?): SectionViewData? {

        // Runs on every call, before any branch. It stores the orElse result in the field so that
        // branches passing the field directly get the same mapper as branches that resolve it
        // again.
        baseRetailActionMapper = baseRetailActionMapper.orElse(retailBaseActionMapper)

        // Declared as a var outside the let block because it is assigned inside the lambda. It
        // stays null when type is null.
        var sectionViewData: SectionViewData? = null
        // The let block skips all mapping for a null section, so the method returns null without
        // touching any child mapper.
        type?.let { section ->
            sectionViewData = when (section.sectionType) {
                "textIcon" ->
                    textIconSectionVDMapper.executeMapping(section as TextIconSectionData)
                "iconTextItems" ->
                    iconTextItemsSectionVDMapper.executeMapping(section as IconTextItemsSectionData)
                "dalsaVo" -> {
                    // The action mapper is assigned before executeMapping so that this call sees
                    // it. Because the child mapper is a shared field, the value also remains set
                    // for later calls.
                    dalsaVoSectionVDMapper.baseRetailActionMapper =
                        baseRetailActionMapper.orElse(retailBaseActionMapper)
                    // The cast to DalsaVoSectionData is only valid because the type string was
                    // "dalsaVo"; a mismatched payload throws here.
                    dalsaVoSectionVDMapper.executeMapping(section as DalsaVoSectionData)
                }
                "textButton" -> {
                    // Unlike the dalsaVo and genericButton branches, this one passes the field
                    // without calling orElse. It relies on the resolution already done at the top
                    // of the method.
                    textButtonSectionVDMapper.baseRetailActionMapper = baseRetailActionMapper
                    // The child mapper reads the action mapper that was set on the previous line,
                    // so the two statements must stay in this order.
                    textButtonSectionVDMapper.executeMapping(section as TextButtonSectionData)
                }
                "genericButton" -> {
                    // The same orElse resolution as at the top of the method is repeated here,
                    // with the injected mapper as the alternative.
                    genericButtonVDMapper.baseRetailActionMapper =
                        baseRetailActionMapper.orElse(retailBaseActionMapper)
                    // The result of this call becomes the value of the when expression and is
                    // returned unchanged.
                    genericButtonVDMapper.executeMapping(section as GenericButtonData)
                }
                "imageTextButton" -> {
                    // This passes the already-resolved field, as the textButton branch does.
                    imageTextButtonSectionVDMapper.baseRetailActionMapper = baseRetailActionMapper
                    // The ImageTextButtonSectionData cast relies on the "imageTextButton" type
                    // string matching the runtime class.
                    imageTextButtonSectionVDMapper.executeMapping(section as ImageTextButtonSectionData)
                }
                "progressRingRating" ->
                    progressRingRatingSectionVDMapper.executeMapping(section as ProgressRingRatingSectionData)
                "radioButtonsGroup" ->
                    radioButtonsGroupSectionVDMapper.executeMapping(section as RadioButtonsGroupSectionData)
                "fennoRen" -> {
                    // Gives the child mapper a reference to this dispatcher. Any section mapping
                    // it does through that property then goes back through this same when and this
                    // instance's action mapper.
                    fennoRenSectionMapper.sectionViewDataMapper = this
                    // The safe call writes to whatever instance the property now holds. After the
                    // previous line, that is this object, so the value written is this instance's
                    // own resolved field.
                    fennoRenSectionMapper.sectionViewDataMapper?.baseRetailActionMapper = baseRetailActionMapper
                    // The child mapper runs only after both assignments above, so it sees the
                    // dispatcher reference and the action mapper.
                    fennoRenSectionMapper.executeMapping(section as FennoRenSectionData)
                }
                "dalviLia" ->
                    dalviLiaSectionVDMapper.executeMapping(section as DalviLiaSectionData)
                "sectionContainer" -> {
                    // Sets two things in one call: this dispatcher and the action mapper, resolved
                    // the same way as at the top of the method. Both must be in place before the
                    // container is mapped.
                    briviVelSectionContainerMapper.setBaseRetailMappers(
                        this,
                        baseRetailActionMapper.orElse(retailBaseActionMapper)
                    )
                    // The section is mapped as SectionContainerData only after the container
                    // mapper has received both references.
                    briviVelSectionContainerMapper.executeMapping(section as SectionContainerData)
                }
                "form-control-textbox" ->
                    formControlTextBoxSectionMapper.executeMapping(section as FormControlTextBoxSectionData)
                "form-control-filtered-select" ->
                    formControlMelreTraSectionMapper.executeMapping(section as FormControlMelreTraSectionData)
                "form-control-button" -> {
                    // The form button mapper gets the field as it stands after the top-of-method
                    // resolution.
                    formControlButtonSectionMapper.baseRetailActionMapper = baseRetailActionMapper
                    // The FormControlButtonSectionData cast matches the "form-control-button"
                    // string, which is hyphenated, unlike most of the other type strings.
                    formControlButtonSectionMapper.executeMapping(section as FormControlButtonSectionData)
                }
                "form-control-link" -> {
                    // This assignment happens before mapping, just as in the form button branch,
                    // and persists on the shared child mapper.
                    formControlLinkSectionMapper.baseRetailActionMapper = baseRetailActionMapper
                    // The FormControlLinkSectionData cast relies on the hyphenated
                    // "form-control-link" type string.
                    formControlLinkSectionMapper.executeMapping(section as FormControlLinkSectionData)
                }
                "genericSingleImage" ->
                    genericSingleImageMapper.executeMapping(section as GenericSingleImageData)
                "selviRel" ->
                    textDiverSectionMapper.executeMapping(section as SelviRelSectionData)
                "quaveRel" ->
                    quaveRelSectionMapper.executeMapping(section as QuaveRelSectionData)
                "comments" ->
                    commentsSectionVDMapper.executeMapping(section as CommentsSectionData)
                "repaymentV2" ->
                    repaymentV2SectionVDMapper.executeMapping(section as RepaymentV2SectionData)
                "sydaVel" ->
                    ctaVDMapper.executeMapping(section as SydaVelData)
                "genericCarousel" -> {
                    // Only this dispatcher reference is set here. No action mapper is passed to
                    // the carousel mapper in this branch.
                    genericCarouselSectionMapper.sectionViewDataMapper = this
                    // The carousel mapper runs with the reference just assigned, so any mapping it
                    // does through that property comes back through this class.
                    genericCarouselSectionMapper.executeMapping(section as GenericCarouselSectionData)
                }
                "jalbeNor" ->
                    jalbeNorSectionMapper.executeMapping(section as JalbeNorSectionData)
                "elroRelHeader" ->
                    staticHeaderVDMapper.executeMapping(section as StaticHeaderData)
                "disclosureButton" -> {
                    // The disclosure button mapper receives this instance before mapping,
                    // following the same pattern as the carousel and accordion branches.
                    disclosureButtonVDMapper.sectionViewDataMapper = this
                    // The DisclosureButtonData cast relies on the "disclosureButton" string
                    // matching the runtime class.
                    disclosureButtonVDMapper.executeMapping(section as DisclosureButtonData)
                }
                "staticCarousel" ->
                    carouselVDMapper.executeMapping(section as CarouselData)
                "elroRelFeatures" ->
                    featureVDMapper.executeMapping(section as FeaturesData)
                "accordionWrapper" -> {
                    // The accordion mapper receives this dispatcher before mapping its section.
                    accordionWrapperSectionVDMapper.sectionViewDataMapper = this
                    // The AccordionWrapperSectionData cast relies on the "accordionWrapper" type
                    // string.
                    accordionWrapperSectionVDMapper.executeMapping(section as AccordionWrapperSectionData)
                }
                "formCheckboxList" ->
                    formSectionViewDataMapper.executeMapping(section as FormSectionData)
                "formButton" ->
                    formSectionViewDataMapper.executeMapping(section as FormSectionData)
                "formContactDetails" ->
                    formSectionViewDataMapper.executeMapping(section as FormSectionData)
                "formMessage" ->
                    formSectionViewDataMapper.executeMapping(section as FormSectionData)
                "disclaimers" ->
                    formSectionViewDataMapper.executeMapping(section as FormSectionData)
                "heading" ->
                    calmeTixMapper.executeMapping(section as SectionHeadingData)
                "badge" -> {
                    // The badges mapper gets this dispatcher before mapping. This is the last
                    // branch that writes state into a child mapper.
                    headerBadgesVDMapper.sectionViewDataMapper = this
                    // Only a section whose type string is "badge", in the singular, is cast to
                    // BadgesData and sent here.
                    headerBadgesVDMapper.executeMapping(section as BadgesData)
                }
                // Missing or unknown section types map to an empty section that only carries the type
                else -> {
                    // The apply block sets the type on the new instance and returns that same
                    // instance as the branch value. No child mapper is consulted in this case.
                    SectionViewData().apply {
                        // A null sectionType is copied as null, because a null value matches none
                        // of the string branches above.
                        this.sectionType = section.sectionType
                    }
                }
            }
        }
        // The result is null when type was null, or when the chosen child mapper returned null;
        // otherwise it is that mapper's result or the bare fallback.
        return sectionViewData
    }
}
