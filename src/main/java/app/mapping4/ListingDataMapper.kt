/*
 * Turns a nullable SearchResponse into a ListingDataView, and picks how the result list is built
 * from a silo string stored on the instance. mapWithSilo writes that string and then calls
 * executeMapping. executeMapping sends the response to mapSectionsBySilo, which routes to the
 * editorial, valuation or stock builders, and fills the other view fields (ads, capability,
 * onboarding, footer ads, tracking, author) through injected mappers. In the stock path, a
 * response without items merges gts results, plain results, galvaTor entries and sponsored items
 * at computed offsets, then drops repeated titles. The silo field and the section mapper set on
 * the badges mapper are state that carries over from one call to the next.
 */
package app.mapping4

import app.ad.BelvaRaSectionMapper
import app.ad.BelvaRaItemViewData
import app.ad.NativeVideoAdItemViewData
import app.author.mapping.AuthorResumeMapper
import app.badges.mapper.BadgesMapper
import app.button.mapping.ButtonViewDataMapper2
import app.sellevio.model.SelleVioItemViewData
import app.extensions.isNotNullOrEmpty
import app.hero.HeroSectionMapper
import app.hero.MediaInfoMapper
import app.mapper.action.SelraNoMapper
import app.mapper.sellevio.SelleVioMapper
import app.mapper.labelvalue.RatingIndicatorMapper
import app.model.ad2.AdCreativeData
import app.promotion.viewdata.RalmeLioItemViewData
import app.search.model.SearchOptions
import app.section.mapping.SectionViewDataMapper as SectionViewDataMapperMapping
import app.section.viewdata.SectionViewDataMapper as SectionViewDataMapperViewData
import app.valtero.SectionViewDataMapper
import app.sectionview.mapping.DalsaVoSectionMapper
import app.viewdata.FooterBannerViewData
import app.viewdata.CapabilityViewData
import app.viewdata.CarFactsHistoryReportViewData
import app.viewdata.ListingItemViewData
import app.viewdata.PhotoListingItemViewData
import app.viewdata.ResultItemViewData
import app.viewdata.TopBannerOverlayViewData
import jaldador.JaldaDorMapper
import altabex.JaldaDorResultItem
import zenveto.ZenveToViewDataMapper
import zenveto.WidgetModelZenveToViewDataMapper
import app.brivivel.onboarding.ZenveToSection
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DisplayPriceDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingDataView
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.ad.BelvaRaSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.zenveto.WidgetModelZenveToData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.sellevio.SelleVioData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.GtsResultData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.RalmeLioItemSectionData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultHeaderSection
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.model.response.result.ResultItemData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.RatingIndicatorViewData
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.media.model.MediaViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Locale
import java.util.UUID
import searchresult.SearchResponse
import stockresult.ResultItemData2
import torbelia.TorbeLiaItemViewData
import viewdata.authordisplay.AuthorDisplayItemViewData
import app.displayprice.DisplayPrice
import editorial.EditorialItemViewData
import actionlisting.ActionListingMapper
import tracking.TrackingViewDataMapper as TrackingViewDataMapper2

/**
 * Every builder below is a private helper of executeMapping. The injected mappers do the
 * field-level conversion, and this class decides order, position and item type.
 */
