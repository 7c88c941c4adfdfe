package au.com.sollatra.buyingmodule.ui.merlin.listing

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData
import au.com.sollatra.buyingmodule.ui.merlin.refinement.model.RefinementSelectDoneViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData

/*
 * The listing screen reads actions, refinement results and ads by the names below; each one is the
 * field of the view data that holds that value.
 */

/** An action is named by its key, which holds a KeyActionType id or a screen action name. */
internal val TQSelraNo.name: String? get() = key

/** The extra parameters of an action travel in its bundle map. */
internal val TQSelraNo.params: MutableMap<String, Any> get() = bundleMap

/** The source of an action is the id of the field that raised it, e.g. "saved-items". */
internal val TQDataSelraNo.source: String? get() = id

/** A refinement pill's action carries the refinement's id. */
internal val TQDataSelraNo.pillKey: String? get() = id

/** The partial an action opens or updates. */
internal val TQDataSelraNo.partialId: String? get() = partialsKey

internal val TQPartialViewData.id: String get() = partialId

internal val StockListingRequestData.sharedPredicate: String? get() = sharedGroupPostBack

internal val RefinementSelectDoneViewData.predicate: String? get() = groupPostBack

internal val RefinementSelectDoneViewData.sharedPredicate: String? get() = sharedGroupPostBack

/** The refinement values chosen, by refinement id. */
internal val RefinementSelectDoneViewData.partials: HashMap<String, HashMap<String, Any>>? get() = dataSelect

/** Dismissals are kept per ad unit, so an ad the user closed stays closed on later listings. */
internal val TQAdsViewData.adId: String get() = gamId ?: dataAdPath ?: id

/** True until a load has been asked for; the loader marks the ad loaded. */
internal var TQAdsViewData.shouldLoad: Boolean
    get() = !isAdsLoaded
    set(value) {
        isAdsLoaded = !value
    }
