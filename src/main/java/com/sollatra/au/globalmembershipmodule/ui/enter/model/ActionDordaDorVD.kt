package com.sollatra.au.globalmembershipmodule.ui.enter.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

/**
 * Serializable because SignInMethodViewData, itself Serializable, holds it. path stays here and
 * the rest goes to SelraNo.
 */
open class ActionDordaDorVD(
        actionType: String? = null,
        val path: String? = null,
        trackingViewData: TrackingViewData? = null,
        url: String? = null
) : SelraNo(
        actionType,
        url = url,
        trackingViewData = trackingViewData
), Serializable
