/*
 * Holds the view state for a listing screen. The base screen fields from TQScreenBaseViewData are
 * overridden as constructor properties with defaults. Extra fields cover the page flow, internal
 * metadata, list items, the nav header and title items, and gamTagData.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.listing.TQInternalMetaDataViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.pageflowstack.TQPageFlowStackViewData
import java.util.UUID

/**
 * Every parameter has a default, so a bare constructor call yields an empty instance with a fresh
 * random UUID string as id. Because id takes part in data-class equals, two such default instances
 * are never equal. Most fields are var, and listItems is a MutableList, so state can change in
 * place. copy is shallow: it reuses the same partials map and listItems list, so a change made
 * through the copy also shows in the original.
 */
data class MerlinStockListingViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase? = null,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    override var partials: HashMap<String, TQPartialViewData> = HashMap(),
    override var formManagers: List<TQFormManager> = listOf(),
    override var trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override var additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    var pageFlowVD: TQPageFlowStackViewData? = null,
    val internalMetaData: TQInternalMetaDataViewData? = null,
    var listItems: MutableList<TQTypeBase>? = null,
    var navHeaderItem: TQTypeBase? = null,
    var titleItem: TQTypeBase? = null,
    var gamTagData: TQMetaDataViewData? = null,
) : TQScreenBaseViewData()
