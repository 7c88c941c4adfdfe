/*
 * Helpers for listing actions: a copy-with-overrides builder for TQSelraNo and checks that match
 * the two save-item login partial ids, "modal:saveitem-login" and "details:save-item:login-cta".
 */
package app.merlin.listing

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.MerlinStockListingViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData

/**
 * Each parameter defaults to the receiver's own field, so only the named arguments change:
 * newAction(key = "x") keeps id, data, type, tracking and auth.
 */
fun TQSelraNo.newAction(
    id: String = this.id,
    data: TQDataSelraNo? = this.data,
    type: String? = this.type,
    key: String? = this.key,
    tracking: TQTrackingViewData? = this.tracking,
    auth: TQAuthViewData? = this.auth,
): TQSelraNo {
    return TQSelraNo(
        id = id,
        key = key,
        type = type,
        data = data,
        tracking = tracking,
        auth = auth,
    )
}

fun MerlinStockListingViewData.hasSaveItemLoginModal(): Boolean {
    return partials.containsKey("modal:saveitem-login")
}

fun TQSelraNo.isSaveItemLoginAction(): Boolean {
    // A null auth makes both comparisons false, so the result is false.
    return auth?.contentPartialId == "modal:saveitem-login" || auth?.contentPartialId == "details:save-item:login-cta"
}

fun TQPartialViewData.isSaveItemLoginCta(): Boolean {
    return partialId == "details:save-item:login-cta" ||
            partialId == "modal:saveitem-login"
}
