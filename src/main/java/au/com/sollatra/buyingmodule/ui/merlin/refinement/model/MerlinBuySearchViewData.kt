/*
 * Bundles the state a search screen needs to render: the base screen members it overrides
 * (content, list, navigation bars, metadata and partials keyed by string) plus its own tracking
 * data, drill-down toolbar, search text and goToList of optional type and number pairs. As a data
 * class, its equals, hashCode and copy cover only these constructor properties.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.UUID

/**
 * Each default instance gets a fresh random UUID as id, so two instances built from otherwise
 * equal arguments still differ under equals unless the same id is passed; copy keeps the existing
 * id.
 */
data class MerlinBuySearchViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase? = null,
    override var dataList: List<TQTypeBase>? = mutableListOf(),
    var goToList: MutableList<Pair<TQTypeBase?, Int?>> = mutableListOf(),
    override var nav: List<TQNavigationBarViewData>? = null,
    val tqTrackingViewData: TQTrackingViewData? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = listOf(),
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    val drillDownToolbar: TQDrillDownToolbarViewData? = null,
    val searchTextField: String = String.emptyString(),
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null
) : TQScreenBaseViewData()
