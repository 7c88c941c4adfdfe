/*
 * Turns any Section coming from the data layer into the SectionViewData the screen renders. It
 * checks the section's runtime class and hands it to the one specialised mapper registered for
 * that class. Every delegate reaches the class through a dagger Lazy, so only the mappers for
 * section types that actually arrive are ever built. The single entry point, executeMapping, picks
 * a branch, asks that branch's Lazy for its mapper and returns what the mapper produces, or a view
 * carrying only the section type. A few branches do more than delegate: two stamp a styling id
 * onto the incoming section, and one hands the shared SectionViewDataMapper to the FennoRen mapper
 * just before using it.
 */
package minolio.mapper

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.AdPaymentPromoCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsChartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdStatisticsOverviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdUpsellLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AddTentacleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertDetailsSummaryData
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertNavigationData
import au.com.sollatra.globalsellmodule.data.entity.section.AlertTextData
import au.com.sollatra.globalsellmodule.data.entity.section.CheckBoxListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ChileautosTermsAndConditionsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ContainerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ContentItemData
import au.com.sollatra.globalsellmodule.data.entity.section.CreateAdVehicleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FieldsItemSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ProgressRingRatingSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseComponentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertPaymentSummaryBannerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ZalbeTixCarouselSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TentacleAdditionalFeaturesEditSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradeAdvertSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import app.mapping.result.Mapper2
import app.mapper.AlertTextMapper
import app.section.viewdata.SectionViewDataMapper
import app.sectionview.mapping.IconTextItemsSectionMapper
import app.sectionview.mapping.TextIconSectionMapper

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy

/**
 * Acts as one Mapper2 from Section to SectionViewData, so callers need not know which concrete
 * mapper handles a section. Parameter names and the mapper types they hold do not always line up:
 * sellerManageAdsTabSectionMapper holds a SellerTabsSectionMapper, and
 * formControlSelectSectionMapper holds a MelreTraSectionMapper. Trace a branch by its type rather
 * than its name. Supporting a new section class needs a constructor parameter, its import, and a
 * when branch placed above any branch for a supertype. If the chosen mapper returns null, the
 * elvis after the when substitutes SectionViewData(type?.sectionType), the same result an
 * unmatched type gets.
 */
