/*
 * Turns a JSON page object into the matching PageData subtype by reading a type string from it and
 * picking a concrete class. deserialize reads "pageType", or "sectionType" when that key is
 * absent. It compares the value with the type strings of MinoLioRestAPIGsonManager.MinoLioPage and
 * passes the same JSON to deserializeAs with the chosen class. deserializeAs hands parsing to the
 * Gson context, so the subtype's nested fields are read with the adapters that context carries. A
 * type that matches no listed constant falls back to plain PageData.
 */
package au.com.sollatra.globalsellmodule.data.api.deserializer

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPackageFeaturesPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

@Instrumented
class MinoLioPageDeserializer : JsonDeserializer<PageData> {

    /**
     * Parses element as clazz through the context and returns it as T without a cast. With no
     * context there is nothing to hand off to, so it returns null rather than building its own
     * Gson.
     */
    private fun <T : PageData> deserializeAs(clazz: Class<T>, context: JsonDeserializationContext?, element: JsonElement?): T? {
        return if (context != null) {
            context.deserialize<T>(element, clazz)
        } else {
            null
        }
    }

    /**
     * Every branch returns null when context is null, because each one goes through deserializeAs
     * or repeats the same context check in the fallback. A null json leaves pageType null, and it
     * then reaches the fallback unless a listed constant equals null.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PageData? {

        var pageType: String? = null
        // asJsonObject is only called on a non-null json. An element that is not a JSON object
        // makes it throw instead of returning null.
        val jsonObject = json?.asJsonObject

        // The type is read from "pageType", falling back to "sectionType"
        when {
            // "pageType" wins whenever the key exists, so "sectionType" is read only from objects
            // without it; for example, {"pageType":"A","sectionType":"B"} yields "A".
            jsonObject?.has("pageType") == true -> pageType = jsonObject.get("pageType")?.asString
            jsonObject?.has("sectionType") == true -> pageType = jsonObject.get("sectionType")?.asString
        }

        // The else branch covers unmatched or missing types. It builds a fresh Gson instead of
        // using the context, so the call does not route back into this deserializer if it is
        // registered for PageData. The result is a base PageData, parsed without any of the
        // context's custom adapters.
        when (pageType) {
            // Two different summary type strings share one target class.
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_CREATE_CUSTOM_AD_EDIT_SUMMARY.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_CREATE_AD_EDIT_SUMMARY.type -> return deserializeAs(CreateAdEditSummaryPageData::class.java, context, json)
            // All of these section and page types parse as TentaclePageData, so JSON fields that
            // this class does not declare are dropped. A new type of the same shape only needs its
            // constant added to this list.
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_ADDITIONAL_FEATURES_TENTACLE.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_KEY_DETAILS_TENTACLE_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_VEHICLE_DETAILS_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_COMMENTS_TENTACLE_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_DETAILS_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_BADGES_TENTACLE_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_TENTACLE_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_PRICE.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_PACKAGES.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_LOCATION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_VERIFICATION_NUMBER.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_ADVERT_QUALITY.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_QUALITY_VEHICLE.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_COMMENTS.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_QUALITY_PRICE.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_C2C_PAYMENTS.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_TERMS_AND_CONDITIONS_TENTACLE_SECTION.type -> return deserializeAs(TentaclePageData::class.java, context, json)
            // Media and photo types parse as GalleryTentaclePageData rather than the generic
            // TentaclePageData.
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_QUALITY_MEDIA_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_PHOTOS_TENTACLE_EDIT_SECTION.type,
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_PHOTOS_TENTACLE_SECTION.type -> return deserializeAs(GalleryTentaclePageData::class.java, context, json)
            // From here on, each type string maps to a class of its own.
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_SELECT_UPSELL.type -> return deserializeAs(SellerCreateAdSelectUpsellPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_PAYMENT.type -> return deserializeAs(SellerCreateAdPaymentPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_POST_ADDRESS.type -> return deserializeAs(SellerCreateAdPostAddressPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL.type -> return deserializeAs(SellerCreateAdChooseVerticalPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_SELECT_PACKAGE.type -> return deserializeAs(SellerCreateAdSelectPackagePageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_PACKAGE_FEATURES.type -> return deserializeAs(SellerCreateAdPackageFeaturesPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_MANAGE_AD.type -> return deserializeAs(SellerManageAdTabsPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_STATS_TABS.type -> return deserializeAs(SellerAdStatsTabsPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_AD_UPSELLS.type -> return deserializeAs(SellerAdUpsellsTabsPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_OFFERS_TAB.type -> return deserializeAs(SellerOffersTabPageData::class.java, context, json)
            MinoLioRestAPIGsonManager.MinoLioPage.PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE.type -> return deserializeAs(SellerCreateAdPaymentCompletePageData::class.java, context, json)
            else -> return if (context != null) Gson().fromJson(json, PageData::class.java) else null
        }
    }
}