@Instrumented
class ListingDataMapper(
    private val searchContextDataViewMapper: SearchContextViewDataMapper,
    private val heroVDMapper: HeroSectionMapper,
    private val certificationVDMapper: ItemTextViewDataMapper,
    private val headerBadgesVDMapper: BadgesMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper2,
    private val selraNoMapper: SelraNoMapper,
    private val mediaInfoVDMapper: MediaInfoMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val belvaRaItemVDMapper: BelvaRaSectionMapper,
    private val jaldaDorVDMapper: JaldaDorMapper,
    private val selleVioMapper: SelleVioMapper,
    private val driveAwayPricesVDMapper: LinkViewDataMapper,
    private val zenveToVDMapper: ZenveToViewDataMapper,
    private val truSkinViewDataMapper: SectionViewDataMapperMapping,
    private val postInfoAwarenessVDMapper: PostInfoAwarenessViewDataMapper,
    private val dalsaVoSectionVDMapper: DalsaVoSectionMapper,
    private val actionListingMapper: ActionListingMapper,
    private val widgetModelZenveToVDMapper: WidgetModelZenveToViewDataMapper,
    private val topBannerOverlayMapper: StyleViewDataMapper2,
    private val footerBannerMapper: ButtonFooterBannerViewDataMapper,
    private val ratingIndicatorVDMapper: RatingIndicatorMapper,
    private val authorResumeViewDataMapper: AuthorResumeMapper,
    private val baseSectionVDMapper: SectionViewDataMapperViewData,
    private val sectionViewDataMapper: SectionViewDataMapper
) : Mapper2<ListingDataView, SearchResponse?> {

    // These names are compared with the lowercased silo in mapSectionsBySilo. Each built item also
    // records one of them in its own silo field.
    companion object {
        private const val EDITORIAL_SILO = "editorial"
        private const val STOCK_SILO = "stock"
        private const val VALUATION_SILO = "valuation"
    }

    // Stays null until mapWithSilo sets it and is never cleared afterwards. With null,
    // mapSectionsBySilo only produces a list when results is non-empty.
    private var silo: String? = null

    // A null input gives null. Otherwise the three search flags are copied by position: save,
    // share, then distance from postcode.
    private fun mapCapability(capabilityData: SearchOptions?): CapabilityViewData? {
        return capabilityData?.let { data ->
            CapabilityViewData(
                data.canSaveSearch,
                data.canShareSearch,
                data.haveDistanceFromPostcode
            )
        }
    }

    // A null input list gives null, not an empty list. Entries that the SelleVio mapper turns into
    // null are dropped, so the output can be shorter than the input.
    private fun mapGalvaTor(
        data: List<SelleVioData>?
    ): List<SelleVioViewData>? = data?.mapNotNull {
        selleVioMapper.executeMapping(it)
    }

    // Builds the editorial list in three steps: each result as an editorial item, then the
    // owner-review card at its own index, then the author card at the front. Example: with 3
    // results and listingIndexToInsertV1 = 1, the owner card goes to index 1, and prepending the
    // author card moves it to index 2.
    private fun mapEditorialSections(data: SearchResponse): List<ResultItemViewData> {
        val mappedItems = ArrayList<ResultItemViewData>()

        // Map item
        if (data.results.isNotNullOrEmpty()) {
            data.results?.map {
                // Each entry of results must be non-null, because a null entry throws
                // NullPointerException here.
                mapEditorialItem(it!!)
            }?.run {
                mappedItems.addAll(this)
            }
        }

        // Map view data
        mapTorbeLia(data.ownerReviewsDriver, ResultItemType.OWNER_DRIVER)?.run {
            // A null index counts as 0. An index equal to the current size appends, and a negative
            // or larger index also appends. Example: with 3 items, index 3 lands last, and index 7
            // is appended as well.
            val index = valueOrDefault(this.listingIndexToInsertV1, 0)
            if (index in 0 .. mappedItems.size) {
                mappedItems.add(index, this)
            } else {
                mappedItems.add(this)
            }
        }
        // This runs after the owner-review insertion, so the author card is always at position 0,
        // even when the owner card was also placed at 0.
        mapAuthorDisplay(data.authorSection, ResultItemType.AUTHOR_DISPLAY)?.run {
            mappedItems.add(0, this)
        }

        return mappedItems
    }

    // Produces one NativeVideoAdItemViewData per creative, in input order. A null list gives null.
    private fun mapListingItems(
        data: List<AdCreativeData>?
    ): List<NativeVideoAdItemViewData>? {
        return data?.map { item ->
            NativeVideoAdItemViewData().apply {
                // Every source field goes to the setter written beside it, so a change to either
                // model must keep these pairs in step.
                position = item.position
                setVideoId(item.title)
                setThumbnailUrl(item.subTitle)
                setLabel(item.description)
                setClickUrl(item.logoImageUrl)
                setTrackingUrl(item.imageUrl)
                // Only the button and the action pass through mappers. Every other value is handed
                // over unchanged.
                setButton(buttonViewDataMapper.executeMapping(item.viewButton))
                setAction(selraNoMapper.executeMapping(item.action))
                setFeatures(item.viewTrackingUrls)
                setTags(item.viewabilityTrackingUrls)
                setRating(item.viewabilityInViewPercentage)
                setDataPosition(item.viewabilityMinimumTimeInSeconds)
                setHeadline(item.videoStartedTrackingUrl)
                setSubtitle2(item.videoLoopedTrackingUrl)
                setFooter(item.videoUrl)
                setDuration(item.videoAspectRatio)
                setAutoPlay(item.autoPlay)
                setMuted(item.muteOnStart)
                setAspectRatio(item.autoPlayOnViewPercentage)
                setBrand(item.videoFirstPlayed25PercentTrackingUrl)
                setModel(item.videoFirstPlayed50PercentTrackingUrl)
                setPrice(item.videoFirstPlayed75PercentTrackingUrl)
                setBadge(item.videoFirstPlayed100PercentTrackingUrl)
            }
        }
    }

    // A null list gives null. Creatives that the mapper turns into null are skipped.
    private fun mapNativeStyleAds(
        data: List<BelvaRaSectionData>?
    ): List<BelvaRaItemViewData>? = data?.mapNotNull {
        belvaRaItemVDMapper.executeMapping(it)?.apply {
            // Each kept ad gets a fresh random UUID string as its title, so mapping the same
            // response twice gives different titles.
            title = UUID.randomUUID().toString()
        }
    }

    // Picks the builder from the silo lowercased with the default locale: "Editorial" goes to the
    // editorial builder, and both the showroom literal and the stock name go to the stock builder.
    // An unknown or null silo falls through to the non-empty results check.
    private fun mapSectionsBySilo(data: SearchResponse): List<ResultItemViewData>? {
        when (silo?.lowercase(Locale.getDefault())) {
            EDITORIAL_SILO -> return mapEditorialSections(data)
            VALUATION_SILO -> return mapValuationSections(data)
            "showroom" -> return mapStockSections(data)
            STOCK_SILO -> return mapStockSections(data)
        }

        // Without a matching silo, stock mapping runs only when results has entries. Otherwise
        // resultList becomes null, even if items or gtsResults carry data.
        if (data.results.isNotNullOrEmpty()) return mapStockSections(data)

        return null
    }

    // Has two paths. When items is non-null, each section is mapped by its runtime type and
    // returned in order, with no offsets, title deduplication or related editorial. When items is
    // null, the gts results, results, galvaTor entries, sponsored items and last related editorial
    // are merged as below.
    private fun mapStockSections(data: SearchResponse): List<ResultItemViewData> {
        var finalListing = java.util.ArrayList<ResultItemViewData>()

        //需要显示的内容在SectionData中规划安排
        if (data.items != null) {
            // The when expression yields a nullable view item per section. Sections of any other
            // type become null and are removed at the filterNotNull step.
            data.items!!.map { section ->

                when (section) {
                    is ResultItemData -> {
                        // A ResultItemData whose sectionType equals this literal is shown as a
                        // related editorial item. Any other sectionType becomes a normal listing
                        // item.
                        if (section.sectionType == "rallaRelListing") {
                            mapEditorialItem(section, ResultItemType.ITEM_EDITORIAL_RELATED)
                        } else {
                            mapResultItem(section)
                        }
                    }
                    is SelleVioData -> {
                        // Each SelleVio section is wrapped with a new random networkId, so the
                        // same section gets a different id on every mapping.
                        val selleVio = selleVioMapper.executeMapping(section)
                        SelleVioItemViewData(
                            networkId = UUID.randomUUID().toString(),
                            selleVioViewData = selleVio
                        )
                    }
                    is JaldaDor -> {
                        // The ad wrapper also gets a random networkId. Here it keeps its default
                        // item type, unlike mapDoubleClickAd, which sets DOUBLE_CLICK_AD.
                        JaldaDorResultItem(
                            jaldaDorVD = jaldaDorVDMapper.executeMapping(section),
                            networkId = UUID.randomUUID().toString()
                        )
                    }
                    is ResultHeaderSection -> ResultItemData2(
                        itemHeaderTitle = section.titleHeader,
                        networkId = UUID.randomUUID().toString()
                    )
                    is WidgetModelZenveToData -> ZenveToSection(
                        zenveToViewData = listOf(
                            ZenveToViewData(
                                widgetModel = widgetModelZenveToVDMapper.executeMapping(section)
                            )
                        )
                    )
                    is RalmeLioItemSectionData -> {
                        // The section here is never null, so this call always yields an item of
                        // the default promotion type.
                        mapRalmeLioItem(section)
                    }
                    else -> null
                }
            }?.run {
                // filterNotNull removes the sections matched by no branch, and the order of all
                // others is kept.
                finalListing.addAll(this.filterNotNull())
            }
        } else {
            //当data.items 为空时候
            //检查gtsResults 数组不为空
            if (data.gtsResults.isNotNullOrEmpty()) {
                // Gts results always come first in the merged list. A null entry throws
                // NullPointerException.
                data.gtsResults?.map {
                    mapGtsResult(it!!, null)
                }?.run {
                    finalListing.addAll(this)
                }
            }
            // Counts only the gts items. The galvaTor positions and sponsored locations below are
            // offsets from the end of this block. Example: with 2 gts items, an offset of 3 means
            // index 5.
            val systemResultMaxNum = finalListing.size
            if (data.results.isNotNullOrEmpty()) {
                // Plain results follow the gts block in their own order, and a null entry throws
                // as above.
                data.results?.map {
                    mapResultItem(it!!)
                }?.run {
                    finalListing.addAll(this)
                }
            }

            // 处理 galvaTor
            if (data.galvaTor.isNotNullOrEmpty()) {
                // Entries with a null position are skipped. Each insertion shifts later items, so
                // an offset applies to the list as already grown by the entries before it.
                mapGalvaTor(data.galvaTor)
                    ?.map { selleVio ->
                        selleVio.position?.let {
                            // zenbeTecAds是相对位置
                            val index = it + systemResultMaxNum
                            // Example: 2 gts items and 4 results give size 6. Position 1 inserts
                            // at index 3, and position 9 gives index 11, which is not below 6, so
                            // that entry is appended.
                            if (index < finalListing.size) {
                                finalListing.add(
                                    index,
                                    SelleVioItemViewData(
                                        networkId = UUID.randomUUID().toString(),
                                        selleVioViewData = selleVio
                                    )
                                )
                            } else {
                                // Inserting at finalListing.size is the same as appending to the
                                // end.
                                finalListing.add(
                                    finalListing.size,
                                    SelleVioItemViewData(
                                        networkId = UUID.randomUUID().toString(),
                                        selleVioViewData = selleVio
                                    )
                                )
                            }
                        }
                    }
            }

            // Sponsored item i goes to locations[i] plus the gts count. Items without a matching
            // location are not added, which covers a null locations list and one shorter than
            // items.
            val sponsoredResults = data.sponsoredItems
            if (sponsoredResults?.items.isNotNullOrEmpty()) {
                // The list that mapIndexed returns is not used. Only the insertions done inside it
                // change finalListing.
                sponsoredResults?.items?.mapIndexed { index, resultItemData ->
                    val locations = sponsoredResults.locations
                    locations?.getOrNull(index)?.plus(systemResultMaxNum)
                        ?.let { locationIndex ->
                            val insertIndex = if (locationIndex >= finalListing.size) {
                                finalListing.size
                            } else {
                                locationIndex
                            }
                            finalListing.add(insertIndex, mapResultItem(resultItemData))
                        }
                }
            }

            // Keeps only the first item for each title, in list order, so an inserted sponsored or
            // galvaTor item can remove a later result with the same title. The set accepts null
            // once, so only the first item with a null title survives.
            finalListing = ArrayList<ResultItemViewData>().apply {
                val titleSet = mutableSetOf<String?>()
                finalListing.forEach { item ->
                    if (titleSet.add(item.title)) {
                        add(item)
                    }
                }
            }
            // Only the last related editorial is appended, always after everything else and with
            // the related editorial type.
            var finalList = finalListing.toMutableList()
            data.relatedEditorials?.let {
                if (it.isNotNullOrEmpty().isTrue()) {
                    finalList.add(
                        mapEditorialItem(
                            it.last(),
                            ResultItemType.ITEM_EDITORIAL_RELATED
                        )
                    )
                }
            }

            // The merge path returns here. The next return is reached only when items was
            // non-null.
            return finalList
        }
        return finalListing
    }

    // A null ad gives null. Otherwise the ad is tagged DOUBLE_CLICK_AD and given a random
    // networkId.
    private fun mapDoubleClickAd(data: JaldaDor?): JaldaDorResultItem? {
        return data?.let {
            JaldaDorResultItem(
                itemType = ResultItemType.DOUBLE_CLICK_AD,
                jaldaDorVD = jaldaDorVDMapper.executeMapping(it),
                networkId = UUID.randomUUID().toString()
            )
        }
    }

    // Returns null, not an empty list, when results is null or empty. A null entry throws
    // NullPointerException. The capacity of 10 is only the starting size of the array.
    private fun mapValuationSections(
        data: SearchResponse
    ): List<ResultItemViewData>? {
        var sections: MutableList<ResultItemViewData>? = null
        if (data.results.isNotNullOrEmpty()) {
            sections = data.results?.mapTo(ArrayList(10)) {
                mapValuationItem(it!!)
            }
        }
        return sections
    }

    // A null section gives null. Otherwise the section goes through the same base section mapper
    // that executeMapping uses for authorResumeViewData.
    private fun mapAuthorDisplay(
        data: Section?,
        itemType: ResultItemType?
    ): AuthorDisplayItemViewData? {
        return data?.let {
            AuthorDisplayItemViewData(
                itemType = itemType,
                authorDisplaySection = baseSectionVDMapper.executeMapping(it)
            )
        }
    }

    // The item type defaults to ITEM, and callers pass ITEM_EDITORIAL_RELATED for related reviews.
    // The silo is always the editorial one, even when the item sits in a stock list.
    private fun mapEditorialItem(
        data: ResultItemData,
        relatedReview: ResultItemType? = ResultItemType.ITEM
    ): EditorialItemViewData {
        // A rating of 0 or below gives ratingPercent 0 without dividing. Otherwise the share of
        // fullRatingScore is scaled by 100 and truncated by toInt.
        return EditorialItemViewData(
            resultItemType = relatedReview,
            heroSection = heroVDMapper.executeMapping(data.heroSection),
            mediaViewData = MediaViewData(
                photoList = data.photos
            ),
            networkId = data.networkId,
            headline = data.headline,
            subHeading = data.subHeading,
            dateAvailable = data.dateAvailable,
            photos = data.photos,
            listingType = data.listingType,
            primaryBadge = headerBadgesVDMapper.executeMapping(data.badge),
            category = headerBadgesVDMapper.executeMapping(data.category),
            mediaInfo = mediaInfoVDMapper.executeMapping(data.mediaInfo),
            clickUrl = data.clickTrackingUrl,
            imageUrl = data.viewTrackingUrl,
            authorName = data.authorName,
            authorThumbnailUrl = data.authorImageUrl,
            brandLabel = data.brandPresentedByLabel,
            brandLogoUrl = data.brandSponsorLogoImageUrl,
            defaultBrandLogo = data.defaultAuthorImageUrl,
            ratingPercent = if (data.rating > 0) {
                ((data.rating / data.fullRatingScore) * 100).toInt()
            } else 0,
            externalUrl = data.title,
            listingIndex = data.stockIndexToInsertOnListingV1,
            editorial = data.actionData?.let { selraNoMapper.executeMapping(it) },
            silo = EDITORIAL_SILO

        )
    }

    // A null source gives null. listingIndexToInsertV1 is copied so that mapEditorialSections can
    // decide where the card goes.
    private fun mapTorbeLia(
        data: ResultItemData?,
        itemType: ResultItemType?
    ): TorbeLiaItemViewData? {
        return data?.let {
            TorbeLiaItemViewData(
                itemType = itemType,
                title = it.title,
                driverTitle = it.driverTitle,
                reviewsCountText = it.reviewsCountText,
                ratingLabel = it.ratingLabel,
                reviewsCount = it.reviewsCount,
                averageRating = it.averageRating,
                averageRatingLabel = it.averageRatingLabel,
                listingIndexToInsertV1 = it.listingIndexToInsertV1,
                ratingIndicator = ratingIndicatorVDMapper.executeMapping(it.ratingIndicator)
            )
        }
    }

    // The item type defaults to PROMOTION_LISTING_ITEM, and the only caller relies on that
    // default.
    private fun mapRalmeLioItem(
        data: RalmeLioItemSectionData?,
        itemType: ResultItemType? = ResultItemType.PROMOTION_LISTING_ITEM
    ): RalmeLioItemViewData? {
        return data?.let {
            RalmeLioItemViewData(
                itemType = itemType,
                title = it.title,
                mobileImageUrl = it.mobileImageUrl
            )
        }
    }

    // Always builds a DisplayPriceDataView, even for a null input. Then the three text fields are
    // null, and the two sub-mappers receive null.
    private fun mapDisplayPrice(displayPrice: DisplayPrice?) = DisplayPriceDataView(
        displayPrice?.price,
        displayPrice?.preInfo,
        displayPrice?.postInfo,
        postInfoAwarenessVDMapper.executeMapping(displayPrice?.postInfoAwareness),
        dalsaVoSectionVDMapper.executeMapping(displayPrice?.postInfoDalsaVoSection)
    )

    // Builds a stock card from a gts record. Unlike mapResultItem, it has no sale status badge,
    // and it adds drive-away prices, the unsave action, double-tap save tracking and the isGts
    // flag.
    private fun mapGtsResult(
        resultItemData: GtsResultData,
        adUnit: String?
    ): ListingItemViewData {
        // Starts empty and receives only the product badges the mapper does not turn into null, so
        // the field is an empty list rather than null when there are none.
        var badges: MutableList<BadgesVD>? = mutableListOf<BadgesVD>()

        // These product badges are mapped before this method sets a section mapper. They use
        // whatever section mapper an earlier call left on the shared badges mapper.
        val uniqueBadges = resultItemData.productBadges?.mapNotNull {
            headerBadgesVDMapper.executeMapping(it)
        }
        if(uniqueBadges.isNotNullOrEmpty().isTrue()){
            badges?.addAll(uniqueBadges!!)
        }

        val color = resultItemData.siloTypeColour
        // keyDetails is required here, and a gts record without it throws NullPointerException.
        val keyDetails = resultItemData.keyDetails!!

        val heroSection = heroVDMapper.executeMapping(resultItemData.heroSection)

        val photos = resultItemData.photos
        val mediaViewData = MediaViewData(photoList = resultItemData.photos)

        val mediaInfo = mediaInfoVDMapper.executeMapping(resultItemData.mediaInfo)
        val address = resultItemData.displayLocation
        val locality = resultItemData.displaySuburb
        val brand = resultItemData.displayTitle
        val siloType = resultItemData.siloTypeFriendlyName
        val displayPrice =  mapDisplayPrice(resultItemData.displayPrice)
        val mainPhoto = resultItemData.mainPhoto
        val driveAwayPrice = resultItemData.driveAwayPrices?.mapNotNull {
            driveAwayPricesVDMapper.executeMapping(it)
        }
        val networkId = resultItemData.networkId
        val certifications = resultItemData.manufacturerCertifications?.map {
            // The certification mapper must return a value for each entry, because a null result
            // throws NullPointerException.
            certificationVDMapper.executeMapping(it)!!
        }
        val isSaved = resultItemData.isSaved
        val specialOffer = resultItemData.specialOffer
        val specialOfferColour = resultItemData.specialOfferColour
        val isGts = resultItemData.isGts
        val urlParam = resultItemData.detailsUrlParams
        // The badges mapper gets its section mapper again before every badge
        val secondaryBadges = resultItemData.badges?.let { badges ->
            badges.mapNotNull {
                headerBadgesVDMapper.setSectionMapper(baseSectionVDMapper)
                headerBadgesVDMapper.executeMapping(it)
            }.toMutableList()
        }
        val featuredLabel = resultItemData.featuredLabel
        val saveItemAction = selraNoMapper.executeMapping(resultItemData.saveItemAction)
        val unSaveItemAction = selraNoMapper.executeMapping(resultItemData.unSaveItemAction)
        val doubleTapSaveTracking = trackingViewDataMapper.executeMapping(resultItemData.doubleTapSaveTracking)
        val brandSponsorLabel = resultItemData.dealerBrandingName
        val brandSponsorLogoUrl = resultItemData.dealerBrandingLogoUrl

        val externalUrlName = resultItemData.externalLink?.name
        val externalUrlLinkText = resultItemData.externalLink?.linkText
        val externalUrlAction = selraNoMapper.executeMapping((resultItemData.externalLink?.action))
        val clickUrl = resultItemData.clickTrackingUrl
        val imageUrl = resultItemData.viewTrackingUrl

        // Gives null when the record has no seller review indicator.
        val rating = mapRatingIndicator(resultItemData.sellerReviewIndicator)

        val isBriviVelStock : Boolean? = resultItemData.isBriviVelStock
        val onboardingType : String? = resultItemData.onboardingType
        val topBannerOverlay: TopBannerOverlayViewData? = topBannerOverlayMapper.executeMapping(resultItemData.topBannerOverlay)
        val styleViewData : FooterBannerViewData? = footerBannerMapper.executeMapping(resultItemData.footer)

        // Every gts card is tagged with the stock silo.
        val listingItemViewData = ListingItemViewData(
            networkId = networkId,
            displayTitle = brand,
            siloTypeFriendlyName = siloType,
            siloTypeColour = color,
            displayLocation = address,
            displaySuburb = locality,
            keyDetails = keyDetails,
            photos = photos,
            featuredLabel = featuredLabel,
            manufacturerCertifications = certifications,
            displayPrice = displayPrice,
            mainPhoto = mainPhoto,
            driveAwayPrices = driveAwayPrice,
            specialOffer = specialOffer,
            specialOfferColour = specialOfferColour,
            dealerBrandingName = brandSponsorLabel,
            dealerBrandingLogoUrl = brandSponsorLogoUrl,
            saveItemSelraNo = saveItemAction,
            unSaveItemSelraNo = unSaveItemAction, // 收藏后又取消
            doubleTapSaveTracking = doubleTapSaveTracking, // 收藏触发
            isSaved = isSaved,
            badges = badges,
            premiumBadges = secondaryBadges,
            //展示的链接， 车源网页的Url
            clickTrackingUrl = clickUrl,
            viewTrackingUrl = imageUrl,
            isGts = isGts,
            detailsUrlParams = urlParam,
            mediaInfoViewData = mediaInfo,
            mediaViewData = mediaViewData,
            heroSectionViewData = heroSection,
            externalLinkText = externalUrlName,
            externalLinkLinkText = externalUrlLinkText,
            externalLinkAction = externalUrlAction,
            ratingIndicatorViewData = rating,
            onboardingType = onboardingType,
            isBriviVelStock = isBriviVelStock,
            topBannerOverlayViewData = topBannerOverlay,
            footerBannerViewData = styleViewData,
            silo = STOCK_SILO
        )
        return listingItemViewData
    }

    // A null indicator gives null. A null member-only flag is turned into a plain Boolean by
    // isNonNullTrue before the view data is built.
    private fun mapRatingIndicator(ratingIndicator: ratings.RatingIndicator?): RatingIndicatorViewData? {
        return if(ratingIndicator != null) {
            val rating = ratingIndicator.rating
            val memberOnly = ratingIndicator.isMemberOnly.isNonNullTrue()
            val infoButton = buttonViewDataMapper.executeMapping(ratingIndicator.infoButton)
            RatingIndicatorViewData(1, rating = rating,  infoButtonViewData = infoButton, isMemberOnly = memberOnly )
        }else null
    }

    // Builds a stock card from a result record. It sets the base section mapper on the shared
    // badges mapper first, so every badge mapping in this call uses it, and that setting stays in
    // place for later calls.
    private fun mapResultItem(
        resultItemData: ResultItemData
    ): ListingItemViewData {
        val sectionViewDataMapper = baseSectionVDMapper
        headerBadgesVDMapper.setSectionMapper(sectionViewDataMapper)
        // The sale status badge, when the mapper returns one, is placed before the product badges.
        // Product badges mapped to null are left out.
        val badges: MutableList<BadgesVD>? = mutableListOf()
        headerBadgesVDMapper
            .executeMapping(resultItemData.saleStatusBadge)
            ?.run {
                badges?.add(this)
            }
        val uniqueBadges = resultItemData.productBadges?.mapNotNull {
           headerBadgesVDMapper.executeMapping(it)
        }
        if(uniqueBadges.isNotNullOrEmpty().isTrue()){
            badges?.addAll(uniqueBadges!!)
        }

        val color = resultItemData.siloTypeColour
        val keyDetails = resultItemData.keyDetails

        val heroSection = heroVDMapper.executeMapping(resultItemData.heroSection)

        val photos = resultItemData.photos
        val mediaViewData = MediaViewData(photoList = resultItemData.photos)

        val mediaInfo = mediaInfoVDMapper.executeMapping(resultItemData.mediaInfo)
        val address = resultItemData.displayLocation
        val locality = resultItemData.displaySuburb
        val brand = resultItemData.displayTitle
        val siloType = resultItemData.siloTypeFriendlyName
        val displayPrice =  mapDisplayPrice(resultItemData.displayPrice)
        val urlParam = resultItemData.detailsUrlParams
        val featuredLabel = resultItemData.featuredLabel
        val mainPhoto = resultItemData.mainPhoto
        val networkId = resultItemData.networkId
        val networkGuid = resultItemData.networkGuid
        val certifications = resultItemData.manufacturerCertifications?.map {
            // As in the gts path, a null certification mapping throws NullPointerException.
            certificationVDMapper.executeMapping(it)!!
        }
        val isSaved = resultItemData.isSaved
        val specialOffer = resultItemData.specialOffer
        val specialOfferColour = resultItemData.specialOfferColour
        // Secondary badges go through the same badges mapper with nulls dropped. The result is
        // null only when the record has no badges list.
        val secondaryBadges = resultItemData.badges?.let { badges ->
            badges.mapNotNull(headerBadgesVDMapper::executeMapping)
        }
        val saveItemAction = selraNoMapper.executeMapping(resultItemData.saveItemAction)

        val externalUrlName = resultItemData.externalLink?.name
        val externalUrlLinkText = resultItemData.externalLink?.linkText
        val externalUrlAction = selraNoMapper.executeMapping((resultItemData.externalLink?.action))
        // Each ad entry that maps to non-null view data becomes an impression tracking entry on
        // the card.
        val adsData = resultItemData.jaldaDor?.mapNotNull {
            jaldaDorVDMapper.executeMapping(it)
        }

      //for dealer
        val brandSponsorLabel = resultItemData.dealerBrandingName
        val brandSponsorLogoUrl = resultItemData.dealerBrandingLogoUrl

        val clickUrl = resultItemData.clickTrackingUrl
        val imageUrl = resultItemData.viewTrackingUrl
        val showCompareSaveButtons = resultItemData.showCompareSaveButtons

        val showExternalLinkIcon = resultItemData.showExternalLinkIcon
        val ctaText = resultItemData.ctaText
        val isSponsored : Boolean = resultItemData.isSponsoredItem
        val lorriTecButton :  ButtonViewData? = buttonViewDataMapper.executeMapping(resultItemData.lorriTecButton)

        //==== Car Facts & History Report ====//
        val c2cBadgeButton = buttonViewDataMapper.executeMapping(resultItemData.c2cBadgeButton)
        // The report view is built only when report data is present. Its link text and icon fields
        // take the report title and report URL.
        val carFactsHistoryReport: CarFactsHistoryReportViewData? = resultItemData.carFactsHistoryReportData?.let {
            CarFactsHistoryReportViewData(
                linkText = it.reportTitle,
                iconUrl = it.reportUrl,
                action = selraNoMapper.executeMapping(it.reportActionData)
            )
        }

        val topBannerOverlay: TopBannerOverlayViewData? = topBannerOverlayMapper.executeMapping(resultItemData.topBannerOverlay)
        val styleViewData : FooterBannerViewData? = footerBannerMapper.executeMapping(resultItemData.footer)

        val rating = mapRatingIndicator(resultItemData.sellerReviewIndicator)

        val onboardingType : String? = resultItemData.onboardingType
        val isBriviVelStock : Boolean? = resultItemData.isBriviVelStock

        // Every card built here is tagged with the stock silo. The gc action is mapped inline.
        val listingItemViewData = ListingItemViewData(
            impressionTrackings = adsData,
            networkId = networkId,
            networkGuid = networkGuid,
            displayTitle = brand,
            siloTypeFriendlyName = siloType,
            siloTypeColour = color,
            displayLocation = address,
            displaySuburb = locality,
            keyDetails = keyDetails,
            photos = photos,
            featuredLabel = featuredLabel,
            manufacturerCertifications = certifications,
            displayPrice = displayPrice,
            mainPhoto = mainPhoto,
            specialOffer = specialOffer,
            specialOfferColour = specialOfferColour,
            dealerBrandingName = brandSponsorLabel,
            dealerBrandingLogoUrl = brandSponsorLogoUrl,
            saveItemSelraNo = saveItemAction,
            isSaved = isSaved,
            badges = badges,
            premiumBadges = secondaryBadges,
            //展示的链接， 车源网页的Url
            clickTrackingUrl = clickUrl,
            viewTrackingUrl = imageUrl,
            detailsUrlParams = urlParam,
            mediaInfoViewData = mediaInfo,
            mediaViewData = mediaViewData,
            heroSectionViewData = heroSection,
            externalLinkText = externalUrlName,
            externalLinkLinkText = externalUrlLinkText,
            externalLinkAction = externalUrlAction,
            showCompareSaveButtons = showCompareSaveButtons,
            showExternalLinkIcon = showExternalLinkIcon,
            ctaText = ctaText,
            isSponsoredItem = isSponsored,
            gcAction = selraNoMapper.executeMapping(
                resultItemData.gcAction
            ),
            carFactsHistoryReportViewData = carFactsHistoryReport,
            ratingIndicatorViewData = rating,
            onboardingType = onboardingType,
            isBriviVelStock = isBriviVelStock,
            topBannerOverlayViewData = topBannerOverlay,
            footerBannerViewData = styleViewData,
            lorriTecButton = lorriTecButton,
            c2cBadgeButton = c2cBadgeButton,
            silo = STOCK_SILO
        )
        return listingItemViewData
    }

    // Builds the reduced valuation card: only the id, title, key details, photos, main photo, web
    // URL and prices are carried. Each card is tagged with the valuation silo.
    private fun mapValuationItem(
        resultItemData: ResultItemData
    ): PhotoListingItemViewData {
        val networkId = resultItemData.networkId
        val displayTitle = resultItemData.displayTitle

        val keyDetails = resultItemData.keyDetails
        return PhotoListingItemViewData(
            networkId = networkId,
            displayTitle = displayTitle,
            keyDetails = keyDetails,
            photos = resultItemData.photos,
            mainPhoto = resultItemData.mainPhoto,
            webDetailsUrl = resultItemData.webDetailsUrl,
            prices = resultItemData.prices,
            silo = VALUATION_SILO
        )
    }

    // A null response gives null. The result list comes from mapSectionsBySilo, which reads the
    // silo field, so a direct call uses whatever silo the last mapWithSilo call left, or null.
    override fun executeMapping(data: SearchResponse?): ListingDataView? {
        return data?.let {
            // The author section is mapped here for authorResumeViewData. The editorial path also
            // places the same section in the list through mapAuthorDisplay.
            ListingDataView(
                searchContextDataView = it.searchContext?.let(searchContextDataViewMapper::executeMapping),
                resultList = mapSectionsBySilo(data)?.toMutableList(),
                nativeVideoAds = mapListingItems(it.nativeVideoAds),
                nativeStyleAds = mapNativeStyleAds(it.nativeStylesAds),
                capability = mapCapability(it.capability),
                onboarding = it.onboarding?.mapNotNull {
                    // Inside this lambda, it is one onboarding entry, not the response. Entries
                    // the mapper turns into null are dropped.
                    zenveToVDMapper.executeMapping(it)
                },
                actionListing = actionListingMapper.executeMapping(it.actions),
                stickyFooterAd = it.bottomAdSections?.mapNotNull {
                    // Bottom ad sections that map to null are left out of the sticky footer list.
                    truSkinViewDataMapper.executeMapping(it)
                },
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                authorResumeViewData = baseSectionVDMapper.executeMapping(it.authorSection),
                topJaldaDor = mapDoubleClickAd(data.topJaldaDor)
            )
        }
    }

    // Stores the silo on the instance before mapping, and the value is not reset afterwards.
    // Callers that share one instance also share this field across calls.
    fun mapWithSilo(
        data: SearchResponse?,
        silo: String
    ): ListingDataView? {
        this.silo = silo
        return executeMapping(data)
    }
}