@Instrumented
class SectionViewMapper(
    private val addTentacleSummaryMapper: Lazy<AddTentacleSummarySectionMapper>,
    private val contentItemMapper: Lazy<ContentItemMapper>,
    private val createAdVehicleSummaryMapper: Lazy<CreateAdVehicleSummarySectionMapper>,
    private val fieldsItemSectionMapper: Lazy<FieldItemMapper>,
    private val formControlSelectSectionMapper: Lazy<MelreTraSectionMapper>,
    private val formControlTextBoxMapper: Lazy<TextBoxSectionMapper>,
    private val photoSummaryMapper: Lazy<PhotoSummarySectionMapper>,
    private val privacyPolicyConsentSectionMapper: Lazy<PrivacyPolicyConsentSectionMapper>,
    private val sellerAdvertPaymentSummaryBannerMapper: Lazy<SellerAdvertPaymentSummaryBannerMapper>,
    private val sellerPhotoExamplesTooltipMapper: Lazy<SellerPhotoExamplesTooltipMapper>,
    private val tentacleAdditionalFeaturesEditMapper: Lazy<TentacleAdditionalFeaturesEditSectionMapper>,
    private val uiImgCheckboxMapper: Lazy<UiImgCheckboxSectionMapper>,
    private val uiTextBlockMapper: Lazy<UiTextBlockSectionMapper>,
    private val uiYesNoSwitchControlMapper: Lazy<YesNoSwitchSectionMapper>,
    private val formGroupSectionMapper: Lazy<FormGroupSectionMapper>,
    private val formControlTextAreaMapper: Lazy<TextAreaSectionMapper>,
    private val sellerRegistrationCarSectionMapper: Lazy<SellerRegistrationCarSectionMapper>,
    private val postCodeSectionMapper: Lazy<PostCodeSectionMapper>,
    private val formControlSelectListGroupMapper: Lazy<FormControlSelectListGroupSectionMapper>,
    private val unicornDropPointSectionMapper: Lazy<UnicornDropPointSectionMapper>,
    private val baseTermsAndConditionsSectionMapper: Lazy<BaseTermsAndConditionsSectionMapper>,
    private val thankYouPageSectionMapper: Lazy<ThankYouPageSectionMapper>,
    private val upgradeAdvertSectionMapper: Lazy<UpgradeAdvertSectionMapper>,
    private val sellerAdvertListGroupMapper: Lazy<SellerAdvertListGroupMapper>,
    private val sellerAdvertListCardMapper: Lazy<SellerAdvertListCardMapper>,
    private val uiContextMenuLinkMapper: Lazy<UiContextMenuLinkMapper>,
    private val sellerCreateAdPaymentMapper: Lazy<SellerCreateAdPaymentSectionMapper>,
    private val adPaymentPromoCodeMapper: Lazy<AdPaymentPromoCodeSectionMapper>,
    private val sellerAdvertListSectionMapper: Lazy<SellerAdvertListSectionMapper>,
    private val sellerActionSectionMapper: Lazy<SellerActionSectionMapper>,
    private val sellerAdPackageSectionMapper: Lazy<SellerAdPackageSectionMapper>,
    private val selectVehicleWizardSectionMapper: Lazy<SelectVehicleWizardSectionMapper>,
    private val sellerMakeModelDropdownsMapper: Lazy<MakeAndModelDropdownsSectionMapper>,
    private val advertDetailsSummaryMapper: Lazy<AdvertDetailsSummarySectionMapper>,
    private val advertNavigationMapper: Lazy<AdvertNavigationMapper>,
    private val transactionHistoryMapper: Lazy<TransactionHistorySectionMapper>,
    private val sellerManageAdsTabSectionMapper: Lazy<SellerTabsSectionMapper>,
    private val adStatisticsOverviewMapper: Lazy<AdStatisticsOverviewSectionMapper>,
    private val adStatisticsChartMapper: Lazy<AdStatisticsChartSectionMapper>,
    private val adStatisticsNotificationCarouselMapper: Lazy<ZalbeTixCarouselSectionMapper>,
    private val adUpsellLearnMoreMapper: Lazy<AdUpsellLearnMoreSectionMapper>,
    private val sellerManageAdLearnMoreSectionMapper: Lazy<SellerManageAdLearnMoreSectionMapper>,
    private val sectionContainerMapper: Lazy<ContainerSectionMapper>,
    private val alertTextMapper: Lazy<AlertTextMapper>,
    private val sellerGenericButtonMapper: Lazy<GenericButtonMapper>,
    private val fennoRenSectionMapper: Lazy<app.fennoren.FennoRenSectionMapper2>,
    private val sellerAdvertCartMapper: Lazy<SellerAdvertCartSectionMapper>,
    private val textIconSectionVDMapper: Lazy<TextIconSectionMapper>,
    private val sellerCreateAdUpsellMapper: Lazy<UpsellSectionMapper>,
    private val iconTextItemsSectionVDMapper: Lazy<IconTextItemsSectionMapper>,
    private val verifyPhoneNumberMapper: Lazy<VerifyPhoneNumberSectionMapper>,
    private val progressRingRatingMapper: Lazy<ProgressRingRatingSectionMapper>,
    private val checkboxListMapper: Lazy<CheckboxListSectionMapper>,
    private val promiseComponentMapper: Lazy<PromiseComponentSectionMapper>,
    private val sectionMapper: Lazy<SectionViewDataMapper>
) : Mapper2<SectionViewData, Section> {

    // Kotlin takes the first `is` branch that matches. If one section class extends another, the
    // branch listed earlier wins, so reordering branches can change which mapper handles a type.
    // Some types share or cross over mappers: DalsaVoSectionData, GenericSingleImageData and
    // BadgesData all go to the shared sectionMapper. ChileautosTermsAndConditionsSectionData goes
    // to baseTermsAndConditionsSectionMapper, and ZalbeTixCarouselSectionData goes to
    // adStatisticsNotificationCarouselMapper. A null input, or a subtype with no branch, reaches
    // else and returns SectionViewData built from type?.sectionType alone, so null gives
    // SectionViewData(null). The routing here never throws for an unknown type. It returns a
    // type-only view instead, so a missing branch shows up as empty content, not as an error. Each
    // branch calls get() on its dependency at the moment it runs, and every other branch's mapper
    // is left untouched.
    override fun executeMapping(type: Section?): SectionViewData = when (type) {
        is CreateAdVehicleSummarySectionData -> createAdVehicleSummaryMapper.get()
            .executeMapping(type)
        is PhotosSummarySectionData -> photoSummaryMapper.get().executeMapping(type)
        is AddTentacleSummarySectionData -> addTentacleSummaryMapper.get()
            .executeMapping(type)
        is SellerAdvertPaymentSummaryBannerSectionData -> sellerAdvertPaymentSummaryBannerMapper.get()
            .executeMapping(type)
        is FormControlTextAreaSectionData -> formControlTextAreaMapper.get()
            .executeMapping(type)
        is TentacleAdditionalFeaturesEditSectionData -> tentacleAdditionalFeaturesEditMapper.get()
            .executeMapping(type)
        is UiImgCheckboxSectionData -> uiImgCheckboxMapper.get().executeMapping(type)
        is FormControlTextBoxSectionData -> formControlTextBoxMapper.get()
            .executeMapping(type)
        is UiTextBlockSectionData -> uiTextBlockMapper.get().executeMapping(type)
        is FormControlSelectSectionData -> formControlSelectSectionMapper.get()
            .executeMapping(type)
        is PostCodeSectionData -> postCodeSectionMapper.get().executeMapping(type)
        is ContentItemData -> contentItemMapper.get().executeMapping(type)
        is SellerPhotoExamplesTooltipData -> sellerPhotoExamplesTooltipMapper.get()
            .executeMapping(type)
        is PrivacyPolicyConsentSectionData -> privacyPolicyConsentSectionMapper.get()
            .executeMapping(type)
        is UiYesNoSwitchControlSectionData -> uiYesNoSwitchControlMapper.get()
            .executeMapping(type)
        is FormGroupSectionData -> formGroupSectionMapper.get()
            .executeMapping(type)
        is FieldsItemSectionData -> fieldsItemSectionMapper.get().executeMapping(type)
        is SellerRegistrationCarSectionData -> sellerRegistrationCarSectionMapper.get()
            .executeMapping(type)
        is FormControlSelectListGroupSectionData -> formControlSelectListGroupMapper.get()
            .executeMapping(type)
        is UnicornDropPointSectionData -> unicornDropPointSectionMapper.get()
            .executeMapping(type)
        is ChileautosTermsAndConditionsSectionData -> baseTermsAndConditionsSectionMapper.get()
            .executeMapping(type)
        is ThankYouPageSectionData -> thankYouPageSectionMapper.get()
            .executeMapping(type)
        is UpgradeAdvertSectionData -> upgradeAdvertSectionMapper.get()
            .executeMapping(type)
        is SellerAdvertListCardData -> sellerAdvertListCardMapper.get()
            .executeMapping(type)
        is SellerAdvertListGroupData -> sellerAdvertListGroupMapper.get()
            .executeMapping(type)
        is UiContextMenuLinkData -> uiContextMenuLinkMapper.get()
            .executeMapping(type)
        is SellerCreateAdPaymentSectionData -> sellerCreateAdPaymentMapper.get()
            .executeMapping(type)
        is AdPaymentPromoCodeSectionData -> adPaymentPromoCodeMapper.get()
            .executeMapping(type)
        is SellerAdvertListSectionData -> sellerAdvertListSectionMapper.get()
            .executeMapping(type)
        is SellerActionSectionData -> sellerActionSectionMapper.get()
            .executeMapping(type)
        is SellerAdPackageSectionData -> sellerAdPackageSectionMapper.get()
            .executeMapping(type)
        is SelectVehicleWizardSectionData -> selectVehicleWizardSectionMapper.get()
            .executeMapping(type)
        is SellerMakeModelDropdownsSectionData -> sellerMakeModelDropdownsMapper.get()
            .executeMapping(type)
        is SellerGenericButtonData -> sellerGenericButtonMapper.get()
            .executeMapping(type)
        is DalsaVoSectionData -> sectionMapper.get().executeMapping(type)
        is GenericSingleImageData -> sectionMapper.get().executeMapping(type)
        is AdvertDetailsSummaryData -> advertDetailsSummaryMapper.get()
            .executeMapping(type)
        is AdvertNavigationData -> advertNavigationMapper.get()
            .executeMapping(type)
        is TransactionHistorySectionData -> transactionHistoryMapper.get()
            .executeMapping(type)
        is SellerManageAdsTabSectionData -> sellerManageAdsTabSectionMapper.get()
            .executeMapping(type)
        is AdStatisticsOverviewSectionData -> adStatisticsOverviewMapper.get()
            .executeMapping(type)
        is AdStatisticsChartSectionData -> adStatisticsChartMapper.get()
            .executeMapping(type)
        is ZalbeTixCarouselSectionData -> adStatisticsNotificationCarouselMapper.get()
            .executeMapping(type)
        is AdUpsellLearnMoreSectionData -> adUpsellLearnMoreMapper.get()
            .executeMapping(type)
        is SellerManageAdLearnMoreSectionData -> sellerManageAdLearnMoreSectionMapper.get()
            .executeMapping(type)
        is ContainerSectionData -> sectionContainerMapper.get()
            .executeMapping(type)
        is AlertTextData -> alertTextMapper.get()
            .executeMapping(type)
        is FennoRenSectionData -> {
            // FennoRenSectionMapper2 exposes sectionMapper as a writable property. This branch
            // sets it to the same SectionViewDataMapper instance that the DalsaVo,
            // GenericSingleImage and Badges branches use. It is reassigned on every FennoRen
            // section rather than once at construction, so the FennoRen mapper is wired only when
            // such a section is actually mapped. A dagger Lazy returns the same instance from
            // every get() after the first, so this assignment lands on the very object whose
            // executeMapping runs on the next line.
            fennoRenSectionMapper.get().sectionMapper = sectionMapper.get()
            // The order is required: assigning first and mapping second means this executeMapping
            // call sees the shared SectionViewDataMapper. Swapping the two lines would run the
            // mapping with whatever sectionMapper value the FennoRen mapper held before. Because
            // the Lazy keeps a single FennoRen mapper for as long as this class holds it, the
            // property stays set between calls, and each later FennoRen section simply writes the
            // same instance again.
            fennoRenSectionMapper.get().executeMapping(type)
        }
        is SellerAdvertCartSectionData -> sellerAdvertCartMapper.get().executeMapping(type)
        is TextIconSectionData -> {
            // The styling id is written onto the incoming section object itself, so the caller's
            // TextIconSectionData still holds "sellIconText" after this method returns, and any
            // stylingId it arrived with is overwritten. For example, a TextIconSectionData that
            // arrives with some other stylingId leaves this branch carrying "sellIconText". It
            // maps to whatever TextIconSectionMapper builds, or to SectionViewData(sectionType) if
            // that mapper returns null.
            type.stylingId = "sellIconText"
            // The mapper runs on a section already changed by the line above. Moving this call
            // above the assignment would map the section with the styling id it arrived with. The
            // change to the caller's object would then only take effect after the view had been
            // built. TextIconSectionMapper comes from the app.sectionview.mapping package rather
            // than from this package's own mappers.
            textIconSectionVDMapper.get().executeMapping(type)
        }
        is SellerCreateAdUpsellSectionData -> sellerCreateAdUpsellMapper.get()
            .executeMapping(type)
        is IconTextItemsSectionData -> {
            // IconTextItemsSectionData is handled the same way as TextIconSectionData, with the
            // same id string, so both icon-text section kinds are mapped under one styling id in
            // this flow. The assignment again changes the caller's object in place. Mapping the
            // same instance twice therefore gives the same input to the mapper both times, because
            // the second pass writes the value already there.
            type.stylingId = "sellIconText"
            // The call follows the assignment for the same reason as in the text-icon branch:
            // reordering would map the section with its previous styling id.
            // IconTextItemsSectionMapper, like TextIconSectionMapper, is imported from
            // app.sectionview.mapping. A null result from it falls through to the type-only
            // SectionViewData built after the when.
            iconTextItemsSectionVDMapper.get().executeMapping(type)
        }
        is VerifyPhoneNumberSectionData -> verifyPhoneNumberMapper.get()
            .executeMapping(type)
        is ProgressRingRatingSectionData -> progressRingRatingMapper.get()
            .executeMapping(type)
        is CheckBoxListSectionData -> checkboxListMapper.get().executeMapping(type)
        is PromiseComponentSectionData -> promiseComponentMapper.get().executeMapping(type)
        is BadgesData -> sectionMapper.get().executeMapping(type)
        else -> SectionViewData(type?.sectionType)
    } ?: SectionViewData(type?.sectionType)
}
