/*
 * Turns each raw response object into a view-ready value. It serialises the object to a JSON tree
 * with the model's Gson, forces a section type for a few recognisable payload keys, and parses the
 * tree again as a polymorphic TypeData. The result then goes to the model mapper that matches its
 * concrete class. GetRequestMappedFlow puts this collector between the response flow and the
 * downstream collector, and each mapped result is forwarded one for one. All mappers live on
 * GenericRequestViewModel, which is the only shared state used here.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.MinoLioActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.action.RefreshActionData
import au.com.sollatra.globalsellmodule.data.entity.page.CreateAdEditSummaryPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.data.entity.section.LocationsSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SelectVehicleWizardSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertCartSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerCreateAdPaymentOrderReviewSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdLearnMoreSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.TransactionHistorySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.VerifyPhoneNumberSectionData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

/**
 * Adapts a downstream collector of nullable values to an upstream of non-null responses, and keeps
 * no state between emissions.
 */
class GetRequestMapCollector(
    private val collector: FlowCollector<Serializable?>,
    private val model: GenericRequestViewModel
) : FlowCollector<Serializable> {
    override suspend fun emit(value: Serializable) {
        // Serialising with the model's Gson gives a JSON tree whose keys can be checked and edited
        // before the typed parse.
        with(model.getOrCreateGson().toJsonTree(value)) {
            // The when only reduces the tree to a single JsonObject, which the key checks and the
            // parse below then work on.
            val json = when (val element = this@with) {
                is JsonObject -> {
                    element.asJsonObject
                }
                is JsonArray -> {
                    // Only the first array element is used and the rest are discarded. An empty
                    // array or a non-object first element throws here, and that exception reaches
                    // the catch in GetRequestAction.
                    element.asJsonArray[0].asJsonObject
                }
                else -> {
                    // Primitives and JSON null become an empty object, so none of the key checks
                    // below match.
                    JsonObject()
                }
            }
            // Override sectionType
            if (json.has("upgradePackage")) {
                // addProperty overwrites any sectionType the payload already carried.
                json.addProperty(
                    "sectionType",
                    MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UPGRADE_PACKAGE.type
                )
            }
            // The checks run in order, and each addProperty replaces the earlier value. For
            // example, a payload with both upgradePackage and priceControl keys ends up with the
            // SECTION_PRICE_CONTROL type.
            if (json.has("priceControl")) {
                json.addProperty(
                    "sectionType",
                    MinoLioRestAPIGsonManager.MinoLioSections.SECTION_PRICE_CONTROL.type
                )
            }
            // This check runs last, so locations wins over both earlier keys when several are
            // present.
            if (json.has("locations")) {
                json.addProperty(
                    "sectionType",
                    MinoLioRestAPIGsonManager.MinoLioSections.SECTION_LOCATIONS.type
                )
            }
            // Parsed with a fresh Gson from MinoLioRestAPIGsonManager, not model.gson, so the
            // sectionType overrides above are part of the JSON this parse reads.
            val typeData = MinoLioRestAPIGsonManager.create().create().fromJson(
                json,
                TypeData::class.java
            )

            // A null typeData falls to the else branch and is emitted as null. The filterNotNull
            // in GetRequestAction runs before mapping, so it does not remove such a value.
            val mappedData: Serializable? =
                when (typeData) {
                    is PriceControlSectionData -> {
                        // Each branch hands the value, smart-cast to its concrete class, to the
                        // matching mapper on the model. Only the RefreshActionData and BadgesData
                        // branches widen the type first.
                        model.priceControlSectionMapper.executeMapping(typeData)
                    }
                    is UpgradePackageSectionData -> {
                        model.upgradePackageSectionMapper.executeMapping(typeData)
                    }
                    is SellerCreateAdPaymentCompletePageData -> {
                        model.sellerCreateAdPaymentCompletePageMapper.executeMapping(typeData)
                    }
                    is ThankYouPageSectionData -> {
                        model.thankYouPageSectionMapper.executeMapping(typeData)
                    }
                    is CreateAdEditSummaryPageData -> {
                        model.createAdEditSummaryPageMapper.executeMapping(typeData)
                    }
                    is SellerCreateAdPaymentPageData -> {
                        model.sellerCreateAdPaymentPageMapper.executeMapping(typeData)
                    }
                    is SellerAdvertListSectionData -> {
                        model.sellerAdvertListSectionMapper.executeMapping(typeData)
                    }
                    is RefreshActionData -> {
                        // actionMapper is typed on MinoLioActionData, so the value is passed as
                        // that type.
                        model.actionMapper.executeMapping(typeData as MinoLioActionData)
                    }
                    is SellerCreateAdSelectUpsellPageData -> {
                        model.sellerCreateAdSelectUpsellPageMapper.executeMapping(typeData)
                    }
                    is OpenWithPageActionData -> {
                        model.openWithPageActionMapper.executeMapping(typeData)
                    }
                    is SellerCreateAdChooseVerticalPageData -> {
                        model.sellerCreateAdChooseVerticalPageMapper.executeMapping(typeData)
                    }
                    is SellerCreateAdSelectPackagePageData -> {
                        model.sellerCreateAdSelectPackagePageMapper.executeMapping(typeData)
                    }
                    is SelectVehicleWizardSectionData -> {
                        model.vehicleWizardSectionMapper.executeMapping(typeData)
                    }
                    is TransactionHistorySectionData -> {
                        model.transactionHistoryMapper.executeMapping(typeData)
                    }
                    is SellerManageAdTabsPageData -> {
                        model.sellerManageAdTabsPageMapper.executeMapping(typeData)
                    }
                    is SellerAdStatsTabsPageData -> {
                        model.sellerAdStatsTabsPageMapper.executeMapping(typeData)
                    }
                    is SellerAdUpsellsTabsPageData -> {
                        model.sellerAdUpsellTabsPageMapper.executeMapping(typeData)
                    }
                    is SellerManageAdLearnMoreSectionData -> {
                        model.sellerManageAdLearnMoreSectionMapper.executeMapping(typeData)
                    }
                    is SellerCreateAdPaymentOrderReviewSectionData -> {
                        model.sellerCreateAdPaymentOrderReviewMapper.executeMapping(typeData)
                    }
                    is SellerAdvertCartSectionData -> {
                        model.sellerAdvertCartMapper.executeMapping(typeData)
                    }
                    is TentaclePageData -> {
                        model.tentaclePageMapper.executeMapping(typeData)
                    }
                    is LocationsSectionData -> {
                        model.locationsMapper.executeMapping(typeData)
                    }
                    is VerifyPhoneNumberSectionData -> {
                        model.verifyPhoneNumberMapper.executeMapping(typeData)
                    }
                    is SellerOffersTabPageData -> {
                        model.sellerOffersTabPageMapper.executeMapping(typeData)
                    }
                    is PromiseWrapperSectionData -> {
                        model.promiseWrapperMapper.executeMapping(typeData)
                    }
                    is BadgesData -> {
                        // BadgesData goes to the general sectionMapper, passed as a Section,
                        // rather than to a mapper of its own.
                        model.sectionMapper.executeMapping(typeData as Section)
                    }
                    else -> {
                        // Any TypeData class not listed above is forwarded unmapped, exactly as
                        // Gson parsed it.
                        typeData
                    }
                }
            // Exactly one value goes downstream for each upstream response, so this step neither
            // batches nor filters.
            collector.emit(mappedData)
        }
    }
}
