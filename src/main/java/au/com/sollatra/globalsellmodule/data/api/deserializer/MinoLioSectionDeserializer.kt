/*
 * Turns a server JSON object into the matching Section subclass by reading its "sectionType"
 * string and picking a concrete data class for it. Gson calls deserialize, the when block maps the
 * type string to a class, and deserializeSection hands the same JSON back to the Gson context to
 * build that class. Several type strings can share one class. The classes come both from this
 * module's section package and from the base module. The class holds no fields, so nothing carries
 * over between calls, and a type string that matches no branch yields null rather than an error.
 */
package au.com.sollatra.globalsellmodule.data.api.deserializer

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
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
import au.com.sollatra.globalsellmodule.data.entity.section.ControlListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.CreateAdVehicleSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FieldsItemSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectListGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextAreaSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlTextBoxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.FormGroupSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PostCodeSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PrivacyPolicyConsentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ProgressRingRatingSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseComponentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdPackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertPaymentSummaryBannerSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdUpsellSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerGenericButtonData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ZalbeTixCarouselSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerPhotoExamplesTooltipData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerUpsellLearnMoreDetailsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TentacleAdditionalFeaturesEditSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiBulletListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.globalsellmodule.data.entity.section.UiImgCheckboxSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiRadioButtonSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTabsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiYesNoSwitchControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradeAdvertSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Gson deserializer for Section, so deserialize only runs once it is registered with Gson for that
 * type. It decides only which class each section becomes. The field-by-field parsing of each
 * section is left to whatever adapter Gson has for that concrete class.
 */
@Instrumented
class MinoLioSectionDeserializer : JsonDeserializer<Section> {

