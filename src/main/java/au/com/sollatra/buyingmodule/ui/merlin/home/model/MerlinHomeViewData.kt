/*
 * Holds the data for one home screen: the main item, optional lists and stacked sections, forms,
 * partial views keyed by string, navigation bars and tracking metadata. It meets the screen base
 * contract through overrides and adds a native navigation bar and a map of actions keyed by
 * string.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.model

import au.com.sollatra.core.ui.navigation.model.NavigationBarModel
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData
import java.util.UUID

/**
 * Unless an id is passed, each instance gets a new random UUID, and because id is part of data
 * class equality, two instances with otherwise equal contents compare unequal. Each instance also
 * gets its own empty partials map.
 */
data class MerlinHomeViewData(
    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var formManagers: List<TQFormManager> = emptyList(),
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var nav: List<TQNavigationBarViewData>? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null,
    val dataListStack: List<TQStackSectionViewData>? = null,
    val nativeNavigationBar: NavigationBarModel? = null,
    var actionsMap: Map<String, TQSelraNo>? = null
) : TQScreenBaseViewData() {
}
