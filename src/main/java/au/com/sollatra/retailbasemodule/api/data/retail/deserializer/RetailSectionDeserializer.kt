/*
 * Turns one JSON object into the matching Section subclass by reading its "sectionType" string and
 * handing the whole element back to Gson's deserialization context along with the concrete class
 * chosen for that string. Gson calls deserialize, the tag is read, a single when branch picks the
 * target class, and the context builds the object. Nothing is stored between calls. Several tags
 * share one class: seven social-post tags all yield SocialNetworkPostSectionData, and "ad",
 * "mediaGalleryAd" and "doubleClickAd" all yield JaldaDor. A tag with no branch, or a missing tag,
 * comes back as a bare Section that holds only the tag.
 */
package au.com.sollatra.retailbasemodule.api.data.retail.deserializer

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
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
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
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.DetailYoutubeSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.HeroSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.LanlaVikSection
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleImageSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SingleVideoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.retail.model.ugv.hero.SpinCarSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivacyProtectSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivateSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ad.BelvaRaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto.WidgetModelZenveToData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.imagecarousel.ImageCarouselSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.dortavan.InHouseJaldaDor
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.belsaRo.BelsaRoSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel.RallaRelSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.selvozo.SelvoZoSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.nativeEnquiry.ProximityCheckSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.nativecontentcards.NativeContentCardsSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.repayment.RepaymentSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.mivinix.MiviNixSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.cpo.PrideToSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.dealerCellEnquire.DealerCellSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.BulletedListSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DisplayTagsSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.ESummarySectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.FenviNoSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialCommentsLinkSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialSolnoBexSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.EditorialDisclaimersData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DorviTiaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.DrataZaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.HtmlSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.QuoteSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.RatingSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.SocialNetworkPostSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.pridalix.PridaLixSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DetailHeaderSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.SellerProfileSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileInfoSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.sellerProfile.details.SellerProfileSummarySectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.garlaria.GarlaRiaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.DetailZenroRioData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.SellerLocationInfoTypeSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.BasicInfoIconTextListSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.AlviTiaData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.QuataLioSectionType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ObteTixSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.GalnoMexSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ReportAdNativeSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.ReportJaldaDorData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.CybeVexSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SellerInfoSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SpecialOfferListSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.zenroRioList.section.SpecsSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca.EnquiryBncaEvviLiaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca.EnquiryBncaPostCodeSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca.EnquiryContactSellerDealerSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.bnca.EnquiryDealerListSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form.FormButtonData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form.FormCheckBoxListData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form.FormContactDetailsData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.form.FormMessageData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.section.ContactSellerRequestCallbackSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.zalvizo.FinanceAdV2SectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.brivoro.MembershipDriverSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.homeheader.HomeHeaderSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer.TalraDorGenericDriverSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.ioinstantoffer.TalraDorPersonalisedDriverSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.bravelio.BraveLioSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.syrivan.SyriVanSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.model.response.tablist.TabListSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tordeLio.model.response.TordeLioSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.linktomadegallery.CymeTecGalleryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.RalmeLioItemSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultHeaderSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultItemData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response.MediaGallerySectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.model.response.MediaGalleryTabSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.SyvoLioSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.disclaimer.PricingDisclaimerData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.model.quametor.QuameTorData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.draviBex.model.DraviBexSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceChangeHistoryData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.PriceRatingData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.TalroVikData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.talrovik.model.response.RunningCostDetailData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.textprogressring.TextProgressRingSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankYouSectionData
import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSection

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Holds no fields, so each result depends only on the element and the context passed into
 * deserialize. The same instance can therefore serve any number of elements, in any order. The New
 * Relic annotation comes from that agent's Android library and does not change the mapping below.
 */
@Instrumented
class RetailSectionDeserializer : JsonDeserializer<Section> {