    /**
     * Reads the discriminator, then returns the result of the first branch whose type string
     * equals it, so the result is an instance of that branch's class or null. Null comes back when
     * json is null, when the object has no "sectionType" member, or when the value matches no
     * branch; a null context also gives null through deserializeSection. For example, an object
     * whose sectionType equals SECTION_UI_TABS.type returns a UiTabsSectionData built from the
     * whole object.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Section? {
        // The safe calls turn a null json or a missing key into a null type. A JSON array or
        // primitive here still makes asJsonObject throw IllegalStateException, and a JsonNull
        // under sectionType makes asString throw. Only the type is read; the full object,
        // sectionType included, is passed on unchanged.
        val sectionType = json?.asJsonObject?.get("sectionType")?.asString

        // The when compares with equals and tests branches from top to bottom, so if two
        // MinoLioSections entries ever carry the same type value, only the earlier branch is
        // reached. Each branch result is widened to Section?, which lets branches that build
        // different classes share one expression.
        return when (sectionType) {
            // A manage-ads header and an advert-details summary parse into the same class, so
            // AdvertDetailsSummaryData has to hold the fields of both payloads, and renaming a
            // field there affects both.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_MANAGE_ADS_HEADER.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ADVERT_DETAILS_SUMMARY.type ->
                deserializeSection(AdvertDetailsSummaryData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ADVERT_PAYMENT_SUMMARY_BANNER.type ->
                deserializeSection(SellerAdvertPaymentSummaryBannerSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_VEHICLE_SUMMARY.type ->
                deserializeSection(CreateAdVehicleSummarySectionData::class.java, context, json)

            // Eleven type strings share AddTentacleSummarySectionData, including the general
            // terms-and-conditions type and the ad health card. A field added to that class for
            // one of them becomes possible input for all the others.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ADDITIONAL_FEATURES_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_KEY_DETAILS_TENTACLE_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_VEHICLE_DETAILS_TENTACLE_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CREATE_AD_COMMENTS_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_DETAILS_TENTACLE_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CREATE_AD_SELLER_BADGES_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_TENTACLE_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_TERMS_AND_CONDITIONS.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_HEALTH_CARD.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_C2C_PAYMENTS_TENTACLE_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CUSTOM_AD_TENTACLE_SUMMARY.type ->
                deserializeSection(AddTentacleSummarySectionData::class.java, context, json)

            // This terms-and-conditions type has its own class, unlike
            // SECTION_TERMS_AND_CONDITIONS in the summary group above, so changing one does not
            // change the other.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CHILEAUTOS_TERMS_AND_CONDITIONS.type ->
                deserializeSection(ChileautosTermsAndConditionsSectionData::class.java, context, json)

            // Select groups and form groups parse the same way, so a change to
            // FormGroupSectionData alters both kinds of group at once.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELECT_GROUP.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_GROUP.type ->
                deserializeSection(FormGroupSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PHOTOS_SUMMARY.type -> deserializeSection(PhotosSummarySectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_POSTCODE_LOOKUP.type -> deserializeSection(PostCodeSectionData::class.java, context, json)

            // The odometer editor, the ad-quality price editor and the form price editor share
            // FieldsItemSectionData. SECTION_PRICE_CONTROL, further down, parses into
            // PriceControlSectionData instead, so the two price paths are separate and must be
            // changed separately.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_ODOMETER_EDITOR.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_QUALITY_PRICE_EDITOR.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_PRICE_EDITOR.type ->
                deserializeSection(FieldsItemSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UNICORN_DROP_POINT.type ->
                deserializeSection(UnicornDropPointSectionData::class.java, context, json)

            // An additional-features feature item and a generic select list both become
            // FormControlSelectListGroupSectionData. The additional-features edit type, a few
            // branches below, uses its own class.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_TENTACLE_ADDITIONAL_FEATURES_FEATURE.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_SELECT_LIST.type ->
                deserializeSection(FormControlSelectListGroupSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_REGISTRATION_CAR.type ->
                deserializeSection(SellerRegistrationCarSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_FILED_TEXTAREA.type ->
                deserializeSection(FormControlTextAreaSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_TENTACLE_ADDITIONAL_FEATURES_EDIT.type ->
                deserializeSection(TentacleAdditionalFeaturesEditSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_IMG_CHECKBOX.type ->
                deserializeSection(UiImgCheckboxSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_TEXTBOX.type ->
                deserializeSection(FormControlTextBoxSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_TEXT_BLOCK.type ->
                deserializeSection(UiTextBlockSectionData::class.java, context, json)

            // The text box and the single select each map one type to one class. The list form of
            // select is the grouped branch keyed by SECTION_FORM_CONTROL_SELECT_LIST above.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FORM_CONTROL_SELECT.type ->
                deserializeSection(FormControlSelectSectionData::class.java, context, json)

            // Seven help-style types, namely the popups, the photo examples and the seller badges
            // modal, all parse as ContentItemData. The photo example tooltip in the next branch is
            // a different class, even though SECTION_PHOTO_EXAMPLES belongs to this group.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_WHERES_MY_VIN_POPUP.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_WHAT_IS_COMPLIANCE_DATE.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_WHATSA_WRITE_OFF_POPUP.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_READWORTHY_CERT_HELP_POPUP.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PHOTOS_LEARN_MORE_POPUP.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PHOTO_EXAMPLES.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_BADGES_MODAL.type ->
                deserializeSection(ContentItemData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_PHOTO_EXAMPLE_TOOLTIP.type ->
                deserializeSection(SellerPhotoExamplesTooltipData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_PRIVACY_POLICY_CONSENT.type ->
                deserializeSection(PrivacyPolicyConsentSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_YES_NO_SWITCH_CONTROL.type ->
                deserializeSection(UiYesNoSwitchControlSectionData::class.java, context, json)

            // The vehicle wizard and its final step share a class, so the final-step payload has
            // to fit SelectVehicleWizardSectionData.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELECT_VEHICLE_WIZARD.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELECT_VEHICLE_WIZARD_FINAL_STEP.type ->
                deserializeSection(SelectVehicleWizardSectionData::class.java, context, json)

            // The payment-complete type parses as ThankYouPageSectionData, so here the type name
            // and the class name do not match.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CREATE_AD_PAYMENT_COMPLETE.type ->
                deserializeSection(ThankYouPageSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_UPGRADE_ADVERT.type ->
                deserializeSection(UpgradeAdvertSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_UPSELL.type ->
                deserializeSection(SellerCreateAdUpsellSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_UPSELL_LEARN_MORE_DETAILS.type ->
                deserializeSection(SellerUpsellLearnMoreDetailsSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_BULLET_LIST.type ->
                deserializeSection(UiBulletListSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_RADIO_BUTTON.type ->
                deserializeSection(UiRadioButtonSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_TABS.type ->
                deserializeSection(UiTabsSectionData::class.java, context, json)

            // Five payment types, the zero-sum one included, share
            // SellerCreateAdPaymentSectionData. The promo code and order review types that follow
            // are parsed into their own classes.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_CREDIT_CARD.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_ZERO_SUM_PAYMENT.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_METHODS.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_OFFSITE.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_CASH.type ->
                deserializeSection(SellerCreateAdPaymentSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE.type ->
                deserializeSection(AdPaymentPromoCodeSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_CREATE_AD_PAYMENT_ORDER_REVIEW.type ->
                deserializeSection(SellerCreateAdPaymentOrderReviewSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_CART.type ->
                deserializeSection(SellerAdvertCartSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_LIST_GROUP.type ->
                deserializeSection(SellerAdvertListGroupData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_LIST_CARD.type ->
                deserializeSection(SellerAdvertListCardData::class.java, context, json)

            // The upsells context menu reuses the link class, so both payloads must fit
            // UiContextMenuLinkData.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_CONTEXT_MENU_LINK.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UI_CONTEXT_MENU_UPSELLS.type ->
                deserializeSection(UiContextMenuLinkData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_ADVERT_LIST.type ->
                deserializeSection(SellerAdvertListSectionData::class.java, context, json)

            // The seller-prefixed pause and mark-as-sold types parse as SellerActionSectionData,
            // while the unprefixed pair in the next branch parse as ControlListSectionData. They
            // are different strings with different classes, and merging the branches would change
            // which class one pair yields.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_PAUSE_MY_AD.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_MARK_AS_SOLD.type ->
                deserializeSection(SellerActionSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PAUSE_MY_AD.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_MARK_AS_SOLD.type ->
                deserializeSection(ControlListSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_AD_PACKAGE.type ->
                deserializeSection(SellerAdPackageSectionData::class.java, context, json)

            // The photo hint reuses DalsaVoSectionData from the base module, so changes to
            // that class also change how photo hints parse here.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PHOTO_HINT.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_COMPLEX_TEXT.type ->
                deserializeSection(DalsaVoSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_MAKE_MODEL_DROPDOWNS.type ->
                deserializeSection(SellerMakeModelDropdownsSectionData::class.java, context, json)

            // Manage-ads navigation and advert navigation share AdvertNavigationData, the same
            // pairing as the header and summary branch at the top of the when.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_MANAGE_ADS_NAVIGATION.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ADVERT_NAVIGATION.type ->
                deserializeSection(AdvertNavigationData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_TRANSACTION_HISTORY.type ->
                deserializeSection(TransactionHistorySectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_STATISTICS_OVERVIEW.type ->
                deserializeSection(AdStatisticsOverviewSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_STATISTICS_CHART.type ->
                deserializeSection(AdStatisticsChartSectionData::class.java, context, json)

            // The seller notification carousel type maps to ZalbeTixCarouselSectionData, so a
            // search for the type name will not find the class name and the reverse.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_NOTIFICATION_CAROUSEL.type ->
                deserializeSection(ZalbeTixCarouselSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_AD_UPSELL_LEARN_MORE.type ->
                deserializeSection(AdUpsellLearnMoreSectionData::class.java, context, json)

            // The manage-ad learn-more section and its V2 share one class, so V2 payloads have to
            // deserialize into the same fields as the first version.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_MANAGEAD_LEARN_MORE.type,
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_SELLER_MANAGEAD_LEARN_MORE_V2.type ->
                deserializeSection(SellerManageAdLearnMoreSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ALERT_TEXT.type ->
                deserializeSection(AlertTextData::class.java, context, json)

            // TextIconSectionData, and IconTextItemsSectionData in the next branch, come from the
            // base module's approved package, so changes there also change what this parser
            // produces.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_TEXT_ICON.type ->
                deserializeSection(TextIconSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_ICON_TEXT_ITEMS.type ->
                deserializeSection(IconTextItemsSectionData::class.java, context, json)

            // If ContainerSectionData holds fields typed as Section, Gson sends each of those
            // nested objects back through deserialize. Each nested object is then dispatched by
            // its own sectionType.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CONTAINER.type ->
                deserializeSection(ContainerSectionData::class.java, context, json)

            // GenericSingleImageData is another base-module class. The button in the next branch
            // uses this module's SellerGenericButtonData.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_GENERIC_SINGLE_IMAGE.type ->
                deserializeSection(GenericSingleImageData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_GENERIC_BUTTON.type ->
                deserializeSection(SellerGenericButtonData::class.java, context, json)

            // FennoRenSectionData also lives in the base module.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_FLEXIBLE_GRID.type ->
                deserializeSection(FennoRenSectionData::class.java, context, json)

            // An upgrade package parses into a different class from
            // SECTION_SELLER_CREATE_AD_UPGRADE_ADVERT earlier in the when, despite the similar
            // names.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UPGRADE_PACKAGE.type ->
                deserializeSection(UpgradePackageSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PRICE_CONTROL.type ->
                deserializeSection(PriceControlSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_LOCATIONS.type ->
                deserializeSection(LocationsSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_VERIFY_NUMBER.type ->
                deserializeSection(VerifyPhoneNumberSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PROGRESS_RING_RATING.type ->
                deserializeSection(ProgressRingRatingSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_CHECKBOX_LIST.type ->
                deserializeSection(CheckBoxListSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PROMISE_COMPONENT.type ->
                deserializeSection(PromiseComponentSectionData::class.java, context, json)

            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PROMISE_WRAPPER_SECTION.type ->
                deserializeSection(PromiseWrapperSectionData::class.java, context, json)

            // BadgesData comes from the base module's detail header package. This is the last
            // branch, so any type not listed above falls through to the null result below.
            MinoLioRestAPIGsonManager.MinoLioSections.SECTION_BADGE.type ->
                deserializeSection(BadgesData::class.java, context, json)

            else -> null
        }
    }

    /**
     * Returns null when context is null instead of throwing. Passing the concrete class rather
     * than Section matters: asking the context for Section would route back into this deserializer
     * wherever it is registered for Section, while the concrete class lets Gson use that class's
     * own adapter. The bound T : Section? keeps any non-Section class out at compile time.
     */
    private fun <T : Section?> deserializeSection(c: Class<T>, context: JsonDeserializationContext?, element: JsonElement?): T? = context?.deserialize(element, c)

}
