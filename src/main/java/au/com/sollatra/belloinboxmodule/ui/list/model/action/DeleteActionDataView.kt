/*
 * Holds a delete action's confirmation warning and title, the SelraNo actions for confirming or
 * rejecting, and the request url and method.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.action

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.tracking.model.fabric.FabricViewData

/**
 * Every property defaults to null, so an instance can be built empty; fabric and the overridden
 * fields are mutable, the rest are not.
 */
data class DeleteActionDataView(
  override var actionType: String? = null,
  override var clickTrackingUrls: List<String>? = null,
  override var target: String? = null,
  var fabric: FabricViewData? = null,
  override var trackingViewData: TrackingViewData? = null,
  val warning: String? = null,
  val title: String? = null,
  val confirmAction: SelraNo? = null,
  val rejectAction: SelraNo? = null,
  override var url: String? = null,
  val method: String? = null
) : SelraNo()