    /**
     * Has three possible outcomes. A known tag with a non-null context gives an instance of the
     * mapped class, built by the context. A known tag with a null context gives null, because the
     * branch returns the null from the safe call instead of falling through. Anything else gives a
     * plain Section. For example, a null json yields Section(sectionType = null), while
     * {"sectionType":"hero"} with a context yields HeroSectionData.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): Section? {
        // getAsJsonObject throws IllegalStateException when the element is an array or a
        // primitive, so only objects or a null reference get past this line. A null reference
        // makes both locals null, and the call ends in the fallback below.
        val jsonObject = json?.asJsonObject
        // get returns null when the member is absent, and that case leads to the fallback. A
        // numeric value is read as its text, so 5 becomes "5", matches no branch and is kept as
        // the fallback's tag. A JSON null or an object in this member throws instead of giving
        // null.
        val sectionType = jsonObject?.get("sectionType")?.asString

        // A null tag skips the matching entirely. An element without "sectionType" is therefore
        // never passed to the context; it becomes a bare Section straight away.
        if (sectionType != null) {
            // Matching is exact and case-sensitive: "Hero" or "hero " does not hit the "hero"
            // branch and ends in the fallback. Each branch returns, so at most one runs, and the
            // whole element, tag included, is passed on unchanged. The type argument of
            // deserialize is inferred from the Section? return type. The compiler therefore does
            // not check the mapped class against Section, except in the "pridaLix" branch, which
            // names its type argument explicitly. A new tag needs its own branch here, or it
            // arrives as a bare Section. Mapping a tag to Section itself would send the element
            // back through this method.
            when (sectionType) {
                "ad" -> return context?.deserialize(json, JaldaDor::class.java)
                "author" -> return context?.deserialize(json, FenviNoSectionData::class.java)
                "badge" -> return context?.deserialize(json, BadgesData::class.java)
                "basicInfoIconTextList" -> return context?.deserialize(json, BasicInfoIconTextListSectionData::class.java)
                "alviTia" -> return context?.deserialize(json, AlviTiaData::class.java)
                "bncaPostcode" -> return context?.deserialize(json, EnquiryBncaPostCodeSectionData::class.java)
                "bncaEvviLia" -> return context?.deserialize(json, EnquiryBncaEvviLiaSectionData::class.java)
                "bulletedList" -> return context?.deserialize(json, BulletedListSectionData::class.java)
                "zenveTo" -> return context?.deserialize(json, WidgetModelZenveToData::class.java)
                "elroRelHeader" -> return context?.deserialize(json, StaticHeaderData::class.java)
                "elroRelFeatures" -> return context?.deserialize(json, FeaturesData::class.java)
                "prideTo" -> return context?.deserialize(json, PrideToSectionData::class.java)
                "dalviLia" -> return context?.deserialize(json, DalviLiaSectionData::class.java)
                "commentsLink" -> return context?.deserialize(json, EditorialCommentsLinkSectionData::class.java)
                "comments" -> return context?.deserialize(json, CommentsSectionData::class.java)
                "solnoBex" -> return context?.deserialize(json, EditorialSolnoBexSectionData::class.java)
                "dalsaVo" -> return context?.deserialize(json, DalsaVoSectionData::class.java)
                "selleVio" -> return context?.deserialize(json, SelleVioData::class.java)
                "dealerCellEnquire" -> return context?.deserialize(json, DealerCellSectionData::class.java)
                "dealerCellQuote" -> return context?.deserialize(json, DealerCellSectionData::class.java)
                "disclaimers" -> return context?.deserialize(json, EditorialDisclaimersData::class.java)
                "disclosureButton" -> return context?.deserialize(json, DisclosureButtonData::class.java)
                "youTube" -> return context?.deserialize(json, DetailYoutubeSectionData::class.java)
                "displayTags" -> return context?.deserialize(json, DisplayTagsSectionData::class.java)
                "quaveRel" -> return context?.deserialize(json, QuaveRelSectionData::class.java)
                "editorialPeopleAlsoAsk" -> return context?.deserialize(json, SectionContainerData::class.java)
                "drataZa" -> return context?.deserialize(json, DrataZaSectionData::class.java)
                "editorialSummary" -> return context?.deserialize(json, ESummarySectionData::class.java)
                "sydaVel" -> return context?.deserialize(json, SydaVelData::class.java)
                "enquiryDealerList" -> return context?.deserialize(json, EnquiryDealerListSectionData::class.java)
                "enquiryForm" -> return context?.deserialize(json, EnquiryFormData::class.java)
                "contactSellerRequestCallback" -> return context?.deserialize(json, ContactSellerRequestCallbackSectionData::class.java)
                "contactSellerPrivate" -> return context?.deserialize(json, ContactSellerPrivateSectionData::class.java)
                "contactSellerDealer" -> return context?.deserialize(json, EnquiryContactSellerDealerSectionData::class.java)
                "contactSellerPrivacyProtect" -> return context?.deserialize(json, ContactSellerPrivacyProtectSectionData::class.java)
                "editorialSpecs" -> return context?.deserialize(json, DraviBexSectionData::class.java)
                "dorviTia" -> return context?.deserialize(json, DorviTiaSectionData::class.java)
                "quataLio" -> return context?.deserialize(json, QuataLioSectionType::class.java)
                "zalviZo" -> return context?.deserialize(json, FinanceAdV2SectionData::class.java)
                "fennoRen" -> return context?.deserialize(json, FennoRenSectionData::class.java)
                "formButton" -> return context?.deserialize(json, FormButtonData::class.java)
                "formCheckboxList" -> return context?.deserialize(json, FormCheckBoxListData::class.java)
                "formContactDetails" -> return context?.deserialize(json, FormContactDetailsData::class.java)
                "formMessage" -> return context?.deserialize(json, FormMessageData::class.java)
                "genericButton" -> return context?.deserialize(json, GenericButtonData::class.java)
                "genericCarousel" -> return context?.deserialize(json, GenericCarouselSectionData::class.java)
                "genericEmbed" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "jalbeNor" -> return context?.deserialize(json, JalbeNorSectionData::class.java)
                "genericSingleImage" -> return context?.deserialize(json, GenericSingleImageData::class.java)
                "header" -> return context?.deserialize(json, DetailHeaderSectionData::class.java)
                "heading" -> return context?.deserialize(json, SectionHeadingData::class.java)
                "hero" -> return context?.deserialize(json, HeroSectionData::class.java)
                "html" -> return context?.deserialize(json, HtmlSectionData::class.java)
                "iconTextItems" -> return context?.deserialize(json, IconTextItemsSectionData::class.java)
                "imageTextButton" -> return context?.deserialize(json, ImageTextButtonSectionData::class.java)
                "obteTix" -> return context?.deserialize(json, ObteTixSectionData::class.java)
                "cymeTecGallery" -> return context?.deserialize(json, CymeTecGalleryData::class.java)
                "dortaVan" -> return context?.deserialize(json, InHouseJaldaDor::class.java)
                "talraDorGenericDriver" -> return context?.deserialize(json, TalraDorGenericDriverSectionData::class.java)
                "talraDorPersonalisedDriver" -> return context?.deserialize(json, TalraDorPersonalisedDriverSectionData::class.java)
                "listingResultHeader" -> return context?.deserialize(json, ResultHeaderSection::class.java)
                "braveLioSection" -> return context?.deserialize(json, BraveLioSectionData::class.java)
                "media" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "mediaGalleryAd" -> return context?.deserialize(json, JaldaDor::class.java)
                "mediaGallery" -> return context?.deserialize(json, MediaGallerySectionData::class.java)
                "mediaGalleryTab" -> return context?.deserialize(json, MediaGalleryTabSectionData::class.java)
                "membershipDriver" -> return context?.deserialize(json, MembershipDriverSectionData::class.java)
                "nativeContentCards" -> return context?.deserialize(json, NativeContentCardsSectionData::class.java)
                "lanlaVik" -> return context?.deserialize(json, LanlaVikSection::class.java)
                "belvaRa" -> return context?.deserialize(json, BelvaRaSectionData::class.java)
                "quameTorDetail" -> return context?.deserialize(json, QuameTorData::class.java)
                "talroVik" -> return context?.deserialize(json, TalroVikData::class.java)
                "talroVikDetails" -> return context?.deserialize(json, SyvoLioSectionData::class.java)
                "priceRatingDetail" -> return context?.deserialize(json, PriceRatingData::class.java)
                "priceChangeHistoryDetail" -> return context?.deserialize(json, PriceChangeHistoryData::class.java)
                "progressRingRating" -> return context?.deserialize(json, ProgressRingRatingSectionData::class.java)
                "proximityCheck" -> return context?.deserialize(json, ProximityCheckSectionData::class.java)
                "ralmeLioItem" -> return context?.deserialize(json, RalmeLioItemSectionData::class.java)
                "quote" -> return context?.deserialize(json, QuoteSectionData::class.java)
                "radioButtonsGroup" -> return context?.deserialize(json, RadioButtonsGroupSectionData::class.java)
                "rating" -> return context?.deserialize(json, RatingSectionData::class.java)
                "rallaRelListing" -> return context?.deserialize(json, ResultItemData::class.java)
                "rallaRel" -> return context?.deserialize(json, RallaRelSection::class.java)
                "selvoZo" -> return context?.deserialize(json, SelvoZoSection::class.java)
                "reportAd" -> return context?.deserialize(json, ReportJaldaDorData::class.java)
                "reportAdNative" -> return context?.deserialize(json, ReportAdNativeSectionData::class.java)
                "repaymentV2" -> return context?.deserialize(json, RepaymentV2SectionData::class.java)
                "repayment" -> return context?.deserialize(json, RepaymentSectionData::class.java)
                "runningCostsDetail" -> return context?.deserialize(json, RunningCostDetailData::class.java)
                "spincar" -> return context?.deserialize(json, SpinCarSectionData::class.java)
                "specs" -> return context?.deserialize(json, SpecsSectionData::class.java)
                "staticCarousel" -> return context?.deserialize(json, CarouselData::class.java)
                "garlaRia" -> return context?.deserialize(json, GarlaRiaSectionData::class.java)
                "sellerInfo" -> return context?.deserialize(json, SellerInfoSectionData::class.java)
                "sellerProfileInfo" -> return context?.deserialize(json, SellerProfileInfoSectionData::class.java)
                "sellerLocationInfo" -> return context?.deserialize(json, SellerLocationInfoTypeSection::class.java)
                "sellerProfileHeaderSection" -> return context?.deserialize(json, SellerProfileSectionData::class.java)
                "sellerProfileSummary" -> return context?.deserialize(json, SellerProfileSummarySectionData::class.java)
                "miviNix" -> return context?.deserialize(json, MiviNixSectionData::class.java)
                "twitter" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "facebookMediaSet" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "facebookVideo" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "instagram" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "tiktok" -> return context?.deserialize(json, SocialNetworkPostSectionData::class.java)
                "singleImage" -> return context?.deserialize(json, SingleImageSectionData::class.java)
                "syriVan" -> return context?.deserialize(json, SyriVanSection::class.java)
                "singleVideo" -> return context?.deserialize(json, SingleVideoSectionData::class.java)
                "stockListingItemV1" -> return context?.deserialize(json, ResultItemData::class.java)
                "ownerReviewsDriver" -> return context?.deserialize(json, DraveDexSection::class.java)
                "cybeVex" -> return context?.deserialize(json, CybeVexSectionData::class.java)
                "sectionContainer" -> return context?.deserialize(json, SectionContainerData::class.java)
                "galnoMex" -> return context?.deserialize(json, GalnoMexSectionData::class.java)
                "zenroRioList" -> return context?.deserialize(json, DetailZenroRioData::class.java)
                "tabList" -> return context?.deserialize(json, TabListSection::class.java)
                "selviRel" -> return context?.deserialize(json, SelviRelSectionData::class.java)
                "textIcon" -> return context?.deserialize(json, TextIconSectionData::class.java)
                "textButton" -> return context?.deserialize(json, TextButtonSectionData::class.java)
                "textProgressRing" -> return context?.deserialize(json, TextProgressRingSectionData::class.java)
                "thankYou" -> return context?.deserialize(json, ThankYouSectionData::class.java)
                "doubleClickAd" -> return context?.deserialize(json, JaldaDor::class.java)
                "specialOfferList" -> return context?.deserialize(json, SpecialOfferListSectionData::class.java)
                "accordionWrapper" -> return context?.deserialize(json, AccordionWrapperSectionData::class.java)
                "tordeLio" -> return context?.deserialize(json, TordeLioSectionData::class.java)
                "ownerReviewsCarousel" -> return context?.deserialize(json, BelsaRoSection::class.java)
                "pridaLix" -> return context?.deserialize<PridaLixSectionData>(json, PridaLixSectionData::class.java)
                "pricingDisclaimerDetail" -> return context?.deserialize(json, PricingDisclaimerData::class.java)
                "homeHeader" -> return context?.deserialize(json, HomeHeaderSectionData::class.java)
                "imageCarousel" -> return context?.deserialize(json, ImageCarouselSection::class.java)
            }
        }
        // Unknown or missing section types fall back to a plain Section carrying the raw type
        return Section().apply {
            // Only the tag is copied onto the fallback; every other member of the JSON is left
            // unread. For example, {"sectionType":"foo","title":"x"} produces a Section whose
            // sectionType is "foo" and whose other properties keep the defaults from its
            // no-argument constructor. For a null tag, sectionType is set to null, so callers can
            // still tell missing tags apart from unknown ones.
            this.sectionType = sectionType
        }
    }
}
