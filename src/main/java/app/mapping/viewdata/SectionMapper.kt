/*
 * Turns a section's data into section view data by matching its sectionType string against
 * SectionType values and handing the data to one of the injected per-type mappers. Most branches
 * cast the data to the matching class, so a section whose type string and class disagree throws
 * ClassCastException. The container, generic image and ad branches pass null instead. Some child
 * mappers get collaborators just before each call: the links mapper gets this mapper itself, and
 * the container mappers get the text box and base section mappers. Any unlisted type falls back to
 * the base section mapper.
 */
package app.mapping.viewdata

import app.rating.mapping.FormGroupSectionMapper
import app.rating.mapping.MyCarSectionMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.SolviTroSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyVehicleSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeDescriptionSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeFooterSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeForScanSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitGroupSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitItemSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.colesexpress.ColesExpressSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.FormGroupSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.MyCarSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import au.com.sollatra.myaccountmodule.ui.SectionType
import valrelix.BenefitItemSectionMapper
import valrelix.LinksSectionMapper
import valrelix.ProfileSectionMapper
import valrelix.SignOutSectionMapper
import bravotra.BenefitGroupSectionMapper
import myaccount.barcode.BarCodeDescriptionSectionMapper
import myaccount.barcode.BarCodeFooterSectionMapper
import myaccount.barcode.BarCodeForScanSectionMapper
import account.colesexpress.ColesExpressSectionMapper
import myaccount.mapper.MyVehicleSectionViewDataMapper
import app.solvitro.AlviTiaMapper
import textbox.TextBoxViewDataMapper
import genericimage.GenericSingleImageDataMapper
import app.section.viewdata.SectionViewDataMapper
import jaldador.JaldaDorMapper

/**
 * Holds one mapper per section kind plus the base section mapper, which serves both as the
 * fallback and as the container mapper's template mapper. The text box mapper is never called
 * here; it is only handed to the container mappers.
 */
class SectionMapper constructor(private val profileSectionMapper: ProfileSectionMapper,
                                private val benefitItemSectionMapper: BenefitItemSectionMapper,
                                private val benefitGroupSectionMapper: BenefitGroupSectionMapper,
                                private val linksSectionMapper: LinksSectionMapper,
                                private val signOutSectionMapper: SignOutSectionMapper,
                                private val barCodeForScanViewDataMapper: BarCodeForScanSectionMapper,
                                private val barCodeDescriptionViewDataMapper: BarCodeDescriptionSectionMapper,
                                private val barCodeFooterViewDataMapper: BarCodeFooterSectionMapper,
                                private val myCarSectionViewDataMapper: MyCarSectionMapper,
                                private val formGroupSectionViewDataMapper: FormGroupSectionMapper,
                                private val colesExpressViewDataMapper: ColesExpressSectionMapper,
                                private val myVehicleSectionDataMapper: MyVehicleSectionViewDataMapper,
                                private val solviTroSectionMapper: AlviTiaMapper,
                                private val textBoxViewDataMapper: TextBoxViewDataMapper,
                                private val genericSingleImageMapper: GenericSingleImageDataMapper,
                                private val baseSectionVDMapper: SectionViewDataMapper,
                                private val jaldaDorVDMapper: JaldaDorMapper) : Mapper2<SectionViewData, Section> {

    // Null input returns null. Otherwise the chosen mapper's result is returned as is, so the
    // result can still be null when that mapper gives null.
    override fun executeMapping(type: Section?): SectionViewData? {
        type?.run {
            // Type strings are compared by equality, so a match must be exact, case included, and
            // the first matching branch wins.
            return when (sectionType) {
                // A PROFILE section that is not ProfileSectionData throws here, as do the other
                // cast branches down to COLES_EXPRESS.
                SectionType.PROFILE.type -> profileSectionMapper.executeMapping(type as ProfileSectionData)
                SectionType.BENEFIT.type -> benefitItemSectionMapper.executeMapping(type as BenefitItemSectionData)
                SectionType.BENEFIT_GROUP.type -> benefitGroupSectionMapper.executeMapping(type as BenefitGroupSectionData)
                SectionType.ACCOUNT_LINKS.type, SectionType.SECONDARY_LINKS.type -> {
                    // The links mapper is given this SectionMapper as its context on every call,
                    // before the mapping runs.
                    linksSectionMapper.setContext(this@SectionMapper)
                    linksSectionMapper.executeMapping(type as LinksSectionData)
                }
                SectionType.SIGN_OUT.type -> signOutSectionMapper.executeMapping(type as SignOutSectionData)
                SectionType.BARCODE_FOR_SCAN.type -> barCodeForScanViewDataMapper.executeMapping(type as BarCodeForScanSectionData)
                SectionType.BARCODE_DESCRIPTION.type -> barCodeDescriptionViewDataMapper.executeMapping(type as BarCodeDescriptionSectionData)
                SectionType.BARCODE_FOOTER.type -> barCodeFooterViewDataMapper.executeMapping(type as BarCodeFooterSectionData)
                SectionType.GARAGE_DETAIL_MY_CAR.type -> myCarSectionViewDataMapper.executeMapping(type as MyCarSectionData)
                SectionType.GARAGE_DETAIL_FORM_GROUP.type -> formGroupSectionViewDataMapper.executeMapping(type as FormGroupSectionData)
                SectionType.COLES_EXPRESS.type -> colesExpressViewDataMapper.executeMapping(type as ColesExpressSectionData)
                // Container sections are split by secName.
                SectionType.SECTION_CONTAINER.type -> {
                    // Only the exact "myVehicle" secName picks the vehicle mapper. Any other
                    // secName, including null, goes to the benefits mapper.
                    if((type as? MyVehicleSectionData)?.secName == "myVehicle") {
                        // The vehicle mapper gets the text box mapper before each call. Reaching
                        // this branch means the safe cast succeeded, so the data is always
                        // MyVehicleSectionData and the null fallback below is never taken.
                        myVehicleSectionDataMapper.setParentTextBoxMapper(textBoxViewDataMapper)
                        myVehicleSectionDataMapper.executeMapping(if(type is MyVehicleSectionData) type else null)
                    } else {
                        // Both setters run again on each call, giving the text box mapper as the
                        // section mapper and the base section mapper as the template mapper.
                        // Example: MyVehicleSectionData with secName "MyVehicle" fails the exact
                        // match and lands here. Unless it is also SolviTroSectionData, the mapper
                        // then receives null.
                        solviTroSectionMapper.setSectionMapper(textBoxViewDataMapper)
                        solviTroSectionMapper.setTemplateMapper(baseSectionVDMapper)
                        // A non-SolviTroSectionData passes null rather than throwing.
                        solviTroSectionMapper.executeMapping(if(type is SolviTroSectionData) type else null)
                    }

                }
                // The generic image and ad branches use an is check, so a class mismatch passes
                // null instead of throwing, and the mapper's handling of null decides the result.
                SectionType.GENERIC_SINGLE_IMAGE.type -> genericSingleImageMapper.executeMapping(if(type is GenericSingleImageData) type else null)
                SectionType.DOUBLE_CLICK_AD.type -> jaldaDorVDMapper.executeMapping(if(type is JaldaDor) type else null)
                else -> baseSectionVDMapper.executeMapping(type)
            }
        }
        // Reached only for null input, since every when branch returns from the function.
        return null
    }
}
