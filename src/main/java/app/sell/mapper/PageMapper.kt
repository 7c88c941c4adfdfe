/*
 * Turns any page payload into its view data by picking a page-specific mapper from the payload's
 * runtime type. The constructor takes one mapper per supported page type. executeMapping checks
 * the payload against each type in turn and hands it, smart-cast to that type, to the matching
 * mapper. Results from those mappers are returned unchanged, so a null from one of them comes back
 * as null. Payloads that match no branch get a bare PageViewData instead.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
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

/**
 * Supporting a new page type needs both a constructor parameter here and a branch in
 * executeMapping. No branch names SellMyVehiclePageData, and SellMyVehiclePageMapper is not
 * injected, so this class never calls it.
 */
class PageMapper(
    private val tentaclePageMapper: TentaclePageMapper,
    private val galleryTentaclePageMapper: GalleryTentaclePageMapper,
    private val createAdEditSummaryPageMapper: CreateAdEditSummaryPageMapper,
    private val sellerCreateAdPaymentPageMapper: SellerCreateAdPaymentPageMapper,
    private val sellerCreateAdSelectUpsellPageMapper: SellerCreateAdSelectUpsellPageMapper,
    private val sellerCreateAdPostAddressPageMapper: SellerCreateAdPostAddressPageMapper,
    private val sellerCreateAdChooseVerticalPageMapper: SellerCreateAdChooseVerticalPageMapper,
    private val sellerCreateAdPackageFeaturesPageMapper: SellerCreateAdPackageFeaturesPageMapper,
    private val sellerCreateAdSelectPackagePageMapper: SellerCreateAdSelectPackagePageMapper,
    private val sellerManageAdTabsPageMapper: SellerManageAdTabsPageMapper,
    private val sellerAdStatsTabsPageMapper: SellerAdStatsTabsPageMapper,
    private val sellerAdUpsellTabsPageMapper: SellerAdUpsellTabsPageMapper,
    private val sellerCreateAdPaymentCompletePageMapper: SellerCreateAdPaymentCompletePageMapper,
    private val sellerOffersTabPageMapper: SellerOffersTabPageMapper
) : Mapper2<PageViewData, PageData> {
    /**
     * A null payload matches no is check and reaches the else branch, so it yields
     * PageViewData(null) rather than null.
     */
    override fun executeMapping(type: PageData?): PageViewData? {
        // Branches are tried top to bottom and the first match wins, so if one listed type
        // extended another, the branch written first would take it. Each delegate receives a
        // non-null payload because its is check has already passed.
        return when (type) {
            is TentaclePageData -> tentaclePageMapper.executeMapping(type)
            is GalleryTentaclePageData -> galleryTentaclePageMapper.executeMapping(type)
            is CreateAdEditSummaryPageData -> createAdEditSummaryPageMapper.executeMapping(type)
            is SellerCreateAdPaymentPageData -> sellerCreateAdPaymentPageMapper.executeMapping(type)
            is SellerCreateAdPostAddressPageData -> sellerCreateAdPostAddressPageMapper.executeMapping(type)
            is SellerCreateAdSelectUpsellPageData -> sellerCreateAdSelectUpsellPageMapper.executeMapping(type)
            is SellerCreateAdChooseVerticalPageData -> sellerCreateAdChooseVerticalPageMapper.executeMapping(type)
            is SellerCreateAdPackageFeaturesPageData -> sellerCreateAdPackageFeaturesPageMapper.executeMapping(type)
            is SellerCreateAdSelectPackagePageData -> sellerCreateAdSelectPackagePageMapper.executeMapping(type)
            is SellerManageAdTabsPageData -> sellerManageAdTabsPageMapper.executeMapping(type)
            is SellerAdStatsTabsPageData -> sellerAdStatsTabsPageMapper.executeMapping(type)
            is SellerAdUpsellsTabsPageData -> sellerAdUpsellTabsPageMapper.executeMapping(type)
            is SellerCreateAdPaymentCompletePageData -> sellerCreateAdPaymentCompletePageMapper.executeMapping(type)
            is SellerOffersTabPageData -> sellerOffersTabPageMapper.executeMapping(type)
            // Unknown page kinds only carry their page type
            else -> PageViewData(type?.pageType)
        }
    }
}
