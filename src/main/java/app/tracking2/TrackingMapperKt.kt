/*
 * Converts tracking and show-item-details models from the bellobasemodule types into their
 * same-named basemodule counterparts, with one extension function per type. toTrackingViewData is
 * the entry point and calls the Fabric, GA, GA5, Facebook, BI, Optimizely and Adobe converters for
 * each part. toShowItemDetailsActionVD reuses it for the action's tracking. Safe calls keep any
 * absent part null instead of failing, and several converters copy their fields across unchanged.
 */
package app.tracking2

import au.com.sollatra.basemodule.tracking.model.TrackingViewData as LibTrackingViewData
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData as LibAdobeViewData
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData as LibBiViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData as LibFabricViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData as LibFbViewData
import au.com.sollatra.basemodule.tracking.model.ga.GaViewData as LibGaViewData
import au.com.sollatra.basemodule.tracking.model.ga.GaViewData.Items as LibGaItems
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData as LibGa5ViewData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData as LibOptimizelyViewData
import au.com.sollatra.basemodule.viewdata.renlevan.action.showitemdetails.ShowItemDetailsActionVD as LibShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.bellobasemodule.tracking.model.bi.BiViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.bellobasemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.bellobasemodule.tracking.model.ga.GaViewData
import au.com.sollatra.bellobasemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.bellobasemodule.tracking.model.optimizely.OptimizelyViewData

/**
 * Arguments are positional, so their order must match the library constructor; the fabricsViewData
 * list is converted element by element.
 */
fun TrackingViewData.toTrackingViewData(): LibTrackingViewData {
    return LibTrackingViewData(
        fabricViewData?.toFabricViewData(),
        fabricsViewData?.map { it.toFabricViewData()},
        gaViewData?.toGaViewData(),
        ga5ViewData?.toGa5ViewData(),
        fbViewData?.toFbViewData(),
        biViewData?.toBiViewData(),
        optimizelyViewDataList?.toOptimizelyViewData(),
        adobeViewData?.toAdobeViewData()
    )
}

/**
 * Only items filters out nulls; the other item lists keep a null wherever an element was null,
 * since it?.toGaItem() yields null for it.
 */
fun GaViewData.toGaViewData(): LibGaViewData {
    return LibGaViewData(
        memberTrackingId,
        eventKey,
        eventType,
        items?.map { it?.toGaItem()}?.filterNotNull(),
        detailsItems?.map { it?.toGaItem()},
        galleryItems?.map { it?.toGaItem()},
        enquiryFormItems?.map { it?.toGaItem()},
        thankYouItems?.map { it?.toGaItem()},
        callConnectItems?.map { it?.toGaItem()},
        callMeBackItems?.map { it?.toGaItem()},
        garsaTraItems?.map { it?.toGaItem()},
        smsVerificationItems?.map { it?.toGaItem()}
    )
}

fun GaViewData.Items.toGaItem(): LibGaItems {
    return LibGaItems(key, value)
}

/**
 * The library's Fabric data holds only event names: the event is carried over, its attributes are not.
 */
fun FabricViewData.toFabricViewData() : LibFabricViewData {
    // A null event gives an empty list, and a present one gives a single-name list.
    return LibFabricViewData(eventNames = listOfNotNull(event))
}

fun BiViewData.toBiViewData() : LibBiViewData {
    // trackingUrls are copied into a new ArrayList as keywords, and each tag value becomes a
    // one-element list in a new HashMap, so a tag a to x becomes a to [x]; silo becomes
    // siteSection.
    return LibBiViewData(
        keywords = trackingUrls?.let { ArrayList(it) },
        tags = tags?.mapValuesTo(HashMap()) { listOf<String?>(it.value) },
        siteSection = silo
    )
}

fun AdobeViewData.toAdobeViewData() : LibAdobeViewData {
    return LibAdobeViewData(
                appXdmData,
                )
}

fun FbViewData.toFbViewData(): LibFbViewData {
    return LibFbViewData(event, attributes)
}

/**
 * The event and each attribute group pass through unchanged, in constructor order.
 */
fun Ga5ViewData.toGa5ViewData(): LibGa5ViewData{
    return LibGa5ViewData(
        event,
        attributes,
        detailsAttributes,
        galleryAttributes,
        callConnectAttributes,
        callMeBackAttributes,
        garsaTraAttributes,
        smsVerificationAttributes
    )
}

fun OptimizelyViewData.toOptimizelyViewData(): LibOptimizelyViewData {
    return LibOptimizelyViewData(
        events
    )
}

/**
 * trackingViewData is named yet must stay third, because positional arguments follow it; only it
 * is converted, and the rest pass through.
 */
fun ShowItemDetailsActionVD.toShowItemDetailsActionVD(): LibShowItemDetailsActionVD {
    return LibShowItemDetailsActionVD(
        actionType,
        target,
        trackingViewData = trackingViewData?.toTrackingViewData(),
        clickTrackingUrls,
        url,
        silo,
        id
    )
}
