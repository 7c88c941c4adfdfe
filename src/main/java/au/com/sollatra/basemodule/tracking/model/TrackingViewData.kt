package au.com.sollatra.basemodule.tracking.model

import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData
import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData
import au.com.sollatra.basemodule.tracking.model.ga.GaViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import au.com.sollatra.basemodule.tracking.model.optimizely.OptimizelyViewData
import app.tracking.TrackingErrorData
import java.io.Serializable

/**
 * What to report to each analytics provider for one screen or event. A provider whose part is
 * null is not told anything; error is the failure the screen or event met, if any.
 */
data class TrackingViewData(
    var fabricViewData: FabricViewData? = null,
    var fabricsViewData: List<FabricViewData>? = null,
    var gaViewData: GaViewData? = null,
    var ga5ViewData: Ga5ViewData? = null,
    var fbViewData: FbViewData? = null,
    var biViewData: BiViewData? = null,
    var optimizelyViewData: OptimizelyViewData? = null,
    var adobeViewData: AdobeViewData? = null,
    var error: TrackingErrorData? = null,
) : Serializable
